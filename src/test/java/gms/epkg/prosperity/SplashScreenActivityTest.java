/*
 * Starts the splash activity under Robolectric, lets its delay pass on the main looper, and checks
 * that it started MainActivity and is finishing. The captured intent then builds MainActivity,
 * whose first money, helmet and product labels are checked.
 */
package gms.epkg.prosperity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void launcherSplashHandsOnToMainScreen() {
        // Robolectric's MediaPlayer shadow needs media info for each data source; here any source
        // lasts 600000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Runs main-looper tasks due within SPLASH_DELAY_MS, so the hand-off must be scheduled no
        // later than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.SPLASH_DELAY_MS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("0.00", main.ui.moneyText.getText().toString());
        assertEquals("Astronaut Helmet", main.ui.helmetText.getText().toString());
        assertEquals("Planet Earth", ((TextView) main.findViewById(R.id.text_product_especiais_3)).getText().toString());
    }
}
