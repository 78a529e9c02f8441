/*
 * Tests the menu activity: its looping music and the sound toggle, the screen that each of its
 * eight buttons starts, the exit dialog that Back shows, and the rating prompt that Back also
 * reaches. Each test launches a fresh menu and keeps its controller so that pause and resume can
 * be driven. The music player is read from the private mediaPlayer field by reflection. The rating
 * tests work on the "rate_app" preferences: they set the first-launch time and read the
 * dontshowagain flag, while back() tells the rate dialog apart from the exit dialog.
 */
package com.jalvoza.englishalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import com.jalvoza.englishalphabet.data.AlphabetActivity;
import com.jalvoza.englishalphabet.data.EngAlphabetActivity;
import com.jalvoza.englishalphabet.data.NumbersActivity;
import com.jalvoza.englishalphabet.data.ThaiNumbersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Kept besides the activity so that the tests can pause and resume the menu.
     */
    private ActivityController<? extends Activity> controller;
    private Activity menu;

    @Before
    public void start() throws Exception {
        controller = AppStart.launch();
        menu = controller.get();
    }

    /**
     * Reads the field by its name, so renaming mediaPlayer in MainActivity breaks this test at run
     * time and not at compile time.
     */
    private MediaPlayer music() {
        return ReflectionHelpers.getField(menu, "mediaPlayer");
    }

    @Test
    public void startShowsTheMenuWithItsMusicPlaying() {
        // The clock moves five seconds first, as on a device, so the checks see the menu after its
        // start-up work.
        AppStart.idle(5000);
        assertTrue(menu instanceof MainActivity);
        // The menu music must be the first sound decoded since launch() cleared the list.
        assertEquals(AppStart.sound(R.raw.this_old_manl), AppStart.decoded.get(0));
        assertTrue(music().isPlaying());
        assertTrue(music().isLooping());
        for (int id : new int[] {R.id.imageButton_ALP, R.id.imageButton_ABC, R.id.imageButton_NUM,
                R.id.imageButton_NUMTHAI, R.id.imageButton_Game_ALP, R.id.imageButton_Game_ABC,
                R.id.imageButton_Game_NUM, R.id.imageButton_Game_NUMTHAI, R.id.menu_sound}) {
            // isShown requires the view and all its parents to be visible, not only the button
            // itself.
            assertTrue(menu.findViewById(id).isShown());
        }
    }

    @Test
    public void soundToggleAndLeavingPauseTheMusic() {
        ToggleButton sound = menu.findViewById(R.id.menu_sound);
        sound.performClick();
        assertFalse(music().isPlaying());
        sound.performClick();
        assertTrue(music().isPlaying());

        // Leaving the menu must pause the music even though the toggle is on, and coming back must
        // resume it.
        controller.pause();
        assertFalse(music().isPlaying());
        controller.resume();
        assertTrue(music().isPlaying());

        // The third click mutes again; a pause and resume must then leave the music off.
        sound.performClick();
        controller.pause().resume();
        assertFalse("a muted menu stays muted on coming back", music().isPlaying());
    }

    @Test
    public void eachEntryOpensItsScreenWhileTheButtonsBounce() {
        int[] buttons = {R.id.imageButton_ALP, R.id.imageButton_ABC, R.id.imageButton_NUM,
                R.id.imageButton_NUMTHAI, R.id.imageButton_Game_ALP, R.id.imageButton_Game_ABC,
                R.id.imageButton_Game_NUM, R.id.imageButton_Game_NUMTHAI};
        Class<?>[] screens = {AlphabetActivity.class, EngAlphabetActivity.class, NumbersActivity.class,
                ThaiNumbersActivity.class, GameAlphabetActivity.class, GameEngAlphabetActivity.class,
                GameNumbersActivity.class, GameThaiNumbersActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own click's intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Nothing is asserted after this; the test fails only if one of the animation steps run
        // during these 45 seconds throws.
        AppStart.idle(45_000); // two rounds of the staggered bounce, each button in turn
    }

    @Test
    public void backAsksBeforeLeaving() {
        menu.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        View no = exit.findViewById(R.id.exit_No);
        // With no Language preference set, the dialog uses its Thai drawables for the frame and
        // both buttons.
        assertEquals(R.drawable.exit_no_thai, shadowOf(no.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.frame_exit_thai,
                shadowOf(exit.findViewById(R.id.linearLayout22_Exit).getBackground()).getCreatedFromResId());

        // No closes the dialog and keeps the menu running.
        no.performClick();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A second Back must build a new dialog rather than show the old one again.
        assertNotSame(exit, again);
        View yes = again.findViewById(R.id.exit_Yes);
        assertEquals(R.drawable.exit_yes_thai, shadowOf(yes.getBackground()).getCreatedFromResId());
        yes.performClick();
        assertTrue(menu.isFinishing());
    }

    // The rating prompt: RatingStars.app_launched, reached by Back on the menu.

    private SharedPreferences rating() {
        return menu.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
    }

    private void firstLaunchedDaysAgo(int days) {
        // Stores now minus the given number of days in milliseconds, for example 3 days as
        // 259,200,000 ms. The 24L makes the product a long, so a large number of days cannot
        // overflow int arithmetic.
        rating().edit().putLong("date_first_launch",
                System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
    }

    /** Presses Back on the menu; returns the rate dialog if it came up over the exit dialog. */
    private AlertDialog back() {
        // Cleared first, so that the latest dialog comes from this press. Every Back shows the
        // exit dialog, so the latest is never null; when it lacks exit_Yes, the rate dialog came
        // up over it.
        ShadowAlertDialog.reset();
        menu.onBackPressed();
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        return latest.findViewById(R.id.exit_Yes) == null ? latest : null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the button click posted to the main looper, such as the preference write and
        // the store intent, before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingPromptWaitsForThreeCallsAndThreeDays() {
        // Two days is too early, so even the third call shows nothing.
        firstLaunchedDaysAgo(2);
        assertNull(back());
        assertNull(back());
        assertNull("three calls but two days", back());

        // The call count carries over, so once the first launch lies three days back, the very
        // next call shows the prompt; its positive button then carries the Thai label.
        firstLaunchedDaysAgo(3);
        AlertDialog rate = back();
        assertTrue(rate.isShowing());
        assertEquals("ให้คะแนน ตอนนี้", rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void ratingPromptNeedsThreeCallsAndSpeaksEnglishWhenLanguageIsOff() {
        menu.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("Language", false).commit();
        // Ten days satisfies the time rule, so the first two calls show nothing only because of
        // the call count. The third comes up with English labels because Language is off.
        firstLaunchedDaysAgo(10);
        assertNull(back());
        assertNull(back());
        AlertDialog rate = back();
        assertEquals("Rate Now", rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", rate.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, Thanks", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void laterAsksAgainButRateNowAndNoThanksNeverAgain() {
        firstLaunchedDaysAgo(10);
        back();
        back();
        // Later leaves dontshowagain false, and the next Back shows the prompt again at once.
        press(back(), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(rating().getBoolean("dontshowagain", false));

        press(back(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(rating().getBoolean("dontshowagain", false));
        // Rate Now sets the flag and opens the app's store page through a market: URI.
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=com.jalvoza.englishalphabet", store.getDataString());
        assertNull(back());

        // The flag is cleared by hand so that No, Thanks can be checked; it too must set the flag
        // and end the prompts.
        rating().edit().putBoolean("dontshowagain", false).commit();
        press(back(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(rating().getBoolean("dontshowagain", false));
        assertNull(back());
    }
}
