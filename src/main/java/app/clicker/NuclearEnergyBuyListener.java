/*
 * Handles the nuclear energy button, which trades secondary balance for a lump of main balance
 * sized by the current income per tick.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class NuclearEnergyBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public NuclearEnergyBuyListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Spends nuclearEnergy.multiplier of secondary balance and grants income per tick times
        // that multiplier. Requires income that is not negative.
        if (activity.nuclearEnergy.multiplier <= activity.gameState.secondaryBalance &&
                activity.calculateIncomePerTick() >= 0) {
            activity.gameState.deductSecondary(activity.nuclearEnergy.multiplier);
            // This second income call runs before addCount, so it sees the state from before this
            // unit is counted.
            activity.gameState.addBalance(activity.calculateIncomePerTick() * activity.nuclearEnergy.multiplier);
            activity.nuclearEnergy.addCount(1);
        }
        activity.updateUi();
    }
}
