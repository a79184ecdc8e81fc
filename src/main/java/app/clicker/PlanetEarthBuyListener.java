/*
 * Handles the planet Earth button: secondary balance is spent, and main balance grows by a lump
 * sized by the income per tick at that moment.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class PlanetEarthBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public PlanetEarthBuyListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Spends planetEarth.multiplier of secondary balance and grants income per tick times that
        // multiplier. Requires income that is not negative.
        if (activity.planetEarth.multiplier <= activity.gameState.secondaryBalance &&
                activity.calculateIncomePerTick() >= 0) {
            activity.gameState.deductSecondary(activity.planetEarth.multiplier);
            activity.gameState.addBalance(activity.calculateIncomePerTick() * activity.planetEarth.multiplier);
            // The count rises last, after both income calls, so this unit plays no part in its own
            // payout.
            activity.planetEarth.addCount(1);
        }
        activity.updateUi();
    }
}
