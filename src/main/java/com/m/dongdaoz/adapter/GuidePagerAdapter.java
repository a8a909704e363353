/*
 * Pages through a fixed list of prepared views in a ViewPager. Each page's key object is the View
 * itself, added to the container on instantiate and removed on destroy. That is why
 * isViewFromObject compares by identity.
 */
package com.m.dongdaoz.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * .启动图
 */
public class GuidePagerAdapter extends PagerAdapter {


    private List<View> guides;

    public GuidePagerAdapter(List<View> guides) {
        this.guides = guides;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(guides.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(guides.get(position));
        return guides.get(position);
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

}
