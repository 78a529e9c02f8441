/*
 * Shows a full-screen interstitial ad as a short stop between screens. onCreate starts the ad load
 * and a three-second timer that closes the screen. If the ad loads while the screen is open, it is
 * shown at once. If loading fails, the screen closes right away. Back presses are ignored, so the
 * user waits for one of these outcomes, and the level button stays hidden, only becoming enabled
 * once an ad exists.
 */
package com.jalvoza.englishalphabet.data;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvoza.englishalphabet.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdModActivity extends AppCompatActivity {

    private Button mNextLevelButton;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_mob);
        mNextLevelButton = findViewById(R.id.level_button);
        // The later INVISIBLE call wins, so the button keeps its layout space but is not shown.
        mNextLevelButton.setVisibility(View.GONE);
        mNextLevelButton.setVisibility(View.INVISIBLE);
        mNextLevelButton.setEnabled(false);
        mNextLevelButton.setOnClickListener(view -> showInterstitial());
        loadInterstitial();

        // Close this screen after 3 seconds
        new Handler().postDelayed(this::finish, 3000);

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Clearing after super runs drops everything written into the bundle, including the views'
        // saved state, so a recreated screen starts fresh.
        super.onSaveInstanceState(savedInstanceState);
        // Drop the saved state
        savedInstanceState.clear();
    }

    private void showInterstitial() {
        // Show the ad if it's ready and this screen is still open, which the three-second timer
        // may have closed before the ad loaded. Otherwise log it.
        if (mInterstitialAd != null && !isFinishing()) {
            mInterstitialAd.show(this);
        } else {
            Log.i("ContentValues", "Ad did not load");
        }
    }

    private void loadInterstitial() {
        mNextLevelButton.setEnabled(false);
        Bundle extras = new Bundle();
        // Caps the ad content at the G rating for this request.
        extras.putString("max_ad_content_rating", "G");
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .setRequestAgent("android_studio:ad_template")
                        .build();
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_unit_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stored before showInterstitial is called, because that method checks
                        // this field.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded-No-3");
                        mNextLevelButton.setEnabled(true);
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                        // A failed load closes the screen at once instead of waiting out the rest
                        // of the three seconds.
                        finish();

                    }
                });
    }

    /**
     * Left empty so back does nothing. The screen closes only through the three-second timer or a
     * failed ad load.
     */
    @Override
    public void onBackPressed() {

    }
}
