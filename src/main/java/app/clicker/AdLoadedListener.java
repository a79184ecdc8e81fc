/*
 * Once the Mobile Ads SDK reports that initialization is done, asks the activity to load an
 * interstitial ad, then finds the banner view, loads it with a default request and attaches a
 * banner listener. The activity passed to the constructor is the one all of this acts on.
 */
package app.clicker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import gms.epkg.prosperity.MainActivity;
import gms.epkg.prosperity.R;

public final class AdLoadedListener implements OnInitializationCompleteListener {
  public final MainActivity activity;

  public AdLoadedListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onInitializationComplete(final InitializationStatus initializationStatus) {
    // Load an interstitial ad.
    this.activity.loadInterstitialAd();


    // The banner view is looked up and stored on activity.ui only at this point, after
    // initialization finishes.
    activity.ui.adView = activity.findViewById(R.id.adView);

    //Create an ad request
    AdRequest.Builder builder = new AdRequest.Builder();

    //Build the ad request
    AdRequest adRequest = new AdRequest(builder);

    //View the ad on the UI
    activity.ui.adView.loadAd(adRequest);

    activity.ui.adView.setAdListener(new BannerAdListener(activity));

  }
}
