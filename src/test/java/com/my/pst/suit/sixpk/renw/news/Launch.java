/*
 * Runs the app's start as a device would: launches Splash and follows whichever screen it opens.
 * On StartApps it waits for the first logo to appear. It then renders the whole window twice with
 * native graphics and writes the result to target/screen.png. It asserts only through the App
 * helpers.
 */
package com.my.pst.suit.sixpk.renw.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The app's start (see README): launches Splash, follows into the screen it opens and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Splash splash = App.launch();
        // peek, not get, leaves the intent queued for App.next to take.
        String screen = shadowOf(splash).peekNextStartedActivity().getComponent().getClassName();
        Activity shown = App.next(splash, Class.forName(screen).asSubclass(Activity.class));
        if (shown instanceof StartApps) {
            GridView list = shown.findViewById(R.id.recycler_start);
            // The first cell counts as loaded once it holds a TransitionDrawable, which is how the
            // loaded logo is swapped in.
            App.await(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0)).getDrawable() instanceof TransitionDrawable);
        }
        View window = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The first drawing starts the logos' cross-fade; the second shows it done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(picture));
        // The path is relative to the directory the tests run in.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName() + ", pictured in target/screen.png");
    }
}
