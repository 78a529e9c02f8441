/*
 * Runs a letter-recognition quiz over 26 pages, one per letter, held in a ViewPager2 that only the
 * code can move. Each page shows four letter images, and the letter's voice plays. A tap on the
 * matching image plays a cue, shows the target letter full screen for 1.5 seconds, then moves to
 * the next page. A wrong tap plays a different cue and costs the page. Scores, the pager, the
 * dialog and the media player are static fields shared by the activity, its fragments and the
 * static helpers. After ten scored pages the round resets and ShowActivity opens with the win
 * count.
 */
package com.jalvoza.englishalphabet;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

public class GameEngAlphabetActivity extends FragmentActivity {
    /**
     * PAGES sets the adapter's page count and where showImage wraps back to FIRST_PAGE, so every
     * per-page array below must hold exactly 26 entries.
     */
    public static final int FIRST_PAGE = 0,PAGES = 26;
    /**
     * Argument key under which newInstance stores a fragment's page index and onViewCreated reads
     * it back.
     */
    private static final String ARG_Page_POSITION = "position";
    /**
     * Used only to build the android.resource URI in showImage, so it must name the package that
     * owns the drawables.
     */
    private static final String IDE_PACKAGE = "com.jalvoza.englishalphabet";
    /**
     * Static so the fragments and the static helpers can read the current page without a reference
     * to the activity.
     */
    public static ViewPager2 viewPager;
    /**
     * Set in onCreate and used by showImage, playSound and the fragment click animations, which
     * have no activity of their own to pass.
     */
    private static Context context;
    protected Context context_end;
    public static int NUM_COUNT = 0;
    public static boolean CHECK_SOUND = true;
    /**
     * SCORE_WIN and SCORE_LOSE count pages scored in the current round of ten; SCORE_COUNT is the
     * number printed after "Total Score: 10/".
     */
    public static int SCORE_WIN,SCORE_LOSE,SCORE_COUNT;
    /**
     * Stays true until the first wrong tap on a page and is set back to true when showImage
     * advances, so it decides whether a tap still counts.
     */
    private static boolean SCORE_CHECK = true;
    /**
     * Non-null while the answer dialog is up; the click handlers treat it as a busy flag so a
     * second correct tap cannot score or advance twice.
     */
    private  static Dialog builder;
    public static ImageButton imageButton_Menu,imageButton_Sound,imageButton_Show;
    public static TextView textView_Score,textView_Win,textView_Lose;
    /**
     * The target letter for each page; index p here and in PLAY_NAME_SOUND name the same letter,
     * so the spoken letter matches the image shown after a correct answer.
     */
    public static final int IMAGE_NAME_SHOW[] = { R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_g,
            R.drawable.ic_game_eng_b,R.drawable.ic_game_eng_h,R.drawable.ic_game_eng_c,
            R.drawable.ic_game_eng_i,R.drawable.ic_game_eng_d,R.drawable.ic_game_eng_j,
            R.drawable.ic_game_eng_e,R.drawable.ic_game_eng_k,R.drawable.ic_game_eng_f,
            R.drawable.ic_game_eng_l,R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_s,
            R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_t,R.drawable.ic_game_eng_o,
            R.drawable.ic_game_eng_u,R.drawable.ic_game_eng_p,R.drawable.ic_game_eng_v,
            R.drawable.ic_game_eng_q,R.drawable.ic_game_eng_w,R.drawable.ic_game_eng_r,
            R.drawable.ic_game_eng_x,R.drawable.ic_game_eng_y,R.drawable.ic_game_eng_z
    } ;

    /**
     * IMAGE_NAME1 to IMAGE_NAME4 are the four choices on each page, one array per image slot; for
     * page 0 they give a, c, m and n, and the target is a in slot 1.
     */
    public static final int IMAGE_NAME1[] = { R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_b,
            R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_p,R.drawable.ic_game_eng_g,
            R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_a,
            R.drawable.ic_game_eng_i,R.drawable.ic_game_eng_o,R.drawable.ic_game_eng_g,
            R.drawable.ic_game_eng_p,R.drawable.ic_game_eng_r,R.drawable.ic_game_eng_s,
            R.drawable.ic_game_eng_a,R.drawable.ic_game_eng_r,R.drawable.ic_game_eng_o,
            R.drawable.ic_game_eng_s,R.drawable.ic_game_eng_p,R.drawable.ic_game_eng_r,
            R.drawable.ic_game_eng_r,R.drawable.ic_game_eng_s,R.drawable.ic_game_eng_r,
            R.drawable.ic_game_eng_p,R.drawable.ic_game_eng_s,R.drawable.ic_game_eng_o,
    } ;

    public static final int IMAGE_NAME2[] = { R.drawable.ic_game_eng_c,R.drawable.ic_game_eng_h,
            R.drawable.ic_game_eng_b,R.drawable.ic_game_eng_h,R.drawable.ic_game_eng_c,
            R.drawable.ic_game_eng_l,R.drawable.ic_game_eng_e,R.drawable.ic_game_eng_t,
            R.drawable.ic_game_eng_e,R.drawable.ic_game_eng_l,R.drawable.ic_game_eng_c,
            R.drawable.ic_game_eng_l,R.drawable.ic_game_eng_q,R.drawable.ic_game_eng_t,
            R.drawable.ic_game_eng_e,R.drawable.ic_game_eng_t,R.drawable.ic_game_eng_t,
            R.drawable.ic_game_eng_q,R.drawable.ic_game_eng_q,R.drawable.ic_game_eng_v,
            R.drawable.ic_game_eng_q,R.drawable.ic_game_eng_t,R.drawable.ic_game_eng_t,
            R.drawable.ic_game_eng_y,R.drawable.ic_game_eng_y,R.drawable.ic_game_eng_v,
    } ;

    public static final int IMAGE_NAME3[] = { R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_d,
            R.drawable.ic_game_eng_d,R.drawable.ic_game_eng_k,R.drawable.ic_game_eng_k,
            R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_d,R.drawable.ic_game_eng_i,
            R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_k,R.drawable.ic_game_eng_d,
            R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_m,R.drawable.ic_game_eng_w,
            R.drawable.ic_game_eng_w,R.drawable.ic_game_eng_z,R.drawable.ic_game_eng_w,
            R.drawable.ic_game_eng_w,R.drawable.ic_game_eng_k,R.drawable.ic_game_eng_w,
            R.drawable.ic_game_eng_w,R.drawable.ic_game_eng_w,R.drawable.ic_game_eng_w,
            R.drawable.ic_game_eng_z,R.drawable.ic_game_eng_z,R.drawable.ic_game_eng_z,

    } ;

    public static final int IMAGE_NAME4[] = { R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_g,
            R.drawable.ic_game_eng_i,R.drawable.ic_game_eng_j,R.drawable.ic_game_eng_j,
            R.drawable.ic_game_eng_i,R.drawable.ic_game_eng_o,R.drawable.ic_game_eng_j,
            R.drawable.ic_game_eng_f,R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_f,
            R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_x,
            R.drawable.ic_game_eng_n,R.drawable.ic_game_eng_x,R.drawable.ic_game_eng_x,
            R.drawable.ic_game_eng_u,R.drawable.ic_game_eng_u,R.drawable.ic_game_eng_x,
            R.drawable.ic_game_eng_x,R.drawable.ic_game_eng_u,R.drawable.ic_game_eng_j,
            R.drawable.ic_game_eng_x,R.drawable.ic_game_eng_u,R.drawable.ic_game_eng_x,
    } ;

    /**
     * Cue for a tap on slot 1 at each page: sound_effect only at pages 0, 13, 16, 18 and 22, the
     * same pages the imageView1 handler treats as correct.
     */
    public static final int PLAY_NAME1[] = { R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
    } ;
    /**
     * Slot 2 cues, with sound_effect at pages 2, 3, 4, 8, 11, 15, 19, 20 and 24, matching the
     * imageView2 handler's list.
     */
    public static final int PLAY_NAME2[] = { R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,
            R.raw.sound_effect,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,
    } ;
    /**
     * Slot 3 cues, with sound_effect at pages 6, 9, 12, 21 and 25, matching the imageView3
     * handler's list.
     */
    public static final int PLAY_NAME3[] = { R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,
    } ;
    /**
     * Slot 4 cues, with sound_effect at pages 1, 5, 7, 10, 14, 17 and 23, matching the imageView4
     * handler's list.
     */
    public static final int PLAY_NAME4[] = { R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_effect,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_wrong,R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_effect,
            R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,R.raw.sound_wrong,
            R.raw.sound_effect,R.raw.sound_wrong,R.raw.sound_wrong,
    } ;
    /**
     * Spoken letter for each page, played by playSound(5) when a page starts and when the sound
     * button is pressed.
     */
    public static final int PLAY_NAME_SOUND[] = { R.raw.eng_alphabet_a,R.raw.eng_alphabet_g,
            R.raw.eng_alphabet_b,R.raw.eng_alphabet_h,R.raw.eng_alphabet_c,R.raw.eng_alphabet_i,
            R.raw.eng_alphabet_d,R.raw.eng_alphabet_j,R.raw.eng_alphabet_e,R.raw.eng_alphabet_k,
            R.raw.eng_alphabet_f,R.raw.eng_alphabet_l,R.raw.eng_alphabet_m,R.raw.eng_alphabet_s,
            R.raw.eng_alphabet_n,R.raw.eng_alphabet_t,R.raw.eng_alphabet_o,R.raw.eng_alphabet_u,
            R.raw.eng_alphabet_p,R.raw.eng_alphabet_v,R.raw.eng_alphabet_q,R.raw.eng_alphabet_w,
            R.raw.eng_alphabet_r,R.raw.eng_alphabet_x,R.raw.eng_alphabet_y,R.raw.eng_alphabet_z,
    } ;
    /**
     * The one live player; playSound always releases the previous one through stopIfPlaying before
     * creating the next, so sounds never overlap.
     */
    private static MediaPlayer mdPlayer;

    /**
     * The game fields are static and keep their values from any earlier game, so onCreate resets
     * them all before the first page is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);
        context = GameEngAlphabetActivity.this;
        context_end = GameEngAlphabetActivity.this;
        GameEngAlphabetActivity.NUM_COUNT++;
        GameEngAlphabetActivity.CHECK_SOUND = true;
        GameEngAlphabetActivity.SCORE_WIN = 0;
        GameEngAlphabetActivity.SCORE_LOSE = 0;
        GameEngAlphabetActivity.SCORE_COUNT = 1;
        GameEngAlphabetActivity.SCORE_CHECK = true;
        GameEngAlphabetActivity.builder = null;
        ShowActivity.CHECK_GAMES = 2;
        ImageFragmentPagerAdapter imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(imageFragmentPagerAdapter);
        // Turning off swipes and consuming every touch leaves showImage's setCurrentItem as the
        // only way to change pages.
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(FIRST_PAGE);
        viewPager.setPageTransformer(new DepthPageTransformer());
        viewPager.setOnTouchListener((v, event) -> true);
        textView_Score = findViewById(R.id.textView_Game_Total);
        textView_Win = findViewById(R.id.textView_Game_Win);
        textView_Lose = findViewById(R.id.textView_Game_Lose);
        // Shows "10/1" for the first page, and the post-increment leaves SCORE_COUNT at 2 for the
        // next update.
        textView_Score.setText("Total Score: 10/" + SCORE_COUNT++);
        // The first page's letter is played here after 500 ms; the fragment skips it while the
        // score is 0. The catch keeps a failed playback from throwing out of the handler callback.
        new Handler().postDelayed(() -> {
            try {
                playSound(5);
            } catch (Exception ignored) {
            }
        }, 500);
        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        // Stops any sound first so its player is released before the activity finishes.
        imageButton_Menu.setOnClickListener(v -> {
            final Animation animation = AnimationUtils.loadAnimation(GameEngAlphabetActivity.this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(animation);
            stopIfPlaying();
            GameEngAlphabetActivity.this.finish();
        });
        imageButton_Sound = findViewById(R.id.imageButton_sound);
        imageButton_Sound.setOnClickListener(v -> {
            final Animation animation = AnimationUtils.loadAnimation(GameEngAlphabetActivity.this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Sound.startAnimation(animation);
            // Replays the current page's letter, cutting off any sound still playing.
            playSound(5);
        });
        imageButton_Show = findViewById(R.id.imageButton_show);
        // Hands the round's wins to ShowActivity and starts a new round. SCORE_COUNT becomes 2
        // rather than 1 because the reset path in showImage has already written "10/1".
        imageButton_Show.setOnClickListener(v -> {
            final Animation animation = AnimationUtils.loadAnimation(GameEngAlphabetActivity.this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            animation.setInterpolator(interpolator);
            imageButton_Show.startAnimation(animation);
            ShowActivity.SHOW_COUNT = SCORE_WIN;
            GameEngAlphabetActivity.SCORE_WIN = 0;
            GameEngAlphabetActivity.SCORE_LOSE = 0;
            GameEngAlphabetActivity.SCORE_COUNT = 2;
            startActivity(new Intent(context,ShowActivity.class));
        });
    }
    /**
     * Clearing the bundle after super drops everything the framework just saved, so a recreated
     * activity rebuilds the pager and fragments from nothing.
     */
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    /**
     * Called after a correct tap. It shows the page's target letter in a full-screen transparent
     * dialog, then after 1.5 seconds closes it, updates the score and moves the pager one page on.
     */
    public static void showImage() {
        //Manual Create Dialog
        builder = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        //Remove Title Dialog
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Make background Transparent
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(dialog -> {
            if (builder != null) {
                builder.dismiss();
            }
        });
        // Read now, before the delayed steps run, so the dialog shows the letter of the page that
        // was answered.
        final int position = viewPager.getCurrentItem();
        // Mid-round, the labels update at once with the new win and loss counts; SCORE_COUNT is
        // shown but not incremented until the delayed step.
        if (SCORE_WIN + SCORE_LOSE < 10) {
            textView_Score.setText("Total Score: 10/"+ SCORE_COUNT);
            textView_Win.setText("Win: " + SCORE_WIN);
            textView_Lose.setText("Lose: " + SCORE_LOSE);
        }
        // Builds an android.resource URI from the package and the drawable's resource id, so the
        // ImageView loads that drawable.
        Uri uri = Uri.parse("android.resource://"+ IDE_PACKAGE +"/" + IMAGE_NAME_SHOW[position]);
        ImageView imageView = new ImageView(context);
        imageView.setImageURI(uri);
        builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        builder.show();
                // Closing the dialog and clearing builder reopens the click handlers. This is
                // posted before the step below with the same delay, so it runs first.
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
            // After the answer image, update the score and move on to the next letter
            if (SCORE_WIN + SCORE_LOSE >= 10) {
                // A round ends only here, and only correct taps call showImage. So ten scored
                // pages reached by a wrong tap wait for the next correct answer before the reset.
                textView_Score.setText("Total Score: 10/1");
                textView_Win.setText("Win: 0");
                textView_Lose.setText("Lose: 0");
                // Runs the Show button's handler, which passes SCORE_WIN to ShowActivity, zeros
                // the counts and opens that screen.
                imageButton_Show.callOnClick();
            } else {
                // Example: after the first correct answer SCORE_COUNT is 2, so the label reads
                // "10/2" and the counter moves to 3.
                textView_Score.setText("Total Score: 10/"+ SCORE_COUNT++);
                textView_Win.setText("Win: " + SCORE_WIN);
                textView_Lose.setText("Lose: " + SCORE_LOSE);
            }
            // A fresh page starts with its first tap still able to score.
            SCORE_CHECK = true;
            // Wraps from the last page (25) back to page 0, so the quiz loops through the letters
            // without end.
            if (viewPager.getCurrentItem() < PAGES - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(FIRST_PAGE);
            }
            viewPager.setPageTransformer(new DepthPageTransformer());
        },1500);
    }

    @SuppressLint("NonConstantResourceId")
    protected static void playSound(int sound) {
        // Sounds are picked by the pager's current page, not by any page the caller passes in, so
        // a call made during a page change uses whatever page is current then.
        final int position = viewPager.getCurrentItem();
        // Releases the previous player first, so a new tap cuts off the sound still playing.
        stopIfPlaying();
        // Values 1 to 4 play the slot's correct or wrong cue for this page, 5 plays the spoken
        // letter and 6 a click sound.
        switch (sound) {
            case 1:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME1[position]);
                mdPlayer.start();
                // Releasing on completion frees the player. mdPlayer still points to it until the
                // next stopIfPlaying.
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 2:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME2[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 3:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME3[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 4:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME4[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 5:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME_SOUND[position]);
                mdPlayer.start();

                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 6:
                mdPlayer = MediaPlayer.create(context, R.raw.game_click);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;

            // Any other value plays nothing, but the earlier sound has already been stopped above.
            default:
        }
    }

    /**
     * Releases and forgets the current player. If release throws IllegalStateException, the trace
     * is printed and mdPlayer keeps its old reference.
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

    //When Click Back Button
    public void onBackPressed() {
        // Releases the player before finishing so no sound outlives the screen.
        stopIfPlaying();
        this.finish();
    }

    /**
     * Supplies one fragment per page; the count comes from PAGES, so the per-page arrays are read
     * with indexes 0 to 25.
     */
    public static class ImageFragmentPagerAdapter extends FragmentStateAdapter {
        ImageFragmentPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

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
     * Page animation installed in onCreate and again at each advance in showImage.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {

        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(@NonNull View view, float position) {

            int pageWidth = view.getWidth();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setTranslationZ(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
                // Move it behind the left page
                view.setTranslationZ(-1f);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Example: at position 0.5 the page has alpha 0.5, is shifted left by half its
                // width so it stays in place, and scales to 0.75 + 0.25 × 0.5 = 0.875.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class SwipeFragment_Thai extends Fragment {
        /**
         * The page index travels in the argument bundle rather than a field, so it can be read
         * again from getArguments in onViewCreated.
         */
        static SwipeFragment_Thai newInstance(int position) {
            final SwipeFragment_Thai swipeFragment = new SwipeFragment_Thai();
            final Bundle bundle = new Bundle();
            bundle.putInt(ARG_Page_POSITION,position);
            swipeFragment.setArguments(bundle);
            GameEngAlphabetActivity.NUM_COUNT = 1;
            return swipeFragment;
        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_game, container, false);
        }
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // newInstance always sets arguments, so the read below finds the page index.
            assert getArguments() != null;
            final int position = getArguments().getInt(ARG_Page_POSITION);
            final ImageView imageView1 = view.findViewById(R.id.imageView1);
            // Slot images come from the per-slot arrays at this page; for page 1 they give b, h, d
            // and g, and the target g is in slot 4.
            imageView1.setBackgroundResource(IMAGE_NAME1[position]);

            final ImageView imageView2 = view.findViewById(R.id.imageView2);
            imageView2.setBackgroundResource(IMAGE_NAME2[position]);

            final ImageView imageView3 = view.findViewById(R.id.imageView3);
            imageView3.setBackgroundResource(IMAGE_NAME3[position]);

            final ImageView imageView4 = view.findViewById(R.id.imageView4);
            imageView4.setBackgroundResource(IMAGE_NAME4[position]);
            // Plays the letter only mid-round. At a score of 0, the first page's letter comes from
            // onCreate. At ten or more no sound plays here.
            if (GameEngAlphabetActivity.SCORE_WIN + GameEngAlphabetActivity.SCORE_LOSE > 0 && GameEngAlphabetActivity.SCORE_WIN + GameEngAlphabetActivity.SCORE_LOSE < 10) {
                new Handler().postDelayed(() -> {
                    try {
                        GameEngAlphabetActivity.playSound(5);
                    } catch (Exception ignored) {
                    }
                }, 500);
            }
            //Click answer image
            imageView1.setOnClickListener(v -> {
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView1.startAnimation(animation);
                // Correctness is decided by the pager's current page, not by this fragment's own
                // position argument.
                int currentItem = GameEngAlphabetActivity.viewPager.getCurrentItem();
                // Only the first tap on each page can score. A correct tap adds a win while
                // SCORE_CHECK is still true; the first wrong tap adds one loss and clears the
                // flag. Later wrong taps add nothing, and a later correct tap still advances the
                // page but gives no win. So each page counts exactly once toward the ten. Until
                // showImage's delayed step has run, builder is set and a second correct tap does
                // nothing.
                if (currentItem == 0 || currentItem == 13 || currentItem == 16 || currentItem == 18 || currentItem == 22) {
                    // A correct tap while the answer dialog is still up is ignored, before any
                    // score change or sound.
                    if (GameEngAlphabetActivity.builder != null) return;
                    if (GameEngAlphabetActivity.SCORE_CHECK) GameEngAlphabetActivity.SCORE_WIN++;
                    // PLAY_NAME1 holds sound_effect at exactly the pages listed above, so this
                    // plays the success cue; the same call below plays the wrong cue.
                    GameEngAlphabetActivity.playSound(1);
                    GameEngAlphabetActivity.showImage();
                }else {
                    if (GameEngAlphabetActivity.SCORE_CHECK) {
                        GameEngAlphabetActivity.SCORE_LOSE++;
                        GameEngAlphabetActivity.SCORE_CHECK = false;
                    }
                    GameEngAlphabetActivity.playSound(1);
                }
            });
            imageView2.setOnClickListener(v -> {
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView2.startAnimation(animation);
                int currentItem = GameEngAlphabetActivity.viewPager.getCurrentItem();
                // The four handlers' page lists split pages 0 to 25 between them, so each page has
                // exactly one correct slot. Changing an image array means changing the matching
                // list here and the PLAY_NAME array together.
                if (currentItem == 2 || currentItem == 3 || currentItem == 4 || currentItem == 8 || currentItem == 11 || currentItem == 15 || currentItem == 24 || currentItem == 19 || currentItem == 20) {
                    if (GameEngAlphabetActivity.builder != null) return;
                    if (GameEngAlphabetActivity.SCORE_CHECK) GameEngAlphabetActivity.SCORE_WIN++;
                    GameEngAlphabetActivity.playSound(2);
                    GameEngAlphabetActivity.showImage();
                }else {
                    // Only the first wrong tap on a page counts, and only while no correct tap has
                    // cleared the page.
                    if (GameEngAlphabetActivity.SCORE_CHECK) {
                        GameEngAlphabetActivity.SCORE_LOSE++;
                        GameEngAlphabetActivity.SCORE_CHECK = false;
                    }
                    GameEngAlphabetActivity.playSound(2);
                }
            });
            imageView3.setOnClickListener(v -> {
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView3.startAnimation(animation);
                int currentItem = GameEngAlphabetActivity.viewPager.getCurrentItem();
                // Slot 3 is correct on 6, 9, 12, 21 and 25, the pages where PLAY_NAME3 holds
                // sound_effect.
                if (currentItem == 6 || currentItem == 9 || currentItem == 12 || currentItem == 21 || currentItem == 25) {
                    if (GameEngAlphabetActivity.builder != null) return;
                    if (GameEngAlphabetActivity.SCORE_CHECK) GameEngAlphabetActivity.SCORE_WIN++;
                    GameEngAlphabetActivity.playSound(3);
                    GameEngAlphabetActivity.showImage();
                }else {
                    if (GameEngAlphabetActivity.SCORE_CHECK) {
                        GameEngAlphabetActivity.SCORE_LOSE++;
                        GameEngAlphabetActivity.SCORE_CHECK = false;
                    }
                    GameEngAlphabetActivity.playSound(3);
                }
            });
            imageView4.setOnClickListener(v -> {
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                animation.setInterpolator(interpolator);
                imageView4.startAnimation(animation);
                int currentItem = GameEngAlphabetActivity.viewPager.getCurrentItem();
                // Slot 4 is correct on 1, 5, 7, 10, 14, 17 and 23, the pages where PLAY_NAME4
                // holds sound_effect.
                if (currentItem == 1 || currentItem == 5 || currentItem == 7 || currentItem == 10 || currentItem == 14 || currentItem == 17 || currentItem == 23) {
                    if (GameEngAlphabetActivity.builder != null) return;
                    if (GameEngAlphabetActivity.SCORE_CHECK) GameEngAlphabetActivity.SCORE_WIN++;
                    GameEngAlphabetActivity.playSound(4);
                    GameEngAlphabetActivity.showImage();
                }else {
                    if (GameEngAlphabetActivity.SCORE_CHECK) {
                        GameEngAlphabetActivity.SCORE_LOSE++;
                        GameEngAlphabetActivity.SCORE_CHECK = false;
                    }
                    // The cue comes from PLAY_NAME4 at this page, which is the wrong sound for
                    // every page outside the list above.
                    GameEngAlphabetActivity.playSound(4);
                }
            });
        }
    }
}
