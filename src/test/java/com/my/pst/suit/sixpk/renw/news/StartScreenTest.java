/*
 * Robolectric tests of StartApps reached from the launcher, against the feed that App.launch
 * serves. The grid lists the feed's apps, a logo tap opens its store link, and the banner shows
 * once loaded. Start opens the suit grid, and offline nothing is fetched and no banner shows. Back
 * leads to the MoreApps exit screen, whose No and Yes choices are checked. startScreen() is the
 * shared entry and waits for three cells.
 */
package com.my.pst.suit.sixpk.renw.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    static StartApps startScreen() throws Exception {
        StartApps start = App.next(App.launch(), StartApps.class);
        // Idles the main looper until the background load has filled the grid. Three cells is what
        // the served feed yields for the category.
        App.await(() -> ((GridView) start.findViewById(R.id.recycler_start)).getChildCount() == 3);
        return start;
    }

    @Test
    public void launchListsTheFeedsAppsWithTheirLogosAndLinks() throws Exception {
        StartApps start = startScreen();
        GridView list = start.findViewById(R.id.recycler_start);
        // The RecyclerView in this build is a GridView, so GridLayoutManager's three spans show as
        // three columns.
        assertEquals(3, list.getNumColumns());
        assertEquals(3, CC.liveMoreAppDatas.size());
        ImageView logo = (ImageView) list.getChildAt(1);
        // The placeholder is a BitmapDrawable; Glide draws the loaded logo with its own drawables.
        App.await(() -> logo.getDrawable() != null && !(logo.getDrawable() instanceof BitmapDrawable));
        // A logo tap opens its link with ACTION_VIEW; cell 1 holds a market URI in the served
        // feed.
        logo.performClick();
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=example.face.swap", view.getDataString());
    }

    @Test
    public void bannerShowsOnceLoadedAndStartOpensTheGrid() throws Exception {
        StartApps start = startScreen();
        // The await in startScreen() has idled the main looper, so the posted ad answer and the
        // handler message 121 have already run.
        assertEquals(View.VISIBLE, start.findViewById(R.id.banner_frame).getVisibility());
        start.findViewById(R.id.btn_start).performClick();
        App.next(start, GrideViewBind.class);
    }

    @Test
    public void offlineNothingIsFetchedAndNoBannerShows() throws Exception {
        Splash splash = App.launch();
        // Going offline after launch but before StartApps is created makes its single network
        // check fail.
        App.offline();
        StartApps start = App.next(splash, StartApps.class);
        // Gives any background fetch time to run and post its result, then drains the looper, so a
        // null list shows nothing was fetched.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CC.liveMoreAppDatas);
        assertEquals(View.GONE, start.findViewById(R.id.banner_frame).getVisibility());
    }

    @Test
    public void exitScreenShowsTheListAndNoGoesBack() throws Exception {
        StartApps start = startScreen();
        // Back finishes StartApps and starts MoreApps in its place.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        MoreApps exit = App.next(start, MoreApps.class);
        App.await(() -> ((GridView) exit.findViewById(R.id.recycler_start)).getChildCount() == 3);
        exit.onBackPressed();
        // Back on the exit screen leaves it open.
        assertTrue(!exit.isFinishing());
        // No closes the exit screen and returns to StartApps.
        exit.findViewById(R.id.iv_no).performClick();
        assertTrue(exit.isFinishing());
        App.next(exit, StartApps.class);
    }

    @Test
    public void yesClosesTheExitScreen() throws Exception {
        // Yes needs no loaded list, so this test does not wait for the feed.
        StartApps start = App.next(App.launch(), StartApps.class);
        start.onBackPressed();
        MoreApps exit = App.next(start, MoreApps.class);
        exit.findViewById(R.id.iv_yes).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }
}
