/*
 * Plays the four quizzes opened from the menu's game buttons. Each quiz activity publishes arrays
 * indexed by page: the pictures on its four tiles, the picture it asks for and the prompt sounds.
 * QUIZZES gathers these arrays, and answer() uses them to choose a right or wrong tile. Pages live
 * in a ViewPager2 whose page fragments carry the tags "f0", "f1" and so on. A right tap plays
 * sound_effect and shows a dialog with the asked-for picture; 1.5 seconds later the quiz is on the
 * next page with the scores updated. The wins reach the result screen through the static
 * ShowActivity.SHOW_COUNT.
 */
package com.jalvoza.englishalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The menu's four game buttons, indexed by quiz number in the same order as QUIZZES.
     */
    private static final int[] ENTRIES = {R.id.imageButton_Game_ALP, R.id.imageButton_Game_ABC,
            R.id.imageButton_Game_NUM, R.id.imageButton_Game_NUMTHAI};
    /** Each quiz's tiles (IMAGE_NAME1..4), the picture it asks for, and its prompts. */
    private static final int[][][] QUIZZES = {
            {GameAlphabetActivity.IMAGE_NAME1, GameAlphabetActivity.IMAGE_NAME2, GameAlphabetActivity.IMAGE_NAME3,
                    GameAlphabetActivity.IMAGE_NAME4, GameAlphabetActivity.IMAGE_NAME_SHOW,
                    GameAlphabetActivity.PLAY_NAME_SOUND},
            {GameEngAlphabetActivity.IMAGE_NAME1, GameEngAlphabetActivity.IMAGE_NAME2,
                    GameEngAlphabetActivity.IMAGE_NAME3, GameEngAlphabetActivity.IMAGE_NAME4,
                    GameEngAlphabetActivity.IMAGE_NAME_SHOW, GameEngAlphabetActivity.PLAY_NAME_SOUND},
            {GameNumbersActivity.IMAGE_NAME1, GameNumbersActivity.IMAGE_NAME2, GameNumbersActivity.IMAGE_NAME3,
                    GameNumbersActivity.IMAGE_NAME4, GameNumbersActivity.IMAGE_NAME_SHOW,
                    GameNumbersActivity.PLAY_NAME_SOUND},
            {GameThaiNumbersActivity.IMAGE_NAME1, GameThaiNumbersActivity.IMAGE_NAME2,
                    GameThaiNumbersActivity.IMAGE_NAME3, GameThaiNumbersActivity.IMAGE_NAME4,
                    GameThaiNumbersActivity.IMAGE_NAME_SHOW, GameThaiNumbersActivity.PLAY_NAME_SOUND}};
    /**
     * The tile views in the order of IMAGE_NAME1 to IMAGE_NAME4, so TILES[n] shows
     * QUIZZES[quiz][n][page].
     */
    private static final int[] TILES = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};

    private Activity menu;

    @Before
    public void start() throws Exception {
        menu = AppStart.launch().get();
    }

    private Activity open(int quiz) throws Exception {
        menu.findViewById(ENTRIES[quiz]).performClick();
        return AppStart.start(shadowOf(menu).getNextStartedActivity()).get();
    }

    private static int page(Activity quiz) {
        return ((ViewPager2) quiz.findViewById(R.id.viewPager)).getCurrentItem();
    }

    private static ImageView tile(Activity quiz, int n) {
        // Runs the tasks already due first, so that a page change or a page fragment that was just
        // created is in place before the lookup by tag.
        AppStart.idle(0);
        return ((FragmentActivity) quiz).getSupportFragmentManager().findFragmentByTag("f" + page(quiz))
                .getView().findViewById(TILES[n]);
    }

    /** The tile (0 to 3) that shows the page's asked-for picture, or, with right false, another one. */
    private static int answer(int quiz, int page, boolean right) {
        // Returns the first tile whose picture on that page does or does not equal the asked-for
        // one, depending on right. For example, if tile 2 matches, right true gives 2 and right
        // false gives 0. If no tile fits, the AssertionError fails the test.
        for (int n = 0; n < 4; n++) {
            if ((QUIZZES[quiz][n][page] == QUIZZES[quiz][4][page]) == right) {
                return n;
            }
        }
        throw new AssertionError();
    }

    private static String text(Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** The picture of the first ImageView in a view tree that shows one, as its resource id. */
    private static int picture(View view) {
        // Searches depth first and returns the first drawable it finds; 0 means that no ImageView
        // in the tree holds one.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int found = picture(((ViewGroup) view).getChildAt(i));
                if (found != 0) {
                    return found;
                }
            }
        }
        return 0;
    }

    private void play(int quiz) throws Exception {
        Activity game = open(quiz);
        for (int n = 0; n < 4; n++) {
            // The tiles of page 0 must show the pictures of IMAGE_NAME1 to IMAGE_NAME4 as
            // backgrounds, in that order.
            assertEquals(QUIZZES[quiz][n][0], shadowOf(tile(game, n).getBackground()).getCreatedFromResId());
        }
        // The quiz starts with "Total Score: 10/1" and no wins or losses; after one answered page
        // the text becomes 10/2.
        assertEquals("Total Score: 10/1", text(game, R.id.textView_Game_Total));
        assertEquals("Win: 0", text(game, R.id.textView_Game_Win));
        assertEquals("Lose: 0", text(game, R.id.textView_Game_Lose));
        // The prompt sound comes within half a second of the quiz opening.
        AppStart.idle(500);
        assertEquals(AppStart.sound(QUIZZES[quiz][5][0]), AppStart.lastSound());

        tile(game, answer(quiz, 0, true)).performClick();
        // The right tap decodes sound_effect during the click, before any idle.
        assertEquals(AppStart.sound(R.raw.sound_effect), AppStart.lastSound());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(QUIZZES[quiz][4][0], picture(shown.getWindow().getDecorView()));
        // After 1.5 seconds the dialog has closed and the quiz has moved on to page 1 with one
        // win.
        AppStart.idle(1500);
        assertFalse(shown.isShowing());
        assertEquals("Total Score: 10/2", text(game, R.id.textView_Game_Total));
        assertEquals("Win: 1", text(game, R.id.textView_Game_Win));
        assertEquals(1, page(game));
    }

    @Test
    public void thaiLetterQuiz() throws Exception {
        play(0);
    }

    @Test
    public void englishLetterQuiz() throws Exception {
        play(1);
    }

    @Test
    public void numberQuiz() throws Exception {
        play(2);
    }

    @Test
    public void thaiNumberQuiz() throws Exception {
        play(3);
    }

    /** Answers the current page right; with wrongFirst, after a wrong tap. */
    private static void answer(Activity game, int quiz, boolean wrongFirst) {
        int page = page(game);
        if (wrongFirst) {
            tile(game, answer(quiz, page, false)).performClick();
            assertEquals(AppStart.sound(R.raw.sound_wrong), AppStart.lastSound());
        }
        tile(game, answer(quiz, page, true)).performClick();
        // 1.5 seconds lets the right answer's dialog close and the page advance before the caller
        // reads anything.
        AppStart.idle(1500);
    }

    @Test
    public void aWrongTapCostsOneLossAndTheWinOfThatPage() throws Exception {
        Activity game = open(1);
        int wrong = answer(1, 0, false);
        // The same wrong tile tapped twice must count one loss only, and the quiz stays on page 0.
        tile(game, wrong).performClick();
        tile(game, wrong).performClick();
        assertEquals(0, page(game));
        // Answering right after the wrong taps still moves to page 1, but the page adds no win.
        answer(game, 1, false);
        assertEquals("Win: 0", text(game, R.id.textView_Game_Win));
        assertEquals("Lose: 1", text(game, R.id.textView_Game_Lose));
        assertEquals(1, page(game));
    }

    @Test
    public void aPageScoresOnceThoughTappedRightAgainOrLeftAfterAWrongTap() throws Exception {
        for (int quiz = 0; quiz < 4; quiz++) {
            Activity game = open(quiz);
            tile(game, answer(quiz, 0, true)).performClick();
            // The first right tap's dialog is closed by Back, and a second right tap on the same
            // page must not add a second win.
            ShadowDialog.getLatestDialog().onBackPressed();
            tile(game, answer(quiz, 0, true)).performClick();
            AppStart.idle(1500);
            assertEquals("Win: 1", text(game, R.id.textView_Game_Win));
            assertEquals(1, page(game));

            // A wrong tap on page 1, then Menu and reopening the quiz. After a right answer the
            // reopened quiz must still show Win: 1, so leaving after a wrong tap adds no win for
            // that page.
            tile(game, answer(quiz, 1, false)).performClick();
            game.findViewById(R.id.imageButton_Menu).performClick();
            Activity again = open(quiz);
            answer(again, quiz, false);
            assertEquals("Win: 1", text(again, R.id.textView_Game_Win));
        }
    }

    @Test
    public void aRoundOfTenEndsOnTheResultScreenWithItsWins() throws Exception {
        Activity game = open(0);
        for (int i = 0; i < 10; i++) {
            // i % 3 == 0 holds for i = 0, 3, 6 and 9, so four pages are answered after a wrong tap
            // and six cleanly. That gives SHOW_COUNT 6, and the total text starts over at 10/1.
            answer(game, 0, i % 3 == 0);
        }
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(6, ShowActivity.SHOW_COUNT);
        assertEquals("Total Score: 10/1", text(game, R.id.textView_Game_Total));
    }

    @Test
    public void theQuizWrapsAfterItsLastPage() throws Exception {
        Activity game = open(3);
        // After twenty clean answers the pager is back on page 0.
        for (int i = 0; i < 20; i++) {
            answer(game, 3, false);
        }
        assertEquals(0, page(game));
    }

    private int[] result(int wins) throws Exception {
        // Sets the wins directly and starts ShowActivity from the menu, with no quiz played.
        // Exactly one sound must be decoded; the method returns the frame id, then 1 if that sound
        // was game_varygood and 0 otherwise.
        ShowActivity.SHOW_COUNT = wins;
        int before = AppStart.decoded.size();
        Activity show = AppStart.start(new Intent(menu, ShowActivity.class)).get();
        assertEquals(before + 1, AppStart.decoded.size());
        return new int[] {shadowOf(show.findViewById(R.id.imageView_Show).getBackground()).getCreatedFromResId(),
                AppStart.lastSound().equals(AppStart.sound(R.raw.game_varygood)) ? 1 : 0};
    }

    @Test
    public void theResultFrameFollowsTheWins() throws Exception {
        // The frame depends on the wins: 0 to 4 gives frame_win01, 5 to 9 frame_win02 and 10
        // frame_win03. Only 10 wins plays game_varygood.
        assertEquals(R.drawable.frame_win01, result(0)[0]);
        assertEquals(R.drawable.frame_win01, result(4)[0]);
        assertEquals(R.drawable.frame_win02, result(5)[0]);
        assertEquals(R.drawable.frame_win02, result(9)[0]);
        assertEquals(0, result(9)[1]);
        assertEquals(R.drawable.frame_win03, result(10)[0]);
        assertEquals(1, result(10)[1]);
    }

    private Activity roundEnd(Activity game) throws Exception {
        // imageButton_show ends the round early; the result screen is started from the intent it
        // recorded, and due tasks are run once.
        game.findViewById(R.id.imageButton_show).performClick();
        Activity show = AppStart.start(shadowOf(game).getNextStartedActivity()).get();
        AppStart.idle(0);
        return show;
    }

    @Test
    public void resultScreenHomeClosesItAndTheQuizNextReplaysThePrompt() throws Exception {
        // The log is cleared, so index 0 on tag "ContentValues" is the first message of this test,
        // which must report that no ad was shown.
        ShadowLog.clear();
        Activity game = open(2);
        Activity show = roundEnd(game);
        assertTrue(ShadowLog.getLogsForTag("ContentValues").get(0).msg.contains("No ad"));
        // Next closes the result screen and leaves the quiz running; half a second later the quiz
        // plays page 0's prompt again.
        show.findViewById(R.id.imageButton_Next).performClick();
        assertTrue(show.isFinishing());
        AppStart.idle(500);
        assertEquals(AppStart.sound(GameNumbersActivity.PLAY_NAME_SOUND[0]), AppStart.lastSound());
        assertFalse(game.isFinishing());

        show = roundEnd(game);
        // Home on the result screen finishes both it and the quiz beneath it.
        show.findViewById(R.id.imageButton_Home).performClick();
        assertTrue(show.isFinishing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void backOnTheResultScreenClosesTheQuizThatOpenedIt() throws Exception {
        // An earlier quiz is opened and left by Menu first. Back on the result screen must then
        // finish quiz 3, the one that opened it.
        open(0).findViewById(R.id.imageButton_Menu).performClick();
        Activity game = open(3);
        Activity show = roundEnd(game);
        show.onBackPressed();
        assertTrue(show.isFinishing());
        assertTrue(game.isFinishing());
    }
}
