package com.hm.fcapp.ui.model;

/**
 * A picture picked for a feedback, by its local path.
 */
public class ImageModel {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
