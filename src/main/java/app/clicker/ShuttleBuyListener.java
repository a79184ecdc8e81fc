/*
 * Handles the shuttle buy-one button by changing the held MainActivity's shuttle upgrade and
 * gameState balance directly.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class ShuttleBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public ShuttleBuyListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Buys one shuttle at its multiplier price when the balance covers it. The UI refreshes
        // either way.
        if (activity.shuttle.multiplier <= activity.gameState.balance) {
            // Charged only after the check passes, and before the count rises; a balance equal to
            // the price is enough.
            activity.gameState.deductBalance(activity.shuttle.multiplier);
            activity.shuttle.addCount(1);
        }
        activity.updateUi();
    }
}
