/*
 * Buys one step of the game-wide income multiplier, priced by gameState.getRate(). Unlike the
 * product listeners, the UI refreshes only when the purchase goes through.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class MultiplierBuyListener implements View.OnClickListener {
    public final MainActivity activity;

    public MultiplierBuyListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // decrement user balance
        // and raise the multiplier by one
        if (activity.gameState.balance >= activity.gameState.getRate()) {
            activity.gameState.decrementBalance(activity.gameState.getRate());

            // set counter multiplier
            long multiplier = activity.gameState.multiplier <= 0 ? 1 : activity.gameState.multiplier;
            // A multiplier at or below zero is first raised to 1, so a multiplier of 0 ends at 2,
            // not 1.
            activity.gameState.multiplier = multiplier;
            activity.gameState.multiplier = activity.gameState.multiplier + 1;

            // update ui
            activity.updateUi();
        }
    }
}
