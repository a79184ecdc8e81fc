// Stand-in for part of the mobile ads SDK (obfuscated name): answers one listener with bq's status
// h.
package c.b.b.a.e.a;

import c.b.b.a.a.w.c_2;

public class yp implements Runnable {
    private final bq ads;
    private final c_2 listener;

    public yp(bq ads, c_2 listener) {
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(ads.h);
    }
}
