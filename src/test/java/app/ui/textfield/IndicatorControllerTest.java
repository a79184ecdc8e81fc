/*
 * Robolectric tests for IndicatorController's caption row, wired by hand. The fixture gives the
 * controller its helper and error views and enable flags through its fields, then registers them
 * as captions 1 and 2. The tests drive setCaptionState and updateErrorState and read the states,
 * the animator and the views' visibility, alpha and text.
 */
package app.ui.textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndicatorControllerTest {
    private IndicatorController controller;
    private TextView helper;
    private TextView error;

    @Before
    public void buildCaptionRow() {
        Context context = RuntimeEnvironment.getApplication();
        TextInputLayout layout = new TextInputLayout(context);
        EditText editText = new EditText(context);
        // Start 11 and end 13 differ, so the first test can tell start from end when the caption
        // row copies this padding.
        editText.setPaddingRelative(11, 0, 13, 0);
        layout.addView(editText);
        controller = new IndicatorController(layout);
        helper = new TextView(context);
        error = new TextView(context);
        // The views go straight into the controller's fields, so the tests know exactly which
        // objects it switches between.
        controller.helperTextView = helper;
        controller.errorView = error;
        controller.helperTextEnabled = true;
        controller.errorEnabled = true;
        controller.addCaptionView(helper, 1);
        controller.addCaptionView(error, 2);
    }

    @Test
    public void rowFollowsTheEditTextPaddingAndHidesWithItsLastCaption() {
        assertEquals(11, controller.captionArea.getPaddingStart());
        assertEquals(13, controller.captionArea.getPaddingEnd());
        assertEquals(0, controller.captionArea.getPaddingBottom());
        assertEquals(View.VISIBLE, controller.captionArea.getVisibility());

        // Removing only the helper leaves the error caption, so the row stays visible until the
        // last caption goes.
        controller.removeCaptionView(helper, 1);
        assertEquals(View.VISIBLE, controller.captionArea.getVisibility());
        controller.removeCaptionView(error, 2);
        assertEquals(View.GONE, controller.captionArea.getVisibility());
    }

    @Test
    public void switchesAtOnceFromNoneToHelperToError() {
        helper.setText("Helper");
        // In these tests state 1 shows the helper view and state 2 the error view; false switches
        // without animating.
        controller.setCaptionState(0, 1, false);
        assertEquals(View.VISIBLE, helper.getVisibility());
        assertEquals(1, controller.visibleState);

        controller.setCaptionState(1, 2, false);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(1f, error.getAlpha(), 0f);
        assertEquals(View.INVISIBLE, helper.getVisibility());
        // Leaving the helper state clears its text as well as hiding it.
        assertEquals("", helper.getText().toString());
        assertEquals(2, controller.visibleState);
    }

    @Test
    public void animatedSwitchSettlesWhenTheSetEnds() {
        helper.setText("Helper");
        controller.setCaptionState(0, 1, false);
        controller.setCaptionState(1, 2, true);
        // While the animation runs, visibleState still reports the old state; 500 ms of idling
        // lets the set finish.
        assertEquals(1, controller.visibleState);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, controller.visibleState);
        // Once settled, the animator reference is cleared and the error view ends at full alpha
        // with no vertical offset.
        assertNull(controller.animator);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(1f, error.getAlpha(), 0f);
        assertEquals(0f, error.getTranslationY(), 0f);
        assertEquals(View.INVISIBLE, helper.getVisibility());
        assertEquals("", helper.getText().toString());
    }

    @Test
    public void updateErrorStateMovesAShowingHelperToErrorOrNone() {
        controller.setCaptionState(0, 1, false);
        controller.errorText = "Wrong";
        controller.updateErrorState();
        // With error text set and the helper showing, both the pending and the visible state jump
        // to 2 at once.
        assertEquals(2, controller.pendingState);
        assertEquals(2, controller.visibleState);

        controller.setCaptionState(2, 1, false);
        controller.errorText = null;
        controller.updateErrorState();
        // The helper never got text here, and clearing the error leads to state 0 rather than back
        // to 1.
        assertEquals(0, controller.pendingState);
        assertEquals(0, controller.visibleState);
        assertEquals(View.INVISIBLE, helper.getVisibility());
    }

    @Test
    public void errorColorIsTheErrorViewsColor() {
        // Different colours on the two views show that the error colour comes from the error view,
        // not the helper.
        helper.setTextColor(Color.BLUE);
        error.setTextColor(Color.RED);
        assertEquals(Color.RED, controller.getErrorColor());
    }
}
