/*
 * Builds the splash screen in code as a single centred title view, then posts a delayed
 * SplashNavigator to a handler on the main thread that runs onCreate.
 */
package gms.epkg.prosperity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import app.clicker.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app name, then hands on to MainActivity through SplashNavigator.
 */
public class SplashScreenActivity extends AppCompatActivity {
	/**
	 * 1.5 seconds; the Launch test idles for 2 seconds, so by then this delay has passed and it
	 * can look for the next activity.
	 */
	public static final long SPLASH_DELAY_MS = 1500L;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(R.string.app_name);
		title.setTextSize(32);
		title.setTextColor(getResources().getColor(R.color.purple_200));
		title.setGravity(Gravity.CENTER);
		setContentView(title);
		new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);
	}
}
