/*
 * Makes one picture page for a ConvenientBanner: createView builds a full-size stretched
 * ImageView, and updateUI loads the page's URL into it through JwImageLoader.
 */
package com.api.viewpage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;

/**
 * A banner page that shows one picture URL.
 */
public class NetworkImageHolderView implements Holder<String> {
    /**
     * Set by createView, so updateUI must follow createView on the same holder; the banner makes a
     * new holder for each page.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        JwImageLoader.displayImage(data, imageView);
    }
}
