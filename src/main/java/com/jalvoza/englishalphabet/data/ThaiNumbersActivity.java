/*
 * Runs a ten-card flash-card screen: one card at a time is shown by swapping fragments in a
 * container, and its sound is played through one shared static MediaPlayer. The card index lives
 * in the public static currentPosition, which the next, previous, menu and sound buttons change
 * and which is saved and restored across recreation. Most steps are posted on one Handler with a
 * one-second delay, so a transition fragment shows first, and then the index moves and the name
 * fragment and sound follow. onDestroy removes whatever is still pending. An adaptive banner is
 * loaded into its own container, and leaving the screen opens AdModActivity once a shared counter
 * reaches 3.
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
import com.jalvoza.englishalphabet.fragment.ThaiNumbers_ImagePagerNameFragment;
import com.jalvoza.englishalphabet.fragment.ThaiNumbers_ImagePagerNextFragment;
import com.jalvoza.englishalphabet.fragment.ThaiNumbers_ImagePagerPrevFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class ThaiNumbersActivity extends AppCompatActivity {

    /**
     * Number of cards, so valid positions run 0 to 9, one for each entry in the sound tables; both
     * the next and previous steps wrap at this bound.
     */
    protected static final int PAGES = 10;
    /**
     * Public static so other classes can read the index of the card on screen; it outlives the
     * activity instance and is set to 0 or the saved value in onCreate. CHECK_PLAY holds the
     * stored "play" setting, which is 1 when none is stored.
     */
    public static int currentPosition,CHECK_PLAY;
    /**
     * Raw sound ids in card order: index 0 plays for the first card and index 9 for the last. It
     * must keep PAGES entries, since any position up to PAGES - 1 is used as an index.
     */
    public final static int[]PLAY_SOUND_THAI = {
            R.raw.number1, R.raw.number2, R.raw.number3, R.raw.number4,
            R.raw.number5, R.raw.number6, R.raw.number7, R.raw.number8,
            R.raw.number9,R.raw.number10
    };
    /**
     * Table picked when the stored language flag is false; it must also hold PAGES entries.
     */
    public final static int[]PLAY_SOUND_ENG = {
            R.raw.number1, R.raw.number2, R.raw.number3, R.raw.number4,
            R.raw.number5, R.raw.number6, R.raw.number7, R.raw.number8,
            R.raw.number9,R.raw.number10
    };
    /**
     * Points to one of the two tables above, chosen in onCreate; it is null until the first
     * onCreate, so any call that indexes it must come after that.
     */
    public static int[] PLAY_SOUND;
    /**
     * Set in onCreate to 1000 for the true language flag and 1200 otherwise.
     */
    protected static int COUNT_PLAY = 1000;

    private  static final String KEY_CURRENT_POSITION = "CURRENT_POSITION";
    private static final String PREF_NAME = "config";
    private static final String CONFIG_PLAY = "play";
    /**
     * The single player shared by playSound and stopIfPlaying; it is shared by every instance and
     * is replaced or released only by those two methods.
     */
    private static MediaPlayer mdPlayer;
    public static SharedPreferences sharedPreferences;
    /**
     * Only CHECK_STATUS has the initializer; CHECK_LANG starts false until onCreate reads the
     * stored flag.
     */
    public static boolean CHECK_LANG,CHECK_STATUS = true;
    private AdView adView;
    /** Posts the delayed steps and sounds, so that onDestroy can drop those still waiting. */
    private final Handler handler = new Handler();

    //banner//

    private static final String LANGUAGE_NAME = "Language";

    /**
     * Sets up in a fixed order: banner, then stored settings and sound table, then the card index,
     * and only then the first delayed sound and the first name fragment, because both read
     * currentPosition and PLAY_SOUND.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        //banner//
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // The view is added to its container before loadBanner gives it a size and starts the
        // request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();


        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // With nothing stored the defaults apply: play setting 1 and language flag true, which
        // selects the Thai table and a count of 1000.
        CHECK_PLAY = sharedPreferences.getInt(CONFIG_PLAY,1);
        CHECK_LANG = sharedPreferences.getBoolean(LANGUAGE_NAME, true);
        if (CHECK_LANG){
            PLAY_SOUND = PLAY_SOUND_THAI;
            COUNT_PLAY = 1000;
        }else {
            PLAY_SOUND = PLAY_SOUND_ENG;
            COUNT_PLAY = 1200;
        }
        // Set on each create, whatever value a previous instance left in the static field.
        CHECK_STATUS = true;
        //addCount//
        MainActivity.COUNT_ADM++;
        //addCount//


        if (savedInstanceState != null) {
            // Restores the card after recreation, or 0 if the key is missing; a fresh start always
            // begins at card 0.
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
            savedInstanceState.clear();
        } else {
            currentPosition = 0;
        }

        LinearLayout layout = findViewById(R.id.linearLayout122_Frame);
        layout.setBackgroundResource(R.drawable.ic_thainumber_00);
        // The first sound plays one second after creation, for the card restored or reset above.
        handler.postDelayed(() -> {
            playSound(ThaiNumbersActivity.this,PLAY_SOUND[currentPosition]);
        }, 1000);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new ThaiNumbers_ImagePagerNameFragment();
        // Committed with addToBackStack, so each handler below that calls popBackStack removes the
        // most recent of these entries.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "ThaiNumbers_ImagePagerNameFragment")
                .addToBackStack(null)
                .commit();

        ImageButton menuButton = findViewById(R.id.iButton_Menu);
        // On any card but the first, the menu button returns to card 0 and replays its sound; on
        // card 0 it leaves the screen as back does, first opening AdModActivity if the counter has
        // reached 3. Example: on card 4 the first tap goes to card 0 and a second tap finishes.
        menuButton.setOnClickListener(view -> {

            final Animation myAnim = AnimationUtils.loadAnimation(ThaiNumbersActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            menuButton.startAnimation(myAnim);
            if (currentPosition != 0){
                currentPosition = 0;
                // popBackStack is queued and the new transaction is queued after it, so the pop
                // runs first and the new name fragment takes the old one's place.
                getSupportFragmentManager().popBackStack();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerNameFragment(), "ThaiNumbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commit();
                // Stops the old card's sound now, so it does not run into the one second wait
                // before card 0 plays.
                stopIfPlaying();
                handler.postDelayed(() -> {
                    playSound(ThaiNumbersActivity.this,PLAY_SOUND[currentPosition]);
                }, 1000);
            }else {
                stopIfPlaying();
                //addCount//
                if (MainActivity.COUNT_ADM >= 3){
                    MainActivity.COUNT_ADM = 0;
                    startActivity(new Intent(ThaiNumbersActivity.this, AdModActivity.class));
                }
                //addCount//
                finish();
            }
        });

        ImageButton sound_Button = findViewById(R.id.iButton_sound);
        // Rebuilds the name fragment for the same card and plays its sound at once, without the
        // one second delay the other buttons use.
        sound_Button.setOnClickListener(view -> {

            final Animation myAnim = AnimationUtils.loadAnimation(ThaiNumbersActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            sound_Button.startAnimation(myAnim);
            getSupportFragmentManager().popBackStack();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerNameFragment(), "ThaiNumbers_ImagePagerNameFragment")
                    .addToBackStack(null)
                    .commit();
            stopIfPlaying();
            playSound(ThaiNumbersActivity.this,PLAY_SOUND[currentPosition]);
        });

        ImageButton nextButton = findViewById(R.id.iButton_Next);
        // Shows the next-transition fragment first; after one second the index moves forward,
        // wrapping from 9 to 0, and the name fragment and sound for the new card follow.
        nextButton.setOnClickListener(view -> {

            final Animation myAnim = AnimationUtils.loadAnimation(ThaiNumbersActivity.this, R.anim.bounce_show);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            nextButton.startAnimation(myAnim);
            getSupportFragmentManager().popBackStack();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerNextFragment(), "ThaiNumbers_ImagePagerNextFragment")
                    .addToBackStack(null)
                    .commit();

            // Posted before the sound task with the same delay, so the Handler runs it first and
            // the sound below reads the advanced index. Example: on card 9, ++ gives 10, which is
            // not below PAGES, so the card becomes 0.
            handler.postDelayed(() -> {
                if (++currentPosition >= PAGES) currentPosition = 0;
                // Runs a second after the click, when the activity may already have saved its
                // state, so the commit allows state loss instead of throwing.
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerNameFragment(), "ThaiNumbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }, 1000);

            // Stops the current sound now, so the wait before the new card is silent.
            stopIfPlaying();
            handler.postDelayed(() -> {
                playSound(ThaiNumbersActivity.this,PLAY_SOUND[currentPosition]);
            }, 1000);
        });

        ImageButton prevButton = findViewById(R.id.iButton_Prev);
        prevButton.setOnClickListener(view -> {

            final Animation myAnim = AnimationUtils.loadAnimation(ThaiNumbersActivity.this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            myAnim.setInterpolator(interpolator);
            prevButton.startAnimation(myAnim);
            // Unlike next, nothing is popped here; the pop is done in the delayed step below, once
            // the transition fragment is on the stack.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerPrevFragment(), "ThaiNumbers_ImagePagerPrevFragment")
                    .addToBackStack(null)
                    .commit();

            handler.postDelayed(() -> {
                // Wraps below the first card: 0 - 1 = -1 becomes 9, which is PAGES - 1.
                if (--currentPosition <= (-1)) currentPosition = PAGES - 1;
                // Once the screen is left, its state is saved and a pop would throw. The pop is
                // then skipped, which leaves one more back stack entry, and the commits here
                // allow that state to be lost.
                if (!getSupportFragmentManager().isStateSaved()) {
                    getSupportFragmentManager().popBackStack();
                }
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, new ThaiNumbers_ImagePagerNameFragment(), "ThaiNumbers_ImagePagerNameFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }, 1000);

            stopIfPlaying();
            // Posted after the index step with the same delay, so it plays the card the index step
            // moved to.
            handler.postDelayed(() -> {
                playSound(ThaiNumbersActivity.this,PLAY_SOUND[currentPosition]);
            }, 1000);
        });

    }

    /**
     * Builds a request whose network extras cap ad content at the G rating, gives the view its
     * adaptive size and starts loading; the size is set first because an AdView needs one before
     * loadAd.
     */
    private void loadBanner() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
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
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        });
    }

    /**
     * Turns the screen width from pixels into density-independent units, the width unit the
     * adaptive size call takes. Example: 1080 pixels at density 2.75 gives 392.7, which the int
     * cast cuts to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // An anchored adaptive banner ad for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Saves the card index under the key that onCreate reads back after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /**
     * Releases any earlier player through stopIfPlaying, then creates a new one for the given raw
     * id and starts it, so only the latest sound is heard. Any exception from starting is
     * swallowed.
     */
    public static void playSound(Context context,int sound) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, sound);
        try {
            if (mdPlayer.isPlaying()) {
                mdPlayer.stop();
                mdPlayer.release();
                mdPlayer = MediaPlayer.create(context, sound);
            }
            mdPlayer.start();
        } catch (Exception e) {
        }
        // Frees the player as soon as its sound ends, instead of holding it until the next call.
        mdPlayer.setOnCompletionListener(mp -> {
            mp.release();
        });
    }

    /**
     * Releases the shared player whether or not it is still playing and clears the field, so a
     * second call in a row does nothing. It is public static, so other classes can stop the sound
     * too.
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

    /**
     * Removes every pending Handler task, so delayed fragment commits and sounds posted by the
     * buttons do not run after the activity is gone, and then frees the banner.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Leaves the screen from any card, not only card 0: it stops the sound, opens AdModActivity
     * when the counter has reached 3 and resets it, then finishes without calling the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        stopIfPlaying();
        //addCount//
        if (MainActivity.COUNT_ADM >= 3){
            MainActivity.COUNT_ADM = 0;
            startActivity(new Intent(ThaiNumbersActivity.this, AdModActivity.class));
        }
        //addCount//
        finish();
    }

}
