/*
 * Shows an Appnext interstitial for one fixed placement: each FullScreen call creates a new ad,
 * requests it, then asks it to display.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

public class Appnext {

    static String placementID = "YOUR_APPNEXT_PLACEMENT_ID";
    static Interstitial interstitial;

    public static void FullScreen(Context c) {
        interstitial = new Interstitial(c, placementID);
        interstitial.loadAd();
        interstitial.showAd();
    }
}
