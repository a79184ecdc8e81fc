/*
 * Handles the shuttle buy-max button: the batch size comes from the current balance,
 * Upgrader.purchaseMax charges gameState for it, and the saved count is added afterwards.
 */
package app.clicker;

import android.view.View;

import app.common.Upgrader;
import gms.epkg.prosperity.MainActivity;

public final class ShuttleBuyMaxListener implements View.OnClickListener {
  public final MainActivity activity;

  public ShuttleBuyMaxListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      //сколько объектов можно купить на текущий баланс
      long numBuy = activity.shuttle.computeCount(activity.gameState.balance);
      //стоимость этого количества объектов
      float cost=activity.shuttle.computeTotal(activity.shuttle.computeCount(activity.gameState.balance));
      // purchaseMax gets the balance from before its own deduction, so it charges for numBuy
      // units; numBuy is added rather than recomputed, because the balance has dropped by then.
      if(cost <= activity.gameState.balance) {
        //убавляем с основой валюты пользователя
        Upgrader.purchaseMax(activity.shuttle, activity.gameState.balance,activity.gameState);
        //добавляем купленные объекты
        activity.shuttle.addCount(numBuy);
      }
      //обновляем пользовательский интерфейс для отображения каких то изменений в игре
      activity.updateUi();
  }
}
