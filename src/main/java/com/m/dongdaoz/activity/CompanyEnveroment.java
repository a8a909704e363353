/*
 * Full-screen gallery of image URLs from the "images" extra. A ViewPager whose adapter creates one
 * ImageView per page loads each image with Universal Image Loader, while a text view shows the
 * current page number. Tapping any page finishes the activity.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

/**
 * 企业环境: the company photos from the "images" extra shown full screen, one per page, with a
 * page count; a tap on a photo closes the screen.
 */
public class CompanyEnveroment extends Activity {
    private ViewPager viewpager;
    private TextView piccount;
    private ArrayList<String> images;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_company_enveroment);
        // The extra is read as a serialized ArrayList of URL strings; a missing extra is replaced
        // by an empty list, so the adapter and the count never see null.
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        // One option set serves every page: the placeholder shows while loading and on failure,
        // results are cached in memory and on disc, and images are decoded with an integer sample
        // size as RGB_565, which takes 2 bytes per pixel instead of 4.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.zhanw)
                .showImageOnFail(R.drawable.zhanw)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        piccount = (TextView) findViewById(R.id.piccount);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        viewpager.setAdapter(new PhotoAdapter());
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so the count for page 0 is set by
        // hand.
        showCount(0);
    }

    /**
     * Page text such as "2/5"; empty when there are no photos.
     */
    private void showCount(int position) {
        piccount.setText(images.size() == 0 ? "" : (position + 1) + "/" + images.size());
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key that instantiateItem returns is the ImageView itself, so a view matches only
            // its own key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView img = new ImageView(CompanyEnveroment.this);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.getInstance().displayImage(images.get(position), img, options);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view added in instantiateItem, so it is removed directly; pages that
            // leave the pager's offscreen range are dropped and recreated when they come back.
            container.removeView((View) object);
        }
    }
}
