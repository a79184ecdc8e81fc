// Stand-in for part of the mobile ads SDK (obfuscated name): hands a loaded interstitial to the
// app's load callback.
package c.b.b.a.e.a;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class h80 {
    private final InterstitialAdLoadCallback callback;

    public h80(InterstitialAdLoadCallback callback, d80 loader) {
        this.callback = callback;
    }

    public void a(InterstitialAd interstitial) {
        callback.onAdLoaded(interstitial);
    }
}
