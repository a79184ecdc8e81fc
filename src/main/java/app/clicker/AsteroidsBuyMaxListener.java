/*
 * Buys as many asteroid upgrades as the balance allows when the button is clicked, then refreshes
 * the screen either way.
 */
package app.clicker;

import android.view.View;

import app.common.Upgrader;

import gms.epkg.prosperity.MainActivity;

public final class AsteroidsBuyMaxListener implements View.OnClickListener {
    public final MainActivity activity;
    public AsteroidsBuyMaxListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) {
        // The count is the balance divided by the unit price, rounded down: a multiplier of 2.5
        // and a balance of 11 give 4, at a cost of 10.
        long count = activity.asteroids.computeCount(activity.gameState.balance);
        float cost = activity.asteroids.computeTotal(activity.asteroids.computeCount(activity.gameState.balance));
        if (cost <= activity.gameState.balance) {
            Upgrader.purchaseMax(activity.asteroids, activity.gameState.balance, activity.gameState);
            activity.asteroids.addCount(count);
        }
        activity.updateUi();
    }
}
