// Stand-in for part of the mobile ads SDK (obfuscated name): turns a request into what the loader's
// service takes.
package c.b.b.a.e.a;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public vp a(Context context, vp request) {
        return request;
    }
}
