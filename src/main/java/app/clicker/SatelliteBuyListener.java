/*
 * Handles the satellite buy-one button through the held MainActivity's satellite upgrade, which
 * gives the price and count, and its gameState balance.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class SatelliteBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public SatelliteBuyListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Buys one satellite at its multiplier price when the balance covers it. The UI refreshes
        // either way.
        if (activity.satellite.multiplier <= activity.gameState.balance) {
            // With <= in the check, a balance equal to the price buys and drops to zero.
            activity.gameState.deductBalance(activity.satellite.multiplier);
            activity.satellite.addCount(1);
        }
        activity.updateUi();
    }
}
