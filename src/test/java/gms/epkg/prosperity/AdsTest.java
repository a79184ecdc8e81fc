/*
 * Robolectric tests of how MainActivity loads and uses ads. Each test starts a fresh activity,
 * then checks log lines, the banner's visibility, and the timed reward that the auto button starts
 * after an interstitial. Sound and timing are observed through Robolectric's SoundPool shadow and
 * the main looper's clock.
 */
package gms.epkg.prosperity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.clicker.InterstitialAdListener;
import app.clicker.SoundManager;

import c.b.b.a.e.a.bq;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Gives every media source a length of 600 000 ms and no preparation delay, so the
        // activity's music player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // As on a process's first start, when the ads SDK is not yet initialized.
        bq.a().e = false;
        bq.a().f = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLoadsTheInterstitialAndTheBanner() {
        assertNotNull(activity.interstitialAd);
        // The count is exact, so a second interstitial load during setup would fail the test.
        assertEquals(1, ShadowLog.getLogsForTag("--->AdMob").stream().filter(log -> log.msg.equals("Ad was loaded.")).count());
        assertTrue(ShadowLog.getLogsForTag("--->AdMob").stream().anyMatch(log -> log.msg.equals("Ad loaded")));
        assertEquals(View.VISIBLE, activity.ui.adView.getVisibility());

        // Feeding a no-fill error to the banner's own listener must collapse the view to GONE.
        activity.ui.adView.getAdListener().onAdFailedToLoad(new LoadAdError("No fill."));
        assertEquals(View.GONE, activity.ui.adView.getVisibility());
    }

    @Test
    public void autoButtonShowsTheAdThenPaysForSixtySeconds() {
        activity.gameState.multiplier = 2;
        Object shownAd = activity.interstitialAd;
        activity.ui.autoAdsButton.performClick();

        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.recharging));
        assertNotNull(activity.interstitialAd);
        // A different object after the click shows the ad that was shown has been replaced by a
        // newly loaded one.
        assertNotSame(shownAd, activity.interstitialAd);
        assertFalse(activity.ui.autoAdsButton.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // About ten 100 ms rewards, each the multiplier in money and the level in energy.
        assertTrue(activity.gameState.balance >= 16f && activity.gameState.balance <= 22f);
        // Money is twice the energy because each reward pays multiplier 2 against level 1.
        assertEquals(activity.gameState.balance, 2 * activity.gameState.secondaryBalance, 0f);
        // The label shows the seconds left and the reward per tick: 59s after one second, and
        // +$2.00 for multiplier 2.
        assertTrue(activity.ui.autoAdsButton.getText().toString().startsWith("59s +$2.00"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        float balance = activity.gameState.balance;
        assertTrue(activity.ui.autoAdsButton.isEnabled());
        assertEquals(activity.getString(R.string.money_auto_45s), activity.ui.autoAdsButton.getText().toString());
        // One more second with no change proves the rewards stopped when the sixty seconds ran
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(balance, activity.gameState.balance, 0f);
    }

    @Test
    public void autoButtonWithNoAdHeldOnlyLogs() {
        // With no ad held, the click must not start the timer: the button stays enabled and the
        // balance stays at zero.
        activity.interstitialAd = null;
        activity.ui.autoAdsButton.performClick();
        assertTrue(activity.ui.autoAdsButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, activity.gameState.balance, 0f);
    }
}
