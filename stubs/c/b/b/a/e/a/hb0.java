// Stand-in for part of the mobile ads SDK (obfuscated name): the SDK's main-thread handler.
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class hb0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
