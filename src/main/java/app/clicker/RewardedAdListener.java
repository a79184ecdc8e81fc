package app.clicker;

import android.util.Log;
import android.view.View;

import gms.epkg.prosperity.MainActivity;

public final class RewardedAdListener implements View.OnClickListener {
  public final MainActivity activity;

  public RewardedAdListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    /*
     * If the Rewarded Ad was loaded successfully, then it will show.
     * Otherwise, log a message.
     */
    if (this.activity.interstitialAd != null) {
      // The ad shows only when one is held; otherwise the click only logs.
      this.activity.interstitialAd.show(activity, new ActivityHolder(activity));
      // The reward: money and energy every 100 ms until the timer's onFinish stops it.
      activity.ui.autoAdsButton.setEnabled(false);
      activity.ui.autoAdsTimer.start();
      activity.handler.post(activity.autoAdsRunnable);
    } else {
      Log.d("--->AdMob", "The rewarded ad wasn't ready yet.");
    }
  }
}
