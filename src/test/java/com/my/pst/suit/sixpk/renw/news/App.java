package com.my.pst.suit.sixpk.renw.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import moreapps.MoreAppsServer;

/** Test helpers: the app from its launcher, one screen after another, as the user follows it. */
class App {

    /**
     * Resets the static CC state that earlier tests leave behind, so each test starts as on first
     * launch.
     */
    static Splash launch() throws Exception {
        MoreAppsServer.start();
        CC.liveMoreAppDatas = null;
        CC.firstGridEntry = true;
        CC.totalClick = 0;
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /** The screen that {@code from} started, which must be {@code screen}, shown. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void offline() {
        Context c = RuntimeEnvironment.getApplication();
        // With a null active network, the app's online checks fail from here on.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the background work has made {@code done} true. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, before the assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
