// Stand-in for the mobile ads SDK's logger (obfuscated name): writes to the Android log.
package c.b.b.a.b.l;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    public static void F2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h2(String message) {
        Log.i(TAG, message);
    }

    public static void z2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
