/*
 * Robolectric tests of GrideViewBind, the suit grid. Its cells match Splash.myDrawableArray, and a
 * tap records the position and passes it to Splash. A full-screen ad comes only on the first
 * entry, and an interstitial comes on the CC.totalNumberOfClick-th counted tap. The native ad is
 * hidden offline, and FullAdListener turns each error code into a reason. grid() and start() are
 * helpers that other tests reuse.
 */
package com.my.pst.suit.sixpk.renw.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuitGridTest {

    static GrideViewBind grid(StartApps start) {
        start.findViewById(R.id.btn_start).performClick();
        return App.next(start, GrideViewBind.class);
    }

    static StartApps start() throws Exception {
        StartApps start = App.next(App.launch(), StartApps.class);
        // App.launch sets the flag, so clearing it keeps the first-entry ad from coming before the
        // screen a test expects.
        CC.firstGridEntry = false;
        return start;
    }

    @Test
    public void gridShowsEverySuitAndATapPicksIt() throws Exception {
        GrideViewBind grid = grid(start());
        GridView view = grid.findViewById(R.id.gridview);
        assertEquals(Splash.myDrawableArray.length, view.getAdapter().getCount());
        // Tapping cell 2 stores the position in Constant.position, sends it as the id extra and
        // finishes the grid.
        view.performItemClick(view.getChildAt(2), 2, 2);
        assertEquals(2, Constant.position);
        assertTrue(grid.isFinishing());
        Intent pick = shadowOf(grid).getNextStartedActivity();
        assertEquals(Splash.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("id", -1));
    }

    @Test
    public void fullScreenAdComesOnTheFirstEntryOnly() throws Exception {
        StartApps start = App.next(App.launch(), StartApps.class);
        // On the first entry the grid itself starts AdActivity and clears the flag.
        App.next(grid(start), AdActivity.class);
        assertFalse(CC.firstGridEntry);
        grid(start);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void interstitialComesOnExactlyTheNthCountedTap() throws Exception {
        GrideViewBind grid = grid(start());
        View view = grid.findViewById(R.id.gridview);
        for (int tap = 1; tap <= CC.totalNumberOfClick; tap++) {
            assertNull(shadowOf(grid).getNextStartedActivity());
            // Raw down and up touches rather than item clicks, since the count is kept from
            // touches on the grid view. Idling after each tap runs posted work, and no screen may
            // start before the last tap.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After exactly CC.totalNumberOfClick taps the ad screen starts and the counter is back at
        // 0.
        App.next(grid, AdActivity.class);
        assertEquals(0, CC.totalClick);
    }

    @Test
    public void nativeAdIsHiddenWithoutNetwork() throws Exception {
        StartApps start = start();
        // Each grid(start) call opens a new GrideViewBind, which reads the network state as it is
        // created.
        assertEquals(View.VISIBLE, grid(start).findViewById(R.id.adView).getVisibility());
        App.offline();
        assertEquals(View.GONE, grid(start).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void adErrorsAreNamedAndUnknownCodesKeepTheLastReason() {
        // Built directly on the application context; the callbacks are driven without any ad load.
        FullAdListener listener = new FullAdListener(RuntimeEnvironment.getApplication());
        // reasons and codes are parallel arrays: entry i names code i.
        String[] reasons = {"Internal error", "Invalid request", "Network Error", "No fill"};
        int[] codes = {AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
                AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL};
        for (int i = 0; i < codes.length; i++) {
            listener.onAdFailedToLoad(codes[i]);
            assertEquals(reasons[i], listener.errorReason);
        }
        // 99 is none of the four codes, so the previous reason, No fill, stays.
        listener.onAdFailedToLoad(99);
        assertEquals("No fill", listener.errorReason);
    }
}
