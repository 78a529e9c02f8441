/*
 * Drives the four learning screens the way a user does: it clicks a menu entry, starts the intent
 * that click recorded, and then reads two things after each step. Those are the resource id of the
 * picture in the fragment that fragment_container holds, and the last sound the host decoded. Next
 * and Prev step through the pictures and wrap at both ends. The first Next on a screen passes
 * through a ViewPager whose picture Glide loads on real threads, so pagerShows polls it on its own
 * clock. Most steps follow the same order: click, move the clock about a second, then assert.
 */
package com.jalvoza.englishalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.jalvoza.englishalphabet.data.AdModActivity;
import com.jalvoza.englishalphabet.fragment.ImageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearningScreensTest {

    /**
     * The menu buttons, indexed by screen number 0 to 3, the same index that selects a row of
     * SCREENS and PAGER.
     */
    private static final int[] ENTRIES = {R.id.imageButton_ALP, R.id.imageButton_ABC, R.id.imageButton_NUM,
            R.id.imageButton_NUMTHAI};
    /** For each screen: its first, second and last name picture, then its first, second and last sound. */
    private static final int[][] SCREENS = {
            {R.drawable.ic_alphabet_01, R.drawable.ic_alphabet_02, R.drawable.ic_alphabet_44,
                    R.raw.thaialphabet_01, R.raw.thaialphabet_02, R.raw.thaialphabet_44},
            {R.drawable.ic_abc_01, R.drawable.ic_abc_02, R.drawable.ic_abc_26,
                    R.raw.eng_abc_01, R.raw.eng_abc_02, R.raw.eng_abc_26},
            {R.drawable.ic_number_01, R.drawable.ic_number_02, R.drawable.ic_number_10,
                    R.raw.number1, R.raw.number2, R.raw.number10},
            {R.drawable.ic_thainumber_01, R.drawable.ic_thainumber_02, R.drawable.ic_thainumber_10,
                    R.raw.number1, R.raw.number2, R.raw.number10}};
    /** The pager's pictures (adapter/ImageData) at the first position of each screen. */
    private static final int[] PAGER = {R.drawable.alphabet_00, R.drawable.a_01, R.drawable.number_00,
            R.drawable.thai_number_00};

    /**
     * The menu resumed by start(); every screen is opened from it, and its shadow keeps the
     * intents that its buttons start.
     */
    private Activity menu;

    @Before
    public void start() throws Exception {
        menu = AppStart.launch().get();
        // COUNT_ADM is a static field and can outlive a single test, so it is set to 0 here. That
        // gives everyThirdVisitEndsOnTheAdScreenWhichClosesWithNoAd the same starting value
        // whichever tests ran before it.
        MainActivity.COUNT_ADM = 0;
    }

    /**
     * The click only records the intent on the menu's shadow and resumes nothing. start() then
     * builds the activity that the intent names and takes it to resumed, and the controller is
     * returned so tests can pause, stop or recreate it.
     */
    private ActivityController<? extends Activity> open(int screen) throws Exception {
        menu.findViewById(ENTRIES[screen]).performClick();
        return AppStart.start(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * The fragment in the container changes with the step: it holds the name fragment on a picture
     * step and the pager while that slides. Callers read it afresh each time rather than keeping a
     * view.
     */
    private static View shown(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView();
    }

    /** The drawable that the name fragment shows, as its resource id. */
    private static int picture(Activity screen) {
        // Comparing getCreatedFromResId with an R.drawable constant tells which picture is set,
        // without comparing drawable objects.
        return shadowOf(shown(screen).findViewById(R.id.imageView_Frame).getBackground()).getCreatedFromResId();
    }

    /**
     * Whether, within the second that the pager is shown, it stands at the position and Glide
     * loads the picture into the ImageFragment page made for it. (A plain idle would run the
     * slide's frames to their end, and the clock with them.)
     */
    private static boolean pagerShows(Activity screen, int position, int picture) throws InterruptedException {
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        // Runs the transaction that the Next click committed, so that findFragmentById returns the
        // pager and not the fragment it replaced.
        fragments.executePendingTransactions();
        Fragment pager = fragments.findFragmentById(R.id.fragment_container);
        // The main looper's virtual time when the pager appeared. Only tasks due within the
        // following second are run, so the slide that ends the pager never gets its turn during
        // the wait.
        long shownAt = SystemClock.uptimeMillis();
        // A wall-clock limit of ten real seconds, because Glide's work does not follow the
        // looper's clock; when it runs out the method returns false.
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop also stops as soon as the pager moves off the expected position, which then
        // also counts as a failure.
        while (((ViewPager) pager.getView()).getCurrentItem() == position && System.currentTimeMillis() < deadline) {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                // A page matches when its KEY_IMAGE_RES argument is the expected picture and its
                // image view already holds a drawable, meaning the load has finished.
                if (page instanceof ImageFragment && page.getArguments().getInt("KEY_IMAGE_RES") == picture
                        && ((ImageView) page.getView().findViewById(R.id.image)).getDrawable() != null) {
                    return true;
                }
            }
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            // The next task's time is 0 when the queue is empty, which the first test catches.
            // Example: with shownAt 10000, a task due at 10400 runs, while one due at 11200 is
            // left alone.
            if (next > 0 && next < shownAt + 1000) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Thread.sleep(20); // Glide decodes on its own threads, in real time
        }
        return false;
    }

    /**
     * Covers one screen: its first picture, ad view and sound, then Next through the pager to the
     * second picture, then Prev back to the first.
     */
    private void walk(int screen) throws Exception {
        Activity learn = open(screen).get();
        int[] s = SCREENS[screen];
        assertEquals(s[0], picture(learn));
        // The ad banner must already be the first child of ad_view_container when the screen is
        // resumed.
        assertTrue(((ViewGroup) learn.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        // The first sound is checked only after the clock has moved a second, since the screen is
        // not expected to play it at once.
        AppStart.idle(1000);
        assertEquals(AppStart.sound(s[3]), AppStart.lastSound());

        learn.findViewById(R.id.iButton_Next).performClick();
        // Next shows the pager first, at position 0 with this screen's PAGER picture; the second
        // picture and its sound follow once the clock has moved a second.
        assertTrue(pagerShows(learn, 0, PAGER[screen]));
        AppStart.idle(1000);
        assertEquals(s[1], picture(learn));
        assertEquals(AppStart.sound(s[4]), AppStart.lastSound());

        // Prev goes straight back to the first picture; no pager is checked on this way.
        learn.findViewById(R.id.iButton_Prev).performClick();
        AppStart.idle(1000);
        assertEquals(s[0], picture(learn));
        assertEquals(AppStart.sound(s[3]), AppStart.lastSound());
    }

    @Test
    public void thaiLetters() throws Exception {
        walk(0);
    }

    @Test
    public void englishLetters() throws Exception {
        walk(1);
    }

    @Test
    public void numbers() throws Exception {
        walk(2);
    }

    @Test
    public void thaiNumbers() throws Exception {
        walk(3);
    }

    /**
     * Prev on the first picture must show the last one (columns 2 and 5), and Next from there the
     * first one again. For example, English letters go from ic_abc_01 to ic_abc_26 and back to
     * ic_abc_01.
     */
    @Test
    public void nextAndPrevWrapAtBothEnds() throws Exception {
        for (int screen = 0; screen < 4; screen++) {
            Activity learn = open(screen).get();
            learn.findViewById(R.id.iButton_Prev).performClick();
            AppStart.idle(1000);
            assertEquals(SCREENS[screen][2], picture(learn));
            assertEquals(AppStart.sound(SCREENS[screen][5]), AppStart.lastSound());
            learn.findViewById(R.id.iButton_Next).performClick();
            AppStart.idle(1000);
            assertEquals(SCREENS[screen][0], picture(learn));
            assertEquals(AppStart.sound(SCREENS[screen][3]), AppStart.lastSound());
        }
    }

    @Test
    public void soundAndATapReplayTheCurrentPicture() throws Exception {
        Activity learn = open(0).get();
        learn.findViewById(R.id.iButton_Next).performClick();
        AppStart.idle(1000);
        // Counts the decodes so far, so that the two replays can be counted exactly.
        int played = AppStart.decoded.size();
        learn.findViewById(R.id.iButton_sound).performClick();
        // idle(0) runs the tasks already due without moving the clock, so the sound button's
        // playback is counted without a later step interfering.
        AppStart.idle(0);
        assertEquals(AppStart.sound(R.raw.thaialphabet_02), AppStart.lastSound());
        // No idle follows this tap, so the frame's replay must be decoded during the click itself
        // for the count to reach played + 2.
        shown(learn).findViewById(R.id.imageView_Frame).performClick();
        assertEquals(played + 2, AppStart.decoded.size());
        assertEquals(AppStart.sound(R.raw.thaialphabet_02), AppStart.lastSound());
    }

    @Test
    public void englishSoundsWhenLanguageIsOff() throws Exception {
        // commit() writes synchronously, so the screens opened next already read Language as
        // false. They then play the English narrations thaialphabet_eng_01 and eng_alphabet_a
        // instead of the defaults.
        menu.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("Language", false).commit();
        open(0);
        AppStart.idle(1000);
        assertEquals(AppStart.sound(R.raw.thaialphabet_eng_01), AppStart.lastSound());
        open(1);
        AppStart.idle(1000);
        assertEquals(AppStart.sound(R.raw.eng_alphabet_a), AppStart.lastSound());
    }

    @Test
    public void menuGoesBackToTheFirstPictureThenLeaves() throws Exception {
        Activity learn = open(2).get();
        learn.findViewById(R.id.iButton_Next).performClick();
        AppStart.idle(1000);
        // Menu on a later picture first brings the screen back to its first picture and sound
        // without finishing it; only a second Menu finishes it.
        learn.findViewById(R.id.iButton_Menu).performClick();
        AppStart.idle(1000);
        assertEquals(R.drawable.ic_number_01, picture(learn));
        assertEquals(AppStart.sound(R.raw.number1), AppStart.lastSound());
        assertFalse(learn.isFinishing());
        learn.findViewById(R.id.iButton_Menu).performClick();
        assertTrue(learn.isFinishing());

        Activity other = open(3).get();
        // Back needs no such first step: it finishes the screen at once.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void everyThirdVisitEndsOnTheAdScreenWhichClosesWithNoAd() throws Exception {
        // Visits 1, 2 and 3 open screens 1, 2 and 3. Only the third Back starts AdModActivity, and
        // COUNT_ADM reads 0 again by then.
        for (int visit = 1; visit <= 3; visit++) {
            Activity learn = open(visit % 4).get();
            learn.onBackPressed();
            Intent next = shadowOf(learn).getNextStartedActivity();
            if (visit < 3) {
                assertNull(next);
            } else {
                assertEquals(AdModActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(0, MainActivity.COUNT_ADM);
                Activity ad = AppStart.start(next).get();
                // With no ad loaded under the test host, the ad screen must finish itself once its
                // due tasks have run.
                AppStart.idle(0);
                assertTrue(ad.isFinishing());
            }
        }
    }

    @Test
    public void thePositionSurvivesRecreation() throws Exception {
        ActivityController<? extends Activity> learn = open(1);
        learn.get().findViewById(R.id.iButton_Next).performClick();
        AppStart.idle(1000);
        // recreate() destroys the activity and builds a new one from the saved state, so ic_abc_02
        // can only come back through that state.
        learn.recreate();
        AppStart.idle(0);
        assertEquals(R.drawable.ic_abc_02, picture(learn.get()));
    }

    @Test
    public void leavingWithinASecondOfATapNeitherCrashesNorSoundsOn() throws Exception {
        for (int screen = 0; screen < 4; screen++) {
            ActivityController<? extends Activity> learn = open(screen);
            learn.get().findViewById(R.id.iButton_Next).performClick();
            // The screen is stopped before the second that follows a tap has passed; after it is
            // restarted it must still show the picture that the tap chose.
            learn.pause().stop();
            AppStart.idle(1000);
            learn.restart().resume();
            assertEquals(SCREENS[screen][1], picture(learn.get()));
            learn.get().findViewById(R.id.iButton_Prev).performClick();
            learn.pause().stop();
            AppStart.idle(1000);
            learn.restart().resume();
            assertEquals(SCREENS[screen][0], picture(learn.get()));

            learn.get().findViewById(R.id.iButton_Next).performClick();
            // Counts the decodes after a Next tap. The screen is then left and destroyed within
            // the second, so no sound may be decoded after it has gone.
            int played = AppStart.decoded.size();
            learn.get().onBackPressed();
            learn.pause().stop().destroy();
            AppStart.idle(1000);
            assertEquals(played, AppStart.decoded.size());
        }
    }
}
