/*
 * Holds one listed app's logo and link strings, set in the constructor and read through getters.
 */
package com.my.pst.suit.sixpk.renw.news;

public class MoreAppData {

    String logo;
    String link;

    public MoreAppData(String logo, String link) {
        this.logo = logo;
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }
}
