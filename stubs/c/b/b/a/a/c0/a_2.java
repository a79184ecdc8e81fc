// Stand-in for the mobile ads SDK's interstitial ad (obfuscated name). Showing it reports that it
// was shown and then, as if the player closed it at once, that it was dismissed.
package c.b.b.a.a.c0;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    private FullScreenContentCallback callback;

    /** Keeps the callback that hears of the ad being shown and dismissed. */
    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity, Object holder) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
