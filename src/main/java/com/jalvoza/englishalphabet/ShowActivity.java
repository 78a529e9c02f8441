/*
 * Shows the reward screen after a game round. On creation it requests an interstitial ad, which is
 * shown as soon as it loads, and picks a picture and a sound by the static SHOW_COUNT. Both
 * buttons finish this screen and then act on the game screen chosen by the static CHECK_GAMES:
 * Home clicks that game's menu button, and Next clicks its sound button after a half-second delay.
 * Back acts like Home, and sound effects go through one player that is stopped before each new
 * sound.
 */
package com.jalvoza.englishalphabet;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ShowActivity extends AppCompatActivity {
    /**
     * Values 1 to 4 select the game whose static buttons are clicked; any other value makes Home
     * and Next only close this screen.
     */
    public static int CHECK_GAMES;
    public static int SHOW_COUNT;

    /**
     * Static, so a loaded ad is kept across instances of this screen.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Indexes 0 and 1 play the same sound; index 2 is used only for the top level.
     */
    private static final int[]
            PLAY_NAME = {R.raw.game_good, R.raw.game_good, R.raw.game_varygood};
    private MediaPlayer mdPlayer;

    private static final String TAG = "ContentValues" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        requestNewInterstitial();

        // SHOW_COUNT chooses the reward level: 0–4 shows frame_win01, 5–9 shows frame_win02, and
        // 10 or more shows frame_win03. Each level plays its own sound in PLAY_NAME.
        if (SHOW_COUNT <= 4) {
            playSound(this, PLAY_NAME[0]);
            findViewById(R.id.imageView_Show).setBackgroundResource(R.drawable.frame_win01);
        } else if (SHOW_COUNT <= 9) {
            playSound(this, PLAY_NAME[1]);
            findViewById(R.id.imageView_Show).setBackgroundResource(R.drawable.frame_win02);
        } else {
            playSound(this, PLAY_NAME[2]);
            findViewById(R.id.imageView_Show).setBackgroundResource(R.drawable.frame_win03);
        }

        ImageButton imageButton_Home = findViewById(R.id.imageButton_Home);
        imageButton_Home.setOnClickListener(v -> {

            Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            anim.setInterpolator(interpolator);
            imageButton_Home.startAnimation(anim);

            // The click sound starts and the screen finishes right after; that sound is released
            // only by its completion listener.
            playSound(this, R.raw.game_click);
            this.finish();
            // The game screen is reached through its static imageButton_Menu; clicking it runs
            // that screen's own menu click handler while this one closes.
            switch (CHECK_GAMES) {
                case 1:
                    GameAlphabetActivity.imageButton_Menu.callOnClick();
                    break;
                case 2:
                    GameEngAlphabetActivity.imageButton_Menu.callOnClick();
                    break;
                case 3:
                    GameNumbersActivity.imageButton_Menu.callOnClick();
                    break;
                case 4:
                    GameThaiNumbersActivity.imageButton_Menu.callOnClick();
                    break;
                default:
                    break;
            }
        });

        ImageButton imageButton_Next = findViewById(R.id.imageButton_Next);
        imageButton_Next.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);
            BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
            anim.setInterpolator(interpolator);
            imageButton_Next.startAnimation(anim);

            this.finish();
            // The 500 ms delay lets this screen finish before the game's sound button is clicked;
            // any exception thrown inside is ignored.
            new Handler().postDelayed(() -> {
                try {
                    switch (CHECK_GAMES) {
                        case 1:
                            GameAlphabetActivity.imageButton_Sound.callOnClick();
                            break;
                        case 2:
                            GameEngAlphabetActivity.imageButton_Sound.callOnClick();
                            break;
                        case 3:
                            GameNumbersActivity.imageButton_Sound.callOnClick();
                            break;
                        case 4:
                            GameThaiNumbersActivity.imageButton_Sound.callOnClick();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {

                }
            }, 500);
        });

    }

    /**
     * Stops any sound that is still playing, then creates and starts a new player for cSound.
     */
    public void playSound(Context context, int cSound) {
        stopIfPlaying();
        mdPlayer = MediaPlayer.create(context, cSound);
        mdPlayer.start();
        // After playback ends the player is released and forgotten, so stopIfPlaying, which
        // releases only a playing one, has nothing left to skip.
        mdPlayer.setOnCompletionListener(mp -> {
            mp.release();
            mdPlayer = null;
        });
    }

    public void stopIfPlaying() {
        // if soundEffect is playing, stop it and release it
        try {
            if (mdPlayer != null) {
                if (mdPlayer.isPlaying()) {
                    mdPlayer.stop();
                    mdPlayer.reset();
                    mdPlayer.release();
                    mdPlayer = null;
                }
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    private void showInterstitial() {
        // Show the ad if it's ready and this screen is still open. Otherwise just log it.
        if (mInterstitialAd != null && !isFinishing()) {

            mInterstitialAd.show(this);
        } else {
            Log.i(TAG, "Ad did not load");

        }
    }

    /**
     * Asks for ads rated G through the AdMob network extras and loads one for the unit id in the
     * string resources; the result arrives later in the callback.
     */
    private void requestNewInterstitial() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .setRequestAgent("android_studio:ad_template").build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded-No-3");
                        // The ad is shown as soon as it loads, so it appears over the reward
                        // screen if that screen is still open.
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the field means a failed load leaves no ad from an earlier
                        // screen in the static slot.
                        mInterstitialAd = null;

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back runs the Home handler, so it also finishes this screen and clicks the game's menu
        // button.
        findViewById(R.id.imageButton_Home).callOnClick();
    }
}
