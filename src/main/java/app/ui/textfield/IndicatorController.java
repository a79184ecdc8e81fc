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

/**
 * Manages the caption row under a TextInputLayout: the helper text view and the error view, and
 * the animated switch between them. Caption states are 0 for none, 1 for helper and 2 for error,
 * matching getCaptionView.
 */
public final class IndicatorController {
    public Animator animator;
    public FrameLayout captionFrame;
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
     * Distance an incoming caption slides down from, read once from a dimension resource.
     */
    public final float translationYOffset;
    public CharSequence errorText;
    public boolean helperTextEnabled;
    public int pendingState;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public CharSequence helperDescription;
    public int visibleState;

    public IndicatorController(TextInputLayout paramTextInputLayout) {
        Context localContext = paramTextInputLayout.getContext();
        context = localContext;
        textInputLayout = paramTextInputLayout;
        translationYOffset =
                context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Builds the caption row on the first call. The row is a horizontal LinearLayout at full width
     * and wrap height, holding a frame weighted to fill the remaining space. Indexes 0 and 1 go
     * into the frame so they share one slot. Other indexes are appended to the row. captionCount
     * lets removeCaptionView hide the row when the last caption goes.
     */
    public void addCaptionView(TextView paramTextView, int paramInt) {
        if (this.captionArea == null && this.captionFrame == null) {
            this.captionArea = new LinearLayout(this.context);
            this.captionArea.setOrientation(0);
            this.textInputLayout.addView(
                    this.captionArea, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            LinearLayout.LayoutParams localLayoutParams =
                    new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionArea.addView(this.captionFrame, localLayoutParams);
            // Padding mirrors the EditText's start and end padding, so it can only be set once an
            // EditText exists.
            if (this.textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        if ((paramInt == 0) || (paramInt == 1)) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(paramTextView);
        } else {
            LinearLayout.LayoutParams localLayoutParams1 =
                    new LinearLayout.LayoutParams(-2, -2);
            this.captionArea.addView(paramTextView, localLayoutParams1);
        }
        this.captionArea.setVisibility(View.VISIBLE);
        this.captionCount += 1;
    }

    /**
     * paramInt1 is the caption's state, paramInt2 the old state and paramInt3 the new one.
     * Switching 1 to 2 fades the error view in over 167 ms and slides it over 217 ms, while the
     * helper view fades out. A view that is disabled, null or in neither state gets no animator.
     */
    public final void addCaptionAnimators(
            List<Animator> paramList, boolean paramBoolean, TextView paramTextView,
            int paramInt1, int paramInt2, int paramInt3) {
        if ((paramTextView != null) && (paramBoolean)) {
            if ((paramInt1 == paramInt3) || (paramInt1 == paramInt2)) {
                boolean bool = paramInt1 == paramInt3;
                float f = 1.0F;
                if (!bool) {
                    f = 0.0F;
                }
                Animator localAnimator = ObjectAnimator.ofFloat(paramTextView, View.ALPHA, new float[]{f});
                localAnimator.setDuration(167L);
                localAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                paramList.add(localAnimator);
                if (paramInt1 == paramInt3) {
                    localAnimator =
                            ObjectAnimator.ofFloat(
                                    paramTextView, View.TRANSLATION_Y, new float[]{-translationYOffset, 0.0F});
                    localAnimator.setDuration(217L);
                    localAnimator.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
                    paramList.add(localAnimator);
                }
            }
        }
    }

    /**
     * True only while helper state is pending and the helper has non-empty text.
     */
    public boolean isHelperTextShowing() {
        return (this.pendingState == 1) && (this.helperTextView != null) && (!TextUtils.isEmpty(this.helperText));
    }

    /**
     * Uses the same index rule as addCaptionView. Does nothing if the row was never built. When
     * the count reaches zero the row is set GONE.
     */
    public void removeCaptionView(TextView paramTextView, int paramInt) {
        LinearLayout localLinearLayout = this.captionArea;
        if (localLinearLayout == null) {
            return;
        }
        if (((paramInt == 0) || (paramInt == 1)) && (this.captionFrame != null)) {
            this.captionFrame.removeView(paramTextView);
        } else {
            localLinearLayout.removeView(paramTextView);
        }
        this.captionCount -= 1;
        if (this.captionCount == 0) {
            this.captionArea.setVisibility(View.GONE);
        }
    }

    /**
     * Animate only once the layout has been laid out and is enabled, and something actually
     * changes: the state, a missing view, or different text.
     */
    public final boolean shouldAnnounceChange(TextView paramTextView, CharSequence paramCharSequence) {
        return ViewCompat.isLaidOut(textInputLayout) && textInputLayout.isEnabled() && ((pendingState != visibleState) || (paramTextView == null) || (!TextUtils.equals(paramTextView.getText(), paramCharSequence)));
    }

    /**
     * Moves the caption from state paramInt1 to paramInt2, and does nothing if they are equal.
     * When animated, visibleState changes only when the set ends. The incoming view is shown at
     * start. The outgoing view becomes INVISIBLE and the helper loses its text. Without animation
     * the same end state is applied at once.
     */
    public final void setCaptionState(int paramInt1, int paramInt2, boolean paramBoolean) {
        if (paramInt1 == paramInt2) {
            return;
        }
        if (paramBoolean) {
            AnimatorSet localAnimatorSet = new AnimatorSet();
            animator = localAnimatorSet;
            ArrayList<Animator> localArrayList = new ArrayList<>();
            addCaptionAnimators(localArrayList, errorEnabled, errorView, 2, paramInt1, paramInt2);
            addCaptionAnimators(localArrayList, helperTextEnabled, helperTextView, 1, paramInt1, paramInt2);
            AnimatorSetCompat.playTogether(localAnimatorSet, localArrayList);
            TextView localTextView1 = getCaptionView(paramInt1);
            TextView localTextView2 = getCaptionView(paramInt2);
            localAnimatorSet.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator paramAnonymousAnimator) {
                    // Animator.cancel also ends the set, so a cancelled switch still settles here.
                    visibleState = paramInt2;
                    animator = null;
                    if (localTextView1 != null) {
                        // INVISIBLE keeps the view's space, so the caption row's height does not
                        // jump.
                        localTextView1.setVisibility(4);
                        if (paramInt1 == 1) {
                            TextView localHelperView = helperTextView;
                            if (localHelperView != null) {
                                localHelperView.setText(null);
                            }
                        }
                    }
                    if (localTextView2 != null) {
                        // Resets the slide and fade so a later show starts from a clean position.
                        localTextView2.setTranslationY(0.0F);
                        localTextView2.setAlpha(1.0F);
                    }
                }

                public void onAnimationStart(Animator paramAnonymousAnimator) {
                    if (localTextView2 != null) {
                        localTextView2.setVisibility(0);
                    }
                }
            });
            localAnimatorSet.start();
        } else if (paramInt1 != paramInt2) {
            if (paramInt2 != 0) {
                TextView localTextView = getCaptionView(paramInt2);
                if (localTextView != null) {
                    localTextView.setVisibility(View.VISIBLE);
                    localTextView.setAlpha(1.0F);
                }
            }
            if (paramInt1 != 0) {
                TextView localTextView = getCaptionView(paramInt1);
                if (localTextView != null) {
                    localTextView.setVisibility(4);
                    if (paramInt1 == 1) {
                        localTextView.setText(null);
                    }
                }
            }
            visibleState = paramInt2;
        }
        textInputLayout.updateEditTextBackground();
        textInputLayout.updateLabelState(paramBoolean, false);
        textInputLayout.updateTextInputBoxState();
    }

    // State 1 selects the helper text view, state 2 the error view.
    public final TextView getCaptionView(int paramInt) {
        switch (paramInt) {
            case 1:
                return helperTextView;
            case 2:
                return errorView;
            default:
                return null;
        }
    }

    public void cancelAnimator() {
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
     * Returns the dimension resource when the flag is set, otherwise the fallback pixel value.
     */
    public final int resolveDimension(boolean paramBoolean, int paramInt1, int paramInt2) {
        if (paramBoolean) {
            return this.context.getResources().getDimensionPixelSize(paramInt1);
        }
        return paramInt2;
    }

    /**
     * Horizontal padding comes either from resources or from the EditText's own start and end
     * padding, so captions line up with the input text. Bottom padding is always 0.
     */
    public void updateCaptionPadding() {
        boolean bool = (this.captionArea != null) && (this.textInputLayout.getEditText() != null);
        if (bool) {
            EditText localEditText = this.textInputLayout.getEditText();
            boolean bool1 = MaterialResources.isFontScaleAtLeast1_3(this.context);
            ViewCompat.setPaddingRelative(this.captionArea,
                    resolveDimension(bool1, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingStart(localEditText)),
                    resolveDimension(bool1, R.dimen.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top)),
                    resolveDimension(bool1, R.dimen.material_helper_text_font_1_3_padding_horizontal, ViewCompat.getPaddingEnd(localEditText)),
                    0);
        }
    }

    /**
     * Cancels first, so visibleState already holds the settled state. If the helper was showing,
     * the pending state becomes error when errors are enabled with text, and none otherwise.
     */
    public void updateErrorState() {
        helperText = null;
        cancelAnimator();
        if (visibleState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        boolean shouldAnnounce = shouldAnnounceChange(helperTextView, null);
        setCaptionState(visibleState, pendingState, shouldAnnounce);
    }
}
