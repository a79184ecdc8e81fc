package app.clicker;

import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class SoundOffListener implements View.OnClickListener {
  public final MainActivity activity;

  public SoundOffListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    //устанавливаем переменной soundEnabled значение 0 для выключения звуков в игре
    activity.soundSettings.setSoundEnabled(0);
    //обновляем пользовательский интерфейс для отображения состояния звука
    activity.updateUi();
  }
}
