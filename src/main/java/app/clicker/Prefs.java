package app.clicker;

import android.content.Context;
import android.content.SharedPreferences;

//a class to store variable value into the disc
public class Prefs {
    /**
     * All values live in the private "Prosperity" file. apply() writes in the background, so a
     * value may not be on disk yet when a call returns.
     */
    public SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("Prosperity", Context.MODE_PRIVATE);
    }

    //method for save int values
    public void  putIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    //method for save long values
    public void  putLongValue(String key, long value) {
        preferences.edit().putLong(String.valueOf(key), value).apply();
    }

    //method for save float values
    public void putFloatValue(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    //method for retrieve long values
    public long getLongValue(String key) {
        // Returns 0 when the key was never saved.
        return preferences.getLong(key, 0);
    }

}
