package com.jalvoza.englishalphabet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The app's start on its host, Robolectric: `mvn -B test -Dtest=AppStart`. It does what a device
 * does: it decodes the sounds (ShadowMediaPlayer's media info), asks the package manager for the
 * launcher activity, brings it to resumed and runs the main looper for a few seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The host's part of playing sound: every raw clip decodes as one second of audio. */
    static void decodeSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Resolves the launcher activity through the package manager and brings it to resumed. */
    static Activity launch() throws ClassNotFoundException {
        decodeSounds();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("Started " + activity.getClass().getName() + ": "
                + ((LifecycleOwner) activity).getLifecycle().getCurrentState());
    }
}
