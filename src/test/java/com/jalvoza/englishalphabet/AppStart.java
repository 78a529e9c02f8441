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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on its host, Robolectric: `mvn -B test -Dtest=AppStart`. It does what a device
 * does: it decodes the sounds (ShadowMediaPlayer's media info), asks the package manager for the
 * launcher activity, brings it to resumed and runs the main looper for a few seconds. The tests
 * start the app through launch() in the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Every sound that the host decoded, in order: each MediaPlayer.create decodes one. */
    static final List<DataSource> decoded = new ArrayList<>();

    /** The source under which MediaPlayer.create(context, resId) asks the host to decode a sound. */
    static DataSource sound(int resId) {
        return DataSource.toDataSource("android.resource://com.jalvoza.englishalphabet/" + resId);
    }

    static DataSource lastSound() {
        return decoded.get(decoded.size() - 1);
    }

    /** Runs the main looper while the clock moves on by the given time. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Resolves the launcher activity through the package manager and brings it to resumed. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        decoded.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            decoded.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that an intent names, as the system does, and brings it to resumed. */
    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        idle(5000);
        System.out.println("Started " + activity.getClass().getName() + ": "
                + ((LifecycleOwner) activity).getLifecycle().getCurrentState());
    }
}
