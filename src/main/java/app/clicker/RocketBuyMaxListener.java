/*
 * Handles the rocket buy-max button: the batch size comes from the current balance,
 * Upgrader.purchaseMax charges gameState for it, and the units are added last.
 */
package app.clicker;

import android.view.View;

import app.common.Upgrader;

import gms.epkg.prosperity.MainActivity;

public final class RocketBuyMaxListener implements View.OnClickListener {
    /**
     * Count is taken before purchaseMax changes anything. It is floor(balance / price), so a
     * balance of 250 at price 100 buys 2 for 200.
     */
    public final MainActivity activity;
    public RocketBuyMaxListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        long count = activity.rocket.computeCount(activity.gameState.balance);
        float cost = activity.rocket.computeTotal(activity.rocket.computeCount(activity.gameState.balance));
        if (cost <= activity.gameState.balance) {
            // The balance goes in by value, read before the deduction, so purchaseMax recomputes
            // and charges the same count.
            Upgrader.purchaseMax(activity.rocket, activity.gameState.balance, activity.gameState);
            // Adds the count saved above; computeCount called now would see the reduced balance.
            activity.rocket.addCount(count);
        }
        activity.updateUi();
    }
}
