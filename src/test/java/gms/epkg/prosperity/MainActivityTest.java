/*
 * Robolectric tests that drive MainActivity through its real buttons and check the game state,
 * labels and saved preferences. Each test gets a freshly set up activity. The helpers pair each
 * main product with its buy and buy-max buttons by index, and setBalances writes both balances and
 * refreshes the UI so that enabled states and labels follow. Timed behaviour is checked by
 * advancing the main looper's clock.
 */
package gms.epkg.prosperity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import app.clicker.SoundManager;
import app.clicker.Upgrade;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The same media stub as in AdsTest, a ten-minute track with no preparation delay, so the
        // music player can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The controller is kept so that one test can pause and stop this activity later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Upgrade[] mainProducts() {
        MainActivity a = activity;
        // The order matters: it matches the button arrays below and the order in which products
        // unlock.
        return new Upgrade[]{a.helmet, a.rocket, a.sputnik, a.satellite, a.shuttle, a.asteroids, a.meteor};
    }

    private Button[] buyButtons() {
        MainActivity.UiViews ui = activity.ui;
        return new Button[]{ui.helmetBuyButton, ui.rocketBuyButton, ui.sputnikBuyButton,
                ui.satelliteBuyButton, ui.shuttleBuyButton, ui.asteroidsBuyButton, ui.meteorBuyButton};
    }

    private Button[] buyMaxButtons() {
        MainActivity.UiViews ui = activity.ui;
        return new Button[]{ui.helmetBuyMaxButton, ui.rocketBuyMaxButton, ui.sputnikBuyMaxButton,
                ui.satelliteBuyMaxButton, ui.shuttleBuyMaxButton, ui.asteroidsBuyMaxButton, ui.meteorBuyMaxButton};
    }

    private void setBalances(float money, float energy) {
        activity.gameState.balance = money;
        activity.gameState.secondaryBalance = energy;
        // updateUi recomputes the button labels and enabled states that the assertions read, such
        // as the buy-max price label.
        activity.updateUi();
    }

    @Test
    public void collectAddsMultiplierAndLevelAndClicks() {
        activity.gameState.multiplier = 3;
        activity.ui.clickButton.performClick();

        // One click pays the multiplier in money and the starting level, 1, in energy; money shows
        // with two decimals.
        assertEquals(3f, activity.gameState.balance, 0f);
        assertEquals(1f, activity.gameState.secondaryBalance, 0f);
        assertEquals("3.00", activity.ui.moneyText.getText().toString());
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click_2));
    }

    @Test
    public void buyOneTakesThePriceAndUnlocksTheNextProduct() {
        Upgrade[] products = mainProducts();
        Button[] buttons = buyButtons();
        for (int i = 0; i < products.length; i++) {
            float price = products[i].multiplier;
            // Before product i is bought, its button is enabled but the next one is not; buying
            // one unlocks the next.
            assertTrue(products[i].name, buttons[i].isEnabled());
            if (i + 1 < products.length) {
                assertFalse(buttons[i + 1].isEnabled());
            }
            // One short of the price, so the click changes nothing.
            setBalances(price - 1, 0);
            buttons[i].performClick();
            assertEquals(0, products[i].count);
            assertEquals(price - 1, activity.gameState.balance, 0f);

            setBalances(price + 5, 0);
            buttons[i].performClick();
            assertEquals(1, products[i].count);
            // Price plus 5 leaves 5; the 0.01 tolerance absorbs float rounding on large prices.
            assertEquals(5f, activity.gameState.balance, 0.01f);
        }
        assertEquals("x1", activity.ui.meteorQuantityText.getText().toString());
    }

    @Test
    public void buyMaxBuysWhatTheBalanceAffords() {
        Upgrade[] products = mainProducts();
        Button[] buttons = buyMaxButtons();
        for (Upgrade product : products) {
            // One of each is owned up front, so every row starts unlocked.
            product.count = 1;
        }
        for (int i = 0; i < products.length; i++) {
            float price = products[i].multiplier;
            // Two and a half times the price affords two: at price 100 the label reads x2 and
            // $200, and 50 is left.
            setBalances(price * 2.5f, 0);
            assertEquals("x2\n$" + activity.moneyFormatter.format(price * 2),
                    buttons[i].getText().toString());
            buttons[i].performClick();
            // Starting from one owned, buying two leaves three.
            assertEquals(products[i].name, 3, products[i].count);
            assertEquals(price * 0.5f, activity.gameState.balance, 0.01f);
        }
    }

    @Test
    public void energyProductsPayIncomeTimesPrice() {
        // Ten thousand helmets give a large income per tick, so the payouts are easy to tell from
        // zero.
        activity.helmet.count = 10_000;
        // Income is read once, before any energy product is bought, and each payout is compared
        // with it to within 1.
        float income = activity.calculateIncomePerTick();
        Upgrade[] products = {activity.nuclearEnergy, activity.sustainableEnergy, activity.planetEarth};
        Button[] buttons = {activity.ui.nuclearBuyButton, activity.ui.sustainableBuyButton, activity.ui.planetBuyButton};
        for (int i = 0; i < products.length; i++) {
            float price = products[i].multiplier;
            // One unit of energy short, so nothing is bought and no money is paid.
            setBalances(0, price - 1);
            buttons[i].performClick();
            assertEquals(0, products[i].count);
            assertEquals(0f, activity.gameState.balance, 0f);

            // Exactly the price in energy is enough and spends all of it.
            setBalances(0, price);
            buttons[i].performClick();
            assertEquals(products[i].name, 1, products[i].count);
            assertEquals(0f, activity.gameState.secondaryBalance, 0f);
            assertEquals(income * price, activity.gameState.balance, 1f);
        }
    }

    @Test
    public void multiplierButtonsBuyOneStepOrAllAffordable() {
        setBalances(199, 0);
        activity.ui.multiplierBuyButton.performClick();
        // 199 is short of the first step, so the multiplier stays at 1.
        assertEquals(1, activity.gameState.multiplier);

        setBalances(200, 0);
        activity.ui.multiplierBuyButton.performClick();
        assertEquals(2, activity.gameState.multiplier);
        assertEquals(0f, activity.gameState.balance, 0f);

        setBalances(1000, 0);
        // From multiplier 2, three more steps cost 900 in all, so 1000 leaves 100 and the
        // multiplier reaches 5.
        assertEquals("x3\n$900", activity.ui.multiplierBuyMaxButton.getText().toString());
        activity.ui.multiplierBuyMaxButton.performClick();
        assertEquals(5, activity.gameState.multiplier);
        assertEquals(100f, activity.gameState.balance, 0f);
    }

    @Test
    public void moneyGenerationBurnsEnergyUntilItRunsOut() {
        activity.helmet.count = 100;
        // Two units of energy and the income of a hundred helmets; the check itself pays 1 at
        // once.
        setBalances(0, 2);
        activity.ui.moneyGenerateCheckBox.performClick();
        assertTrue(activity.ui.moneyGenerateCheckBox.isChecked());
        assertEquals(1f, activity.gameState.balance, 0.001f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Within the next 100 ms the rest of the energy is burned, money reaches 4, and generation
        // turns itself off.
        assertEquals(4f, activity.gameState.balance, 0.001f);
        assertEquals(0f, activity.gameState.secondaryBalance, 0f);
        assertFalse(activity.ui.moneyGenerateCheckBox.isChecked());
        assertEquals(activity.getString(R.string.turn_on_money_generate),
                activity.ui.moneyGenerateCheckBox.getText().toString());
    }

    @Test
    public void moneyGenerationStopsWhenUncheckedAndNeedsEnergyAndIncome() {
        // With no products there is no income, so the box does not stay checked even though there
        // is energy.
        setBalances(0, 100);
        activity.ui.moneyGenerateCheckBox.performClick();
        assertFalse("no income", activity.ui.moneyGenerateCheckBox.isChecked());

        activity.helmet.count = 100;
        // 0.4 energy is too little to start, even with income.
        setBalances(0, 0.4f);
        activity.ui.moneyGenerateCheckBox.performClick();
        assertFalse("no energy", activity.ui.moneyGenerateCheckBox.isChecked());

        setBalances(0, 100);
        activity.ui.moneyGenerateCheckBox.performClick();
        // Checking then unchecking at once: energy ends at 99.5 and the balance holds still over
        // 100 ms, so generation stopped after one start.
        activity.ui.moneyGenerateCheckBox.performClick();
        float balance = activity.gameState.balance;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(balance, activity.gameState.balance, 0f);
        assertEquals(99.5f, activity.gameState.secondaryBalance, 0f);
    }

    @Test
    public void resetUnlocksAtAMillionOfEachAndStartsAgainOneLevelUp() {
        Upgrade[] products = mainProducts();
        for (Upgrade product : products) {
            product.count = 1_000_000;
        }
        // products[6] is the meteor; one short of a million keeps reset locked.
        products[6].count = 999_999;
        setBalances(500, 50);
        assertFalse(activity.ui.resetGameButton.isEnabled());

        products[6].count = 1_000_000;
        // Nuclear energy and the multiplier are set so the test can see reset clear them too.
        activity.nuclearEnergy.count = 4;
        activity.gameState.multiplier = 7;
        setBalances(500, 50);
        assertTrue(activity.ui.resetGameButton.isEnabled());
        activity.ui.resetGameButton.performClick();

        assertEquals(2, activity.gameState.level);
        assertEquals(0f, activity.gameState.balance, 0f);
        assertEquals(0f, activity.gameState.secondaryBalance, 0f);
        assertEquals(1, activity.gameState.multiplier);
        assertEquals(0, activity.meteor.count);
        assertEquals(0, activity.nuclearEnergy.count);
        assertEquals(View.VISIBLE, activity.ui.startPanel.getVisibility());
        assertEquals(View.GONE, activity.ui.resetPanel.getVisibility());
        assertEquals(activity.getString(R.string.resetgamesuccess), ShadowToast.getTextOfLatestToast());
        // Reset writes to preferences straight away: newKey reads 2, matching the new level, the
        // helmet count reads 0 and the multiplier 1.
        assertEquals(2, activity.prefs.preferences.getInt("newKey", 0));
        assertEquals(0, activity.prefs.getLongValue(activity.helmet.name));
        assertEquals(1, activity.prefs.preferences.getLong("multiplierKey", 0));
    }

    @Test
    public void progressIsSavedOnPauseAndRestoredByANewActivity() {
        activity.helmet.count = 12;
        activity.planetEarth.count = 3;
        activity.gameState.multiplier = 4;
        activity.gameState.level = 5;
        // Level is set both on the state and under newKey, so the check holds whichever one the
        // restore reads.
        activity.prefs.putIntValue("newKey", 5);
        setBalances(123.5f, 7.5f);
        // Clicking the on buttons turns sound and music off, and that must survive the restart
        // too.
        activity.ui.soundOnButton.performClick();
        activity.ui.musicOnButton.performClick();
        // Pausing and stopping lets the activity save; the new activity below reads the same app
        // preferences.
        controller.pause().stop();

        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(123.5f, restored.gameState.balance, 0f);
        assertEquals(7.5f, restored.gameState.secondaryBalance, 0f);
        assertEquals(4, restored.gameState.multiplier);
        assertEquals(5, restored.gameState.level);
        assertEquals(12, restored.helmet.count);
        assertEquals(3, restored.planetEarth.count);
        assertEquals(0, restored.soundSettings.getSoundEnabled());
        assertEquals(0, restored.soundSettings.getMusicEnabled());
        assertEquals(View.VISIBLE, restored.ui.soundOffButton.getVisibility());
        assertEquals(View.VISIBLE, restored.ui.musicOffButton.getVisibility());
    }

    @Test
    public void soundAndMusicButtonsSwapAndControlPlayback() {
        activity.ui.soundOnButton.performClick();
        assertEquals(View.GONE, activity.ui.soundOnButton.getVisibility());
        assertEquals(View.VISIBLE, activity.ui.soundOffButton.getVisibility());
        activity.ui.clickButton.performClick();
        // With sound off, collecting plays no click.
        assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.click_2));

        activity.ui.soundOffButton.performClick();
        assertEquals(View.VISIBLE, activity.ui.soundOnButton.getVisibility());
        // Turning sound back on plays the flute alert.
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.flute_alert));

        // Music is playing straight after setup, and the two music buttons stop and restart it.
        assertTrue(activity.musicPlayer.isPlaying());
        activity.ui.musicOnButton.performClick();
        assertFalse(activity.musicPlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.ui.musicOffButton.getVisibility());
        activity.ui.musicOffButton.performClick();
        assertTrue(activity.musicPlayer.isPlaying());
        assertEquals(View.GONE, activity.ui.musicOffButton.getVisibility());
    }

    @Test
    public void senaPickersAllowOneToSixty() {
        int[] ids = {R.id.senaNumber1, R.id.senaNumber2, R.id.senaNumber3,
                R.id.senaNumber4, R.id.senaNumber5, R.id.senaNumber6};
        for (int id : ids) {
            // Looked up by id, so the check covers the pickers as the layout inflates them.
            NumberPicker picker = activity.findViewById(id);
            assertEquals(1, picker.getMinValue());
            assertEquals(60, picker.getMaxValue());
        }
    }
}
