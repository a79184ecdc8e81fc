// Stand-in for part of the mobile ads SDK (obfuscated name): the feature flags and their store. c3
// tells that initialization is available, which it is in this process.
package c.b.b.a.e.a;

import android.content.Context;

public class nr {
    public static final fr<Boolean> c3 = new fr<>(Boolean.TRUE);

    /** Loads the flags; the stand-in keeps each flag's own value. */
    public static void a(Context context) {
    }

    public <T> T a(fr<T> flag) {
        return flag.a;
    }
}
