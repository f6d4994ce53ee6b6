/* Stand-in for Google Mobile Ads (not served): the screen of a full-screen ad, declared in the manifest. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView ad = new TextView(this);
        ad.setText("Full-screen ad");
        setContentView(ad);
    }
}
