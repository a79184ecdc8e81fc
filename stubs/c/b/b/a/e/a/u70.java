// Stand-in for part of the mobile ads SDK (obfuscated name): the interstitial loader's service. No
// network: each request is answered with a new interstitial.
package c.b.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class u70 {
    public void P3(vp request, h80 callback) throws RemoteException {
        callback.a(new InterstitialAd());
    }
}
