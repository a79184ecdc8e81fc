/*
 * Handles the sustainable energy button, which turns secondary balance into main balance scaled by
 * the income per tick, and only while that income is not negative.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class SustainableEnergyBuyListener implements View.OnClickListener {
  public final MainActivity activity;

  public SustainableEnergyBuyListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // условие покупки предмета
    if (activity.sustainableEnergy.multiplier
            <= activity.gameState.secondaryBalance
        && activity.calculateIncomePerTick() >= 0.0) {
      // Costs secondary currency equal to the multiplier and pays income per tick times that
      // multiplier; e.g. multiplier 3, income 2.5 adds 7.5.
      activity.gameState.deductSecondary(activity.sustainableEnergy.multiplier);
      activity.gameState.addBalance(
          activity.calculateIncomePerTick() * activity.sustainableEnergy.multiplier);
      // Raised last, after the payout has been added, so the new unit plays no part in the payout
      // computed above.
      activity.sustainableEnergy.addCount(1);
    }
    //обновляем экран
    activity.updateUi();
  }
}
