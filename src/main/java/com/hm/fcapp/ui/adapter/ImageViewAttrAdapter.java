package com.hm.fcapp.ui.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.hm.fcapp.R;

public class ImageViewAttrAdapter {

    /**
     * Loads the picture at the URL; no_image shows while it loads and when it fails or is null.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageByUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .into(imageView);
    }

    /**
     * The int is a drawable or mipmap resource id; 0 clears the image.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
