/*
 * Shows 26 items one at a time, plays each item's sound resource and shows a banner ad. The static
 * currentPosition is the shared state and is an index from 0 to 25 into PLAY_SOUND. Each of the
 * four buttons changes currentPosition, swaps fragments in R.id.fragment_container and schedules
 * playback through the handler, usually one second later, so that the transition fragment is shown
 * first. onCreate restores the position and reads the sound settings before posting the first
 * sound. The static playSound and stopIfPlaying keep one player in mdPlayer and release the old
 * player before a new one is created.
 */
package com.jalvoza.englishalphabet.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvoza.englishalphabet.BounceInterpolator_Show;
import com.jalvoza.englishalphabet.MainActivity;
import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.fragment.EngAlphabet_ImagePagerNameFragment;
import com.jalvoza.englishalphabet.fragment.EngAlphabet_ImagePagerNextFragment;
import com.jalvoza.englishalphabet.fragment.EngAlphabet_ImagePagerPrevFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class EngAlphabetActivity extends AppCompatActivity{

    /**
     * Number of items; currentPosition stays within 0 to PAGES - 1 and wraps at both ends, so
     * PLAY_SOUND must hold PAGES entries.
     */
    protected static final int PAGES = 26;

    private AdView adView;
    /** Posts the delayed steps and sounds, so that onDestroy can drop those still waiting. */
    private final Handler handler = new Handler();

    /**
     * Reset to true on each onCreate.
     */
    public static boolean CHECK_STATUS = true;
    public static boolean CHECK_LANG;
    /**
     * Set in onCreate from the language flag: 1000 when CHECK_LANG is true, 1200 otherwise.
     */
    protected static int COUNT_PLAY = 1000;
    /**
     * Read from the "play" preference in onCreate; it is 1 when nothing has been stored.
     */
    public static int CHECK_PLAY;
    /**
     * Index of the item on screen. Because it is static it outlives a single instance;
     * onSaveInstanceState stores it and onCreate restores it or starts it at 0.
     */
    public static int currentPosition;

    private static final String KEY_CURRENT_POSITION = "CURRENT_POSITION";
    private static final String PREF_NAME = "config";
    private static final String CONFIG_PLAY = "play";
    private static final String LANGUAGE_NAME = "Language";

    /**
     * Used as PLAY_SOUND when CHECK_LANG is true; entry i is the sound for item i.
     */
    public static final int[] PLAY_SOUND_THAI = {  R.raw.eng_abc_01, R.raw.eng_abc_02, R.raw.eng_abc_03, R.raw.eng_abc_04, R.raw.eng_abc_05, R.raw.eng_abc_06, R.raw.eng_abc_07, R.raw.eng_abc_08
            , R.raw.eng_abc_09, R.raw.eng_abc_10, R.raw.eng_abc_11, R.raw.eng_abc_12, R.raw.eng_abc_13, R.raw.eng_abc_14, R.raw.eng_abc_15, R.raw.eng_abc_16, R.raw.eng_abc_17, R.raw.eng_abc_18
            , R.raw.eng_abc_19, R.raw.eng_abc_20, R.raw.eng_abc_21, R.raw.eng_abc_22, R.raw.eng_abc_23, R.raw.eng_abc_24, R.raw.eng_abc_25, R.raw.eng_abc_26};
    /**
     * Used as PLAY_SOUND when CHECK_LANG is false, with the same order: entry i for item i.
     */
    public static final int[] PLAY_SOUND_ENG = {  R.raw.eng_alphabet_a, R.raw.eng_alphabet_b, R.raw.eng_alphabet_c, R.raw.eng_alphabet_d, R.raw.eng_alphabet_e, R.raw.eng_alphabet_f, R.raw.eng_alphabet_g, R.raw.eng_alphabet_h
            , R.raw.eng_alphabet_i, R.raw.eng_alphabet_j, R.raw.eng_alphabet_k, R.raw.eng_alphabet_l, R.raw.eng_alphabet_m, R.raw.eng_alphabet_n, R.raw.eng_alphabet_o, R.raw.eng_alphabet_p, R.raw.eng_alphabet_q, R.raw.eng_alphabet_r
            , R.raw.eng_alphabet_s, R.raw.eng_alphabet_t, R.raw.eng_alphabet_u, R.raw.eng_alphabet_v, R.raw.eng_alphabet_w, R.raw.eng_alphabet_x, R.raw.eng_alphabet_y, R.raw.eng_alphabet_z};

    //Music Option
    private static MediaPlayer mdPlayer;
    /**
     * Points at one of the two arrays above once onCreate has run; every lookup indexes it with
     * currentPosition.
     */
    public static int[] PLAY_SOUND;

    public static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // The banner is built in code and added to its container before loadBanner sizes it from
        // the screen width.
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Initialize a new instance of ads view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        // The Language flag defaults to true, so with no stored setting the first array and a
        // COUNT_PLAY of 1000 are used.
        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_PLAY = sharedPreferences.getInt(CONFIG_PLAY,1);
        CHECK_LANG = sharedPreferences.getBoolean(LANGUAGE_NAME,true);

        if(CHECK_LANG == true)  {
            PLAY_SOUND = PLAY_SOUND_THAI;
            COUNT_PLAY = 1000;
        }
        else{
            PLAY_SOUND = PLAY_SOUND_ENG;
            COUNT_PLAY = 1200;
        }
        CHECK_STATUS = true;

        // Counts openings of this screen; the menu and back exits open AdModActivity once the
        // count reaches 3 and then reset it.
        MainActivity.COUNT_ADM++;
        // After recreation, such as a rotation, the position stored in onSaveInstanceState comes
        // back; a fresh start shows item 0.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
            savedInstanceState.clear();
        } else{
            currentPosition = 0;
        }

        LinearLayout layout = findViewById(R.id.linearLayout122_Frame);
        layout.setBackgroundResource(R.drawable.ic_landscape_00);

        // The first sound waits one second after launch and reads currentPosition when it runs,
        // not when it is posted.
        handler.postDelayed(() -> {
            playSound(EngAlphabetActivity.this ,PLAY_SOUND[currentPosition]);
        }, 1000);

        // Every page change goes through this container, and each transaction is added to the back
        // stack.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNameFragment(),"EngAlphabet_ImagePagerNameFragment")
                .addToBackStack(null)
                .commit();

        //**************  Next_Menu **************
        ImageButton iButton_Menu = findViewById(R.id.iButton_Menu);
        iButton_Menu.setOnClickListener(v -> {
            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(EngAlphabetActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Menu.startAnimation(myAnim);

            // Away from the first item, the menu button returns to item 0 and replays that item's
            // sound a second later; on item 0 it leaves the screen instead.
            if (currentPosition != 0){
                currentPosition =0;
                getSupportFragmentManager().popBackStack();

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNameFragment(),"EngAlphabet_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commit();

                stopIfPlaying();
                handler.postDelayed(() -> {
                    playSound(EngAlphabetActivity.this,PLAY_SOUND[ currentPosition]);
                }, 1000);
            }else{

                // The player is static and not tied to this activity, so it has to be stopped
                // before finish.
                stopIfPlaying();

                // Example: if COUNT_ADM was 2 before this screen opened, onCreate raised it to 3,
                // so leaving resets it to 0 and opens AdModActivity before finishing.
                if (MainActivity.COUNT_ADM >= 3){
                    MainActivity.COUNT_ADM = 0;
                    Intent intent = new Intent(EngAlphabetActivity.this, AdModActivity.class);
                    startActivity(intent);
                }
                finish();

            }
        });

        //**************  Next_Voice **************
        ImageButton iButton_Sound = findViewById(R.id.iButton_sound);
        // Replays the current item's sound at once, with no delay, after a fresh name fragment
        // replaces the top entry.
        iButton_Sound.setOnClickListener(v -> {
            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(EngAlphabetActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Sound.startAnimation(myAnim);

            getSupportFragmentManager().popBackStack();

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNameFragment(),"EngAlphabet_ImagePagerNameFragment")
                    .addToBackStack(null)
                    .commit();
            stopIfPlaying();
            playSound(EngAlphabetActivity.this,PLAY_SOUND[currentPosition]);

        });
        //**************  Next_Button **************
        ImageButton iButton_Next = findViewById(R.id.iButton_Next);
        // Shows the next transition fragment at once; one second later it advances the position
        // and shows the name fragment for the new item.
        iButton_Next.setOnClickListener(v -> {

            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(EngAlphabetActivity.this, R.anim.bounce_show);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Next.startAnimation(myAnim);

            getSupportFragmentManager().popBackStack();

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNextFragment(),"EngAlphabet_ImagePagerNextFragment")
                    .addToBackStack(null)
                    .commit();

            // Runs one second later, so it commits with state loss allowed, because the screen may
            // have been left and its state saved by then.
            handler.postDelayed(() -> {

                // Forward wrap: from 24, ++ gives 25, which is kept; from 25 it gives 26, which
                // reaches PAGES and becomes 0.
                if (++currentPosition >= PAGES) {
                    currentPosition = 0;
                }

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNameFragment(),"EngAlphabet_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();

            }, 1000);

            stopIfPlaying();

            // Posted after the advance step with the same delay, so it runs after that step and
            // plays the sound of the new position.
            handler.postDelayed(() -> {
                playSound(EngAlphabetActivity.this,PLAY_SOUND[ currentPosition]);
            }, 1000);
        });

        //**************  Prev_Button **************
        ImageButton iButton_Prev = findViewById(R.id.iButton_Prev);
        // Unlike Next, nothing is popped before the prev fragment is pushed; the delayed step pops
        // that entry a second later.
        iButton_Prev.setOnClickListener(v -> {

            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(EngAlphabetActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Prev.startAnimation(myAnim);

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerPrevFragment(),"EngAlphabet_ImagePagerPrevFragment")
                    .addToBackStack(null)
                    .commit();

            handler.postDelayed(() -> {

                // Wraps backward: 0 becomes -1, then 25, which is PAGES - 1.
                if (--currentPosition <= -1) {
                    currentPosition = PAGES - 1;
                }
                // Once the screen is left, its state is saved and a pop would throw. The pop is
                // then skipped, which leaves one more back stack entry, and the commits here
                // allow that state to be lost.
                if (!getSupportFragmentManager().isStateSaved()) {
                    getSupportFragmentManager().popBackStack();
                }

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,  new EngAlphabet_ImagePagerNameFragment(),"EngAlphabet_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();

            }, 1000);

            stopIfPlaying();

            // Posted after the step that moves back, so it plays the new item's sound. Example:
            // from 0 that step sets 25, so the last entry of PLAY_SOUND plays.
            handler.postDelayed(() -> {
                playSound(EngAlphabetActivity.this, PLAY_SOUND[currentPosition]);
            }, 1000);

        });
    }

    /**
     * Builds a request that the AdMob extras limit to general-audience content, sizes the banner,
     * starts loading and then attaches a listener.
     */
    private void loadBanner() {
        // Create an ad request.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        // The adaptive size must be set on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Every callback is empty, so clicks, loads and failures change nothing in this activity.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }
        });
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp, which the adaptive size expects. Example: 1080 px at density 2.75
        // gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns a banner size fitted to that width for the current orientation; the ads library
        // picks the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the position so that onCreate can restore it when the activity is recreated.
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /**
     * Releases any earlier player, then creates and starts one for the given raw resource. When
     * playback completes the player releases itself, but mdPlayer still refers to it until the
     * next stopIfPlaying.
     */
    public static void playSound(Context context, int idSound) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, idSound);
        // Any exception from the isPlaying check or from start is caught and ignored, so a failed
        // start plays nothing and raises nothing here.
        try {
            if (mdPlayer.isPlaying()) {
                mdPlayer.stop();
                mdPlayer.release();
                mdPlayer = MediaPlayer.create(context, idSound);
            }
            mdPlayer.start();
        } catch (Exception e) {
        }
        mdPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    /**
     * Releases the shared player and clears the field, so repeated calls do nothing; it runs
     * before each new sound and before the screen is left.
     */
    public static void stopIfPlaying() {
        try {

            if (mdPlayer != null) {
                mdPlayer.release();
                mdPlayer = null;
            }

        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes all pending steps and sounds so that none runs against a destroyed activity,
        // then frees the banner.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Super is not called, so back never pops fragment entries one by one; like the menu
        // button on item 0, it stops the sound, may show AdModActivity and finishes.
        stopIfPlaying();

        if (MainActivity.COUNT_ADM >= 3){
            MainActivity.COUNT_ADM = 0;
            Intent intent = new Intent(EngAlphabetActivity.this, AdModActivity.class);
            startActivity(intent);
        }

        finish();
    }
}
