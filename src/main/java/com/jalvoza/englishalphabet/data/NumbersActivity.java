/*
 * Shows 10 items one at a time with a banner ad and plays a sound resource for each. The buttons
 * share the static currentPosition, which runs from 0 to 9, and the transition fragments in
 * R.id.fragment_container. Next and Prev first show a transition fragment, then one second later
 * change the position, show that item's name fragment and play its sound. onCreate restores the
 * position and reads the sound settings from the "config" preferences. The static playSound and
 * stopIfPlaying hold the single player in mdPlayer and release it before another starts.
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
import com.jalvoza.englishalphabet.fragment.Numbers_ImagePagerNameFragment;
import com.jalvoza.englishalphabet.fragment.Numbers_ImagePagerNextFragment;
import com.jalvoza.englishalphabet.fragment.Numbers_ImagePagerPrevFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NumbersActivity extends AppCompatActivity {

    /**
     * Item count; currentPosition is kept within 0 to PAGES - 1, so each PLAY_SOUND array must
     * have PAGES entries.
     */
    protected static final int PAGES = 10;

    private AdView adView;
    /** Posts the delayed steps and sounds, so that onDestroy can drop those still waiting. */
    private final Handler handler = new Handler();

    /**
     * Set back to true on every onCreate.
     */
    public static boolean CHECK_STATUS = true;
    public static boolean CHECK_LANG;
    /**
     * Loaded from the "play" preference, defaulting to 1.
     */
    public static int CHECK_PLAY;
    /**
     * 1000 when the language flag is true, 1200 when it is false, set in onCreate.
     */
    protected static int COUNT_PLAY = 1000;
    /**
     * Index of the shown item, static so that it lives past one instance; it is saved in
     * onSaveInstanceState and restored in onCreate.
     */
    public static int currentPosition;

    private static final String KEY_CURRENT_POSITION = "CURRENT_POSITION";
    private static final String PREF_NAME = "config";
    private static final String CONFIG_PLAY = "play";
    private static final String LANGUAGE_NAME = "Language";

    /**
     * Picked as PLAY_SOUND when CHECK_LANG is true; entry i is item i's sound.
     */
    public static final int[] PLAY_SOUND_THAI = {R.raw.number1, R.raw.number2, R.raw.number3, R.raw.number4, R.raw.number5
            , R.raw.number6, R.raw.number7, R.raw.number8, R.raw.number9, R.raw.number10};
    /**
     * Holds the same ten resources as PLAY_SOUND_THAI, so the language flag here changes only
     * COUNT_PLAY.
     */
    public static final int[] PLAY_SOUND_ENG = {R.raw.number1, R.raw.number2, R.raw.number3, R.raw.number4, R.raw.number5
            , R.raw.number6, R.raw.number7, R.raw.number8, R.raw.number9, R.raw.number10};

    private static MediaPlayer mdPlayer;
    /**
     * Set in onCreate to one of the arrays above and indexed only by currentPosition.
     */
    public static int[] PLAY_SOUND;

    public static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // The banner is created in code and placed in its container before loadBanner measures the
        // screen for it.
        final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Initialize a new instance of ads view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        CHECK_PLAY = sharedPreferences.getInt(CONFIG_PLAY, 1);
        // With no stored value the flag is true, giving PLAY_SOUND_THAI and a COUNT_PLAY of 1000.
        CHECK_LANG = sharedPreferences.getBoolean(LANGUAGE_NAME, true);

        if (CHECK_LANG) {
            PLAY_SOUND = PLAY_SOUND_THAI;
            COUNT_PLAY = 1000;
        } else {
            PLAY_SOUND = PLAY_SOUND_ENG;
            COUNT_PLAY = 1200;
        }
        CHECK_STATUS = true;

        // Counts openings of this screen; the exits open AdModActivity once it reaches 3 and then
        // set it back to 0.
        MainActivity.COUNT_ADM++;
        // After recreation the saved position comes back, with 0 if the key is absent; a first
        // start always begins at item 0.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
            savedInstanceState.clear();
        } else {
            currentPosition = 0;
        }

        LinearLayout layout = findViewById(R.id.linearLayout122_Frame);
        layout.setBackgroundResource(R.drawable.ic_number_00);

        // Delayed one second; the lambda reads currentPosition when it runs.
        handler.postDelayed(() -> playSound(NumbersActivity.this, PLAY_SOUND[currentPosition]), 1000);

        // All page changes replace the content of this container, and each is pushed on the back
        // stack.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, new Numbers_ImagePagerNameFragment(), "Numbers_ImagePagerNameFragment")
                .addToBackStack(null)
                .commit();

        //**************  Next_Menu **************
        ImageButton iButton_Menu = findViewById(R.id.iButton_Menu);
        iButton_Menu.setOnClickListener(v -> {
            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(NumbersActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Menu.startAnimation(myAnim);

            // On any item but the first, the menu button jumps to item 0 and replays its sound a
            // second later; on item 0 it closes the screen.
            if (currentPosition != 0) {
                currentPosition = 0;
                getSupportFragmentManager().popBackStack();

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new Numbers_ImagePagerNameFragment(), "Numbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commit();

                stopIfPlaying();
                handler.postDelayed(() -> playSound(NumbersActivity.this, PLAY_SOUND[currentPosition]), 1000);
            } else {
                // The static player outlives finish, so the sound is stopped first.
                stopIfPlaying();
                // Example: with COUNT_ADM at 2 before opening, onCreate made it 3, so this exit
                // resets it and opens AdModActivity.
                if (MainActivity.COUNT_ADM >= 3) {
                    MainActivity.COUNT_ADM = 0;
                    Intent intent = new Intent(NumbersActivity.this, AdModActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        //**************  Next_Voice **************
        ImageButton iButton_Sound = findViewById(R.id.iButton_sound);
        // Replays the current sound right away and rebuilds the name fragment in place of the top
        // entry.
        iButton_Sound.setOnClickListener(v -> {
            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(NumbersActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Sound.startAnimation(myAnim);

            getSupportFragmentManager().popBackStack();

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new Numbers_ImagePagerNameFragment(), "Numbers_ImagePagerNameFragment")
                    .addToBackStack(null)
                    .commit();
            stopIfPlaying();
            playSound(NumbersActivity.this, PLAY_SOUND[currentPosition]);

        });
        //**************  Next_Button **************
        ImageButton iButton_Next = findViewById(R.id.iButton_Next);
        // Pops the top entry and shows the next transition fragment now; the position only
        // advances in the delayed step.
        iButton_Next.setOnClickListener(v -> {

            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(NumbersActivity.this, R.anim.bounce_show);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Next.startAnimation(myAnim);

            getSupportFragmentManager().popBackStack();

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new Numbers_ImagePagerNextFragment(), "Numbers_ImagePagerNextFragment")
                    .addToBackStack(null)
                    .commit();

            // Runs a second later, when the screen may already be left, which is why its commit
            // allows state loss.
            handler.postDelayed(() -> {

                // Example: from 8, ++ gives 9, which is kept; from 9 it gives 10, which reaches
                // PAGES and wraps to 0.
                if (++currentPosition >= PAGES) {
                    currentPosition = 0;
                }

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new Numbers_ImagePagerNameFragment(), "Numbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();

            }, 1000);

            stopIfPlaying();

            // Both steps are posted with the same delay, and this one goes second, so it runs
            // after the advance and plays the new item.
            handler.postDelayed(() -> {
                playSound(NumbersActivity.this, PLAY_SOUND[currentPosition]);
            }, 1000);
        });

        //**************  Prev_Button **************
        ImageButton iButton_Prev = findViewById(R.id.iButton_Prev);
        // The prev fragment is pushed without a pop first; the delayed step pops it before pushing
        // the name fragment.
        iButton_Prev.setOnClickListener(v -> {

            // adapt the image
            Animation myAnim = AnimationUtils.loadAnimation(NumbersActivity.this, R.anim.bounce);
            // Use custom animation interpolator to achieve the bounce effect
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            // Start animating the image
            iButton_Prev.startAnimation(myAnim);

            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new Numbers_ImagePagerPrevFragment(), "Numbers_ImagePagerPrevFragment")
                    .addToBackStack(null)
                    .commit();

            handler.postDelayed(() -> {

                if (--currentPosition <= -1) {
                    // Backward wrap from 0 to 9, which is PAGES - 1.
                    currentPosition = PAGES - 1;
                }
                // Once the screen is left, its state is saved and a pop would throw. The pop is
                // then skipped, which leaves one more back stack entry, and the commits here
                // allow that state to be lost.
                if (!getSupportFragmentManager().isStateSaved()) {
                    getSupportFragmentManager().popBackStack();
                }

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new Numbers_ImagePagerNameFragment(), "Numbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();

            }, 1000);

            stopIfPlaying();

            // Runs after the step that moves back, so it plays the sound at the new position, for
            // example item 9 when starting from 0.
            handler.postDelayed(() -> {
                playSound(NumbersActivity.this, PLAY_SOUND[currentPosition]);
            }, 1000);

        });
    }

    /**
     * Requests ads limited to general-audience content through the AdMob extras, sizes the banner,
     * starts loading and attaches a listener.
     */
    private void loadBanner() {
        // Create an ad request.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        // The size is applied before loadAd, as an adaptive banner needs.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The callbacks are empty, so no ad event affects the pages or sounds.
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

        // Screen width in dp. Example: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        // Anchored adaptive size for the current orientation at that width; the height comes from
        // the ads library.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the position across recreation; onCreate reads it back under the same key.
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /**
     * Releases the previous player, then creates and starts a new one for the resource. The
     * completion listener releases it when playback ends, while mdPlayer keeps the reference until
     * stopIfPlaying clears it.
     */
    public static void playSound(Context context, int idSound) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, idSound);
        // Exceptions from isPlaying or start are caught and ignored here, leaving the item silent.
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
     * Releases the shared player and sets it to null, so a second call finds nothing to release.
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
        // Clears every pending step and sound so that none touches fragments or plays after
        // destruction, then destroys the banner.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back skips super, so fragment entries are never popped one at a time; the screen stops
        // its sound, may show AdModActivity and finishes.
        stopIfPlaying();

        if (MainActivity.COUNT_ADM >= 3) {
            MainActivity.COUNT_ADM = 0;
            Intent intent = new Intent(NumbersActivity.this, AdModActivity.class);
            startActivity(intent);
        }

        finish();
    }
}
