package com.m.dongdaoz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment pages with titles for a TabLayout: titles.get(i) names page i, so both lists must be
 * the same length.
 */
public class FragmentAdapter2 extends MyFragmentPagerAdapter {
    private List<String> titles;

    public FragmentAdapter2(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titles is shorter than the fragment list.
        return titles.get(position);
    }
}
