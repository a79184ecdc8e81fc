/*
 * Handles the helmet buy-one button by changing the held MainActivity's fields directly: the
 * helmet upgrade's price and count, and the balance in gameState.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class HelmetBuyListener implements View.OnClickListener {
  public final MainActivity activity;

  public HelmetBuyListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Buys one helmet at its multiplier price when affordable; the UI refreshes either way.
    if(activity.helmet.multiplier <= activity.gameState.balance)
    {
      // The charge and the count both happen inside the branch, so a failed check changes neither.
      activity.gameState.deductBalance(activity.helmet.multiplier);
      activity.helmet.addCount(1);
    }
    activity.updateUi();
  }
}
