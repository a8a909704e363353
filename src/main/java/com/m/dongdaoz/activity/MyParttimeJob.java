/*
 * Hosts three fragment pages under a fixed TabLayout. initData builds parallel lists of titles and
 * fragments, where index i of one belongs to index i of the other, and hands them to the adapter.
 * It then links tabs and pager, so a tap on a tab or a swipe keeps both in step.
 */
package com.m.dongdaoz.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.FragmentAdapter2;
import com.m.dongdaoz.fragment.ParttimeJobFragment1;
import com.m.dongdaoz.fragment.ParttimeJobFragment2;
import com.m.dongdaoz.fragment.ParttimeJobFragment3;
import com.m.dongdaoz.utils.SystemBarUtil;

import java.util.ArrayList;

/**
 * 我的兼职: the user's part-time jobs in three tabs, signed up (ParttimeJobFragment1), collecting
 * wages (ParttimeJobFragment2) and finished (ParttimeJobFragment3). It opens on the first tab, so a
 * fresh sign-up is seen at once.
 */
public class MyParttimeJob extends FragmentActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_my_parttimejob);
        ((TextView) findViewById(R.id.tvTitle)).setText("我的兼职");
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        initData();
    }

    private void initData() {
        // Adding, removing or reordering a page means changing both lists at the same index.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("已报名");
        titleList.add("领工资");
        titleList.add("已完成");
        fragmentList.add(new ParttimeJobFragment1());
        fragmentList.add(new ParttimeJobFragment2());
        fragmentList.add(new ParttimeJobFragment3());
        FragmentAdapter2 adapter = new FragmentAdapter2(getSupportFragmentManager(), fragmentList, titleList);
        // All three pages stay alive, so a tab keeps its list while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Fixed mode spreads the three tabs evenly across the width instead of scrolling them.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Unselected tabs are grey and the selected one orange, matching the indicator.
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // Called after setAdapter, since the tabs are built from the adapter and its page titles
        // at this point.
        tabLayout.setupWithViewPager(viewPager);
    }
}
