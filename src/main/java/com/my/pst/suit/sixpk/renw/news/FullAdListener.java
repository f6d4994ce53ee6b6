/*
 * Base ad listener that acts only on a load failure, where it maps the four known request error
 * codes to readable text in errorReason. Every other callback is empty, so subclasses override
 * onAdLoaded to show the ad.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class FullAdListener extends AdListener {
    public Context mContext;
    String errorReason = "";

    public FullAdListener(Context c) {
        mContext = c;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // An unlisted code leaves errorReason at its previous value, which starts out empty.
        switch (i) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }
}
