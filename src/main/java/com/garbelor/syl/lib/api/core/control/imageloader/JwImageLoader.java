/*
 * Forwards to the shared ImageLoader singleton, which must be initialised before the first call.
 */
package com.garbelor.syl.lib.api.core.control.imageloader;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片加载: Universal-Image-Loader, set up by GarbelorApplication.
 */
public class JwImageLoader {

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
