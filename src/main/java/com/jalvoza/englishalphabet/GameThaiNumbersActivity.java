/*
 * Runs a ten-answer quiz: each page of a pager that cannot be swiped plays a number recording, and
 * the player taps whichever of four pictures matches it. The fragments and static helpers share
 * everything through static fields: the activity context, the score views, the pager and the score
 * counters. None of them holds a reference to the activity instance. A tap goes from the
 * fragment's listener to playSound for feedback, and a right tap also goes to showImage. showImage
 * shows the matching picture, updates the labels and, after a delay, moves to the next page. Once
 * wins plus losses reach ten, the next right answer's delayed step hands the win count to
 * ShowActivity and zeroes the counters for a new round.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

//Game
public class GameThaiNumbersActivity extends FragmentActivity {
    /**
     * Bundle key under which newInstance stores the page index and onViewCreated reads it back.
     */
    private static final String ARG_Page_POSITION = "position";

    /**
     * Stays true until the first wrong tap on the current page, and while true the next tap is
     * scored. A miss sets it false, so later taps on that page add neither wins nor losses.
     * showImage's delayed step sets it true again for the next page.
     */
    private static boolean SCORE_CHECK = true;
    /**
     * Wins and losses of the current round. Their sum is the number of answered pages, and a round
     * ends when it reaches 10.
     */
    public static int SCORE_WIN;
    public static int SCORE_LOSE;
    /**
     * 1-based number of the question in the "Total Score: 10/n" label. onCreate shows 1 and leaves
     * it at 2, and each advance in showImage shows the current value and then increments it.
     */
    public static int SCORE_COUNT;
    public static int NUM_COUNT;

    public static boolean CHECK_SOUND = true;

    public static final int PAGES = 20; //This line set count of screens.
    public static final int FIRST_PAGE = 0;
    protected Context context_end;

    //Value Click Image
    private static Context context;
    /**
     * Result popup. It is non-null from showImage until its delayed dismissal, and the tap
     * handlers treat that as a flag to ignore further right taps in the meantime.
     */
    private static Dialog builder;

    //Value of Text Score
    public static TextView textView_Lose;
    public static TextView textView_Win;
    public static TextView textView_Score;

    //Value of Image - Button
    public static ImageButton imageButton_Menu;
    public static ImageButton imageButton_Show;
    public static ImageButton imageButton_Sound;

    /**
     * Host part of the android.resource URI built in showImage; it must equal the application's
     * package, or the drawable lookup misses.
     */
    private static final String IDE_PACKAGE = "com.jalvoza.englishalphabet"; //App Package
    /**
     * Shared with the fragments and static helpers; its current item is the page index used for
     * every sound and picture lookup.
     */
    public static ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);

        // Static copy of the activity, used as the context for the dialog, the animations and
        // MediaPlayer in the static code below.
        context = GameThaiNumbersActivity.this;
        context_end = this;
        NUM_COUNT += 1;
        CHECK_SOUND = true;
        // Each creation resets the round, because static fields outlive any one instance and would
        // otherwise keep the previous round's score.
        SCORE_WIN = 0;
        SCORE_LOSE = 0;
        SCORE_COUNT = 1;
        SCORE_CHECK = true;
        builder = null;
        ShowActivity.CHECK_GAMES = 4;


        final ImageFragmentPagerAdapter adapter = new ImageFragmentPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);

        // With swiping off, the page only moves when showImage calls setCurrentItem after a right
        // answer.
        viewPager.setUserInputEnabled(false);

        //Start at the first page
        viewPager.setCurrentItem(FIRST_PAGE);

        viewPager.setPageTransformer(new DepthPageTransformer()); //Set transformer


        // Disable touches from user
        viewPager.setOnTouchListener((v, event) -> true);

        //Set value and find by id of Imageview
        //TextView
        textView_Score = findViewById(R.id.textView_Game_Total);
        textView_Win = findViewById(R.id.textView_Game_Win);
        textView_Lose = findViewById(R.id.textView_Game_Lose);

        //set Text
        textView_Score.setText("Total Score: 10/" + (SCORE_COUNT++));

        // The first page's number recording plays here after half a second, because the fragments
        // skip it while no answer is recorded yet. Any exception from playback is swallowed.
        new Handler().postDelayed(() -> {
            try {
                playSound(5);
            } catch (Exception e) {
            }
        }, 500);


        imageButton_Menu = findViewById(R.id.imageButton_Menu);
        imageButton_Menu.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(GameThaiNumbersActivity.this, R.anim.bounce);
            double amplitude = 0.2;
            double frequency = 20;
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
            animation.setInterpolator(interpolator);
            imageButton_Menu.startAnimation(animation);

            // The player is released before the screen closes, so the sound does not outlive the
            // activity.
            stopIfPlaying();
            finish();
        });

        imageButton_Sound = findViewById(R.id.imageButton_sound);
        imageButton_Sound.setOnClickListener((v) -> {
            Animation animation = AnimationUtils.loadAnimation(GameThaiNumbersActivity.this, R.anim.bounce);
            double amplitude = 0.2;
            double frequency = 20;
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
            animation.setInterpolator(interpolator);
            imageButton_Sound.startAnimation(animation);

            // Replays the current page's number recording.
            playSound(5);
        });

        imageButton_Show = findViewById(R.id.imageButton_show);
        imageButton_Show.setOnClickListener(v -> {
            Animation animation = AnimationUtils.loadAnimation(GameThaiNumbersActivity.this, R.anim.bounce);
            double amplitude = 0.2;
            double frequency = 20;
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
            animation.setInterpolator(interpolator);
            imageButton_Show.startAnimation(animation);

            // Hands the win count to ShowActivity and zeroes the round. SCORE_COUNT becomes 2
            // rather than 1: when showImage's end-of-round branch calls this, the label already
            // reads 10/1, and the next advance shows SCORE_COUNT before incrementing it.
            ShowActivity.SHOW_COUNT = SCORE_WIN;
            SCORE_WIN = 0;
            SCORE_LOSE = 0;
            SCORE_COUNT = 2;

            startActivity(new Intent(context, ShowActivity.class));
        });

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Discards everything super wrote, so a recreated activity receives an empty bundle and
        // onCreate builds the pager from scratch instead of restoring old fragments.
        savedInstanceState.clear();
    }

    /**
     * Builds one SwipeFragment_Thai per page index, from 0 to PAGES - 1.
     */
    public static class ImageFragmentPagerAdapter extends FragmentStateAdapter
    {


        ImageFragmentPagerAdapter(FragmentActivity fragmentActivity)
        {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position)
        {
            return SwipeFragment_Thai.newInstance(position);
        }

        @Override
        public int getItemCount()
        {
            // Must equal the length of every per-page array below, because each array is indexed
            // by page position.
            return PAGES;
        }
    }

    /**
     * One quiz page. Its index selects the four pictures, but its tap handlers judge a tap by the
     * pager's current item, not by this index.
     */
    public static class SwipeFragment_Thai extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            // attachToRoot is false because the pager adds the returned view itself.
            return inflater.inflate(R.layout.fragment_game, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // The index written by newInstance; it picks the entry of each image array for this
            // page.
            int position = getArguments().getInt(ARG_Page_POSITION);

            // Find Object inside layout.xml
            final ImageView imageView1 = view.findViewById(R.id.imageView1);
            final ImageView imageView2 = view.findViewById(R.id.imageView2);
            final ImageView imageView3 = view.findViewById(R.id.imageView3);
            final ImageView imageView4 = view.findViewById(R.id.imageView4);


            //Set Image For this menu
            imageView1.setBackgroundResource(IMAGE_NAME1[position]);
            imageView2.setBackgroundResource(IMAGE_NAME2[position]);
            imageView3.setBackgroundResource(IMAGE_NAME3[position]);
            imageView4.setBackgroundResource(IMAGE_NAME4[position]);

            // The prompt plays only while 1 to 9 answers are recorded: at 0 onCreate has already
            // played the first page's prompt, and at 10 the round is ending. playSound reads the
            // pager's current item when the delayed call runs.
            if ((SCORE_WIN + SCORE_LOSE) > 0 && (SCORE_WIN + SCORE_LOSE) < 10) {
                new Handler().postDelayed(() -> {
                    try {
                        playSound(5);
                    } catch (Exception e) {

                    }
                }, 500);
            }

            //When click image this function will call
            imageView1.setOnClickListener(v -> {
                // context is the static activity set in onCreate, not this fragment's own context.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                double amplitude = 0.2;
                double frequency = 20;
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
                animation.setInterpolator(interpolator);
                imageView1.startAnimation(animation);

                int num = viewPager.getCurrentItem();
                // Each choice view has its own list of pages on which it is right. The four lists
                // cover pages 0 to 19 once each, so every page has exactly one right view.
                switch (num) {
                    case 0:
                    case 8:
                    case 13:
                    case 16:
                        // A win counts only while the page has no recorded miss. A right tap
                        // always plays the sound and advances, once: until showImage's delayed
                        // step has run, builder is set and a second right tap does nothing.
                        if (builder != null) {
                            return;
                        }
                        if (SCORE_CHECK) {
                            SCORE_WIN += 1;
                        }
                        // PLAY_NAME1 holds sound_effect at exactly the pages listed above and
                        // sound_wrong elsewhere, so this call gives the right feedback in either
                        // branch.
                        playSound(1);
                        showImage();
                        break;
                    // A wrong tap only plays the sound. The page stays put, and the player may
                    // keep trying until the right view is tapped.
                    default:
                        if (SCORE_CHECK) {
                            SCORE_LOSE += 1;
                            SCORE_CHECK = false;
                        }
                        playSound(1);
                }
            });

            //When click image this function will call
            imageView2.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                double amplitude = 0.2;
                double frequency = 20;
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
                animation.setInterpolator(interpolator);
                imageView2.startAnimation(animation);

                int num = viewPager.getCurrentItem();

                // Same scoring as the first view, with this view's own right pages and PLAY_NAME2
                // for the feedback sound.
                switch (num) {
                    case 2:
                    case 12:
                    case 4:
                    case 5:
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
                }
            });

            //When click image this function will call
            imageView3.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                double amplitude = 0.2;
                double frequency = 20;
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
                animation.setInterpolator(interpolator);
                imageView3.startAnimation(animation);

                int num = viewPager.getCurrentItem();

                // Same scoring again, with PLAY_NAME3; this view is right on six pages.
                switch (num) {
                    case 3:
                    case 7:
                    case 10:
                    case 11:
                    case 17:
                    case 18:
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
                }
            });

            //When click image this function will call
            imageView4.setOnClickListener(v -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                double amplitude = 0.2;
                double frequency = 20;
                BounceInterpolator_Show interpolator = new BounceInterpolator_Show(amplitude, frequency);
                animation.setInterpolator(interpolator);
                imageView4.startAnimation(animation);

                int num = viewPager.getCurrentItem();

                // Same scoring again, with PLAY_NAME4; case order does not matter in a switch.
                switch (num) {
                    case 1:
                    case 6:
                    case 9:
                    case 19:
                    case 14:
                    case 15:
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
                }
            });
        }

        /**
         * The index goes into the arguments rather than a constructor parameter, because the
         * framework recreates fragments through the no-argument constructor and keeps only their
         * arguments.
         */
        static SwipeFragment_Thai newInstance(int position)
        {
            final SwipeFragment_Thai fragment = new SwipeFragment_Thai();
            final Bundle args = new Bundle();
            args.putInt(ARG_Page_POSITION,position);
            fragment.setArguments(args);

            NUM_COUNT = 1;
            return fragment;
        }
    }

    /**
     * Keeps the page coming in from the right in place, fading and growing behind the page on its
     * left, which slides off normally.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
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
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Worked example at position 0.5: alpha is 0.5, the scale is 0.75 + 0.25 × 0.5 =
                // 0.875, and the page is shifted left by half its width, so it stays centred while
                // the page on its left slides away.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }

    /**
     * Plays one sound for the current page: num 1 to 4 picks that choice view's feedback array, 5
     * the page's number recording and 6 a fixed click. Any other value just stops the current
     * sound. The previous player is always released first, so only the newest sound plays, and
     * each new player releases itself on completion.
     */
    protected static void playSound(int num) {
        // Every array lookup below uses this index, so it must stay below PAGES.
        final int position = viewPager.getCurrentItem();
        stopIfPlaying();
        switch (num) {
            case 1:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME1[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
            case 2:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME2[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
            case 3:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME3[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
            case 4:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME4[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
            case 5:
                mdPlayer = MediaPlayer.create(context, PLAY_NAME_SOUND[position]);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
            case 6:
                mdPlayer = MediaPlayer.create(context, R.raw.game_click);
                mdPlayer.start();
                mdPlayer.setOnCompletionListener(player -> {
                    player.reset();
                    player.release();
                });
                break;
        }
    }

    /**
     * Releases the player held in mdPlayer, if there is one, and clears the field so the next
     * playSound starts clean. An IllegalStateException from release is printed and ignored.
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

    /**
     * The single player shared by all the static sound code; it is null before any sound starts
     * and after stopIfPlaying.
     */
    private static MediaPlayer mdPlayer;

    /**
     * Drawables for the first choice view, one per page. Every image and sound array here must
     * keep PAGES entries in the same page order.
     */
    public static final int[] IMAGE_NAME1 = {
            R.drawable.ic_games_thainumber_1,
            R.drawable.ic_games_thainumber_10,
            R.drawable.ic_games_thainumber_1,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_1
    };

    public static final int[] IMAGE_NAME2 = {
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_9
    };

    public static final int[] IMAGE_NAME3 = {
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_10,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_7,
    };

    public static final int[] IMAGE_NAME4 = {
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_10,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_1,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_10
    };

    /**
     * Feedback for taps on the first view, by page: sound_effect where that view is right and
     * sound_wrong elsewhere. It must agree with the case list in that view's click handler.
     */
    public static final int[] PLAY_NAME1 = {
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong
    };

    public static final int[] PLAY_NAME2 = {
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong
    };

    public static final int[] PLAY_NAME3 = {
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_effect,
            R.raw.sound_wrong,
    };

    public static final int[] PLAY_NAME4 = {
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect,
            R.raw.sound_effect,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_wrong,
            R.raw.sound_effect
    };

    /**
     * Number recording per page, paired with IMAGE_NAME_SHOW. For example, page 1 plays number4
     * and shows ic_games_thainumber_4, which is also IMAGE_NAME4[1], the picture on that page's
     * right view (the fourth).
     */
    public static final int[] PLAY_NAME_SOUND = {
            R.raw.number1,
            R.raw.number4,
            R.raw.number2,
            R.raw.number5,
            R.raw.number8,
            R.raw.number3,
            R.raw.number6,
            R.raw.number9,
            R.raw.number7,
            R.raw.number10,
            R.raw.number2,
            R.raw.number7,
            R.raw.number3,
            R.raw.number8,
            R.raw.number4,
            R.raw.number1,
            R.raw.number5,
            R.raw.number9,
            R.raw.number6,
            R.raw.number10
    };

    /**
     * Picture shown full-screen in the result popup after a right tap, indexed by page.
     */
    public static final int[] IMAGE_NAME_SHOW = {
            R.drawable.ic_games_thainumber_1,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_10,
            R.drawable.ic_games_thainumber_2,
            R.drawable.ic_games_thainumber_7,
            R.drawable.ic_games_thainumber_3,
            R.drawable.ic_games_thainumber_8,
            R.drawable.ic_games_thainumber_4,
            R.drawable.ic_games_thainumber_1,
            R.drawable.ic_games_thainumber_5,
            R.drawable.ic_games_thainumber_9,
            R.drawable.ic_games_thainumber_6,
            R.drawable.ic_games_thainumber_10
    };

    /**
     * Runs after a right tap: it shows the page's answer picture in a popup and posts two steps
     * with the same 1.5 s delay, the dismissal first. The second step either ends the round or
     * updates the labels, then re-arms SCORE_CHECK and advances the page.
     */
    public static void showImage() {
        // This Dialog setting for this view
        builder = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(builder.getWindow());
        builder.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

        //When dismissed, make sure the dialog is closed
        builder.setOnDismissListener(dialog -> {
            if(builder != null){
                builder.dismiss();
            }
        });

        int position = viewPager.getCurrentItem();
        // On the tenth answer the labels are left alone here, because the delayed step below
        // resets them. Example: with 3 wins, 1 loss and SCORE_COUNT at 5, the labels read 10/5,
        // Win: 3 and Lose: 1.
        if ((SCORE_WIN + SCORE_LOSE) < 10) {
            textView_Score.setText("Total Score: 10/" + SCORE_COUNT);
            textView_Win.setText("Win: " + SCORE_WIN);
            textView_Lose.setText("Lose: " + SCORE_LOSE);
        }


        Uri imageUri = Uri.parse("android.resource://" + IDE_PACKAGE + "/" + IMAGE_NAME_SHOW[position]);
        ImageView imageView = new ImageView(context);
        imageView.setImageURI(imageUri);

        builder.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.show();

        // Clearing builder lets the next page's right tap through the guard again. Exceptions from
        // dismiss are swallowed.
        new Handler().postDelayed(() -> {
            try
            {
                if (builder != null)
                {
                    builder.dismiss();
                    builder = null;
                }
            } catch (Exception e)
            {
            }
        }, 1500);

        // Example: when the tenth answer lands with 7 wins and 3 losses, the labels are reset and
        // the Show button's handler runs, which passes 7 to ShowActivity, zeroes the scores and
        // starts that screen. Otherwise the label shows SCORE_COUNT and then increments it.
        new Handler().postDelayed(() -> {
            if ((SCORE_WIN + SCORE_LOSE) >= 10) {
                textView_Score.setText("Total Score: 10/1");
                textView_Win.setText("Win: 0");
                textView_Lose.setText("Lose: 0");

                imageButton_Show.callOnClick();
            } else {
                textView_Score.setText("Total Score: 10/" + (SCORE_COUNT++));
                textView_Win.setText("Win: " + SCORE_WIN);
                textView_Lose.setText("Lose: " + SCORE_LOSE);
            }

            SCORE_CHECK = true;

            // After the last page (19) the game wraps to page 0.
            if (viewPager.getCurrentItem() < PAGES - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                viewPager.setCurrentItem(FIRST_PAGE);
            }

            viewPager.setPageTransformer(new DepthPageTransformer()); //Set transformer
        }, 1500);
    }

    @Override
    public void onBackPressed() {
        // Releases the player before closing, as the Menu button does.
        stopIfPlaying();
        finish();
    }
}
