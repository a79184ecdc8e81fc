// Stand-in for part of the mobile ads SDK (obfuscated name): answers one listener with bq's status
// h.
package c.b.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class yp implements Runnable {
    private final bq ads;
    private final OnInitializationCompleteListener listener;

    public yp(bq ads, OnInitializationCompleteListener listener) {
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(ads.h);
    }
}
