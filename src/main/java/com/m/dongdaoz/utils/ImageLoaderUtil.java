/*
 * Loads network images into ImageViews with Volley's ImageLoader on the application's shared
 * request queue. Each call builds its own loader with a new BitmapCache, which is an in-memory
 * cache limited by bitmap byte size.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;

public class ImageLoaderUtil {
    private ApplicationEntry app;
    private Activity activity;
    public ImageLoaderUtil(Activity activity){
        this.activity=activity;
        // The activity's Application must be ApplicationEntry, and its requestQueue must be set
        // before any display call.
        app= (ApplicationEntry) activity.getApplication();
    }
    public void displayImg(ImageView imageView,String imgUrl){
        ImageLoader imageLoader = new ImageLoader(app.requestQueue, new BitmapCache());
        // Shows R.drawable.ddz while loading and on failure.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, R.drawable.ddz, R.drawable.ddz);
        imageLoader.get(imgUrl, listener);
    }
    public void displayImgHome(ImageView imageView,String imgUrl){
        ImageLoader imageLoader = new ImageLoader(app.requestQueue, new BitmapCache());
        // A resource id of 0 makes Volley's listener leave the view unchanged while loading and on
        // error.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, 0, 0);
        imageLoader.get(imgUrl, listener);
    }
    public void displayImg(ImageView imageView,String imgUrl,int width,int height){
        ImageLoader imageLoader = new ImageLoader(app.requestQueue, new BitmapCache());
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, 0, 0);
        // Volley decodes the image scaled to fit within width by height, and a 0 for either means
        // no limit on that side.
        imageLoader.get(imgUrl, listener, width, height);
    }
    class BitmapCache implements ImageLoader.ImageCache {
        private LruCache<String, Bitmap> cache;

        public BitmapCache() {
            // The capacity is counted in bytes because sizeOf returns bytes, giving 8 MiB. For
            // example, a 100×100 ARGB_8888 bitmap has 400 bytes per row, so it costs 40,000.
            cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bmp) {
            cache.put(url, bmp);
        }

    }
}
