/*
 * Runs the app's main menu. On creation it starts the ad SDK, stores the screen width in a static
 * field, starts a looping background track and wires eight image buttons, each opening one
 * learning or game screen. A sound toggle pauses or resumes that same player, and onResume and
 * onPause keep playback in step with the toggle while the screen is hidden or shown. A chain of
 * delayed handler posts bounces the buttons one after another and restarts itself with no end.
 * Pressing back either lets a fragment in the menu frame handle it, or shows an exit dialog and
 * runs the rating check.
 */
package com.jalvoza.englishalphabet;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalvoza.englishalphabet.data.AlphabetActivity;
import com.jalvoza.englishalphabet.data.EngAlphabetActivity;
import com.jalvoza.englishalphabet.data.NumbersActivity;
import com.jalvoza.englishalphabet.data.ThaiNumbersActivity;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Limit in kilobytes: it is multiplied by 1024 before being compared with the parcel size, so
     * 300 means 307,200 bytes.
     */
    public final int MAX_BUNDLE_SIZE = 300;
    /**
     * Starts at 800 and is replaced by the real display width in pixels in onCreate; it is public
     * and static so other screens can read it.
     */
    public static int SCREEN_WIDTH = 800;
    private ImageButton menu_01, menu_02, menu_03, menu_04,
            menu_05, menu_06, menu_07,menu_08;
    public static int COUNT_ADM = 0;
    private ToggleButton menu_toggleBtn_Sound;
    private MediaPlayer mediaPlayer;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);

        // The completion callback is empty, so the menu does not wait for the ad SDK to finish
        // starting.
        MobileAds.initialize(this, initializationStatus -> {
        });

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is kept; getSize reports the display size in pixels.
        SCREEN_WIDTH = size.x;

        // One player serves the whole life of the activity: it is created and started here, paused
        // and resumed by the toggle and the lifecycle methods, and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.this_old_manl);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        menu_toggleBtn_Sound = findViewById(R.id.menu_sound);

        menu_01 = findViewById(R.id.imageButton_ALP);
        menu_02 = findViewById(R.id.imageButton_ABC);
        menu_03 = findViewById(R.id.imageButton_NUM);
        menu_04 = findViewById(R.id.imageButton_NUMTHAI);
        menu_05 = findViewById(R.id.imageButton_Game_ALP);
        menu_06 = findViewById(R.id.imageButton_Game_ABC);
        menu_07 = findViewById(R.id.imageButton_Game_NUM);
        menu_08 = findViewById(R.id.imageButton_Game_NUMTHAI);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        anim.setInterpolator(interpolator);
        // This first bounce is restarted right away, because animateButton starts a fresh bounce
        // animation on menu_01 again.
        menu_01.startAnimation(anim);

        animateButton();

        // Each change bounces the toggle, then starts or pauses the shared player according to the
        // new checked state; true means sound on.
        menu_toggleBtn_Sound.setOnCheckedChangeListener((compoundButton, state) -> {
            Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.bounce);
            BounceInterpolator_Show interpolator1 = new BounceInterpolator_Show(0.2, 20);
            anim1.setInterpolator(interpolator1);
            menu_toggleBtn_Sound.startAnimation(anim1);
            if (state) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        });

        // Each of the eight buttons opens its own screen with a plain intent and no extras, and
        // the menu stays below it in the back stack.
        menu_01.setOnClickListener(v -> startActivity(new Intent(this, AlphabetActivity.class)));
        menu_02.setOnClickListener(v -> startActivity(new Intent(this, EngAlphabetActivity.class)));
        menu_03.setOnClickListener(v -> startActivity(new Intent(this, NumbersActivity.class)));
        menu_04.setOnClickListener(v -> startActivity(new Intent(this, ThaiNumbersActivity.class)));
        menu_05.setOnClickListener(v -> startActivity(new Intent(this, GameAlphabetActivity.class)));
        menu_06.setOnClickListener(v -> startActivity(new Intent(this, GameEngAlphabetActivity.class)));
        menu_07.setOnClickListener(v -> startActivity(new Intent(this, GameNumbersActivity.class)));
        menu_08.setOnClickListener(v -> startActivity(new Intent(this, GameThaiNumbersActivity.class)));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        long bundleSize = getBundleSize(savedInstanceState);
        // The saved state is measured by writing it into a Parcel, and it is cleared when it is
        // over 300 KB.
        if (bundleSize > MAX_BUNDLE_SIZE * 1024) {
            savedInstanceState.clear();
        }
        // The bundle is then cleared in every case, so nothing saved here reaches a recreated
        // activity.
        savedInstanceState.clear();

    }

    /**
     * Returns the byte count the bundle takes when flattened into a Parcel. The parcel is recycled
     * in finally, so it goes back to the pool even if writing throws.
     */
    private long getBundleSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Runs one bounce cycle: menu_01 at once and again at 1 s, then one button every 3 s: 02 at 4
     * s, 03 at 7 s, 04 at 10 s, 05 at 13 s, 06 at 16 s, 08 at 19 s, and 07 last at 22 s. All of
     * these posts share one Animation object.
     */
    void animateButton() {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        BounceInterpolator_Show interpolator = new BounceInterpolator_Show(0.2, 20);
        anim.setInterpolator(interpolator);
        menu_01.startAnimation(anim);

        new Handler().postDelayed(() -> menu_01.startAnimation(anim), 1_000);
        new Handler().postDelayed(() -> menu_02.startAnimation(anim), 4_000);
        new Handler().postDelayed(() -> menu_03.startAnimation(anim), 7_000);
        new Handler().postDelayed(() -> menu_04.startAnimation(anim), 10_000);
        new Handler().postDelayed(() -> menu_05.startAnimation(anim), 13_000);
        new Handler().postDelayed(() -> menu_06.startAnimation(anim), 16_000);

        new Handler().postDelayed(() -> menu_08.startAnimation(anim), 19_000);
        new Handler().postDelayed(() -> {
            menu_07.startAnimation(anim);
            // The listener is attached only when the last button starts. When that animation ends
            // it calls animateButton again, which builds a fresh animation and posts a new set of
            // callbacks; the loop has no stop condition.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animateButton();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

            });
        }, 22_000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Playback resumes only when the toggle is on and the player is not already playing; any
        // exception from the player is ignored.
        try {
            if (mediaPlayer != null) {
                if (!mediaPlayer.isPlaying()) {
                    if (menu_toggleBtn_Sound.isChecked()) {
                        mediaPlayer.start();
                    }
                }
            }
        } catch (Exception ignored) {
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused rather than stopped, so onResume can continue from the same
        // position.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the exit dialog is still open it is dismissed, so it is not left attached to a
        // destroyed window.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // After release the field is set to null, which is the case the null checks in onResume
        // and onPause guard against.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Builds the exit dialog from dialog_exit, sets its Thai-language frame and its yes and no
     * images, and keeps it in alertDialog so onDestroy can dismiss it. Yes finishes the activity;
     * No only dismisses the dialog.
     */
    private void exitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        final View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_exit,
                findViewById(R.id.linearLayout22_Exit));
        builder.setView(view);

        alertDialog = builder.create();

        LinearLayout linearLayout = view.findViewById(R.id.linearLayout22_Exit);
        ImageButton imageButton_NO = view.findViewById(R.id.exit_No);
        ImageButton imageButton_YES = view.findViewById(R.id.exit_Yes);
        linearLayout.setBackgroundResource(R.drawable.frame_exit_thai);
        imageButton_NO.setBackgroundResource(R.drawable.exit_no_thai);
        imageButton_YES.setBackgroundResource(R.drawable.exit_yes_thai);

        view.findViewById(R.id.exit_Yes).setOnClickListener(v -> this.finish());

        view.findViewById(R.id.exit_No).setOnClickListener(v -> alertDialog.dismiss());
        // A transparent window background leaves the custom frame image as the only visible
        // border.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // If the fragment in frameLayout_Menu implements IOnBackPressed and reports true, the back
        // press pops the fragment back stack instead of leaving.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout_Menu);
        if (fragment instanceof IOnBackPressed && ((IOnBackPressed) fragment).onBackPressed()) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Otherwise the exit dialog opens and the rating check runs, so each such back press
            // counts as one launch in RatingStars.
            exitDialog();
            RatingStars.app_launched(this);
        }
    }
}
