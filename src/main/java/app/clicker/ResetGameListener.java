/*
 * Starts a new round at a higher level. A click raises the level, writes defaults to the stored
 * preferences under fixed keys and each item's name, saves the new level under "newKey" and sets
 * the same defaults in memory. It then shows the start panel, refreshes the UI, may play a drum
 * sound and shows a confirmation toast.
 */
package app.clicker;

import android.view.View;
import android.widget.Toast;

import gms.epkg.prosperity.MainActivity;
import gms.epkg.prosperity.R;

public final class ResetGameListener implements View.OnClickListener {
  public final MainActivity activity;

  public ResetGameListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The level is raised first, so "newKey" stores the new level. After the reset, each collect
    // click adds this higher level to secondaryBalance.
    activity.gameState.level++;
    // сохраняем значения по умолчанию в сохраненном preference
    activity.prefs.putFloatValue("moneyKey", 0.0F);
    activity.prefs.putFloatValue("energyKey", 0.0F);
    activity.prefs.putLongValue("multiplierKey", 1);
    // Item counts are stored under each item's name field, so renaming an item changes which key
    // gets cleared.
    activity.prefs.putLongValue(activity.helmet.name, 0);
    activity.prefs.putLongValue(activity.rocket.name, 0);
    activity.prefs.putLongValue(activity.sputnik.name, 0);
    activity.prefs.putLongValue(activity.satellite.name, 0);
    activity.prefs.putLongValue(activity.shuttle.name, 0);
    activity.prefs.putLongValue(activity.asteroids.name, 0);
    activity.prefs.putLongValue(activity.meteor.name, 0);
    activity.prefs.putLongValue(activity.sustainableEnergy.name, 0);
    activity.prefs.putLongValue(activity.nuclearEnergy.name, 0);
    activity.prefs.putLongValue(activity.planetEarth.name, 0);
    activity.prefs.putIntValue("newKey", activity.gameState.level);
    // устанавливаем значения по умолчанию для gameState
    activity.gameState.balance = 0.00F;
    // These assignments mirror the stored defaults (balance 0, multiplier 1, counts 0), so memory
    // and storage agree without a reload.
    activity.gameState.secondaryBalance = 0;
    activity.gameState.multiplier = 1;
    activity.helmet.count = 0;
    activity.rocket.count = 0;
    activity.sputnik.count = 0;
    activity.satellite.count = 0;
    activity.shuttle.count = 0;
    activity.asteroids.count = 0;
    activity.meteor.count = 0;
    activity.sustainableEnergy.count = 0;
    activity.nuclearEnergy.count = 0;
    activity.planetEarth.count = 0;
    // показываем стартовую панель и скрываем панель сброса
    activity.ui.startPanel.setVisibility(View.VISIBLE);
    activity.ui.resetPanel.setVisibility(View.GONE);
    // обновляем информацию об игре
    activity.updateUi();
    // проверяем разрешено ли воспроизведение звуков в настройках
    if (activity.soundSettings.getSoundEnabled() == 1) {
      // The sound plays only while the sound setting reads 1. SoundOffListener sets it to 0.
      SoundManager.soundPool.play(
            SoundManager.drumsSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
    // всплывающее сообщение, подтверждающее успешное выполнение сброса игры  
    Toast.makeText(activity, String.format("%s", activity.getString(R.string.resetgamesuccess)), Toast.LENGTH_LONG)
            .show();
  }
}
