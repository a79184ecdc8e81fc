package app.clicker;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import gms.epkg.prosperity.R;

public class SoundManager {

  /**
   * Maximum number of streams the pool plays at once; a further play stops the lowest-priority
   * stream.
   */
  private final static int sounds = 6;

  //Инициализация переменных и создание звуков
  public static SoundPool soundPool;
  public static int clickSoundId;
  public static int rechargingSoundId;
  public static int drumsSoundId;
  public static int bonusSoundId;
  public static int fluteAlertSoundId;

  public boolean soundEnabled = true;
  public boolean musicEnabled = true;

  //создание пула звуков и загрузка мелодий в оперативную память
  public SoundManager(Context context) {
    // The pool and sound ids are static, so a second SoundManager replaces them for every listener
    // that reads SoundManager directly.
    soundPool = new SoundPool(sounds, AudioManager.STREAM_MUSIC, 0);
    clickSoundId = soundPool.load(context, R.raw.click_2, 1);
    rechargingSoundId = soundPool.load(context, R.raw.recharging, 1);
    drumsSoundId = soundPool.load(context, R.raw.drums, 1);
    bonusSoundId = soundPool.load(context, R.raw.bonus, 1);
    fluteAlertSoundId = soundPool.load(context, R.raw.flute_alert, 1);
    
    soundPool.load(context, R.raw.music_game, 2);

  }

  //получение переменной soundEnabled для проверки достпности воспроизведения звуков
  public int getSoundEnabled() {
    // Flags are exposed as 1 or 0, and callers compare against 1.
    return soundEnabled ? 1 : 0;
  }

  //получение переменной musicEnabled для проверки достпности воспроизведения музыки
  public int getMusicEnabled() {
     return musicEnabled ? 1 : 0;
   }

  //установка переменной soundEnabled для разрешения воспроизведения звуков
  public void setSoundEnabled(int enabled) {

    // Values other than 0 or 1 leave the flag unchanged.
    if (enabled == 1) {
      this.soundEnabled = true;
    }

    if (enabled == 0) {
      this.soundEnabled = false;
    }

  }

  //установка переменной musicEnabled для разрешения воспроизведения музыки
  public void setMusicEnabled(int enabled) {

    // Values other than 0 or 1 leave the flag unchanged.
    if (enabled == 1) {
      this.musicEnabled = true;
    }

    if (enabled == 0) {
      this.musicEnabled = false;
    }

  }

}
