package com.hm.fcapp.ui.model;

/**
 * An advertisement of the index page: the picture to show and the page it opens.
 */
public class AdModel {

    private String picture;
    private String url;

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
