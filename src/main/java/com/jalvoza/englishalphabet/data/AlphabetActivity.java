/*
 * Steps through 44 letters one at a time, playing a sound clip per letter under a banner ad. The
 * current letter is kept in the static currentPosition. The buttons swap fragments in the
 * container and, after a one-second delay, move that index and play PLAY_SOUND[currentPosition].
 * onCreate picks Thai or English clips from the saved Language preference. One static MediaPlayer
 * is shared and released through stopIfPlaying before each new clip. Each onCreate raises
 * MainActivity.COUNT_ADM, and leaving by back or the menu button opens AdModActivity and resets
 * the count once it has reached three.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvoza.englishalphabet.BounceInterpolator_Show;
import com.jalvoza.englishalphabet.MainActivity;
import com.jalvoza.englishalphabet.R;
import com.jalvoza.englishalphabet.fragment.Alphabet_ImagePagerNameFragment;
import com.jalvoza.englishalphabet.fragment.Alphabet_ImagePagerNextFragment;
import com.jalvoza.englishalphabet.fragment.Alphabet_ImagePagerPrevFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AlphabetActivity extends AppCompatActivity {

    // Play sound thai alphabet
    public static final int[] PLAY_SOUND_THAI = new int[] {R.raw.thaialphabet_01, R.raw.thaialphabet_02,
            R.raw.thaialphabet_03, R.raw.thaialphabet_04, R.raw.thaialphabet_05, R.raw.thaialphabet_06,
            R.raw.thaialphabet_07, R.raw.thaialphabet_08, R.raw.thaialphabet_09, R.raw.thaialphabet_10,
            R.raw.thaialphabet_11, R.raw.thaialphabet_12, R.raw.thaialphabet_13, R.raw.thaialphabet_14,
            R.raw.thaialphabet_15, R.raw.thaialphabet_16, R.raw.thaialphabet_17, R.raw.thaialphabet_18,
            R.raw.thaialphabet_19, R.raw.thaialphabet_20, R.raw.thaialphabet_21, R.raw.thaialphabet_22,
            R.raw.thaialphabet_23, R.raw.thaialphabet_24, R.raw.thaialphabet_25, R.raw.thaialphabet_26,
            R.raw.thaialphabet_27, R.raw.thaialphabet_28, R.raw.thaialphabet_29, R.raw.thaialphabet_30,
            R.raw.thaialphabet_31, R.raw.thaialphabet_32, R.raw.thaialphabet_33, R.raw.thaialphabet_34,
            R.raw.thaialphabet_35, R.raw.thaialphabet_36, R.raw.thaialphabet_37, R.raw.thaialphabet_38,
            R.raw.thaialphabet_39, R.raw.thaialphabet_40, R.raw.thaialphabet_41, R.raw.thaialphabet_42,
            R.raw.thaialphabet_43, R.raw.thaialphabet_44};

    // Play sound eng alphabet
    public static final int[] PLAY_SOUND_ENG = new int[] {R.raw.thaialphabet_eng_01, R.raw.thaialphabet_eng_02,
            R.raw.thaialphabet_eng_03, R.raw.thaialphabet_eng_04, R.raw.thaialphabet_eng_05, R.raw.thaialphabet_eng_06,
            R.raw.thaialphabet_eng_07, R.raw.thaialphabet_eng_08, R.raw.thaialphabet_eng_09, R.raw.thaialphabet_eng_10,
            R.raw.thaialphabet_eng_11, R.raw.thaialphabet_eng_12, R.raw.thaialphabet_eng_13, R.raw.thaialphabet_eng_14,
            R.raw.thaialphabet_eng_15, R.raw.thaialphabet_eng_16, R.raw.thaialphabet_eng_17, R.raw.thaialphabet_eng_18,
            R.raw.thaialphabet_eng_19, R.raw.thaialphabet_eng_20, R.raw.thaialphabet_eng_21, R.raw.thaialphabet_eng_22,
            R.raw.thaialphabet_eng_23, R.raw.thaialphabet_eng_24, R.raw.thaialphabet_eng_25, R.raw.thaialphabet_eng_26,
            R.raw.thaialphabet_eng_27, R.raw.thaialphabet_eng_28, R.raw.thaialphabet_eng_29, R.raw.thaialphabet_eng_30,
            R.raw.thaialphabet_eng_31, R.raw.thaialphabet_eng_32, R.raw.thaialphabet_eng_33, R.raw.thaialphabet_eng_34,
            R.raw.thaialphabet_eng_35, R.raw.thaialphabet_eng_36, R.raw.thaialphabet_eng_37, R.raw.thaialphabet_eng_38,
            R.raw.thaialphabet_eng_39, R.raw.thaialphabet_eng_40, R.raw.thaialphabet_eng_41, R.raw.thaialphabet_eng_42,
            R.raw.thaialphabet_eng_43, R.raw.thaialphabet_eng_44};

    // Define object MediaPlayer
    private static MediaPlayer mdPlayer;

    // Count play sound
    protected  static int COUNT_PLAY = 1000;

    /**
     * Points at either PLAY_SOUND_THAI or PLAY_SOUND_ENG, chosen in onCreate, and stays null until
     * the first onCreate. Both arrays hold 44 ids, so any position from 0 to PAGES - 1 indexes it.
     */
    public static int[] PLAY_SOUND;


    // Count alphabet 1 - 44
    protected static final int PAGES = 44;

    // The index of the first item to display
    public static int currentPosition = 0;

    public static boolean CHECK_STATUS = true;

    /**
     * Created in onCreate and destroyed in onDestroy, so it is set for the activity's whole life.
     */
    private AdView adView;
    /** Posts the delayed steps and sounds, so that onDestroy can drop those still waiting. */
    private final Handler handler = new Handler();
    /**
     * Read from the Language preference. True, the default, picks the Thai clips and false picks
     * the English ones.
     */
    public static boolean CHECK_LANG;
    private static final String CONFIG_PLAY = "play";
    /**
     * Loaded from the play preference in onCreate, defaulting to 1 when the key is absent.
     */
    public static int CHECK_PLAY;
    private static final String PREF_NAME = "config";
    private static final String LANGUAGE_NAME = "Language";
    /**
     * Static, so the preferences opened in onCreate can be reached without a Context. It is null
     * until the first onCreate.
     */
    public static SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // Kept in a local so the click handlers below can capture it. It is the same manager that
        // getSupportFragmentManager returns.
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Banner
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Start loading the ad in the background.
        adView = new AdView(this);
        // The unit id has to be set before loadAd, which loadBanner calls next.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        CHECK_PLAY = sharedPreferences.getInt(CONFIG_PLAY, 1);
        CHECK_LANG = sharedPreferences.getBoolean(LANGUAGE_NAME, true);
        // Thai clips pair with a COUNT_PLAY of 1000 and English clips with 1200.
        if (CHECK_LANG) {
            PLAY_SOUND = PLAY_SOUND_THAI;
            COUNT_PLAY = 1000;
        }else {
            PLAY_SOUND = PLAY_SOUND_ENG;
            COUNT_PLAY = 1200;

        }

        CHECK_STATUS = true;
        // Counts visits to this screen. The menu and back handlers compare it against 3 to decide
        // when to open the interstitial screen.
        MainActivity.COUNT_ADM++;

        // Restore the position when this activity is killed and resumed.
        if (savedInstanceState != null) {
            // The currently selected page.
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
            // Cleared after the position is read. super.onCreate has already run with this bundle
            // above.
            savedInstanceState.clear();
        }else {

            // A fresh start begins at the first letter, overriding whatever an earlier visit left
            // in the static field.
            currentPosition = 0;
        }

        // UI
        LinearLayout linearLayout_Frame = findViewById(R.id.linearLayout122_Frame);
        linearLayout_Frame.setBackgroundResource(R.drawable.ic_alphabet_00);

        // Play the current letter after 1000ms
        handler.postDelayed(() -> playSound(AlphabetActivity.this, PLAY_SOUND[currentPosition]), 1000    );


        // Every fragment swap here is added to the back stack. onBackPressed is overridden and
        // never calls super, so back does not pop these entries.
        Fragment firstFragment = new Alphabet_ImagePagerNameFragment();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, firstFragment,"Alphabet_ImagePagerNameFragment")
                .addToBackStack(null)
                .commit();

        //ImageButton
        ImageButton iButton_Menu = findViewById(R.id.iButton_Menu);
        //Start an Animation when clicked
        iButton_Menu.setOnClickListener(view -> {
                    //Load the Animation
                    Animation animation = AnimationUtils.loadAnimation(AlphabetActivity.this,
                            R.anim.bounce);
                    //Set the Interpolator
                    BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                    animation.setInterpolator(interpolator);
                    //Start the animation
                    iButton_Menu.startAnimation(animation);

                    // Away from the first letter, the menu button returns to letter 0 and replays
                    // it. On letter 0 it leaves the screen.
                    if (currentPosition != 0) {
                        currentPosition = 0;
                        getSupportFragmentManager().popBackStack();
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new Alphabet_ImagePagerNameFragment(),"Alphabet_ImagePagerNameFragment")
                                .addToBackStack(null)
                                .commit();

                        // The old clip stops now, and letter 0 plays one second later.
                        stopIfPlaying();
                        handler.postDelayed(() -> playSound(AlphabetActivity.this, PLAY_SOUND[currentPosition]), 1000    );
                    }else {
                        stopIfPlaying();
                        // After three or more visits the interstitial screen opens and the count
                        // restarts. This screen closes either way.
                        if (MainActivity.COUNT_ADM >= 3) {
                            MainActivity.COUNT_ADM = 0;
                            startActivity(new Intent(AlphabetActivity.this, AdModActivity.class));
                        }
                        finish();
                    }
                });


        ImageButton iButton_Sound = findViewById(R.id.iButton_sound);
        iButton_Sound.setOnClickListener(view -> {
                    //Load the Animation
                    Animation animation = AnimationUtils.loadAnimation(AlphabetActivity.this,
                            R.anim.bounce);
                    //Set the Interpolator
                    BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                    animation.setInterpolator(interpolator);
                    //Start the animation
                    iButton_Sound.startAnimation(animation);

                    // Replaying the current letter swaps in a new name fragment and plays its clip
                    // at once, with no delay, leaving currentPosition unchanged.
                    getSupportFragmentManager().popBackStack();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, new Alphabet_ImagePagerNameFragment(),"Alphabet_ImagePagerNameFragment")
                            .addToBackStack(null)
                            .commit();

                    stopIfPlaying();
                    playSound(AlphabetActivity.this, PLAY_SOUND[currentPosition]);
                });

        // iButton_Next
        ImageButton iButton_Next = findViewById(R.id.iButton_Next);
        iButton_Next.setOnClickListener(view -> {
                    //Load the Animation
                    Animation animation = AnimationUtils.loadAnimation(AlphabetActivity.this,
                            R.anim.bounce_show);
                    //Set the Interpolator
                    BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                    animation.setInterpolator(interpolator);
                    //Start the animation
                    iButton_Next.startAnimation(animation);

                    // The Next fragment shows for one second. Then the index moves on and a name
                    // fragment replaces it.
                    getSupportFragmentManager().popBackStack();
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, new Alphabet_ImagePagerNextFragment(),"Alphabet_ImagePagerNextFragment")
                            .addToBackStack(null)
                            .commit();

                    // afterDelay 1000ms
                    handler.postDelayed(() -> {
                        // Wraps past the last letter. From 43 the increment gives 44, which equals
                        // PAGES, so the index goes back to 0.
                        if (++currentPosition >= PAGES) {
                            currentPosition = 0;
                        }
                        // Uses commitAllowingStateLoss because this runs a second later, when the
                        // activity's state may already be saved and a plain commit would throw.
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, new Alphabet_ImagePagerNameFragment(),"Alphabet_ImagePagerNameFragment")
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }, 1000    );

                    // The index task was posted first with the same one-second delay, so it runs
                    // before the sound task below reads currentPosition, and the new letter's clip
                    // plays.
                    stopIfPlaying();
                    // afterDelay 1000ms
                    handler.postDelayed(() -> playSound(AlphabetActivity.this, PLAY_SOUND[currentPosition]), 1000    );
                });


        // iButton_Prev
        ImageButton iButton_Prev = findViewById(R.id.iButton_Prev);
        iButton_Prev.setOnClickListener(view -> {
                    //Load the Animation
                    Animation animation = AnimationUtils.loadAnimation(AlphabetActivity.this,
                            R.anim.bounce);
                    //Set the Interpolator
                    BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
                    animation.setInterpolator(interpolator);
                    //Start the animation
                    iButton_Prev.startAnimation(animation);

                    // Unlike Next, this pushes the Prev fragment without popping first. The
                    // delayed task below does the pop instead.
                    fragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, new Alphabet_ImagePagerPrevFragment(),"Alphabet_ImagePagerPrevFragment")
                            .addToBackStack(null)
                            .commit();

                    // afterDelay 1000ms
                    handler.postDelayed(() -> {
                        // Wraps below the first letter. From 0 the decrement gives -1, so the
                        // index goes to 43, which is PAGES - 1.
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
                                .replace(R.id.fragment_container, new Alphabet_ImagePagerNameFragment(),"Alphabet_ImagePagerNameFragment")
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }, 1000    );

                    // Same ordering as Next: the index task runs first, so the previous letter's
                    // clip plays.
                    stopIfPlaying();
                    // afterDelay 1000ms
                    handler.postDelayed(() -> playSound(AlphabetActivity.this, PLAY_SOUND[currentPosition]), 1000    );
                });
    }

    /**
     * Requests a G-rated adaptive banner sized to the screen width and starts loading it into
     * adView.
     */
    private void loadBanner() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                });
    }

    /**
     * Converts the display width from pixels to density-independent units, which the adaptive size
     * call expects. For example, 1080 pixels at density 2.75 gives 392.7, which the cast truncates
     * to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The key name used to save the position of the current viewpager.
     */
    private static final String KEY_CURRENT_POSITION = "CURRENT_POSITION";

    //save the current position every time the activity is killed
    @Override
    protected void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // onCreate reads this key back and defaults to 0 if it is absent.
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /**
     * Releases any player still held, then creates and starts a player for audioId that releases
     * itself on completion. The player is a static field, so a new clip always replaces the
     * previous one.
     */
    public static void playSound(Context context, int audioId) {//this line put a Sound id such as R.raw.aaudioname

        stopIfPlaying();

        mdPlayer = MediaPlayer.create(context, audioId);

        try {
            if (mdPlayer.isPlaying()) {
                mdPlayer.stop();
                mdPlayer.release();
                mdPlayer = MediaPlayer.create(context, audioId);
            }
            mdPlayer.start();
        } catch (Exception ignored) {
        }

        // Releasing on completion frees the player, but mdPlayer still refers to it until the next
        // stopIfPlaying, which releases it again and clears the field.
        mdPlayer.setOnCompletionListener(MediaPlayer::release);

    }

    /**
     * Releases the shared player and clears the field, so a repeat call does nothing. It runs
     * before each new clip and when leaving through back or the menu button.
     */
    public static void stopIfPlaying() {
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
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back does not pop the fragment back stack. It stops the clip, opens the interstitial
        // after three visits, and closes the screen, like the menu button does on letter 0.
        stopIfPlaying();
        if (MainActivity.COUNT_ADM >= 3) {
            MainActivity.COUNT_ADM = 0;
            startActivity(new Intent(this, AdModActivity.class));
        }
        finish();
    }
}
