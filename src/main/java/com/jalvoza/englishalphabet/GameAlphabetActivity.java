/*
 * Runs a 44-page picture quiz on a ViewPager2 that only code can move. Each page shows four images
 * and plays a letter sound, and the player taps the matching image. The nested fragment builds
 * each page from the four IMAGE_NAME tables and judges taps with one switch per image slot, keyed
 * on the pager's current page. A correct tap calls showImage(), which shows the answer image full
 * screen for 1.5 seconds, updates the score labels and advances one page. Scores, the open dialog,
 * the media player and the views sit in static fields shared with the nested classes, so onCreate
 * resets them each time.
 */
package com.jalvoza.englishalphabet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

public class GameAlphabetActivity extends FragmentActivity {

    /**
     * Bundle key under which newInstance stores a page index and onViewCreated reads it back.
     */
    private static final String ARG_Page_POSITION = "position";
    /**
     * Must equal the length of every IMAGE_NAME, PLAY_NAME and PLAY_NAME_SOUND table (44 entries
     * each), because getItemCount returns it and each page index is used directly as an array
     * index into those tables.
     */
    public static final int PAGES = 44;
    public static final int FIRST_PAGE = 0;
    /**
     * Static so the static fragment class and the static helpers can read the current page;
     * assigned in onCreate, so showImage and playSound require onCreate to have run first.
     */
    public static ViewPager2 viewPager;
    public static int NUM_COUNT = 0;
    public static ImageButton imageButton_Menu, imageButton_Show, imageButton_Sound;
    protected Context context_end;
    @SuppressLint("StaticFieldLeak")
    private static Dialog builder;
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * The one player for every sound; playSound releases the previous player before creating the
     * next, so sounds never overlap.
     */
    private static MediaPlayer mdPlayer;
    /**
     * True while the current page can still score. The first wrong tap adds a loss and sets it
     * false, so later taps on that page change neither count. showImage's second delayed step sets
     * it true again as the page advances.
     */
    private static boolean SCORE_CHECK = true;
    /**
     * SCORE_COUNT is the n in the "Total Score: 10/n" label. It sits one ahead of what is shown
     * after each post-increment print: onCreate prints "10/1" and leaves 2, and the round reset
     * shows "10/1" and sets 2 directly.
     */
    public static int SCORE_WIN = 0, SCORE_LOSE = 0, SCORE_COUNT = 1;
    public static TextView textView_Score, textView_Win, textView_Lose;
    public static boolean CHECK_SOUND = true;
    private static final String IDE_PACKAGE = "com.example.englishalphabet";

    /**
     * Answer image for each page. On every page, the slot judged correct shows this same drawable,
     * and showImage displays it full screen. PLAY_NAME_SOUND lists its sounds in the same order.
     */
    public static final int[] IMAGE_NAME_SHOW = new int[]{
            R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_07, R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_19, R.drawable.ic_game_alphabet_17,
            R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_06, R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_14, R.drawable.ic_game_alphabet_18,
            R.drawable.ic_game_alphabet_03, R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_12, R.drawable.ic_game_alphabet_13,
            R.drawable.ic_game_alphabet_04, R.drawable.ic_game_alphabet_08, R.drawable.ic_game_alphabet_15, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_20,
            R.drawable.ic_game_alphabet_21, R.drawable.ic_game_alphabet_22, R.drawable.ic_game_alphabet_29, R.drawable.ic_game_alphabet_33, R.drawable.ic_game_alphabet_37,
            R.drawable.ic_game_alphabet_41, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_26, R.drawable.ic_game_alphabet_30, R.drawable.ic_game_alphabet_34,
            R.drawable.ic_game_alphabet_38, R.drawable.ic_game_alphabet_42, R.drawable.ic_game_alphabet_23, R.drawable.ic_game_alphabet_27, R.drawable.ic_game_alphabet_24,
            R.drawable.ic_game_alphabet_35, R.drawable.ic_game_alphabet_32, R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_31, R.drawable.ic_game_alphabet_28,
            R.drawable.ic_game_alphabet_39, R.drawable.ic_game_alphabet_36, R.drawable.ic_game_alphabet_40, R.drawable.ic_game_alphabet_44
    };

    /**
     * Drawable for the first of the four image slots on each page, indexed by page; IMAGE_NAME2 to
     * IMAGE_NAME4 fill the other three slots the same way.
     */
    public static final int[] IMAGE_NAME1 = new int[]{
            R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_20, R.drawable.ic_game_alphabet_13,
            R.drawable.ic_game_alphabet_03, R.drawable.ic_game_alphabet_06, R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_12, R.drawable.ic_game_alphabet_22,
            R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_12, R.drawable.ic_game_alphabet_13,
            R.drawable.ic_game_alphabet_03, R.drawable.ic_game_alphabet_08, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_24,
            R.drawable.ic_game_alphabet_20, R.drawable.ic_game_alphabet_22, R.drawable.ic_game_alphabet_34, R.drawable.ic_game_alphabet_34, R.drawable.ic_game_alphabet_41,
            R.drawable.ic_game_alphabet_41, R.drawable.ic_game_alphabet_26, R.drawable.ic_game_alphabet_26, R.drawable.ic_game_alphabet_34, R.drawable.ic_game_alphabet_34,
            R.drawable.ic_game_alphabet_41, R.drawable.ic_game_alphabet_42, R.drawable.ic_game_alphabet_26, R.drawable.ic_game_alphabet_28, R.drawable.ic_game_alphabet_22,
            R.drawable.ic_game_alphabet_35, R.drawable.ic_game_alphabet_32, R.drawable.ic_game_alphabet_41, R.drawable.ic_game_alphabet_36, R.drawable.ic_game_alphabet_28,
            R.drawable.ic_game_alphabet_41, R.drawable.ic_game_alphabet_36, R.drawable.ic_game_alphabet_36, R.drawable.ic_game_alphabet_42
    };

    public static final int[] IMAGE_NAME2 = new int[]{
            R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_07, R.drawable.ic_game_alphabet_03, R.drawable.ic_game_alphabet_19, R.drawable.ic_game_alphabet_19,
            R.drawable.ic_game_alphabet_08, R.drawable.ic_game_alphabet_07, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_14, R.drawable.ic_game_alphabet_11,
            R.drawable.ic_game_alphabet_03, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_15, R.drawable.ic_game_alphabet_14,
            R.drawable.ic_game_alphabet_04, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_15, R.drawable.ic_game_alphabet_11, R.drawable.ic_game_alphabet_20,
            R.drawable.ic_game_alphabet_19, R.drawable.ic_game_alphabet_23, R.drawable.ic_game_alphabet_32, R.drawable.ic_game_alphabet_33, R.drawable.ic_game_alphabet_44,
            R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_31, R.drawable.ic_game_alphabet_27, R.drawable.ic_game_alphabet_40, R.drawable.ic_game_alphabet_40,
            R.drawable.ic_game_alphabet_04, R.drawable.ic_game_alphabet_44, R.drawable.ic_game_alphabet_23, R.drawable.ic_game_alphabet_27, R.drawable.ic_game_alphabet_19,
            R.drawable.ic_game_alphabet_39, R.drawable.ic_game_alphabet_40, R.drawable.ic_game_alphabet_44, R.drawable.ic_game_alphabet_31, R.drawable.ic_game_alphabet_33,
            R.drawable.ic_game_alphabet_39, R.drawable.ic_game_alphabet_40, R.drawable.ic_game_alphabet_40, R.drawable.ic_game_alphabet_44
    };

    public static final int[] IMAGE_NAME3 = new int[]{
            R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_17, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_17,
            R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_17, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_17,
            R.drawable.ic_game_alphabet_07, R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_17, R.drawable.ic_game_alphabet_13, R.drawable.ic_game_alphabet_17,
            R.drawable.ic_game_alphabet_02, R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_17, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_23,
            R.drawable.ic_game_alphabet_21, R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_29, R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_38,
            R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_38,
            R.drawable.ic_game_alphabet_38, R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_25, R.drawable.ic_game_alphabet_29, R.drawable.ic_game_alphabet_29,
            R.drawable.ic_game_alphabet_36, R.drawable.ic_game_alphabet_38, R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_29, R.drawable.ic_game_alphabet_38,
            R.drawable.ic_game_alphabet_42, R.drawable.ic_game_alphabet_38, R.drawable.ic_game_alphabet_43, R.drawable.ic_game_alphabet_43
    };

    public static final int[] IMAGE_NAME4 = new int[]{
            R.drawable.ic_game_alphabet_12, R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_21, R.drawable.ic_game_alphabet_24,
            R.drawable.ic_game_alphabet_04, R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_18, R.drawable.ic_game_alphabet_16, R.drawable.ic_game_alphabet_18,
            R.drawable.ic_game_alphabet_10, R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_18, R.drawable.ic_game_alphabet_09,
            R.drawable.ic_game_alphabet_05, R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_24, R.drawable.ic_game_alphabet_18, R.drawable.ic_game_alphabet_17,
            R.drawable.ic_game_alphabet_09, R.drawable.ic_game_alphabet_21, R.drawable.ic_game_alphabet_30, R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_37,
            R.drawable.ic_game_alphabet_23, R.drawable.ic_game_alphabet_28, R.drawable.ic_game_alphabet_30, R.drawable.ic_game_alphabet_30, R.drawable.ic_game_alphabet_37,
            R.drawable.ic_game_alphabet_18, R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_24, R.drawable.ic_game_alphabet_24, R.drawable.ic_game_alphabet_24,
            R.drawable.ic_game_alphabet_38, R.drawable.ic_game_alphabet_01, R.drawable.ic_game_alphabet_18, R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_30,
            R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_30, R.drawable.ic_game_alphabet_37, R.drawable.ic_game_alphabet_37
    };

    /**
     * Tap sound for slot 1 on each page: sound_effect exactly on the pages that slot 1's switch in
     * onViewCreated lists as correct, sound_wrong elsewhere. PLAY_NAME2 to PLAY_NAME4 mirror the
     * other three switches the same way. Changing a switch case therefore needs the matching
     * change in its table.
     */
    public static final int[] PLAY_NAME1 = new int[]{
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong
    };
    public static final int[] PLAY_NAME2 = new int[]{
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_effect
    };
    public static final int[] PLAY_NAME3 = new int[]{
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong
    };
    public static final int[] PLAY_NAME4 = new int[]{
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong
    };

    /**
     * Letter sound for each page, played by playSound(5), in the same order as IMAGE_NAME_SHOW.
     */
    public static final int[] PLAY_NAME_SOUND = new int[]{
            R.raw.thaialphabet_eng_01, R.raw.thaialphabet_eng_07, R.raw.thaialphabet_eng_09, R.raw.thaialphabet_eng_19, R.raw.thaialphabet_eng_17,
            R.raw.thaialphabet_eng_02, R.raw.thaialphabet_eng_06, R.raw.thaialphabet_eng_10, R.raw.thaialphabet_eng_14, R.raw.thaialphabet_eng_18,
            R.raw.thaialphabet_eng_03, R.raw.thaialphabet_eng_05, R.raw.thaialphabet_eng_11, R.raw.thaialphabet_eng_12, R.raw.thaialphabet_eng_13,
            R.raw.thaialphabet_eng_04, R.raw.thaialphabet_eng_08, R.raw.thaialphabet_eng_15, R.raw.thaialphabet_eng_16, R.raw.thaialphabet_eng_20,
            R.raw.thaialphabet_eng_21, R.raw.thaialphabet_eng_22, R.raw.thaialphabet_eng_29, R.raw.thaialphabet_eng_33, R.raw.thaialphabet_eng_37,
            R.raw.thaialphabet_eng_41, R.raw.thaialphabet_eng_25, R.raw.thaialphabet_eng_26, R.raw.thaialphabet_eng_30, R.raw.thaialphabet_eng_34,
            R.raw.thaialphabet_eng_38, R.raw.thaialphabet_eng_42, R.raw.thaialphabet_eng_23, R.raw.thaialphabet_eng_27, R.raw.thaialphabet_eng_24,
            R.raw.thaialphabet_eng_35, R.raw.thaialphabet_eng_32, R.raw.thaialphabet_eng_43, R.raw.thaialphabet_eng_31, R.raw.thaialphabet_eng_28,
            R.raw.thaialphabet_eng_39, R.raw.thaialphabet_eng_36, R.raw.thaialphabet_eng_40, R.raw.thaialphabet_eng_44
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Static state outlives any one activity instance, so every counter, flag and the dialog
        // reference are reset here before the adapter creates pages.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);
        context = this;
        context_end = this;
        NUM_COUNT++;
        CHECK_SOUND = true;
        SCORE_WIN = 0;
        SCORE_LOSE = 0;
        SCORE_COUNT = 1;
        SCORE_CHECK = true;
        builder = null;
        ShowActivity.CHECK_GAMES = 1;
        FragmentStateAdapter pagerAdapter = new ImageFragmentPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        // With user input off and every touch consumed below, pages change only through
        // setCurrentItem in showImage's delayed step.
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(FIRST_PAGE);
        viewPager.setPageTransformer(new DepthPageTransformer());
        viewPager.setOnTouchListener((v, event) -> true);
        textView_Score = findViewById(R.id.textView_Game_Total);
        textView_Win = findViewById(R.id.textView_Game_Win);
        textView_Lose = findViewById(R.id.textView_Game_Lose);
        // Prints "10/1" and leaves SCORE_COUNT at 2, the value showImage prints once the first
        // page is answered.
        textView_Score.setText("Total Score: 10/" + SCORE_COUNT++);
        // Plays the first page's letter sound after half a second. The fragments skip their own
        // replay while no page has been answered, so this call covers the start. Any exception is
        // swallowed inside the delayed callback.
        new Handler().postDelayed(() -> {
            try {
                playSound(5);
            } catch (Exception ignored) {

            }
        }, 500);
        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        // Menu button: bounces, releases the player so no sound outlives the screen, then closes
        // the activity.
        imageButton_Menu.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(GameAlphabetActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(animation);
            stopIfPlaying();
            finish();
        });
        imageButton_Sound = findViewById(R.id.imageButton_sound);
        // Replays the current page's letter sound; playSound reads the page from the pager, so
        // this always matches what is on screen.
        imageButton_Sound.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(GameAlphabetActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Sound.startAnimation(animation);
            playSound(5);
        });
        imageButton_Show = findViewById(R.id.imageButton_show);
        imageButton_Show.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(GameAlphabetActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Show.startAnimation(animation);
            // Passes the win count to ShowActivity and zeroes the round. SCORE_COUNT becomes 2
            // because showImage's round-end branch has already set the label to "10/1" before
            // clicking this button.
            ShowActivity.SHOW_COUNT = SCORE_WIN;
            SCORE_WIN = 0;
            SCORE_LOSE = 0;
            SCORE_COUNT = 2;
            startActivity(new Intent(context, ShowActivity.class));
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Clearing the bundle after super discards the saved fragment and pager state, so a
        // recreated activity builds its pages anew through the adapter instead of restoring them.
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Called by a tap handler after a correct tap, with any win already counted. It opens a
     * full-screen transparent dialog with the current page's answer image and updates the labels
     * mid-round. It then posts two 1.5-second steps. The first closes the dialog and clears
     * builder. The second updates or resets the labels, re-arms SCORE_CHECK and moves on one page.
     * The dismissal is posted first with the same delay, so it runs first.
     */
    public static void showImage() {
        builder = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(dialogInterface -> {
            if (builder != null) {
                builder.dismiss();
            }
        });
        int position = viewPager.getCurrentItem();
        // Skipped on the tenth answer, whose labels the delayed reset handles. Example: 3 wins, 1
        // loss and SCORE_COUNT 5 give "10/5", "Win: 3" and "Lose: 1".
        if (SCORE_WIN + SCORE_LOSE < 10) {
            textView_Score.setText(String.format("Total Score: 10/%s", SCORE_COUNT));
            textView_Win.setText(String.format("Win: %s", SCORE_WIN));
            textView_Lose.setText(String.format("Lose: %s", SCORE_LOSE));
        }
        // An android.resource URI whose path is the numeric drawable id, which the content
        // resolver maps back to that drawable in this package.
        Uri myUri = (new Uri.Builder())
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .path(String.valueOf(IMAGE_NAME_SHOW[position]))
                .build();
        ImageView imageView = new ImageView(context);
        imageView.setImageURI(myUri);
        builder.addContentView(imageView,
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
        builder.show();

        // Clearing builder here lets correct taps through again; the guard in each tap handler
        // checks it.
        new Handler().postDelayed(() -> {
            try {
                if (builder != null) {
                    builder.dismiss();
                    builder = null;
                }
            } catch (Exception ignored) {

            }
        }, 1500);
        new Handler().postDelayed(() -> {
            // Each page adds exactly one win or one loss, so ten answered pages end a round. The
            // labels go back to their start values, and a programmatic click on the Show button
            // hands the wins to ShowActivity and zeroes the counts.
            if (SCORE_WIN + SCORE_LOSE >= 10) {
                textView_Score.setText("Total Score: 10/1");
                textView_Win.setText("Win: 0");
                textView_Lose.setText("Lose: 0");
                imageButton_Show.callOnClick();
            } else {
                // Post-increment: SCORE_COUNT 5 prints "10/5", matching the immediate update
                // above, and becomes 6 for the next answer.
                textView_Score.setText(String.format("Total Score: 10/%s", SCORE_COUNT++));
                textView_Win.setText(String.format("Win: %s", SCORE_WIN));
                textView_Lose.setText(String.format("Lose: %s", SCORE_LOSE));
            }
            SCORE_CHECK = true;
            // Wraps from the last page (43) back to page 0, so play continues past 44 pages. The
            // round of ten is counted by wins plus losses, not by page position.
            if (viewPager.getCurrentItem() < PAGES - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(FIRST_PAGE);
            }
            viewPager.setPageTransformer(new DepthPageTransformer());
        }, 1500);
    }

    /**
     * Picks the sound from the pager's current page, not from any fragment's own index. Values 1
     * to 4 pick the tap result from PLAY_NAME1 to PLAY_NAME4 for that image slot, 5 the letter
     * sound and 6 a fixed click. Any other value only stops the current sound.
     */
    protected static void playSound(int selectEffect) {
        int position = viewPager.getCurrentItem();
        // Releases whatever is playing first, so a new tap cuts off the previous sound.
        stopIfPlaying();
        switch (selectEffect) {
            case 1:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME1[position]);
                mdPlayer.start();
                // The player resets and releases itself when playback completes; the same pattern
                // repeats in each case below.
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
            case 2:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME2[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
            case 3:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME3[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
            case 4:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME4[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
            case 5:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME_SOUND[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
            case 6:
                mdPlayer = MediaPlayer.create(context, R.raw.game_click);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                });
                break;
        }
    }

    /**
     * Releases the shared player and drops the reference. An IllegalStateException from release is
     * printed and otherwise ignored, so callers can use this at any time.
     */
    protected static void stopIfPlaying() {
        try {
            if (mdPlayer != null) {
                mdPlayer.release();
                mdPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        stopIfPlaying();
        finish();
    }

    /**
     * One quiz page. It reads its index from the arguments and reaches all game state through the
     * outer class's static fields.
     */
    public static class SwipeFragment_Thai extends Fragment {

        /**
         * Keeps the page index in the arguments bundle, which the framework hands back if it
         * re-creates the fragment.
         */
        static SwipeFragment_Thai newInstance(int position) {
            SwipeFragment_Thai swipeFragment_Thai = new SwipeFragment_Thai();
            Bundle args = new Bundle();
            args.putInt(ARG_Page_POSITION, position);
            swipeFragment_Thai.setArguments(args);
            NUM_COUNT = 1;
            return swipeFragment_Thai;
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {

            return inflater.inflate(R.layout.fragment_game, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // The arguments are always set by newInstance. The position runs from 0 to PAGES-1 as
            // the adapter passes it and indexes all four image tables.
            Bundle args = getArguments();
            int position = args.getInt(ARG_Page_POSITION);
            final ImageView imageView1 = view.findViewById(R.id.imageView1);
            imageView1.setBackgroundResource(IMAGE_NAME1[position]);
            final ImageView imageView2 = view.findViewById(R.id.imageView2);
            imageView2.setBackgroundResource(IMAGE_NAME2[position]);
            final ImageView imageView3 = view.findViewById(R.id.imageView3);
            imageView3.setBackgroundResource(IMAGE_NAME3[position]);
            final ImageView imageView4 = view.findViewById(R.id.imageView4);
            imageView4.setBackgroundResource(IMAGE_NAME4[position]);
            // Replay the letter sound while a round of ten is in progress
            if (SCORE_WIN + SCORE_LOSE > 0 && SCORE_WIN + SCORE_LOSE < 10) {
                // The replay goes through playSound, which reads the pager's current item, so it
                // plays the sound of the page on screen rather than this fragment's index.
                new Handler().postDelayed(() -> {
                    try {
                        playSound(5);
                    } catch (Exception ignored) {

                    }
                }, 500);
            }
            // Tap handler for slot 1; the case list names the pages where slot 1 is correct.
            // Across the four handlers, each of the 44 pages is listed exactly once (18, 15, 7 and
            // 4 pages), so every page has exactly one correct slot.
            imageView1.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView1.startAnimation(animation);
                switch (viewPager.getCurrentItem()) {
                    case 0:
                    case 2:
                    case 6:
                    case 7:
                    case 11:
                    case 13:
                    case 14:
                    case 16:
                    case 18:
                    case 21:
                    case 25:
                    case 27:
                    case 29:
                    case 31:
                    case 35:
                    case 36:
                    case 39:
                    case 41:
                        // A correct tap after a wrong one on the same page adds no win, but it
                        // still advances through showImage(). Until that step has run, builder is
                        // set and a second correct tap does nothing.
                        if (builder != null) {
                            return;
                        }
                        // Only a first tap scores. After a wrong tap SCORE_CHECK is false, so a
                        // later correct tap still plays its sound and advances the page but adds
                        // no win.
                        if (SCORE_CHECK) {
                            SCORE_WIN += 1;
                        }
                        playSound(1);
                        showImage();
                        break;
                    default:
                        // The first wrong tap on a page adds one loss and locks scoring until
                        // showImage advances the page. Wrong taps never advance, so the player
                        // must still find the right image.
                        if (SCORE_CHECK) {
                            SCORE_LOSE += 1;
                            SCORE_CHECK = false;
                        }
                        // Plays sound_wrong here, since PLAY_NAME1 holds that sound for every page
                        // not listed above.
                        playSound(1);
                        break;
                }
            });
            // Same pattern as slot 1, using slot 2's correct pages and sound choice 2.
            imageView2.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView2.startAnimation(animation);
                switch (viewPager.getCurrentItem()) {
                    case 1:
                    case 3:
                    case 8:
                    case 10:
                    case 12:
                    case 15:
                    case 17:
                    case 19:
                    case 23:
                    case 32:
                    case 33:
                    case 38:
                    case 40:
                    case 42:
                    case 43:
                        if (builder != null) {
                            return;
                        }
                        if (SCORE_CHECK) {
                            SCORE_WIN += 1;
                        }
                        playSound(2);
                        showImage();
                        break;
                    default:
                        if (SCORE_CHECK) {
                            SCORE_LOSE += 1;
                            SCORE_CHECK = false;
                        }
                        playSound(2);
                        break;
                }
            });
            // Same pattern as slot 1, using slot 3's correct pages and sound choice 3.
            imageView3.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView3.startAnimation(animation);
                switch (viewPager.getCurrentItem()) {
                    case 4:
                    case 5:
                    case 20:
                    case 22:
                    case 26:
                    case 30:
                    case 37:
                        if (builder != null) {
                            return;
                        }
                        if (SCORE_CHECK) {
                            SCORE_WIN += 1;
                        }
                        playSound(3);
                        showImage();
                        break;
                    default:
                        if (SCORE_CHECK) {
                            SCORE_LOSE += 1;
                            SCORE_CHECK = false;
                        }
                        playSound(3);
                        break;
                }
            });
            // Same pattern as slot 1, using slot 4's correct pages and sound choice 4.
            imageView4.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView4.startAnimation(animation);
                switch (viewPager.getCurrentItem()) {
                    case 9:
                    case 24:
                    case 28:
                    case 34:
                        if (builder != null) {
                            return;
                        }
                        if (SCORE_CHECK) {
                            SCORE_WIN += 1;
                        }
                        playSound(4);
                        showImage();
                        break;
                    default:
                        if (SCORE_CHECK) {
                            SCORE_LOSE += 1;
                            SCORE_CHECK = false;
                        }
                        playSound(4);
                        break;
                }
            });
        }
    }

    /**
     * Supplies one fragment per page index from 0 to PAGES-1.
     */
    public static class ImageFragmentPagerAdapter extends FragmentStateAdapter {

        ImageFragmentPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return SwipeFragment_Thai.newInstance(position);
        }

        @Override
        public int getItemCount() {
            return PAGES;
        }
    }

    /**
     * Page animation in which a page leaving to the left stays in place and fades and shrinks
     * under the page coming in.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        /**
         * The position is the page's offset from the centre in page widths: 0 is centred and 1 is
         * one page to the right. Pages at or left of the centre keep full size. A page in (0,1] is
         * pinned in place, faded and scaled. Example: position 0.5 gives alpha 0.5, translationX
         * of minus half the width and scale 0.75 + 0.25 × 0.5 = 0.875.
         */
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1F) { // [-Infinity, -1)
                // This page is way off-screen to the left.
                view.setAlpha(0F);
            } else if (position <= 0F) { // [-1, 0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1F);
                // Resets every property the (0,1] branch changes, since the same view can pass
                // through both branches.
                view.setTranslationX(0F);
                view.setTranslationZ(0F);
                view.setScaleX(1F);
                view.setScaleY(1F);
            } else if (position <= 1F) { // (0,1]
                // Fade the page out.
                view.setAlpha(1F - position);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
                // Keeps this page drawn below the page sliding in over it.
                view.setTranslationZ(-1F);
                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0F);
            }
        }
    }
}
