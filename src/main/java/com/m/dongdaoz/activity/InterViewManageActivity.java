/*
 * Shows three interview lists as fragments in a ViewPager behind a fixed TabLayout with custom tab
 * views. The selected page is kept in the shared static ApplicationEntry.myselectedposition, so
 * reopening the screen returns to the last page. onCreate binds views through ButterKnife before
 * initData, because initData uses viewPager and tabLayout; it also registers with EventBus, and
 * onDestroy unregisters. Selecting a tab recolors its title and moves the pager, and page changes
 * write the position back to the shared field. EventBus notices jump to page 0 or 1 and post a
 * refresh event.
 */
package com.m.dongdaoz.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.FragmentAdapter2;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.fragment.DaiMianShiFragment1;
import com.m.dongdaoz.fragment.DaiShenHeFragment1;
import com.m.dongdaoz.fragment.YiMianShiFragment1;
import com.m.dongdaoz.utils.SystemBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InterViewManageActivity extends FragmentActivity {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    @Bind(R.id.fragment_interview_viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;
    private View view;
    /**
     * Hold the count TextViews from the custom views of tab 0 (yaoqingCount) and tab 1
     * (mianshiCount), captured in getMyView.
     */
    private TextView mianshiCount, yaoqingCount;
    private Context mContext;
    private DaiMianShiFragment1 daiMianShiFragment;
    private DaiShenHeFragment1 daiShenHeFragment;
    private YiMianShiFragment1 YiMianShiFragment;
    private boolean isFirst = true;
    /**
     * Filled from the "lastintent" extra; it is null when the starting intent carries no such
     * extra.
     */
    public String lastintent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.fragment_interviewmanage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //传递过来的intent
        lastintent = getIntent().getStringExtra("lastintent");
        // Must follow ButterKnife.bind, since initData dereferences viewPager and tabLayout.
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        // Title order must match fragment order: title i labels tab i, and onTabSelected maps
        // these exact strings back to page indices, so renaming a title means changing the
        // matching string there too.
        titleList.add("我的预约");
        titleList.add("待企业确认");
        titleList.add("我的面试");

        daiMianShiFragment = new DaiMianShiFragment1();
        daiShenHeFragment = new DaiShenHeFragment1();
        YiMianShiFragment = new YiMianShiFragment1();
        fragmentList.add(daiMianShiFragment);
        fragmentList.add(daiShenHeFragment);
        fragmentList.add(YiMianShiFragment);
        FragmentAdapter2 adapter = new FragmentAdapter2(getSupportFragmentManager(), fragmentList, titleList);
        // A limit of 3 is at least pages minus one (2), so all three fragments stay alive and
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the adapter's pages, so the custom views below
        // must be attached after this call.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setCustomView(getMyView(0));
        tabLayout.getTabAt(1).setCustomView(getMyView(1));
        tabLayout.getTabAt(2).setCustomView(getMyView(2));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Highlights the new tab, then picks the page by comparing its title text; for
                // example, the tab titled "待企业确认" moves the pager to page 1.
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                title.setTextColor(Color.parseColor("#ff6600"));
                if (("我的预约").equals(title.getText().toString())) {
                    viewPager.setCurrentItem(0);
                } else if (("待企业确认").equals(title.getText().toString())) {
                    viewPager.setCurrentItem(1);
                } else if (("我的面试").equals(title.getText().toString())) {
                    viewPager.setCurrentItem(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                // Resets the old tab to the grey used for unselected titles in getMyView.
                title.setTextColor(Color.parseColor("#666666"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 记录当前的显示的position位置
                ApplicationEntry.myselectedposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 定位到上次记录的页面
        viewPager.setCurrentItem(ApplicationEntry.myselectedposition);
    }

    private void initListener() {

    }

    public View getMyView(int position) {
        // Inflated with no parent because TabLayout adopts it as the tab's custom view; titleList
        // must already be filled, or get(position) throws.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab2, null);
        TextView txt_title = (TextView) view.findViewById(R.id.title);
        txt_title.setText(titleList.get(position));
        //设置标签默认的颜色
        if (position == ApplicationEntry.myselectedposition) {
            txt_title.setTextColor(Color.parseColor("#ff6600"));
        } else {
            txt_title.setTextColor(Color.parseColor("#666666"));

        }
        // 记录前两个标签上用于显示数量的TextView
        if (position == 0) {
            yaoqingCount = (TextView) view.findViewById(R.id.count);
        }
        if (position == 1) {
            mianshiCount = (TextView) view.findViewById(R.id.count);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; no data is reloaded on resume.
        Log.d("InterViewManageFragment", "onResume");
    }

    /**
     * 根据事件切换到对应页面，并通知刷新该页面数据
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.POSTDATA) {
            switch (eventBean.getEventStr()) {
                case "刷新我的面试数据":
                    break;
            }
        }
        // Each NOTICE case stores the target index before calling setCurrentItem, because a
        // ViewPager already on that page does not fire onPageSelected, so the stored position
        // would otherwise not be updated.
        if (eventBean.getEventId() == EventBean.NOTICE) {
            switch (eventBean.getEventStr()) {
                case "接受邀请,跳转到我的预约页面":
                    if (viewPager != null) {
                        ApplicationEntry.myselectedposition = 0;
                        viewPager.setCurrentItem(0);
                        //跳转以后刷新我的预约数据
                        EventBus.getDefault().post(new EventBean(EventBean.REFRESHDATA, "刷新我的预约数据", null));
                    }
                    break;
                case "评价完成，InterViewManageFragment跳转到待审核，并刷新数据":
                    if (viewPager != null) {
                        ApplicationEntry.myselectedposition = 1;
                        viewPager.setCurrentItem(1);
                        //跳转以后刷新待审核面试数据
                        EventBus.getDefault().post(new EventBean(EventBean.REFRESHDATA, "刷新带审核数据", null));
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
       finish();
    }
}
