package com.hm.fcapp.ui.model;

/**
 * A point drawn on the radar: the image resource and its position in the view, in pixels.
 */
public class RadarPoint {

    private int resId;
    private int x;
    private int y;

    public RadarPoint(int resId, int x, int y) {
        this.resId = resId;
        this.x = x;
        this.y = y;
    }

    public int getResId() {
        return resId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
