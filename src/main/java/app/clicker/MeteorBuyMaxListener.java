/*
 * Handles the meteor buy-max button: it works out how many meteors the balance covers, has
 * Upgrader.purchaseMax take the total from gameState, and then counts them.
 */
package app.clicker;

import android.view.View;

import app.common.Upgrader;

import gms.epkg.prosperity.MainActivity;

public final class MeteorBuyMaxListener implements View.OnClickListener {
    public final MainActivity activity;
    public MeteorBuyMaxListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // Count is taken before purchaseMax changes anything. It is floor(balance / price), so a
        // balance of 250 at price 100 buys 2 for 200.
        long count = activity.meteor.computeCount(activity.gameState.balance);
        float cost = activity.meteor.computeTotal(activity.meteor.computeCount(activity.gameState.balance));
        if (cost <= activity.gameState.balance) {
            // The float balance passed here is the value from before the deduction, so the count
            // purchaseMax charges for matches the one saved above.
            Upgrader.purchaseMax(activity.meteor, activity.gameState.balance, activity.gameState);
            // Adds the saved count; recomputing it after the charge would give a smaller number.
            activity.meteor.addCount(count);
        }
        activity.updateUi();
    }
}
