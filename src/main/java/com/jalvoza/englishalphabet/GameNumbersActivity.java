/*
 * Runs a number quiz: a ViewPager2 of 20 pages, each showing four number images, where the number
 * for the page is spoken and the child taps the matching image. All state lives in static fields
 * (views, context, dialog, player, counters), so the activity, the page fragments and the static
 * helpers share it, and onCreate must run before any of them. A correct tap plays a sound, shows
 * the number full screen for 1.5 s and then advances the pager. A first wrong tap records one loss
 * for the page. Each page that advances adds exactly one to wins plus losses, and at 10 the round
 * resets and ShowActivity opens.
 */
package com.jalvoza.englishalphabet;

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

public class GameNumbersActivity extends FragmentActivity {

    /**
     * Used as the authority of the android.resource URI built in showImage, followed by the
     * numeric drawable id.
     */
    private static final String IDE_PACKAGE = "com.jalvoza.englishalphabet";

    public static final int FIRST_PAGE = 0;
    /**
     * Page count returned by the adapter; every int[] table below has this many entries, one per
     * page index.
     */
    public static final int PAGES = 20;


    /**
     * These views are static so fragments and static methods can reach them. Each new activity
     * instance overwrites them in onCreate.
     */
    public static ViewPager2 viewPager;
    public static ImageButton imageButton_Sound, imageButton_Show, imageButton_Menu;
    public static TextView textView_Score, textView_Win, textView_Lose;
    /**
     * Read by showImage, playSound and the fragment tap handlers to create dialogs, images,
     * animations and players.
     */
    private static Context context;
    /**
     * Non-null from the moment showImage shows the dialog until its delayed dismissal runs;
     * correct taps return early while it is set.
     */
    private static Dialog builder;
    /**
     * The most recently created player; stopIfPlaying releases it before playSound creates the
     * next one.
     */
    private static MediaPlayer mdPlayer;
    protected Context context_end;
    public static boolean CHECK_SOUND = true;

    private static final String ARG_Page_POSITION = "position";
    public static int NUM_COUNT;
    /**
     * SCORE_COUNT is the question number shown in the "Total Score: 10/n" label, not a count of
     * points.
     */
    public static int SCORE_WIN, SCORE_LOSE, SCORE_COUNT;
    /**
     * True while the current page has no recorded result yet. The first tap, right or wrong,
     * scores and clears it or ends the page, so one page never scores twice.
     */
    private static boolean SCORE_CHECK = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_game);

        context = this;
        context_end = this;

        NUM_COUNT++;
        // The statics outlive a finished instance, so every counter and the dialog reference are
        // reset here for a fresh round.
        CHECK_SOUND = true;
        SCORE_WIN = 0;
        SCORE_LOSE = 0;
        SCORE_COUNT = 1;
        SCORE_CHECK = true;
        builder = null;

        ShowActivity.CHECK_GAMES = 3;
        FragmentStateAdapter pagerAdapter = new ImageFragmentPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        // Input is disabled and every touch is consumed, so pages change only through the delayed
        // step in showImage.
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(FIRST_PAGE);
        viewPager.setPageTransformer(new DepthPageTransformer());
        viewPager.setOnTouchListener((v, event) -> true);

        textView_Score = findViewById(R.id.textView_Game_Total);
        textView_Win = findViewById(R.id.textView_Game_Win);
        textView_Lose = findViewById(R.id.textView_Game_Lose);
        // Shows question 1 and post-increments SCORE_COUNT to 2, which is the number showImage
        // writes when the first answer is accepted.
        textView_Score.setText("Total Score: 10/" + SCORE_COUNT++);

        // Speaks the number for page 0 after 500 ms; later pages are spoken from the fragment's
        // onViewCreated. Any exception from creating or starting the player is swallowed.
        new Handler().postDelayed(() -> {
            try {
                playSound(5);
            } catch (Exception e) {
                // ignored
            }
        }, 500);

        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(v -> {
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(myAnim);
            // Releases any playing sound before leaving so the player does not outlive the
            // activity.
            stopIfPlaying();
            finish();
        });
        imageButton_Sound = findViewById(R.id.imageButton_sound);
        imageButton_Sound.setOnClickListener(v -> {
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            imageButton_Sound.startAnimation(myAnim);

            // Replays the spoken number for the page currently shown.
            playSound(5);

        });
        imageButton_Show = findViewById(R.id.imageButton_show);
        imageButton_Show.setOnClickListener(v -> {
            final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            imageButton_Show.startAnimation(myAnim);

            // Passes the win count to ShowActivity and resets the round. SCORE_COUNT becomes 2
            // because the label reads "10/1" at this point, and the next accepted answer should
            // show 2. It also runs through callOnClick when a round of 10 completes.
            ShowActivity.SHOW_COUNT = SCORE_WIN;
            SCORE_WIN = 0;
            SCORE_LOSE = 0;
            SCORE_COUNT = 2;

            Intent intent = new Intent(context, ShowActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything super saved, including fragment state, so a
        // recreated activity rebuilds the pager from scratch in onCreate.
        outState.clear();
    }

    public static void showImage() {

        // A translucent full-screen dialog, so the number image covers the whole game screen and
        // taps on the pager behind it are blocked while it is up.
        builder = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(dialog -> {
            if (builder != null) {
                builder.dismiss();
            }
        });

        // Read before the delayed step advances the pager, so the picture matches the page just
        // answered.
        int pagePosition = viewPager.getCurrentItem();

        // Both delayed steps below use this same delay on the main looper. They run in posting
        // order, so the dialog is dismissed and builder cleared before the pager moves.
        int time = 1500;

        // While the round is still open, the label jumps to the next question number at once.
        // Example: after the first answer SCORE_COUNT is 2, so it shows "10/2", "Win: 1", "Lose:
        // 0".
        if (SCORE_WIN + SCORE_LOSE < 10) {
            textView_Score.setText("Total Score: 10/" + SCORE_COUNT);
            textView_Win.setText("Win: " + SCORE_WIN);
            textView_Lose.setText("Lose: " + SCORE_LOSE);
        }

        // The path segment is the integer resource id from IMAGE_NAME_SHOW, which the
        // android.resource scheme accepts in place of a type/name pair.
        Uri uri = Uri.parse("android.resource://" + IDE_PACKAGE + "/" + IMAGE_NAME_SHOW[pagePosition]);
        ImageView imageView = new ImageView(context);
        imageView.setImageURI(uri);
        builder.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.show();

        new Handler().postDelayed(() -> {
            try {
                if (builder != null) {
                    builder.dismiss();
                    builder = null;
                }
            } catch (Exception e) {
                // ignored
            }
        }, time);

        new Handler().postDelayed(() -> {
            // The round ends when wins plus losses reach 10. For example, 7 wins and 3 losses
            // reset the labels to the start and fire the Show button's handler, which hands 7 to
            // ShowActivity and zeroes the counters.
            if (SCORE_WIN + SCORE_LOSE >= 10) {
                textView_Score.setText("Total Score: 10/1");
                textView_Win.setText("Win: 0");
                textView_Lose.setText("Lose: 0");
                imageButton_Show.callOnClick();
            } else {
                // Writes the same number already shown by the immediate update, then moves
                // SCORE_COUNT one further for the next answer.
                textView_Score.setText("Total Score: 10/" + SCORE_COUNT++);
                textView_Win.setText("Win: " + SCORE_WIN);
                textView_Lose.setText("Lose: " + SCORE_LOSE);
            }
            // Opens scoring for the next page, including a page reached after a wrong-then-right
            // sequence.
            SCORE_CHECK = true;
            // Wraps from the last page (19) back to page 0, so play continues past 20 questions.
            if (viewPager.getCurrentItem() < PAGES - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(FIRST_PAGE);
            }
            // Reinstalls the transformer after the page change so the new pair of pages gets the
            // depth effect.
            viewPager.setPageTransformer(new DepthPageTransformer());
        }, time);
    }


    /**
     * ViewPager2 calls transformPage for each visible page with its offset from the centre: 0 is
     * the current page, -1 one page to the left, 1 one page to the right.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {

        private static final float MIN_SCALE = 0.75f;

        /**
         * Worked example: at position 0.5, alpha is 0.5, translationX is -0.5 times the width, and
         * the scale is 0.75 + 0.25 × 0.5 = 0.875.
         */
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when
                // moving to the left page
                view.setAlpha(1f);
                // Page views are reused, so the translation, depth and scale left by an earlier
                // right-side pass must be reset to neutral here.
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
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }


    /**
     * Builds one SwipeFragment_Thai per page index; the index passed here is what every table
     * lookup in the fragment uses.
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

    public static class SwipeFragment_Thai extends Fragment {
        /**
         * The position travels in the argument bundle so it survives fragment recreation by the
         * state adapter.
         */
        static SwipeFragment_Thai newInstance(int pagingPosition) {
            SwipeFragment_Thai swipeFragment = new SwipeFragment_Thai();
            Bundle args = new Bundle();
            args.putInt(ARG_Page_POSITION, pagingPosition);
            swipeFragment.setArguments(args);
            NUM_COUNT = 1;
            return swipeFragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_game, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

            // The page index stored by newInstance; the four images for this page come from the
            // four tables at this index.
            final int pagerPosition = this.getArguments().getInt(ARG_Page_POSITION);

            ImageView imageView1 = view.findViewById(R.id.imageView1);
            imageView1.setBackgroundResource(IMAGE_NAME1[pagerPosition]);

            ImageView imageView2 = view.findViewById(R.id.imageView2);
            imageView2.setBackgroundResource(IMAGE_NAME2[pagerPosition]);

            ImageView imageView3 = view.findViewById(R.id.imageView3);
            imageView3.setBackgroundResource(IMAGE_NAME3[pagerPosition]);

            ImageView imageView4 = view.findViewById(R.id.imageView4);
            imageView4.setBackgroundResource(IMAGE_NAME4[pagerPosition]);

            // Speaks the number only while a round is under way: at least one answer recorded and
            // fewer than 10. Page 0 of a fresh round is spoken by onCreate. playSound reads the
            // pager's current item when it runs, not pagerPosition.
            if (SCORE_WIN + SCORE_LOSE > 0 && SCORE_WIN + SCORE_LOSE < 10) {
                new Handler().postDelayed(() -> {
                    try {
                        playSound(5);
                    } catch (Exception e) {
                        // ignored
                    }
                }, 500);
            }

            // Each of the 20 pages appears in exactly one of the four page lists in these
            // handlers, so every page has one correct slot. It is the slot whose image equals
            // IMAGE_NAME_SHOW at that page, e.g. page 8 slot 1 and the dialog both use number_7.
            imageView1.setOnClickListener(v -> {
                final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim.setInterpolator(interpolator);
                imageView1.startAnimation(myAnim);

                // The page is read at tap time from the pager, since the fragment's own position
                // is not consulted here.
                int p = GameNumbersActivity.viewPager.getCurrentItem();
                if (p == 0 || p == 8 || p == 13 || p == 16) {
                    // A wrong tap on this page clears SCORE_CHECK, so a later correct tap still
                    // advances but adds no win. Only the delayed step in showImage sets it back.
                    // Each page therefore counts at most one loss. Until that step has run,
                    // builder is set and a second correct tap does nothing.
                    if (builder != null) {
                        return;
                    }
                    if (SCORE_CHECK) {
                        SCORE_WIN = SCORE_WIN + 1;
                    }
                    playSound(1);
                    showImage();
                } else {
                    // A wrong tap scores a loss only if the page has none yet. Repeated wrong taps
                    // just replay the slot sound.
                    if (SCORE_CHECK) {
                        SCORE_LOSE = SCORE_LOSE + 1;
                        SCORE_CHECK = false;
                    }
                    playSound(1);
                }
            });

            imageView2.setOnClickListener(v -> {
                final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim.setInterpolator(interpolator);
                imageView2.startAnimation(myAnim);

                int p = GameNumbersActivity.viewPager.getCurrentItem();
                // Slot 2 is correct on pages 2, 4, 5 and 12; PLAY_NAME2 holds sound_effect at
                // exactly those indices.
                if (p == 2 || p == 12 || p == 4 || p == 5) {
                    if (builder != null) {
                        return;
                    }
                    if (SCORE_CHECK) {
                        SCORE_WIN = SCORE_WIN + 1;
                    }
                    playSound(2);
                    showImage();
                } else {
                    if (SCORE_CHECK) {
                        SCORE_LOSE = SCORE_LOSE + 1;
                        SCORE_CHECK = false;
                    }
                    playSound(2);
                }
            });

            imageView3.setOnClickListener(v -> {
                final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim.setInterpolator(interpolator);
                imageView3.startAnimation(myAnim);

                int p = GameNumbersActivity.viewPager.getCurrentItem();
                // Slot 3 is correct on pages 3, 7, 10, 11, 17 and 18, matching sound_effect in
                // PLAY_NAME3.
                if (p == 3 || p == 7 || p == 10 || p == 11 || p == 17 || p == 18) {
                    if (builder != null) {
                        return;
                    }
                    if (SCORE_CHECK) {
                        SCORE_WIN = SCORE_WIN + 1;
                    }
                    playSound(3);
                    showImage();

                } else {
                    if (SCORE_CHECK) {
                        SCORE_LOSE = SCORE_LOSE + 1;
                        SCORE_CHECK = false;
                    }
                    playSound(3);
                }
            });

            imageView4.setOnClickListener(v -> {
                final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                final BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                myAnim.setInterpolator(interpolator);
                imageView4.startAnimation(myAnim);

                int p = GameNumbersActivity.viewPager.getCurrentItem();
                // Slot 4 is correct on pages 1, 6, 9, 14, 15 and 19, matching sound_effect in
                // PLAY_NAME4.
                if (p == 1 || p == 6 || p == 9 || p == 19 || p == 14 || p == 15) {
                    if (builder != null) {
                        return;
                    }
                    if (SCORE_CHECK) {
                        SCORE_WIN = SCORE_WIN + 1;
                    }
                    playSound(4);
                    showImage();
                } else {
                    if (SCORE_CHECK) {
                        SCORE_LOSE = SCORE_LOSE + 1;
                        SCORE_CHECK = false;
                    }
                    playSound(4);
                }
            });
        }
    }

    /**
     * Values 1 to 4 play the tapped slot's sound for the current page, 5 speaks the page's number,
     * and 6 plays a fixed click. Any other value only stops the current sound.
     */
    protected static void playSound(int value) {

        // Every table lookup below indexes by this page, so the sound always matches the page on
        // screen when called.
        int p = viewPager.getCurrentItem();

        // Stopping first keeps sounds from overlapping and frees the previous player before
        // mdPlayer is overwritten.
        stopIfPlaying();
        switch (value) {
            case 1:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME1[p]);
                mdPlayer.start();
                // Frees the native player once the clip ends; mdPlayer keeps the reference until
                // the next stopIfPlaying.
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 2:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME2[p]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 3:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME3[p]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 4:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME4[p]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(mp -> {
                    mp.reset();
                    mp.release();
                });
                break;
            case 5:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME_SOUND[p]);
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
        }
    }

    /**
     * Releases the player and nulls the reference so a later call does nothing. An
     * IllegalStateException from release is caught and printed.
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
        // Stops sound before finishing, the same as the menu button.
        stopIfPlaying();
        finish();
    }


    /**
     * The number shown full screen after a correct answer, per page; PLAY_NAME_SOUND speaks the
     * same number at the same index.
     */
    public static final int[] IMAGE_NAME_SHOW = {
            R.drawable.ic_games_number_1, R.drawable.ic_games_number_4, R.drawable.ic_games_number_2, R.drawable.ic_games_number_5, R.drawable.ic_games_number_8,
            R.drawable.ic_games_number_3, R.drawable.ic_games_number_6, R.drawable.ic_games_number_9, R.drawable.ic_games_number_7, R.drawable.ic_games_number_10,
            R.drawable.ic_games_number_2, R.drawable.ic_games_number_7, R.drawable.ic_games_number_3, R.drawable.ic_games_number_8, R.drawable.ic_games_number_4,
            R.drawable.ic_games_number_1, R.drawable.ic_games_number_5, R.drawable.ic_games_number_9, R.drawable.ic_games_number_6, R.drawable.ic_games_number_10
    };

    /**
     * Images for slot 1 on each page; IMAGE_NAME2 to IMAGE_NAME4 fill slots 2 to 4, all indexed by
     * page.
     */
    public static final int[] IMAGE_NAME1 = {
            R.drawable.ic_games_number_1, R.drawable.ic_games_number_6, R.drawable.ic_games_number_1, R.drawable.ic_games_number_8, R.drawable.ic_games_number_7,
            R.drawable.ic_games_number_8, R.drawable.ic_games_number_8, R.drawable.ic_games_number_6, R.drawable.ic_games_number_7, R.drawable.ic_games_number_4,
            R.drawable.ic_games_number_8, R.drawable.ic_games_number_4, R.drawable.ic_games_number_8, R.drawable.ic_games_number_8, R.drawable.ic_games_number_6,
            R.drawable.ic_games_number_8, R.drawable.ic_games_number_5, R.drawable.ic_games_number_6, R.drawable.ic_games_number_8, R.drawable.ic_games_number_1
    };

    public static final int[] IMAGE_NAME2 = {
            R.drawable.ic_games_number_2, R.drawable.ic_games_number_5, R.drawable.ic_games_number_2, R.drawable.ic_games_number_6, R.drawable.ic_games_number_8,
            R.drawable.ic_games_number_3, R.drawable.ic_games_number_5, R.drawable.ic_games_number_3, R.drawable.ic_games_number_5, R.drawable.ic_games_number_3,
            R.drawable.ic_games_number_5, R.drawable.ic_games_number_3, R.drawable.ic_games_number_3, R.drawable.ic_games_number_3, R.drawable.ic_games_number_5,
            R.drawable.ic_games_number_3, R.drawable.ic_games_number_6, R.drawable.ic_games_number_4, R.drawable.ic_games_number_5, R.drawable.ic_games_number_2
    };

    public static final int[] IMAGE_NAME3 = {
            R.drawable.ic_games_number_7, R.drawable.ic_games_number_7, R.drawable.ic_games_number_4, R.drawable.ic_games_number_5, R.drawable.ic_games_number_10,
            R.drawable.ic_games_number_9, R.drawable.ic_games_number_9, R.drawable.ic_games_number_9, R.drawable.ic_games_number_4, R.drawable.ic_games_number_9,
            R.drawable.ic_games_number_2, R.drawable.ic_games_number_7, R.drawable.ic_games_number_6, R.drawable.ic_games_number_9, R.drawable.ic_games_number_7,
            R.drawable.ic_games_number_7, R.drawable.ic_games_number_8, R.drawable.ic_games_number_9, R.drawable.ic_games_number_6, R.drawable.ic_games_number_9
    };

    public static final int[] IMAGE_NAME4 = {
            R.drawable.ic_games_number_6, R.drawable.ic_games_number_4, R.drawable.ic_games_number_8, R.drawable.ic_games_number_1, R.drawable.ic_games_number_2,
            R.drawable.ic_games_number_4, R.drawable.ic_games_number_6, R.drawable.ic_games_number_8, R.drawable.ic_games_number_8, R.drawable.ic_games_number_10,
            R.drawable.ic_games_number_6, R.drawable.ic_games_number_1, R.drawable.ic_games_number_9, R.drawable.ic_games_number_10, R.drawable.ic_games_number_4,
            R.drawable.ic_games_number_1, R.drawable.ic_games_number_10, R.drawable.ic_games_number_8, R.drawable.ic_games_number_9, R.drawable.ic_games_number_10
    };

    /**
     * Sound for a tap on slot 1, per page: sound_effect at pages 0, 8, 13 and 16 where slot 1 is
     * correct, sound_wrong elsewhere.
     */
    public static final int[] PLAY_NAME1 = {
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong
    };

    public static final int[] PLAY_NAME2 = {
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong
    };

    public static final int[] PLAY_NAME3 = {
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_effect, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_effect, R.raw.sound_wrong
    };

    public static final int[] PLAY_NAME4 = {
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong,
            R.raw.sound_wrong, R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect,
            R.raw.sound_effect, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_wrong, R.raw.sound_effect
    };

    /**
     * Spoken number for each page, in the same order as IMAGE_NAME_SHOW; played on page entry and
     * by the sound button.
     */
    public static final int[] PLAY_NAME_SOUND = {
            R.raw.number1, R.raw.number4, R.raw.number2, R.raw.number5, R.raw.number8,
            R.raw.number3, R.raw.number6, R.raw.number9, R.raw.number7, R.raw.number10,
            R.raw.number2, R.raw.number7, R.raw.number3, R.raw.number8, R.raw.number4,
            R.raw.number1, R.raw.number5, R.raw.number9, R.raw.number6, R.raw.number10
    };

}
