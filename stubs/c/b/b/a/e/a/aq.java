// Stand-in for part of the mobile ads SDK (obfuscated name): hears that initialization completed
// and answers every listener waiting in bq.
package c.b.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class aq {
    private final bq ads;

    public aq(bq ads) {
        this.ads = ads;
    }

    public void a() {
        synchronized (ads.c_4) {
            ads.e = false;
            ads.f = true;
            for (OnInitializationCompleteListener listener : ads.b_4) {
                listener.onInitializationComplete(ads.c());
            }
            ads.b_4.clear();
        }
    }
}
