/*
 * Full-screen screen showing a three-column grid of app entries and two image buttons. The list is
 * bound only when CC.temp is not 1 and CC.liveMoreAppDatas is set, and the adapter then receives
 * StartApps.moreAppDatas. The no button opens StartApps and closes this screen, and the yes button
 * only closes it.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public class MoreApps extends Activity implements View.OnClickListener {

    RecyclerView sMoreAppRecycler;
    ImageView iv_no, iv_yes;
    ArrayList<MoreAppData> moreAppDatas;
    StartAppAdapter sMoreAppAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //allow activity window to take full screen and remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The content is set after the window feature and flags because requestWindowFeature must
        // come before setContentView, or it throws.
        setContentView(R.layout.moreapps);

        sMoreAppRecycler = (RecyclerView) findViewById(R.id.recycler_start);
        // Tells the recycler that adapter changes never change its own size, so it can skip a full
        // relayout.
        sMoreAppRecycler.setHasFixedSize(true);
        sMoreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        iv_no = (ImageView) findViewById(R.id.iv_no);
        iv_yes = (ImageView) findViewById(R.id.iv_yes);

        iv_no.setOnClickListener(this);
        iv_yes.setOnClickListener(this);

        if (CC.temp != 1) {

            try {
                if (CC.liveMoreAppDatas != null) {
                    sMoreAppAdapter = new StartAppAdapter(StartApps.moreAppDatas, this);
                    sMoreAppRecycler.setAdapter(sMoreAppAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void onClick(View view) {
        // These are separate ifs, but a view has a single id, so at most one branch runs per
        // click.
        if (view.getId() == R.id.iv_no) {
            Intent i = new Intent(getApplicationContext(), StartApps.class);
            startActivity(i);
            finish();
        }
        if (view.getId() == R.id.iv_yes) {
            finish();
        }
    }
}
