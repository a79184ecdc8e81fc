/*
 * Drives the single screen of an idle clicker game. onCreate restores balances, multiplier, level
 * and upgrade counts from Prefs, looks up every view into the UiViews holder, and wires each
 * button to a listener object built with this activity. updateUi redraws all labels, unlock states
 * and font sizes from gameState and the Upgrade fields; both self-rescheduling runnables on the
 * shared handler call it. moneyRunnable spends secondary balance to pay upgrade income every 10
 * ms, and autoAdsRunnable pays the multiplier every 100 ms until the 60-second autoAdsTimer
 * removes it. saveState writes the same values back on pause, stop, restart and destroy, and
 * updateMusic keeps one looping MediaPlayer in step with the music switch.
 */
package gms.epkg.prosperity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.e.a.aq;
import c.b.b.a.e.a.bq;
import c.b.b.a.e.a.d80;
import c.b.b.a.e.a.fr;
import c.b.b.a.e.a.h80;
import c.b.b.a.e.a.hb0;
import c.b.b.a.e.a.j10;
import c.b.b.a.e.a.lm;
import c.b.b.a.e.a.mn;
import c.b.b.a.e.a.nr;
import c.b.b.a.e.a.o10;
import c.b.b.a.e.a.u70;
import c.b.b.a.e.a.up;
import c.b.b.a.e.a.vp;
import c.b.b.a.e.a.yp;
import c.b.b.a.e.a.zp;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.clicker.MeteorBuyListener;
import app.clicker.SatelliteBuyMaxListener;
import app.clicker.HelmetBuyMaxListener;
import app.clicker.PlanetEarthBuyListener;
import app.clicker.Wallet;
import app.clicker.Upgrade;
import app.clicker.GenerateToggleListener;
import app.clicker.RocketBuyMaxListener;
import app.clicker.InterstitialAdListener;
import app.clicker.ShuttleBuyListener;
import app.clicker.Prefs;
import app.clicker.SoundManager;
import app.clicker.SustainableEnergyBuyListener;
import app.clicker.RewardedAdListener;
import app.clicker.MultiplierBuyListener;
import app.clicker.SoundOnListener;
import app.clicker.ResetGameListener;
import app.clicker.SputnikBuyListener;
import app.clicker.CollectListener;
import app.clicker.SputnikBuyMaxListener;
import app.clicker.ShuttleBuyMaxListener;
import app.clicker.SoundOffListener;
import app.clicker.AdLoadedListener;
import app.clicker.MultiplierBuyMaxListener;
import app.clicker.PauseMusicListener;
import app.clicker.AsteroidsBuyListener;
import app.clicker.HelmetBuyListener;
import app.clicker.RocketBuyListener;
import app.clicker.SatelliteBuyListener;
import app.clicker.AsteroidsBuyMaxListener;
import app.clicker.MeteorBuyMaxListener;
import app.clicker.NuclearEnergyBuyListener;

import java.text.DecimalFormat;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
	/**
	 * Sound and music switches stored as ints; updateUi and updateMusic treat exactly 1 as
	 * enabled. It is created in onCreate, so it is null until then.
	 */
	public SoundManager soundSettings;
	/**
	 * Preference store shared by saveState and the restore block in onCreate. It is created in
	 * onCreate before any value is read.
	 */
	public Prefs prefs;
	/**
	 * A single looping player, created lazily by updateMusic. onStop releases it and sets it to
	 * null, so the next updateMusic builds a fresh one.
	 */
	public MediaPlayer musicPlayer;
	/**
	 * Seconds remaining on the auto-pay timer. onTick lowers it once a second, autoAdsRunnable
	 * shows it on the button, and onFinish puts it back to 60.
	 */
	public int secondsLeft = 60;
	/**
	 * Holds the last loaded interstitial. The load callbacks set it to the ad on success and to
	 * null on failure.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * View holder filled in onCreate. Every field is null before setContentView and the lookups
	 * run, so updateUi must not be called earlier.
	 */
	public UiViews ui = new UiViews();
	/**
	 * Money balance, secondary (energy) balance, multiplier and level. Both runnables, updateUi
	 * and saveState read and change it.
	 */
	public Wallet gameState = new Wallet();
	/**
	 * With DecimalFormat, "0.00" forces two decimals, and the extra "##" in the precise pattern
	 * allows up to two more. In an English locale, 1234.5 gives "1,234.50" with the money pattern,
	 * 0.0315 stays "0.0315" with the precise one, and 1234567 gives "1,234,567" with the count
	 * pattern.
	 */
	public String moneyFormatPattern = "###,##0.00";
	public String preciseFormatPattern = "###,##0.00##";
	public String countFormatPattern = "###,##0";
	/**
	 * The formatters are built from the pattern strings when the object is created, so changing a
	 * pattern field later does not change these formatters.
	 */
	public DecimalFormat moneyFormatter = new DecimalFormat(moneyFormatPattern);
	public DecimalFormat countFormatter = new DecimalFormat(countFormatPattern);
	public DecimalFormat preciseFormatter = new DecimalFormat(preciseFormatPattern);
	/**
	 * The seven chained products. Each unlocks after the one before it is owned, and only these
	 * seven feed calculateIncomePerTick. Each upgrade's name is the preferences key under which
	 * saveState writes its count and onCreate reads it back, so that value must stay stable or
	 * saved counts will no longer load.
	 */
	public Upgrade helmet = new Upgrade(R.drawable.astronaut_helmet, "astronaut_helmetKey" , "Parabolic Dishes", 100.0f, 0);
	public Upgrade rocket = new Upgrade(R.drawable.rocket_ship, "rocket_shipKey", "rocket_ship", 500.0f, 0);
	public Upgrade sputnik = new Upgrade(R.drawable.sputnik, "sputnikKey", "sputnik", 1000.0f, 0);
	public Upgrade satellite = new Upgrade(R.drawable.satellite, "satelliteKey", "satellite", 2500.0f, 0);
	public Upgrade shuttle = new Upgrade(R.drawable.space_shuttle, "space_shuttleKey", "space_shuttle", 6000.0f, 0);
	public Upgrade asteroids = new Upgrade(R.drawable.asteroids, "asteroidsKey", "asteroids", 15000.0f, 0);
	public Upgrade meteor = new Upgrade(R.drawable.meteor, "meteorKey", "meteor", 50000.0f, 0);
	/**
	 * The three special products. They have plain buy buttons, with no buy-max, and they are not
	 * part of the lock chain or the income sum.
	 */
	public Upgrade sustainableEnergy = new Upgrade(R.drawable.sustainable_energy, "sustainable_energyKey", "sustainable_energy", 12742.0f, 0);
	public Upgrade nuclearEnergy = new Upgrade(R.drawable.nuclear_energy, "nuclear_energyKey", "nuclear_energy", 3474.8f, 0);
	public Upgrade planetEarth = new Upgrade(R.drawable.planet_earth, "planet_earthKey", "planet_earth", 40_101.0f, 0);
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, which is
	 * the main thread, so the posted runnables can update views directly.
	 */
	public Handler handler = new Handler();
	/**
	 * Income loop. Each run pays one tick of upgrade income and costs 0.50 secondary balance, so
	 * 2.0 of energy buys exactly four ticks before the loop stops itself.
	 */
	public Runnable moneyRunnable = new Runnable() {
		@SuppressLint("DefaultLocale")
		@Override
		public void run() {
			// Both checks must pass on every tick. When energy falls below 0.50, or the income sum
			// is negative, the else branch ends the loop by not posting again.
			if (gameState.secondaryBalance >= 0.50 && calculateIncomePerTick() >= 0){
				gameState.addBalance(calculateIncomePerTick());
				gameState.secondaryBalance -= 0.50f;
				// Shows the per-tick income. The "0.01s" text matches the 10 ms repost delay
				// below.
				ui.moneyGenerateCheckBox.setText(String.format("%s: $%s %s 0.01s", getString(R.string.money), preciseFormatter.format(calculateIncomePerTick()), getString(R.string.per)));
				updateUi();
				// Reposting itself keeps the loop alive. Each pass that reaches this line
				// schedules exactly one more pass.
				handler.postDelayed(this, 10);
			} else {
				// Unchecking the box on stop keeps it in line with the loop, which is no longer
				// scheduled.
				ui.moneyGenerateCheckBox.setText(getString(R.string.turn_on_money_generate));
				ui.moneyGenerateCheckBox.setChecked(false);
			}
		}
	};

	/**
	 * Writes every persisted value under the same keys that onCreate reads. Counts and the
	 * multiplier are stored as longs, and balances as floats.
	 */
	public void saveState() {
		prefs.putIntValue("muteKey", soundSettings.getSoundEnabled());
		prefs.putIntValue("muteMusicKey", soundSettings.getMusicEnabled());
		prefs.putFloatValue("moneyKey", gameState.balance);
		prefs.putFloatValue("energyKey", gameState.secondaryBalance);
		prefs.putLongValue("multiplierKey", gameState.multiplier);
		prefs.putLongValue(helmet.name, helmet.count);
		prefs.putLongValue(rocket.name, rocket.count);
		prefs.putLongValue(sputnik.name, sputnik.count);
		prefs.putLongValue(satellite.name, satellite.count);
		prefs.putLongValue(shuttle.name, shuttle.count);
		prefs.putLongValue(asteroids.name, asteroids.count);
		prefs.putLongValue(meteor.name, meteor.count);
		prefs.putLongValue(sustainableEnergy.name, sustainableEnergy.count);
		prefs.putLongValue(nuclearEnergy.name, nuclearEnergy.count);
		prefs.putLongValue(planetEarth.name, planetEarth.count);
	}

	/**
	 * Sets up the window, restores saved state, finds the views, starts music, starts the ad SDK
	 * setup and wires every control. The order matters: views must exist before updateUi, and
	 * sound settings must be restored before updateMusic.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets the layout draw under the system bars, and with the flags below hides navigation in
		// sticky immersive mode and keeps the screen on while this activity is visible.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Must come before any findViewById call, because the lookups below search this inflated
		// layout.
		setContentView(R.layout.activity_main);

		prefs = new Prefs(this);
		soundSettings = new SoundManager(this);
		ui.moneyText = findViewById(R.id.text_balance_money);
		ui.energyText = findViewById(R.id.text_balance_energy);
		ui.clickButton = findViewById(R.id.button_click);
		ui.helmetImage = findViewById(R.id.image_product_1);
		ui.helmetText = findViewById(R.id.text_product_1);
		ui.helmetBuyButton = findViewById(R.id.button_buy_1);
		ui.rocketImage = findViewById(R.id.image_product_2);
		ui.rocketText = findViewById(R.id.text_product_2);
		ui.rocketBuyButton = findViewById(R.id.button_buy_2);
		ui.sputnikImage = findViewById(R.id.image_product_3);
		ui.sputnikText = findViewById(R.id.text_product_3);
		ui.sputnikBuyButton = findViewById(R.id.button_buy_3);
		ui.satelliteImage = findViewById(R.id.image_product_4);
		ui.satelliteText = findViewById(R.id.text_product_4);
		ui.satelliteBuyButton = findViewById(R.id.button_buy_4);
		ui.shuttleImage = findViewById(R.id.image_product_5);
		ui.shuttleText = findViewById(R.id.text_product_5);
		ui.shuttleBuyButton = findViewById(R.id.button_buy_5);
		ui.asteroidsImage = findViewById(R.id.image_product_6);
		ui.asteroidsText = findViewById(R.id.text_product_6);
		ui.asteroidsBuyButton = findViewById(R.id.button_buy_6);
		ui.meteorImage = findViewById(R.id.image_product_7);
		ui.meteorText = findViewById(R.id.text_product_7);
		ui.meteorBuyButton = findViewById(R.id.button_buy_7);
		ui.helmetBuyMaxButton = findViewById(R.id.button_buy_max_1);
		ui.rocketBuyMaxButton = findViewById(R.id.button_buy_max_2);
		ui.sputnikBuyMaxButton = findViewById(R.id.button_buy_max_3);
		ui.satelliteBuyMaxButton = findViewById(R.id.button_buy_max_4);
		ui.shuttleBuyMaxButton = findViewById(R.id.button_buy_max_5);
		ui.asteroidsBuyMaxButton = findViewById(R.id.button_buy_max_6);
		ui.meteorBuyMaxButton = findViewById(R.id.button_buy_max_7);
		ui.multiplierBuyButton = findViewById(R.id.button_buy_multiplier);
		ui.multiplierBuyMaxButton = findViewById(R.id.button_buy_multiplier_max);
		ui.helmetQuantityText = findViewById(R.id.text_quantity_1);
		ui.rocketQuantityText = findViewById(R.id.text_quantity_2);
		ui.sputnikQuantityText = findViewById(R.id.text_quantity_3);
		ui.satelliteQuantityText = findViewById(R.id.text_quantity_4);
		ui.shuttleQuantityText = findViewById(R.id.text_quantity_5);
		ui.asteroidsQuantityText = findViewById(R.id.text_quantity_6);
		ui.meteorQuantityText = findViewById(R.id.text_quantity_7);
		ui.multiplierText = findViewById(R.id.text_balance_multiplier);
		ui.moneyGenerateCheckBox = findViewById(R.id.check_money_generate);
		ui.autoAdsButton = findViewById(R.id.button_money_ads_auto);
		ui.resetGameButton = findViewById(R.id.button_reset_game);
		ui.resetGameText = findViewById(R.id.text_reset_game);
		ui.resetsText = findViewById(R.id.text_balance_resets);
		ui.resetsXText = findViewById(R.id.text_balance_resets_x);
		ui.resetsNameText = findViewById(R.id.text_balance_resets_name);
		ui.multiplierXText = findViewById(R.id.text_balance_multiplier_x);
		ui.multiplierNameText = findViewById(R.id.text_balance_multiplier_name);
		ui.nuclearImage = findViewById(R.id.image_product_especiais_1);
		ui.nuclearText = findViewById(R.id.text_product_especiais_1);
		ui.nuclearBuyButton = findViewById(R.id.button_buy_especiais_1);
		ui.nuclearQuantityText = findViewById(R.id.text_quantity_especiais_1);
		ui.sustainableImage = findViewById(R.id.image_product_especiais_2);
		ui.sustainableText = findViewById(R.id.text_product_especiais_2);
		ui.sustainableBuyButton = findViewById(R.id.button_buy_especiais_2);
		ui.sustainableQuantityText = findViewById(R.id.text_quantity_especiais_2);
		ui.planetImage = findViewById(R.id.image_product_especiais_3);
		ui.planetText = findViewById(R.id.text_product_especiais_3);
		ui.planetBuyButton = findViewById(R.id.button_buy_especiais_3);
		ui.planetQuantityText = findViewById(R.id.text_quantity_especiais_3);
		ui.prosperityText = findViewById(R.id.text_prosperity);
		ui.soundOnButton = findViewById(R.id.soundOn);
		ui.soundOffButton = findViewById(R.id.soundOff);
		ui.musicOnButton = findViewById(R.id.musicOn);
		ui.musicOffButton = findViewById(R.id.musicOff);
		ui.layoutBottom = findViewById(R.id.linear_bottom);
		ui.senaGameText = findViewById(R.id.senaGameText);
		ui.senaPicker1 = findViewById(R.id.senaNumber1);
		ui.senaPicker2 = findViewById(R.id.senaNumber2);
		ui.senaPicker3 = findViewById(R.id.senaNumber3);
		ui.senaPicker4 = findViewById(R.id.senaNumber4);
		ui.senaPicker5 = findViewById(R.id.senaNumber5);
		ui.senaPicker6 = findViewById(R.id.senaNumber6);
		ui.confirmarJogo = findViewById(R.id.confirmarSena);
		ui.reiniciarJogo = findViewById(R.id.reiniciarSena);
		ui.layoutPickers = findViewById(R.id.layout_picker);
		ui.startPanel = findViewById(R.id.startPanel);
		ui.resetPanel = findViewById(R.id.resetPanel);
		// All six number pickers take values from 1 to 60 inclusive.
		ui.senaPicker1.setMinValue(1);
		ui.senaPicker1.setMaxValue(60);
		ui.senaPicker2.setMinValue(1);
		ui.senaPicker2.setMaxValue(60);
		ui.senaPicker3.setMinValue(1);
		ui.senaPicker3.setMaxValue(60);
		ui.senaPicker4.setMinValue(1);
		ui.senaPicker4.setMaxValue(60);
		ui.senaPicker5.setMinValue(1);
		ui.senaPicker5.setMaxValue(60);
		ui.senaPicker6.setMinValue(1);
		ui.senaPicker6.setMaxValue(60);

		// Restores the saved values. The defaults are 0 for both balances and 1 for the music and
		// sound switches.
		gameState.secondaryBalance = prefs.preferences.getFloat("energyKey", 0.0f);
		// addBalance adds the saved money to the balance already held in gameState instead of
		// replacing it.
		gameState.addBalance(prefs.preferences.getFloat("moneyKey", 0.0f));
		// The saved multiplier is read only when the current in-memory multiplier is positive.
		// Otherwise it becomes 1.
		gameState.multiplier = gameState.multiplier > 0 ? prefs.preferences.getLong("multiplierKey", 1L) : 1L;
		// The level is increased by the stored "newKey" value, or by 1 when nothing is stored. For
		// example, a level of 0 with no stored value becomes 1, which updateUi shows as 0 resets.
		gameState.level = gameState.level + prefs.preferences.getInt("newKey", 1);
		// Each saved count is added to the Upgrade's current count through addCount.
		helmet.addCount(prefs.getLongValue(helmet.name));
		rocket.addCount(prefs.getLongValue(rocket.name));
		sputnik.addCount(prefs.getLongValue(sputnik.name));
		satellite.addCount(prefs.getLongValue(satellite.name));
		shuttle.addCount(prefs.getLongValue(shuttle.name));
		asteroids.addCount(prefs.getLongValue(asteroids.name));
		meteor.addCount(prefs.getLongValue(meteor.name));
		sustainableEnergy.addCount(prefs.getLongValue(sustainableEnergy.name));
		nuclearEnergy.addCount(prefs.getLongValue(nuclearEnergy.name));
		planetEarth.addCount(prefs.getLongValue(planetEarth.name));

		// Descriptions are set here rather than in the field initializers, because resources can
		// only be reached once the activity has its context, and field initializers run before
		// that.
		helmet.description = getResources().getString(R.string.astronaut_helmet);
		rocket.description = getResources().getString(R.string.rocket_ship);
		sputnik.description = getResources().getString(R.string.sputnik);
		satellite.description = getResources().getString(R.string.satellite);
		shuttle.description = getResources().getString(R.string.space_shuttle);
		asteroids.description = getResources().getString(R.string.asteroids);
		meteor.description = getResources().getString(R.string.meteor);
		sustainableEnergy.description = getResources().getString(R.string.sustainable_energy);
		nuclearEnergy.description = getResources().getString(R.string.nuclear_energy);
		planetEarth.description = getResources().getString(R.string.planet_earth);

		// A missing key means enabled (1), so a fresh install starts with sound and music on.
		soundSettings.setSoundEnabled(prefs.preferences.getInt("muteKey", 1));
		soundSettings.setMusicEnabled(prefs.preferences.getInt("muteMusicKey", 1));

		// The gradient runs from the origin to the measured title width and the text height. CLAMP
		// repeats the edge colours beyond that box, so the whole title is tinted even if the
		// measurement is short.
		float x = ui.prosperityText.getPaint().measureText(getString(R.string.app_name));
		Shader textShader = new LinearGradient(0, 0, x, ui.prosperityText.getTextSize(),
				new int[]{
						Color.parseColor("#dab2fb"),
						Color.parseColor("#BB86FC"),},
				null, Shader.TileMode.CLAMP);
		ui.prosperityText.getPaint().setShader(textShader);

		float y = ui.resetGameText.getPaint().measureText(getString(R.string.unlock_reset));
		Shader textShader1 = new LinearGradient(0, 0, y, ui.resetGameText.getTextSize(),
				new int[]{
						Color.parseColor("#fdfcfb"),
						Color.parseColor("#e2d1c3"),},
				null, Shader.TileMode.CLAMP);
		ui.resetGameText.getPaint().setShader(textShader1);

		// Runs after the sound settings are restored, so the player is created and then started or
		// paused according to the saved music choice.
		updateMusic();

		// A 60-second countdown with one tick per second. When it ends it stops autoAdsRunnable
		// and makes the auto button clickable again. Ticks only lower secondsLeft; the label is
		// redrawn by autoAdsRunnable.
		ui.autoAdsTimer = new CountDownTimer(60_000L, 1000) {
			@Override
			public void onFinish() {
				secondsLeft = 60;
				handler.removeCallbacks(autoAdsRunnable);
				ui.autoAdsButton.setText(getString(R.string.money_auto_45s));
				ui.autoAdsButton.setClickable(true);
				ui.autoAdsButton.setEnabled(true);
			}
			@Override
			public void onTick(long millisUntilFinished) {
				secondsLeft--;
			}
		};

		// A single listener object serves all three branches below: it is queued, called at once,
		// or queued while setup starts.
		final AdLoadedListener listener = new AdLoadedListener(MainActivity.this);

		// Everything under the lock on instance.c_4 decides between three cases. If instance.e is
		// set, the listener is only added to b_4. Otherwise, if instance.f is set, it is called
		// immediately with instance.c(). Otherwise instance.e is set, the listener is added, and
		// the setup steps run. A RemoteException during setup is logged and leaves instance.e set.
		bq instance = bq.a();
		synchronized (instance.c_4) {
			if (instance.e) {
				bq.a().b_4.add(listener);
			} else if (instance.f) {
				listener.onInitializationComplete(instance.c());
			} else {
				instance.e = true;
				bq.a().b_4.add(listener);
				try {
					// Creates the shared j10 only when the static slot is still empty.
					if (j10.a == null) {
						j10.a = new j10();
					}
					j10.a.a(this, null);
					instance.d(this);
					instance.d.e1(new aq(instance));
					instance.d.p0(new o10());
					instance.d.b();
					instance.d.k0(null, ObjectWrapper.wrap(null));
					Objects.requireNonNull(instance.g);
					Objects.requireNonNull(instance.g);
					nr.a(this);
					fr<Boolean> initFlag = nr.c3;
					// When the flag read through mn.a.d is false and instance.b() does not end in
					// "0", a message is logged, instance.h is replaced, and a yp task carrying the
					// listener is posted through hb0.a.
					if (!mn.a.d.a(initFlag).booleanValue() && !instance.b().endsWith("0")) {
						c.b.b.a.b.l.a_2.h2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						instance.h = new zp(instance);
						hb0.a.post(new yp(instance, listener));
					}
				} catch (RemoteException e) {
					c.b.b.a.b.l.a_2.z2("MobileAdsSettingManager initialization failed", e);
				}
			}
		}

		// Draws the restored state once, before the buy buttons get their text and listeners
		// below.
		updateUi();

		// Each product row shows its image and description, and uses the Upgrade's multiplier,
		// formatted as money, as its buy button label. The same pattern repeats for every product.
		ui.helmetImage.setImageResource(helmet.imageResource);
		ui.helmetText.setText(String.format("%s", helmet.description));
		ui.helmetBuyButton.setText(String.format("%s", moneyFormatter.format(helmet.multiplier)));
		ui.helmetBuyButton.setOnClickListener(new HelmetBuyListener(MainActivity.this));
		ui.helmetBuyMaxButton.setOnClickListener(new HelmetBuyMaxListener(MainActivity.this));

		ui.rocketImage.setImageResource(rocket.imageResource);
		ui.rocketText.setText(String.format("%s", rocket.description));
		ui.rocketBuyButton.setText(String.format("%s", moneyFormatter.format(rocket.multiplier)));
		ui.rocketBuyButton.setOnClickListener(new RocketBuyListener(MainActivity.this));
		ui.rocketBuyMaxButton.setOnClickListener(new RocketBuyMaxListener(MainActivity.this));

		ui.sputnikImage.setImageResource(sputnik.imageResource);
		ui.sputnikText.setText(String.format("%s", sputnik.description));
		ui.sputnikBuyButton.setText(String.format("%s", moneyFormatter.format(sputnik.multiplier)));
		ui.sputnikBuyButton.setOnClickListener(new SputnikBuyListener(MainActivity.this));
		ui.sputnikBuyMaxButton.setOnClickListener(new SputnikBuyMaxListener(MainActivity.this));

		ui.satelliteImage.setImageResource(satellite.imageResource);
		ui.satelliteText.setText(String.format("%s", satellite.description));
		ui.satelliteBuyButton.setText(String.format("%s", moneyFormatter.format(satellite.multiplier)));
		ui.satelliteBuyButton.setOnClickListener(new SatelliteBuyListener(MainActivity.this));
		ui.satelliteBuyMaxButton.setOnClickListener(new SatelliteBuyMaxListener(MainActivity.this));

		ui.shuttleImage.setImageResource(shuttle.imageResource);
		ui.shuttleText.setText(String.format("%s", shuttle.description));
		ui.shuttleBuyButton.setText(String.format("%s", moneyFormatter.format(shuttle.multiplier)));
		ui.shuttleBuyButton.setOnClickListener(new ShuttleBuyListener(MainActivity.this));
		ui.shuttleBuyMaxButton.setOnClickListener(new ShuttleBuyMaxListener(MainActivity.this));


		ui.asteroidsImage.setImageResource(asteroids.imageResource);
		ui.asteroidsText.setText(String.format("%s", asteroids.description));
		ui.asteroidsBuyButton.setText(String.format("%s", moneyFormatter.format(asteroids.multiplier)));
		ui.asteroidsBuyButton.setOnClickListener(new AsteroidsBuyListener(MainActivity.this));
		ui.asteroidsBuyMaxButton.setOnClickListener(new AsteroidsBuyMaxListener(MainActivity.this));

		ui.meteorImage.setImageResource(meteor.imageResource);
		ui.meteorText.setText(String.format("%s", meteor.description));
		ui.meteorBuyButton.setText(String.format("%s", moneyFormatter.format(meteor.multiplier)));
		ui.meteorBuyButton.setOnClickListener(new MeteorBuyListener(MainActivity.this));
		ui.meteorBuyMaxButton.setOnClickListener(new MeteorBuyMaxListener(MainActivity.this));

		// The special products get a single buy button each, with no buy-max listener.
		ui.nuclearImage.setImageResource(nuclearEnergy.imageResource);
		ui.nuclearText.setText(String.format("%s", nuclearEnergy.description));
		ui.nuclearBuyButton.setText(String.format("%s", moneyFormatter.format(nuclearEnergy.multiplier)));
		ui.nuclearBuyButton.setOnClickListener(new NuclearEnergyBuyListener(MainActivity.this));

		ui.sustainableImage.setImageResource(sustainableEnergy.imageResource);
		ui.sustainableText.setText(String.format("%s", sustainableEnergy.description));
		ui.sustainableBuyButton.setText(String.format("%s", moneyFormatter.format(sustainableEnergy.multiplier)));
		ui.sustainableBuyButton.setOnClickListener(new SustainableEnergyBuyListener(MainActivity.this));

		ui.planetImage.setImageResource(planetEarth.imageResource);
		ui.planetText.setText(String.format("%s", planetEarth.description));
		ui.planetBuyButton.setText(String.format("%s", moneyFormatter.format(planetEarth.multiplier)));
		ui.planetBuyButton.setOnClickListener(new PlanetEarthBuyListener(MainActivity.this));

		// The main button and every buy button hand this activity to a listener object, which
		// receives it as its only constructor argument.
		ui.clickButton.setOnClickListener(new CollectListener(MainActivity.this));
		ui.autoAdsButton.setOnClickListener(new RewardedAdListener(MainActivity.this));

		// Only one of each on/off pair is visible, as chosen in updateUi. The button shown while a
		// feature is on is wired to switch it off, and the one shown while it is off is wired to
		// switch it on.
		ui.soundOnButton.setOnClickListener(new SoundOffListener(MainActivity.this));
		ui.soundOffButton.setOnClickListener(new SoundOnListener(MainActivity.this));
		ui.musicOnButton.setOnClickListener(new PauseMusicListener(MainActivity.this));
		// Turns music back on, restarts playback through updateMusic, and redraws so the music
		// buttons swap visibility.
		ui.musicOffButton.setOnClickListener(view -> {
			soundSettings.setMusicEnabled(1);
			updateMusic();
			super.onResume();
			updateMusic();
			updateUi();
		});

		ui.multiplierBuyButton.setOnClickListener(new MultiplierBuyListener(MainActivity.this));
		ui.multiplierBuyMaxButton.setOnClickListener(new MultiplierBuyMaxListener(MainActivity.this));
		ui.moneyGenerateCheckBox.setOnClickListener(new GenerateToggleListener(MainActivity.this));
	}

	@Override
	public void onStop() {
		// Saves first, then releases the player. Setting the field to null makes the next
		// updateMusic, called from onResume, create a new player instead of using a released one.
		super.onStop();
		saveState();
		if (musicPlayer != null) {
			musicPlayer.release();
			musicPlayer = null;
		}
	}

	/**
	 * Plain holder for the views of activity_main plus the auto-pay timer. Its fields stay null
	 * until onCreate assigns them.
	 */
	public static class UiViews {
		public TextView moneyText;
		public TextView energyText;
		public Button clickButton;
		public ImageView helmetImage;
		public TextView helmetText;
		public Button helmetBuyButton;
		public ImageView rocketImage;
		public TextView rocketText;
		public Button rocketBuyButton;
		public ImageView sputnikImage;
		public TextView sputnikText;
		public Button sputnikBuyButton;
		public ImageView satelliteImage;
		public TextView satelliteText;
		public Button satelliteBuyButton;
		public ImageView shuttleImage;
		public TextView shuttleText;
		public Button shuttleBuyButton;
		public ImageView asteroidsImage;
		public TextView asteroidsText;
		public Button asteroidsBuyButton;
		public ImageView meteorImage;
		public TextView meteorText;
		public Button meteorBuyButton;
		public Button helmetBuyMaxButton;
		public Button rocketBuyMaxButton;
		public Button sputnikBuyMaxButton;
		public Button satelliteBuyMaxButton;
		public Button shuttleBuyMaxButton;
		public Button asteroidsBuyMaxButton;
		public Button meteorBuyMaxButton;
		public Button multiplierBuyButton;
		public Button multiplierBuyMaxButton;
		public TextView helmetQuantityText;
		public TextView rocketQuantityText;
		public TextView sputnikQuantityText;
		public TextView satelliteQuantityText;
		public TextView shuttleQuantityText;
		public TextView asteroidsQuantityText;
		public TextView meteorQuantityText;
		public TextView multiplierText;
		public CheckBox moneyGenerateCheckBox;
		public Button autoAdsButton;
		public Button resetGameButton;
		public TextView resetGameText;
		public TextView resetsText;
		public TextView resetsXText;
		public TextView resetsNameText;
		public TextView multiplierXText;
		public TextView multiplierNameText;
		public ImageView nuclearImage;
		public TextView nuclearText;
		public Button nuclearBuyButton;
		public TextView nuclearQuantityText;
		public ImageView sustainableImage;
		public TextView sustainableText;
		public Button sustainableBuyButton;
		public TextView sustainableQuantityText;
		public ImageView planetImage;
		public TextView planetText;
		public Button planetBuyButton;
		public TextView planetQuantityText;
		public TextView prosperityText;
		public Button soundOnButton;
		public Button soundOffButton;
		public Button musicOnButton;
		public Button musicOffButton;
		/**
		 * Assigned in onCreate. This object, not the activity, holds the timer, so the listeners
		 * that start it reach it through ui.
		 */
		public CountDownTimer autoAdsTimer;
		public LinearLayout layoutBottom;
		public LinearLayout layoutPickers;
		public LinearLayout startPanel;
		public LinearLayout resetPanel;
		public TextView senaGameText;
		/**
		 * The six pickers share the 1 to 60 range set in onCreate.
		 */
		public NumberPicker senaPicker1;
		public NumberPicker senaPicker2;
		public NumberPicker senaPicker3;
		public NumberPicker senaPicker4;
		public NumberPicker senaPicker5;
		public NumberPicker senaPicker6;
		public Button confirmarJogo;
		public Button reiniciarJogo;
		public AdView adView;
	}

	/**
	 * Rebuilds every visible number from current state and recomputes locks, button visibility and
	 * font sizes. It takes no arguments and reads only fields, so calling it twice in a row gives
	 * the same screen.
	 */
	@SuppressLint("DefaultLocale")
	public void updateUi() {
		ui.moneyText.setText(String.format("%s", moneyFormatter.format(gameState.balance)));
		ui.energyText.setText(String.format("%s", moneyFormatter.format(gameState.secondaryBalance)));
		// Shows the level minus 1 as the reset count, so a level of 3 is shown as 2 resets.
		ui.resetsText.setText(String.format("%s", countFormatter.format(gameState.level - 1)));
		ui.helmetQuantityText.setText(String.format("x%s", countFormatter.format(helmet.count)));
		ui.rocketQuantityText.setText(String.format("x%s", countFormatter.format(rocket.count)));
		ui.sputnikQuantityText.setText(String.format("x%s", countFormatter.format(sputnik.count)));
		ui.satelliteQuantityText.setText(String.format("x%s", countFormatter.format(satellite.count)));
		ui.shuttleQuantityText.setText(String.format("x%s", countFormatter.format(shuttle.count)));
		ui.asteroidsQuantityText.setText(String.format("x%s", countFormatter.format(asteroids.count)));
		ui.meteorQuantityText.setText(String.format("x%s", countFormatter.format(meteor.count)));
		ui.nuclearQuantityText.setText(String.format("x%s", countFormatter.format(nuclearEnergy.count)));
		ui.sustainableQuantityText.setText(String.format("x%s", countFormatter.format(sustainableEnergy.count)));
		ui.planetQuantityText.setText(String.format("x%s", countFormatter.format(planetEarth.count)));
		ui.multiplierText.setText(String.format("%s", countFormatter.format(gameState.multiplier)));
		// The buy-max multiplier label shows how many steps the current balance can afford and
		// what those steps cost. A second line holds the price, as "x5\n$1,200".
		ui.multiplierBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(gameState.getAffordableCount(gameState.balance)),
				countFormatter.format(gameState.getCostFor(gameState.getAffordableCount(gameState.balance)))));
		// Shows the price of a single multiplier step, taken from gameState.getRate().
		ui.multiplierBuyButton.setText(String.format("%s $%s", getString(R.string.x1multiplier), countFormatter.format(gameState.getRate())));

		// For each chain product, computeCount gives how many the balance can buy, and
		// computeTotal prices exactly that many. The label pairs the two on two lines.
		ui.helmetBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(helmet.computeCount(gameState.balance)),
				moneyFormatter.format(helmet.computeTotal(
						helmet.computeCount(gameState.balance)))));
		ui.rocketBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(rocket.computeCount(gameState.balance)),
				moneyFormatter.format(rocket.computeTotal(
						rocket.computeCount(gameState.balance)))));
		ui.sputnikBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(sputnik.computeCount(gameState.balance)),
				moneyFormatter.format(sputnik.computeTotal(
						sputnik.computeCount(gameState.balance)))));
		ui.satelliteBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(satellite.computeCount(gameState.balance)),
				moneyFormatter.format(satellite.computeTotal(
						satellite.computeCount(gameState.balance)))));
		ui.shuttleBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(shuttle.computeCount(gameState.balance)),
				moneyFormatter.format(shuttle.computeTotal(
						shuttle.computeCount(gameState.balance)))));
		ui.asteroidsBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(asteroids.computeCount(gameState.balance)),
				moneyFormatter.format(asteroids.computeTotal(
						asteroids.computeCount(gameState.balance)))));
		ui.meteorBuyMaxButton.setText(String.format("x%s\n$%s",
				countFormatter.format(meteor.computeCount(gameState.balance)),
				moneyFormatter.format(meteor.computeTotal(
						meteor.computeCount(gameState.balance)))));

		// Each product stays locked until at least one of the previous product is owned
		if (helmet.count <= 0) {
			ui.rocketBuyButton.setEnabled(false);
			ui.rocketBuyMaxButton.setEnabled(false);
			ui.rocketText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.rocketQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.rocketImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.rocketBuyButton.setEnabled(true);
			ui.rocketBuyMaxButton.setEnabled(true);
			ui.rocketText.setTextColor(getResources().getColor(R.color.white));
			ui.rocketQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.rocketImage.clearColorFilter();
		}
		if (rocket.count <= 0) {
			ui.sputnikBuyButton.setEnabled(false);
			ui.sputnikBuyMaxButton.setEnabled(false);
			ui.sputnikText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.sputnikQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.sputnikImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.sputnikBuyButton.setEnabled(true);
			ui.sputnikBuyMaxButton.setEnabled(true);
			ui.sputnikText.setTextColor(getResources().getColor(R.color.white));
			ui.sputnikQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.sputnikImage.clearColorFilter();
		}
		if (sputnik.count <= 0) {
			ui.satelliteBuyButton.setEnabled(false);
			ui.satelliteBuyMaxButton.setEnabled(false);
			ui.satelliteText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.satelliteQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.satelliteImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.satelliteBuyButton.setEnabled(true);
			ui.satelliteBuyMaxButton.setEnabled(true);
			ui.satelliteText.setTextColor(getResources().getColor(R.color.white));
			ui.satelliteQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.satelliteImage.clearColorFilter();
		}
		if (satellite.count <= 0) {
			ui.shuttleBuyButton.setEnabled(false);
			ui.shuttleBuyMaxButton.setEnabled(false);
			ui.shuttleText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.shuttleQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.shuttleImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.shuttleBuyButton.setEnabled(true);
			ui.shuttleBuyMaxButton.setEnabled(true);
			ui.shuttleText.setTextColor(getResources().getColor(R.color.white));
			ui.shuttleQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.shuttleImage.clearColorFilter();
		}
		if (shuttle.count <= 0) {
			ui.asteroidsBuyButton.setEnabled(false);
			ui.asteroidsBuyMaxButton.setEnabled(false);
			ui.asteroidsText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.asteroidsQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.asteroidsImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.asteroidsBuyButton.setEnabled(true);
			ui.asteroidsBuyMaxButton.setEnabled(true);
			ui.asteroidsText.setTextColor(getResources().getColor(R.color.white));
			ui.asteroidsQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.asteroidsImage.clearColorFilter();
		}
		if (asteroids.count <= 0) {
			ui.meteorBuyButton.setEnabled(false);
			ui.meteorBuyMaxButton.setEnabled(false);
			ui.meteorText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.meteorQuantityText.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
			ui.meteorImage.setColorFilter(Color.argb(128, 0, 0, 0));
		} else {
			ui.meteorBuyButton.setEnabled(true);
			ui.meteorBuyMaxButton.setEnabled(true);
			ui.meteorText.setTextColor(getResources().getColor(R.color.white));
			ui.meteorQuantityText.setTextColor(getResources().getColor(R.color.white));
			ui.meteorImage.clearColorFilter();
		}

		// Sound on shows soundOnButton and hides soundOffButton, and sound off does the reverse,
		// so exactly one of the pair is visible at a time. The music pair below follows the same
		// rule.
		if (soundSettings.getSoundEnabled() == 1) {
			ui.soundOnButton.setVisibility(View.VISIBLE);
			ui.soundOffButton.setVisibility(View.GONE);
		} else {
			ui.soundOnButton.setVisibility(View.GONE);
			ui.soundOffButton.setVisibility(View.VISIBLE);
		}
		if (soundSettings.getMusicEnabled() == 1) {
			ui.musicOnButton.setVisibility(View.VISIBLE);
			ui.musicOffButton.setVisibility(View.GONE);
		} else {
			ui.musicOnButton.setVisibility(View.GONE);
			ui.musicOffButton.setVisibility(View.VISIBLE);
		}

		// The reset button is active only when every chain product has a count of at least
		// 1,000,000. Otherwise it stays visible but disabled, with the unlock text shown beside
		// it.
		if (helmet.count >= 1_000_000 &&
				helmet.count >= 1_000_000 &&
				rocket.count >= 1_000_000 &&
				sputnik.count >= 1_000_000 &&
				satellite.count >= 1_000_000 &&
				shuttle.count >= 1_000_000 &&
				asteroids.count >= 1_000_000 &&
				meteor.count >= 1_000_000) {
			ui.resetGameText.setVisibility(View.GONE);
			ui.resetGameButton.setVisibility(View.VISIBLE);
			ui.resetGameButton.setEnabled(true);
			ui.resetGameButton.setClickable(true);
			ui.resetGameButton.setTextColor(getResources().getColor(R.color.purple_200));
			// A new ResetGameListener is attached each time updateUi runs while the reset is
			// unlocked.
			ui.resetGameButton.setOnClickListener(new ResetGameListener(MainActivity.this));
		} else {
			ui.resetGameText.setVisibility(View.VISIBLE);
			ui.resetGameButton.setVisibility(View.VISIBLE);
			ui.resetGameButton.setEnabled(false);
			ui.resetGameButton.setClickable(false);
			ui.resetGameButton.setTextColor(getResources().getColor(android.R.color.tertiary_text_dark));
		}

		// Balance labels shrink as values grow: 15sp below 1e9, and 12sp once either balance
		// reaches 1e9. They drop to 10sp only when both balances are at least 2.1474836e9. For
		// example, money at 3e9 with energy at 5e8 gives 12sp.
		if ((gameState.secondaryBalance >= 1.0E9f) || (gameState.balance >= 1.0E9f)) {
			ui.moneyText.setTextSize(12);
			ui.energyText.setTextSize(12);
			if (gameState.secondaryBalance >= 2.1474836E9f && (gameState.balance >= 2.1474836E9f)) {
				ui.moneyText.setTextSize(10);
				ui.energyText.setTextSize(10);
			}
		} else {
			ui.moneyText.setTextSize(15);
			ui.energyText.setTextSize(15);
		}

		// The multiplier buttons go from 12sp to 10sp once the step price or the buy-max cost
		// reaches 100,000, and to 8sp at 999,999. In this branch the multiplier and reset labels
		// change size only at a multiplier of 500,000 (12sp) or 10,000,000 (10sp). Otherwise they
		// keep whatever size they were last given.
		if (gameState.getRate() >= 100000.0f || gameState.getCostFor(gameState.getAffordableCount(gameState.balance)) >= 100000.0f) {
			ui.multiplierBuyButton.setTextSize(10);
			ui.multiplierBuyMaxButton.setTextSize(10);
			if (gameState.multiplier >= 500_000) {
				ui.multiplierText.setTextSize(12);
				ui.resetsText.setTextSize(12);
				ui.resetsXText.setTextSize(12);
				ui.resetsNameText.setTextSize(12);
				ui.multiplierXText.setTextSize(12);
				ui.multiplierNameText.setTextSize(12);
			}
			if (gameState.getRate() >= 999999.0f || gameState.getCostFor(gameState.getAffordableCount(gameState.balance)) >= 999999.0f) {
				ui.multiplierBuyButton.setTextSize(8);
				ui.multiplierBuyMaxButton.setTextSize(8);
			}
			if (gameState.multiplier >= 10_000_000) {
				ui.multiplierText.setTextSize(10);
				ui.resetsText.setTextSize(10);
				ui.resetsXText.setTextSize(10);
				ui.resetsNameText.setTextSize(10);
				ui.multiplierXText.setTextSize(10);
				ui.multiplierNameText.setTextSize(10);
			}
		} else {
			ui.multiplierBuyButton.setTextSize(12);
			ui.multiplierBuyMaxButton.setTextSize(12);
			ui.multiplierText.setTextSize(15);
			ui.resetsText.setTextSize(15);
			ui.resetsXText.setTextSize(15);
			ui.resetsNameText.setTextSize(15);
			ui.multiplierXText.setTextSize(15);
			ui.multiplierNameText.setTextSize(15);
		}
	}

	/**
	 * Builds an ad request, then asks the loader's service to fetch an interstitial. The result
	 * arrives through the callback below: success stores the ad and attaches its full-screen
	 * listener, and failure clears interstitialAd. If loader.a is null, no request is sent and
	 * neither callback runs.
	 */
	public final void loadInterstitialAd() {
		final up request = new up();
		request.d.add("YOUR_TEST_DEVICE_ID");
		final vp adRequest = new vp(request);

		InterstitialAdLoadCallback adLoadCallback = new InterstitialHost() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("--->AdMob", loadAdError.getMessage());
				interstitialAd = null;
				Log.d("--->AdMob", "onAdFailedToLoad");
			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {
				interstitialAd = ad;
				Log.d("--->AdMob", "Ad was loaded.");
				interstitialAd.setFullScreenContentCallback(new InterstitialAdListener(this));
			}
		};

		// Each check throws with its message if its argument is null, before any loader is built.
		Preconditions.checkNotNull(this, "Context cannot be null.");
		Preconditions.checkNotNull("YOUR_AD_UNIT_ID", "AdUnitId cannot be null.");
		Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");
		d80 loader = new d80(this, "YOUR_AD_UNIT_ID");
		try {
			u70 service = loader.a;
			if (service != null) {
				service.P3(lm.a.a(loader.b, adRequest), new h80(adLoadCallback, loader));
			}
		} catch (RemoteException e) {
			c.b.b.a.b.l.a_2.F2("#007 Could not call remote method.", e);
		}
	}

	/**
	 * The interstitial load callback, which hands InterstitialAdListener its activity.
	 */
	public abstract class InterstitialHost extends InterstitialAdLoadCallback {
		/**
		 * Inside the anonymous callback, this refers to the callback, not the activity. This field
		 * gives InterstitialAdListener the outer MainActivity.
		 */
		public final MainActivity activity = MainActivity.this;
	}

	/**
	 * Auto-pay loop. Each run adds the multiplier to the money balance and the level to the energy
	 * balance, then redraws and reposts itself after 100 ms. It keeps running until autoAdsTimer's
	 * onFinish removes it from the handler.
	 */
	public Runnable autoAdsRunnable = new Runnable() {
		@SuppressLint({"DefaultLocale", "ResourceAsColor"})
		@Override
		public void run() {
			gameState.addBalance(gameState.multiplier);
			gameState.secondaryBalance += gameState.level;
			updateUi();
			// Shows the seconds left, kept by the timer, next to the amount paid per 100 ms.
			ui.autoAdsButton.setText(String.format("%ss +$%s %s %s %s", secondsLeft, moneyFormatter.format(gameState.multiplier), getString(R.string.per), 100, getString(R.string.milliseconds)));
			handler.postDelayed(this, 100L);
		}
	};

	/**
	 * Sums count times multiplier divided by 10000 for the seven chain products only. For example,
	 * 3 units with a multiplier of 100 give 3 × 0.01 = 0.03 per 10 ms tick.
	 */
	public float calculateIncomePerTick() {
		float helmetIncome = helmet.count * (helmet.multiplier / 10000);
		float rocketIncome = rocket.count * (rocket.multiplier / 10000);
		float sputnikIncome = sputnik.count * (sputnik.multiplier / 10000);
		float satelliteIncome = satellite.count * (satellite.multiplier / 10000);
		float shuttleIncome = shuttle.count * (shuttle.multiplier / 10000);
		float asteroidsIncome = asteroids.count * (asteroids.multiplier / 10000);
		float meteorIncome = meteor.count * (meteor.multiplier / 10000);
		return helmetIncome + rocketIncome + sputnikIncome + satelliteIncome + shuttleIncome + asteroidsIncome + meteorIncome;
	}

	@Override
	public void onDestroy() {
		// Saves again on destroy. The values written here are the same ones saved on pause and
		// stop.
		super.onDestroy();
		saveState();
	}

	@Override
	public void onPause() {
		// Saves on every pause, so leaving the screen by any route keeps the current progress.
		super.onPause();
		saveState();
	}

	@Override
	public void onRestart() {
		// Runs after onStop when the user comes back. It saves the state again before onStart and
		// onResume run.
		super.onRestart();
		saveState();
	}

	@Override
	public void onResume() {
		// Restarts or pauses music on return. After onStop has released the player, this call
		// creates a new one.
		super.onResume();
		updateMusic();
	}

	/**
	 * Creates the looping player only when none exists, then starts it when the music switch is 1
	 * and pauses it otherwise. Calling it repeatedly while music is on keeps playback going.
	 */
	public final void updateMusic() {
		if (musicPlayer == null) {
			musicPlayer = MediaPlayer.create(this, R.raw.music_game);
			musicPlayer.setLooping(true);
		}
		if (soundSettings.getMusicEnabled() == 1) {
			musicPlayer.start();
		} else {
			musicPlayer.pause();
		}
	}
}
