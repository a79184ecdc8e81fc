// Stand-in for the Material library's TextInputLayout as IndicatorController calls it: a
// vertical LinearLayout that keeps the EditText added to it. The three update methods refresh the
// layout's own drawing state.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            // A second EditText replaces the first here, while Material's TextInputLayout throws
            // on a second one.
            editText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Refreshes the indicator's drawable state. */
    public void updateEditTextBackground() {
        refreshDrawableState();
    }

    /** Redraws the text state, animated or not; force redraws even when nothing changed. */
    public void updateLabelState(boolean animate, boolean force) {
        // Ignores both flags, unlike Material's.
        invalidate();
    }

    /** Re-measures for the new caption height. */
    public void updateTextInputBoxState() {
        requestLayout();
    }
}
