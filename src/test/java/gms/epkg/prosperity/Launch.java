/*
 * Resolves the launcher activity through the package manager, builds it with the launcher intent
 * and prints its visible text, then advances the main looper past the splash delay so the posted
 * navigation runs. Robolectric only records the started intent, so the test builds that activity
 * itself, idles again, prints its tree and draws the decor view into a bitmap. The tall screen
 * qualifier and native graphics mode let the drawing hold more of the layout with real pixels.
 */
package gms.epkg.prosperity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: the launcher activity from the
 * manifest, then the activity it starts. Prints what the main screen shows and saves it as
 * target/main-screen.png. Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The host's part: this machine has no media decoder, so the host describes the music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the query to this package keeps resolveActivity from picking another app's
        // launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // The class is loaded by the name from the manifest, hence the unchecked cast.
        Class<? extends Activity> splashClass =
                (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        System.out.println(splashClass.getSimpleName() + " shows:");
        print(splash.getWindow().getDecorView());
        // Two seconds exceed SplashScreenActivity's 1500 ms delay, so its posted runnable has run
        // by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> mainClass =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
        // Runs the work the new activity posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getWindow().getDecorView();
        System.out.println(mainClass.getSimpleName() + " shows:");
        print(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise the stream cannot be opened and the
        // run fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void print(View view) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and edit texts are text views too; newlines become spaces, so a two-line
            // label such as "x2\n$200" prints as "x2 $200".
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
