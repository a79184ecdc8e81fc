// Stand-in for part of the mobile ads SDK (obfuscated name): an interstitial loader for one ad
// unit; a is its service and b its context.
package c.b.b.a.e.a;

import android.content.Context;

public class d80 {
    public final u70 a;
    public final Context b;

    public d80(Context context, String adUnitId) {
        b = context;
        a = new u70();
    }
}
