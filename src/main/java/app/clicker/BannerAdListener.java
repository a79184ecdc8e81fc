/*
 * Receives banner ad events from the Google Mobile Ads SDK and logs each one under the same tag. A
 * failed load also hides the activity's ad view.
 */
package app.clicker;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import gms.epkg.prosperity.MainActivity;

public class BannerAdListener extends AdListener {
    public final MainActivity activity;
    public BannerAdListener(MainActivity activity) { super(); this.activity = activity; }
    @Override public void onAdClicked()      { Log.d("--->AdMob", "onAdClicked"); }
    @Override public void onAdClosed()       { Log.d("--->AdMob", "onAdClosed"); }
    @Override public void onAdFailedToLoad(LoadAdError error) {
        Log.d("--->AdMob", "onAdFailedToLoad");
        // GONE rather than INVISIBLE, so the empty banner takes no layout space.
        activity.ui.adView.setVisibility(View.GONE);
    }
    @Override public void onAdLoaded()       { Log.d("--->AdMob", "Ad loaded"); }
    @Override public void onAdOpened()       { Log.d("--->AdMob", "onAdOpened"); }
}
