/* Stand-in for Google Mobile Ads (not served): the native ad view of a layout, drawn as the banner. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
