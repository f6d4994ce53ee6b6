/*
 * Shared static constants and mutable state used across screens: the more-apps address prefix and
 * key names, intent extra keys, and counters and flags that several activities read and change,
 * such as the interstitial tap counter.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class CC {

    /**
     * StartAppAdapter puts this in front of each entry's logo path to form the image address.
     */
    public static final String BASE_URL = "http://moreapps.example/More%20Apps/";

    public static final String TAG_ARRAY = "frontlink";
    public static final String TAG_KEY_CATEGORY = "categoryName";
    public static final String TAG_VALUE_CATEGORY = "KBH Apps";

    public static final int FILE_REQUEST = 2000;

    public static class Extra {
        public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
        public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
    }

    public static ArrayList<String> moreId;
    public static ArrayList<String> moreIMG;
    public static int moreTotal = 0;
    public static boolean testflag = true;
    public static int splashTotal = 0;
    public static ArrayList<String> splashIMG;

    public static int totalTouchCount;
    public static String imageName;
    //Full Screen Ad counter
    public static int totalNumberOfClick = 5;
    /**
     * Raised by grid touches and by save and share taps. The screen that brings it to
     * totalNumberOfClick resets it to 0 and requests an interstitial.
     */
    public static int totalClick;
    public static int totalTouch = 2;
    public static boolean flag = true;
    /**
     * The first grid screen to open clears this, so only that screen triggers the startup
     * interstitial in this process.
     */
    public static boolean firstGridEntry = true;
    public static Bitmap setedImage = null;
    /**
     * MoreApps fills its list only while this is not 1.
     */
    public static int temp = 0;
    public static boolean gcmflag = true;
    /**
     * Stays null until it is set elsewhere. MoreApps binds its list only when it is non-null.
     */
    public static ArrayList<MoreAppData> liveMoreAppDatas = null;

}
