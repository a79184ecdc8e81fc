package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class PauseMusicListener implements View.OnClickListener {
  public final MainActivity activity;

  public PauseMusicListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    //устанавливаем переменной musicEnabled значение 0 для выключения музыки в игре
    activity.soundSettings.setMusicEnabled(0);
    //останавливаем воспроизведения медиа файла
    activity.musicPlayer.pause();
    //обновляем пользовательский интерфейс для отображения состояния звука
    activity.updateUi();
  }
}
