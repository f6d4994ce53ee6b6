/* Stand-in for Google Mobile Ads (not served): a banner that shows a plain "Ad" strip once loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Ignores unit ID and size; loadAd hands AdRequest.answer one callback that draws a full-width, 50
 * dp dark-grey "Ad" label and reports loaded, and another that reports a network error.
 */
public class AdView extends FrameLayout {
    AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(getContext(), new Runnable() {
            @Override
            public void run() {
                TextView ad = new TextView(getContext());
                ad.setText("Ad");
                ad.setGravity(Gravity.CENTER);
                ad.setTextColor(Color.WHITE);
                ad.setBackgroundColor(Color.DKGRAY);
                removeAllViews();
                addView(ad, getResources().getDisplayMetrics().widthPixels, (int) (50 * getResources().getDisplayMetrics().density));
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
