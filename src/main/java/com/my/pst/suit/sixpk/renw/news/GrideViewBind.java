/*
 * Frame picker screen: a grid of images from Splash.myDrawableArray, a native ad shown only when
 * online, and interstitials. Tapping an item stores its index in Constant.position, passes it to
 * Splash and closes this screen. Each finger lift on the grid raises the shared CC.totalClick, and
 * LoadFullScreenAd requests an interstitial when the count reaches CC.totalNumberOfClick. The
 * first grid opened in the process also triggers one interstitial through BannerAndFullAD.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class GrideViewBind extends Activity {
    GridView view;
    AdView adView;
    InterstitialAd interstitialAd;
    FrameLayout adBar;
    Handler main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itemview);
        view = (GridView) findViewById(R.id.gridview);
        // The static flag survives activity re-creation, so reopening the grid later in the same
        // process does not repeat this interstitial.
        if (CC.firstGridEntry) {
            CC.firstGridEntry = false;
            BannerAndFullAD.loadFullScreenAd(getApplicationContext());
        }
        // This local shadows the adView field. The native ad view comes from the layout.
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView);
        if (isNetwork()) {
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        } else {
            // GONE takes the ad out of the layout, so it leaves no empty space when offline.
            adView.setVisibility(View.GONE);
        }
        view.setAdapter(new ImageAdapter(getApplicationContext(), Splash.myDrawableArray));

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent i = new Intent(getApplicationContext(), Splash.class);
                // ShaveSharePhoto later uses this index into Splash.myDrawableArray, the same
                // array the adapter shows.
                Constant.position = position;
                i.putExtra("id", Constant.position);
                startActivity(i);
                // Finishing here means that back from Splash does not return to this grid.
                finish();
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is counted, so one tap counts once however many move events it
                // produces.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CC.totalClick++;
                    LoadFullScreenAd();
                }
                // Returning false leaves the event unconsumed, so the grid still scrolls and fires
                // item clicks.
                return false;
            }
        });
    }

    /**
     * True only when an active network exists and reports itself both available and connected.
     */
    public boolean isNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    private void LoadBannerAd(final FrameLayout frame) {
        main = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 121) {
                    adBar.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerAdListner(this, main));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);
        adView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }

    private void LoadFullScreenAd() {

        // Fires only on an exact match. With the default limit of 5, the fifth counted tap resets
        // the count to 0 and starts a new request, while taps one to four do nothing here.
        if (CC.totalClick == CC.totalNumberOfClick) {
            CC.totalClick = 0;
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(
                    R.string.full_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new FullAdListener(this) {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // The ad is shown from its load callback, so it appears only if loading
                    // succeeds. A failed load records its reason in FullAdListener and shows
                    // nothing.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
