// Stand-in for part of the mobile ads SDK (obfuscated name): the mediation adapter set-up, made
// once.
package c.b.b.a.e.a;

import android.content.Context;

public class j10 {
    public static j10 a;

    /** Sets up mediation adapters; the stand-in has none. */
    public void a(Context context, String appId) {
    }
}
