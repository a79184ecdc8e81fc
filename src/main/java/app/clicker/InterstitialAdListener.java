/*
 * Handles full-screen interstitial events through the host's activity. On dismissal it plays the
 * recharge sound if sound is on, drops the used ad and starts loading the next one.
 */
package app.clicker;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import gms.epkg.prosperity.MainActivity.InterstitialHost;

public class InterstitialAdListener extends FullScreenContentCallback {
    public final InterstitialHost host;

    public InterstitialAdListener(InterstitialHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("--->AdMob", "Ad was dismissed.");
        if (host.activity.soundSettings.getSoundEnabled() == 1) {
            SoundManager.soundPool.play(SoundManager.rechargingSoundId, 1f, 1f, 1, 0, 1f);
        }
        // An interstitial can be shown only once, so the reference is cleared before a new load
        // begins.
        host.activity.interstitialAd = null;
        host.activity.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("--->AdMob", "Ad was shown.");
    }
}
