// Stand-in for the mobile ads SDK's interstitial ad. Showing it reports that it was shown and
// then, as if the player closed it at once, that it was dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Keeps the callback that hears of the ad being shown and dismissed. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity, Object holder) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Dismissal follows at once; the SDK reports it only when the user closes the ad.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
