/*
 * Handles the asteroids buy-one button through public fields of the held MainActivity: the
 * asteroids upgrade gives the price and count, and gameState holds the balance that pays.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class AsteroidsBuyListener implements View.OnClickListener {
  public final MainActivity activity;

  public AsteroidsBuyListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Buys one asteroid at its multiplier price when affordable; the UI refreshes either way.
    if(activity.asteroids.multiplier <= activity.gameState.balance)
    {
      // The check uses <=, so a balance exactly equal to the price still buys.
      activity.gameState.deductBalance(activity.asteroids.multiplier);
      activity.asteroids.addCount(1);
    }
    activity.updateUi();
  }
}
