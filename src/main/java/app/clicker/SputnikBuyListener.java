/*
 * Handles the sputnik buy-one button by reading and changing the held MainActivity's sputnik
 * upgrade and gameState balance directly.
 */
package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class SputnikBuyListener implements View.OnClickListener {
  public final MainActivity activity;

  public SputnikBuyListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // условие покупки предмета
    if (activity.sputnik.multiplier <= activity.gameState.balance) {
      // убавляем очки пользователя
      activity.gameState.deductBalance(activity.sputnik.multiplier);
      // The count rises only together with the charge above; the <= check lets an exact balance
      // buy.
      activity.sputnik.addCount(1);
    }
    // обновляем интерфейс
    activity.updateUi();
  }
}
