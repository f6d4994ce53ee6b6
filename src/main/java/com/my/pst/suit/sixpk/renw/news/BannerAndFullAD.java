/*
 * Static helpers for Google Mobile Ads. One adds a banner to a given frame, one checks
 * connectivity, and one requests an interstitial that shows itself once it loads. The banner,
 * handler and interstitial live in static fields, so each call replaces the objects kept by the
 * previous call.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {

    static AdView adView;
    static InterstitialAd interstitialAd;
    static Handler bannerHandler;

    /**
     * Must run on a thread with a Looper, because new Handler(callback) binds to the calling
     * thread's looper. The frame becomes visible only when a message with what 121 reaches
     * bannerHandler, which is handed to BannerAdListner.
     */
    public static void LoadBannerAd(final FrameLayout frame, Context c) {
        bannerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 121) {
                    frame.setVisibility(View.VISIBLE);
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });

        adView = new AdView(c);
        adView.setAdUnitId(c.getResources().getString(R.string.banner_id));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerAdListner(c, bannerHandler));

        // Wrap-content size, centred horizontally inside the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);
        adView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }

    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network, or when one exists but is not connected yet.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void loadFullScreenAd(Context c) {

        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getResources().getString(R.string.full_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FullAdListener(c) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Reads the static field, so it checks whichever interstitial the latest call
                // created.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }
}
