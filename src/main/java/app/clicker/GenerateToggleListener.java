/*
 * Handles the money-generation checkbox. Unchecking it removes the pending income task from the
 * handler. Checking it runs the task only when the secondary balance is at least 0.5 and income
 * per tick is positive; otherwise the box goes back to unchecked.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;
import gms.epkg.prosperity.R;

public final class GenerateToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public GenerateToggleListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        if (!activity.ui.moneyGenerateCheckBox.isChecked()) {
            activity.handler.removeCallbacks(activity.moneyRunnable);
            activity.ui.moneyGenerateCheckBox.setText(activity.getString(R.string.turn_on_money_generate));
        }
        // A box that is checked but fails either test falls to the else branch. For example, a
        // secondary balance of 0.4 unchecks it again.
        if (activity.ui.moneyGenerateCheckBox.isChecked() && activity.gameState.secondaryBalance >= 0.5 &&
                activity.calculateIncomePerTick() > 0) {
            if (activity.soundSettings.getSoundEnabled() == 1) {
                SoundManager.soundPool.play(SoundManager.bonusSoundId, 0.5f, 0.5f, 1, 0, 1);
            }
            activity.moneyRunnable.run();
        } else {
            activity.ui.moneyGenerateCheckBox.setChecked(false);
            activity.ui.moneyGenerateCheckBox.setText(activity.getString(R.string.turn_on_money_generate));
        }
        activity.updateUi();
    }
}
