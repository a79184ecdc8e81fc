/*
 * Handles the meteor buy-one button, the last product in the main row, by reading and writing the
 * held MainActivity's meteor upgrade and gameState balance directly.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class MeteorBuyListener implements View.OnClickListener {
    public final MainActivity activity;
    public MeteorBuyListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Buys one meteor at its multiplier price when the balance covers it. The UI refreshes either
     * way.
     */
    public final void onClick(View view) {
        // Because the check is <=, a balance equal to the price buys and leaves nothing.
        if (activity.meteor.multiplier <= activity.gameState.balance) {
            activity.gameState.deductBalance(activity.meteor.multiplier);
            activity.meteor.addCount(1);
        }
        activity.updateUi();
    }
}
