/*
 * Static slots shared between screens: the user's bitmap and the chosen grid position.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.graphics.Bitmap;

public class Constant {

    public static Bitmap myImage = null;
    public static int position = 0;
}
