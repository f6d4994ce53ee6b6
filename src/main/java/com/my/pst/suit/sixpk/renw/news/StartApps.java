/*
 * The start screen: a three-column grid of other apps from a remote feed, a Start button into the
 * suit grid, and ads when online. The feed is fetched at most once per successful load. A
 * background thread parses and filters it, then the UI thread publishes the list into two statics
 * and sets the adapter. Later creations reuse that list instead of fetching again. Back does not
 * just close the screen; it leads to MoreApps.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class StartApps extends Activity {

    public static ArrayList<MoreAppData> moreAppDatas = new ArrayList<>();
    RecyclerView sMoreAppRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startapps);
        sMoreAppRecycler = (RecyclerView) findViewById(R.id.recycler_start);
        sMoreAppRecycler.setHasFixedSize(true);
        sMoreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), GrideViewBind.class));
            }
        });

        // Connectivity is read once here and used for both the fetch and the ads.
        boolean online = BannerAndFullAD.isNetworkAvailable(this);
        // The cache check comes first, so a later visit shows the list even offline. Offline with
        // no cache leaves the grid empty.
        if (CC.liveMoreAppDatas != null) {
            // The list was loaded before: show it again.
            sMoreAppRecycler.setAdapter(new StartAppAdapter(moreAppDatas, this));
        } else if (online) {
            // Network I/O has to stay off the main thread, where Android throws
            // NetworkOnMainThreadException.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadMoreApps();
                }
            }).start();
        }
        if (online) {
            BannerAndFullAD.LoadBannerAd((FrameLayout) findViewById(R.id.banner_frame), this);
            Appnext.FullScreen(this);
        }
    }

    /**
     * Reads the feed under CC.BASE_URL in the background and keeps the apps of CC.TAG_VALUE_CATEGORY.
     */
    void loadMoreApps() {
        try {
            InputStream in = new URL(CC.BASE_URL + "feed.json").openStream();
            // Reads the whole body as one string: the \A delimiter matches only at the start of
            // input, so next() returns everything. An empty body throws NoSuchElementException,
            // which the catch below takes.
            JSONArray apps = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(CC.TAG_ARRAY);
            in.close();
            final ArrayList<MoreAppData> list = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // getString throws if an entry lacks a key, which ends the whole load, not just
                // that entry.
                if (CC.TAG_VALUE_CATEGORY.equals(app.getString(CC.TAG_KEY_CATEGORY))) {
                    list.add(new MoreAppData(app.getString("logo"), app.getString("link")));
                }
            }
            // The list is built locally and published only on the UI thread, so views and statics
            // never see a half-filled list. Both statics get the same list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    moreAppDatas = list;
                    CC.liveMoreAppDatas = list;
                    sMoreAppRecycler.setAdapter(new StartAppAdapter(moreAppDatas, StartApps.this));
                }
            });
        } catch (Exception e) {
            // On any failure the statics stay unset, so the next creation tries the fetch again.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // StartApps finishes here, so it is not left beneath the exit screen.
        startActivity(new Intent(this, MoreApps.class));
        finish();
    }
}
