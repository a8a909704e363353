package com.m.dongdaoz.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's images (URLs) through Universal Image Loader, which ApplicationEntry sets
 * up.
 */
public class UILImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any path is turned into text, so a null path becomes the string "null" instead of
        // throwing here.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(String.valueOf(path), imageView);
    }
}
