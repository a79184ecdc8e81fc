/*
 * Buys in one click as many multiplier steps as the balance affords, using
 * gameState.getAffordableCount for the number and getCostFor for the price; the UI refreshes only
 * after a purchase.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class MultiplierBuyMaxListener implements View.OnClickListener {
  public final MainActivity activity;

  public MultiplierBuyMaxListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The affordable count is computed from the same balance for the check and the deduction, so
    // all three agree, and the multiplier grows by that count.
    long multi = activity.gameState.getAffordableCount(activity.gameState.balance);
    // In the tests, a balance of 1000 at multiplier 2 affords 3 steps costing 900.
    if (activity.gameState.balance >= activity.gameState.getCostFor(
            activity.gameState.getAffordableCount(activity.gameState.balance))) {
      activity.gameState.decrementBalance(activity.gameState.getCostFor(
              activity.gameState.getAffordableCount(activity.gameState.balance)));

      // set counter multiplier
      long multiplier = activity.gameState.multiplier <= 0 ? 1 : activity.gameState.multiplier;
      activity.gameState.multiplier = multiplier;
      // A multiplier at or below zero counts as 1 before the steps are added; from 2, three steps
      // give 5.
      activity.gameState.multiplier = activity.gameState.multiplier + multi;
      // update ui
      activity.updateUi();
    }
  }
}
