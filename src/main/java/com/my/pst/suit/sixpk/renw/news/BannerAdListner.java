/*
 * Banner ad listener whose only action is sending its handler an empty message once the ad loads,
 * so the handler's owner reacts on its own thread.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class BannerAdListner extends AdListener {
    Context mContext;
    Handler handler;

    public BannerAdListner(Context c, Handler handler) {
        mContext = c;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        // Message 121 makes the banner's frame visible.
        handler.sendEmptyMessage(121);
    }
}
