/* Stand-in for Google Mobile Ads (not served): a full-screen ad, shown in AdActivity once loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Ignores the unit ID; a successful load sets loaded, and show clears it, opens AdActivity in a
 * new task and reports opened, even when nothing was loaded.
 */
public class InterstitialAd {
    final Context context;
    AdListener listener = new AdListener() {
    };
    boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(context, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        listener.onAdOpened();
    }
}
