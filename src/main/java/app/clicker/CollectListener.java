package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class CollectListener implements View.OnClickListener {
  public final MainActivity activity;

  public CollectListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    //проверяем включены ли звуки в настройках перед воспроизведением
    if (activity.soundSettings.getSoundEnabled() == 1) {
      SoundManager.soundPool.play(
            SoundManager.clickSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
    //отправляем информацию об нажатиях на кнопку с множителем в виде переменной, которая находится в gameState
    activity.gameState.addBalance(activity.gameState.multiplier);
    //добавляем уровень игры ко второй валюте
    activity.gameState.secondaryBalance =
          activity.gameState.secondaryBalance + activity.gameState.level;
    //обновляем интерфейс
    activity.updateUi();
  }
}
