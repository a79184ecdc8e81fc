/*
 * When run, opens the main activity from the splash screen and then finishes the splash, so Back
 * does not return to it.
 */
package app.clicker;

import android.content.Intent;

import gms.epkg.prosperity.MainActivity;
import gms.epkg.prosperity.SplashScreenActivity;

public final class SplashNavigator implements Runnable {
    public final SplashScreenActivity activity;
    public SplashNavigator(SplashScreenActivity activity) { this.activity = activity; }
    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
