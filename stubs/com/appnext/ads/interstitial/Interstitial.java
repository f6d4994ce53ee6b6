/* Stand-in for Appnext's interstitial (not served): a plain dialog, shown only once the ad has loaded. */
package com.appnext.ads.interstitial;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class Interstitial {
    final Context context;
    boolean loaded;

    /**
     * This stub ignores the placement id, which the Appnext SDK uses to choose the ad placement.
     */
    public Interstitial(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = info != null && info.isConnected();
            }
        });
    }

    public void showAd() {
        if (loaded) {
            new AlertDialog.Builder(context).setMessage("Appnext ad").setPositiveButton("Close", null).show();
        }
    }
}
