/*
 * Handles the rocket buy-one button by working on the held MainActivity's rocket upgrade and
 * gameState balance directly.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class RocketBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public RocketBuyListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Buys one rocket at its multiplier price when the balance covers it. The UI refreshes
        // either way.
        if (activity.rocket.multiplier <= activity.gameState.balance) {
            // The charge and the count change only in this branch, so a failed check leaves both
            // untouched.
            activity.gameState.deductBalance(activity.rocket.multiplier);
            activity.rocket.addCount(1);
        }
        activity.updateUi();
    }
}
