/*
 * Manages the caption row under a TextInputLayout, where state 1 is the helper text view, state 2
 * the error view and state 0 neither. addCaptionView builds the row on first use and counts the
 * views it holds; removeCaptionView undoes this. setCaptionState moves from one state to another,
 * either animated through addCaptionAnimators or at once. visibleState is the state on screen and
 * pendingState the state wanted. After each change the layout is asked to refresh its background,
 * label and box.
 */
package app.ui.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;

import gms.epkg.prosperity.R;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorController {
    /**
     * The running AnimatorSet during an animated state change. It is cleared in the set's end
     * callback.
     */
    public Animator animator;
    public FrameLayout captionFrame;
    /**
     * Views added minus views removed; the row is hidden when this drops to zero.
     */
    public int captionCount;
    public LinearLayout captionArea;
    public final Context context;
    public ColorStateList errorTextColors;
    public final TextInputLayout textInputLayout;
    public TextView errorView;
    public Typeface typeface;
    public CharSequence helperText;
    public ColorStateList helperTextColors;
    public int helperTextAppearance;
    public TextView helperTextView;
    /**
     * Pixel distance above its rest position from which an incoming caption slides down. Read once
     * from a dimension resource.
     */
    public final float translationYOffset;
    public CharSequence errorText;
    public boolean helperTextEnabled;
    /**
     * The state the caption should reach. shouldAnnounceChange compares it with visibleState to
     * decide whether to animate.
     */
    public int pendingState;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public CharSequence helperDescription;
    public int visibleState;

    public IndicatorController(TextInputLayout textInputLayout) {
        context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        translationYOffset =
                context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    public void addCaptionView(TextView captionView, int index) {
        // Both containers are created together, so both being null means no caption has been added
        // yet.
        if (this.captionArea == null && this.captionFrame == null) {
            this.captionArea = new LinearLayout(this.context);
            this.captionArea.setOrientation(LinearLayout.HORIZONTAL);
            this.textInputLayout.addView(
                    this.captionArea, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.captionFrame = new FrameLayout(this.context);
            // Zero width with weight 1 lets the frame take whatever row width the side-by-side
            // captions leave free.
            LinearLayout.LayoutParams frameParams =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            this.captionArea.addView(this.captionFrame, frameParams);
            // Padding copies the EditText's, so it is set here only once the field has an
            // EditText.
            if (this.textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indexes 0 and 1 are stacked in the shared frame. Any other index gets its own
        // wrap-content cell beside it.
        if ((index == 0) || (index == 1)) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(captionView);
        } else {
            LinearLayout.LayoutParams captionParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.captionArea.addView(captionView, captionParams);
        }
        this.captionArea.setVisibility(View.VISIBLE);
        this.captionCount += 1;
    }

    /**
     * captionState is the caption's state, fromState the old state and toState the new one.
     * Switching 1 to 2 fades the error view in over 167 ms and slides it over 217 ms, while the
     * helper view fades out. A view that is disabled, null or in neither state gets no animator.
     */
    public final void addCaptionAnimators(
            List<Animator> animators, boolean enabled, TextView captionView,
            int captionState, int fromState, int toState) {
        // Only a view that exists, is enabled and is either the old or the new state gets
        // animators.
        if ((captionView != null) && (enabled)) {
            if ((captionState == toState) || (captionState == fromState)) {
                boolean showing = captionState == toState;
                float alpha = 1.0F;
                if (!showing) {
                    alpha = 0.0F;
                }
                // With a single value, ObjectAnimator starts from the view's current alpha, so an
                // interrupted fade carries on from where it stopped.
                Animator captionAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, new float[]{alpha});
                captionAnimator.setDuration(167L);
                captionAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                animators.add(captionAnimator);
                // Only the incoming view slides; the outgoing one just fades.
                if (captionState == toState) {
                    captionAnimator =
                            ObjectAnimator.ofFloat(
                                    captionView, View.TRANSLATION_Y, new float[]{-translationYOffset, 0.0F});
                    captionAnimator.setDuration(217L);
                    captionAnimator.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
                    animators.add(captionAnimator);
                }
            }
        }
    }

    public boolean isHelperTextShowing() {
        // True only when the wanted state is the helper and a helper view with non-empty text
        // exists.
        return (this.pendingState == 1) && (this.helperTextView != null) && (!TextUtils.isEmpty(this.helperText));
    }

    public void removeCaptionView(TextView captionView, int index) {
        // Nothing was ever added, so there is nothing to remove or count down.
        if (this.captionArea == null) {
            return;
        }
        // Mirrors addCaptionView's placement, so the view is removed from the container it was put
        // in.
        if (((index == 0) || (index == 1)) && (this.captionFrame != null)) {
            this.captionFrame.removeView(captionView);
        } else {
            this.captionArea.removeView(captionView);
        }
        this.captionCount -= 1;
        if (this.captionCount == 0) {
            this.captionArea.setVisibility(View.GONE);
        }
    }

    public final boolean shouldAnnounceChange(TextView captionView, CharSequence captionText) {
        // Animate only once the layout is laid out and enabled, and only when the state differs,
        // the view is null, or the view's text differs from the new text.
        return ViewCompat.isLaidOut(textInputLayout) && textInputLayout.isEnabled() && ((pendingState != visibleState) || (captionView == null) || (!TextUtils.equals(captionView.getText(), captionText)));
    }

    /**
     * Moves the caption from state fromState to toState, and does nothing if they are equal.
     * When animated, visibleState changes only when the set ends. The incoming view is shown at
     * start. The outgoing view becomes INVISIBLE and the helper loses its text. Without animation
     * the same end state is applied at once.
     */
    public final void setCaptionState(int fromState, int toState, boolean animate) {
        // Equal states return early, so the layout refresh at the end is skipped too.
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Kept in the field so cancelAnimator can stop this set if another change arrives
            // before it ends.
            animator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            // Error is state 2 and helper is state 1, matching getCaptionView.
            addCaptionAnimators(animators, errorEnabled, errorView, 2, fromState, toState);
            addCaptionAnimators(animators, helperTextEnabled, helperTextView, 1, fromState, toState);
            AnimatorSetCompat.playTogether(animatorSet, animators);
            // Both views are looked up now and captured by the listener below.
            TextView fromView = getCaptionView(fromState);
            TextView toView = getCaptionView(toState);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    visibleState = toState;
                    animator = null;
                    if (fromView != null) {
                        fromView.setVisibility(View.INVISIBLE);
                        if (fromState == 1) {
                            TextView helperView = helperTextView;
                            if (helperView != null) {
                                helperView.setText(null);
                            }
                        }
                    }
                    if (toView != null) {
                        // Android calls onAnimationEnd after a cancel too, so this resets slide
                        // and fade even when the set was stopped partway.
                        toView.setTranslationY(0.0F);
                        toView.setAlpha(1.0F);
                    }
                }

                public void onAnimationStart(Animator animation) {
                    if (toView != null) {
                        toView.setVisibility(View.VISIBLE);
                    }
                }
            });
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0) {
                TextView captionView = getCaptionView(toState);
                if (captionView != null) {
                    captionView.setVisibility(View.VISIBLE);
                    captionView.setAlpha(1.0F);
                }
            }
            if (fromState != 0) {
                TextView captionView = getCaptionView(fromState);
                if (captionView != null) {
                    captionView.setVisibility(View.INVISIBLE);
                    if (fromState == 1) {
                        captionView.setText(null);
                    }
                }
            }
            visibleState = toState;
        }
        // Runs after both paths. With animation it runs right away, before the set has ended.
        textInputLayout.updateEditTextBackground();
        textInputLayout.updateLabelState(animate, false);
        textInputLayout.updateTextInputBoxState();
    }

    // State 1 selects the helper text view, state 2 the error view.
    public final TextView getCaptionView(int state) {
        switch (state) {
            case 1:
                return helperTextView;
            case 2:
                return errorView;
            default:
                return null;
        }
    }

    public void cancelAnimator() {
        // Cancelling fires the set's end callback, which finishes the state change and clears the
        // field.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    /**
     * Returns the error view's current text color, or -1 when there is no error view.
     */
    public int getErrorColor() {
        if (this.errorView != null) {
            return this.errorView.getCurrentTextColor();
        }
        return -1;
    }

    /**
     * Returns the dimension resource in pixels when useResource is true; otherwise returns
     * fallback unchanged.
     */
    public final int resolveDimension(boolean useResource, int dimension, int fallback) {
        if (useResource) {
            return this.context.getResources().getDimensionPixelSize(dimension);
        }
        return fallback;
    }

    public void updateCaptionPadding() {
        if ((this.captionArea != null) && (this.textInputLayout.getEditText() != null)) {
            EditText editText = this.textInputLayout.getEditText();
            // At a font scale of 1.3 or more, fixed resource paddings replace those copied from
            // the EditText.
            boolean largeFont = MaterialResources.isFontScaleAtLeast1_3(this.context);
            // Start and end follow the EditText by default, so captions line up with its text. The
            // bottom padding is always 0.
            ViewCompat.setPaddingRelative(this.captionArea,
                    resolveDimension(largeFont, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingStart(editText)),
                    resolveDimension(largeFont, R.dimen.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)),
                    resolveDimension(largeFont, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingEnd(editText)),
                    0);
        }
    }

    public void updateErrorState() {
        // Clearing helperText first makes isHelperTextShowing false from here on.
        helperText = null;
        // A cancelled animation runs its end callback, so visibleState is settled before it is
        // read below.
        cancelAnimator();
        // pendingState changes only when the helper is on screen: it becomes 2 if an error is
        // enabled and has text, else 0. From states 0 or 2 it keeps its value.
        if (visibleState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        // With null as the new text, a helper view that still holds any text counts as a change.
        // The result picks animated or instant switching.
        boolean shouldAnnounce = shouldAnnounceChange(helperTextView, null);
        setCaptionState(visibleState, pendingState, shouldAnnounce);
    }
}
