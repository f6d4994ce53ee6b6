/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package com.my.pst.suit.sixpk.renw.news;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.kbh.cricket.photo.maker.cricket.kbh.permission.C2D_MESSAGE";
    }
}
