package app.clicker;

import gms.epkg.prosperity.MainActivity;
import gms.epkg.prosperity.R;

public final class AdLoadedListener implements c.b.b.a.a.w.c_2 {
  public final MainActivity activity;

  public AdLoadedListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(final c.b.b.a.a.w.b_2 initializationStatus) {
    // Load an interstitial ad.
    this.activity.loadInterstitialAd();


    // ui.adView is only set after this callback runs.
    activity.ui.adView = activity.findViewById(R.id.adView);

    //Create an ad request
    c.b.b.a.a.f.a_2 builder = new c.b.b.a.a.f.a_2();

    //Build the ad request
    c.b.b.a.a.f adRequest = new c.b.b.a.a.f(builder);

    //View the ad on the UI
    activity.ui.adView.a(adRequest);

    activity.ui.adView.setAdListener(new BannerAdListener(activity));

  }
}
