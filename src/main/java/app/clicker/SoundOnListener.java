package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class SoundOnListener implements View.OnClickListener {
  public final MainActivity activity;

  public SoundOnListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    //устанавливаем переменной soundEnabled значение 1 для включения звуков в игре
    activity.soundSettings.setSoundEnabled(1);
    //проверяем включение звуков для воспроизведения звука включения
    if (activity.soundSettings.getSoundEnabled() == 1) {
      SoundManager.soundPool.play(
          SoundManager.fluteAlertSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
    //обновляем пользовательский интерфейс для отображения состояния звука
    activity.updateUi();
  }
}
