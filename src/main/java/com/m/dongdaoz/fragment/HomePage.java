/*
 * Drives the home screen: it shows the current city, hosts three child list fragments in a tab
 * strip over a pager, and shows a bottom banner asking the user to complete a profile.
 * onCreateView runs a fixed sequence: bind views, register for events, size the pager, settle the
 * city, build the tabs, attach listeners, then load the profile. Each step uses the bound views.
 * The chosen city is kept in Const, and each city change from location, dialog or picker is
 * followed by reloading the child lists. Results from launched activities (request codes 0–2, 100,
 * 111) and EventBus events feed back into the same reload and banner logic.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.HomePageCity2;
import com.m.dongdaoz.activity.JobSearchResultActivity3;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.VideoResumeActivityNew;
import com.m.dongdaoz.adapter.FragmentAdapter2;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.PrivateInfo2;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetParks;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HomePage extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.ivdown)
    ImageView ivdown;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.lay1)
    LinearLayout lay1;
    @Bind(R.id.ib_xiaoxi)
    ImageButton ib_xiaoxi;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.ll_homepage)
    LinearLayout llHomepage;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.mycity)
    RelativeLayout mycity;
    @Bind(R.id.rl_xiaoxi)
    RelativeLayout rlXiaoxi;
    @Bind(R.id.quwanshan)
    TextView quwanshan;
    @Bind(R.id.xx)
    ImageView xx;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.search)
    ImageView search;
    /**
     * Filled by inRef from the cached location. addrStr receives the location's city name and city
     * receives its full address string.
     */
    private String addrStr = "";
    private String city;
    private AlertDialog mydialog;
    private ApplicationEntry app;
    private Context mContext;
    private List<Fragment> fragments;
    private FragmentAdapter2 mFragmentAdapter;
    private List<String> titles = new ArrayList<String>();
    private View view;
    private ChildFragment11 childFragment1;
    private ChildFragment22 childFragment2;
    private ChildFragment33 childFragment3;
    /**
     * Index of the page last selected in the pager (0–2). Opening the city picker uses it as the
     * request code, so onActivityResult knows which lists to reload.
     */
    private int currentposition = 0;
    /**
     * Becomes true once the location upload succeeds. After that, lazyLoad always returns early.
     */
    private boolean mHasLoadedOnce;
    /**
     * Set at the end of initData, once the pager and tabs exist.
     */
    private boolean isPrepared;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("666666", " homepagefrag onCreateView");
        view = inflater.inflate(R.layout.fragment_homepage, null);
        app = (ApplicationEntry) getActivity().getApplication();
        // Binding must come before the helpers below, since they all dereference the bound fields.
        // The matching unbind and unregister are in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mContext = getActivity();
        initView();
        inRef();
        initData();
        initListener();
        // With no stored user info there is no profile to check, so the completion banner is
        // hidden instead of fetched.
        if (TextUtils.isEmpty(Const.getUserInfo())) {
            rlBottom.setVisibility(View.GONE);
        } else {
            getInfo(Const.getUserInfo());
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            //从编辑界面回来要重新加载数据
            if (!TextUtils.isEmpty(Const.getUserInfo())) {
                getInfo(Const.getUserInfo());
            }
        }
        // The city picker reports resultCode 1 with the chosen name under "key". The name is shown
        // and stored, then mapped to an id through GetParks. When an id is found, it is stored and
        // the area list for it is fetched; the raw response string is saved as the work area, and
        // a failed request is ignored.
        if (resultCode == 1) {
            if (data != null) {
                String city = data.getStringExtra("key");
                if (city != null && !"".equals(city)) {
                    tvCity.setText(city);
                    Const.setNowCityName(city);
                    Log.d("HomePage-", "onActivityResult;Const.getNowCityName()=" + Const.getNowCityName());
                    String cityid = new GetParks(getActivity()).getMyCityId(city);
                    if (cityid != null && !"".equals(cityid)) {
                        Log.d("HomePage", "cityid=" + cityid);
                        Const.setNowCity(cityid);
                        String parm = "parm=getdiqu&diqu=" + cityid;
                        StringRequest request = new StringRequest(Config.DEFAULT_URL
                                + StringUtil.encodeUrl(parm),
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        Const.setWorkArea(response);
                                    }
                                },
                                new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                    }
                                });
                        app.requestQueue.add(request);
                    }
                }
            }
            // The request code is the page that was showing when the picker opened. Every case
            // reloads the first and third lists; only page 1 also reloads the second. For example,
            // picking a city from the 附近 tab (code 1) reloads all three. A code outside 0–2
            // reloads nothing here.
            switch (requestCode) {

                case 0:
                    if (childFragment1 != null) {
                        childFragment1.getdata(1);
                    }
                    if (childFragment3 != null) {
                        childFragment3.getdata("11", Const.getNowCity(), "2", 1);
                    }
                    break;
                case 1:
                    if (childFragment1 != null) {
                        childFragment1.getdata(1);
                    }
                    if (childFragment2 != null) {
                        childFragment2.getdata(1);
                    }

                    if (childFragment3 != null) {
                        childFragment3.getdata("11", Const.getNowCity(), "2", 1);
                    }
                    break;
                case 2:
                    if (childFragment1 != null) {
                        childFragment1.getdata(1);
                    }
                    if (childFragment3 != null) {
                        childFragment3.getdata("11", Const.getNowCity(), "2", 1);
                    }
                    break;
            }
        }
        // Returning from the search screen with result 222 reloads the first and third lists.
        if (requestCode == 111 && resultCode == 222) {
            Log.d("HomePage", "重新刷新列表");
            if (childFragment1 != null) {
                childFragment1.getdata(1);
            }
            if (childFragment3 != null) {
                childFragment3.getdata("11", Const.getNowCity(), "2", 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomePage", "onResume");
    }

    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        switch (eventBean.getEventId()) {
            case EventBean.POSTDATA:
                switch (eventBean.getEventStr()) {
                    case "设置首页城市名":
                        Log.d("HomePage", "重新设置城市名");
                        String nowcityname = eventBean.getBundle().getString("nowcityname");
                        if (tvCity != null) {
                            tvCity.setText(nowcityname);
                        }
                        break;
                }
                break;
            case EventBean.NOTICE:
                switch (eventBean.getEventStr()) {
                    // Shows a count of 1 on the message badge. Tapping the badge or the message
                    // button hides it again.
                    case "通知Homepage消息显示1":
                        if (tvCount != null) {
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText("1");
                            Log.d("HomePage", "通知Homepage消息显示1");
                        }
                        break;
                    // Reloads the profile so the banner follows the new completeness, or hides the
                    // banner when no user info is stored.
                    case "通知首页重新刷新完善度":
                        Log.d("HomePage", "通知首页重新刷新完善度");
                        if (!TextUtils.isEmpty(Const.getUserInfo())) {
                            getInfo(Const.getUserInfo());
                        } else {
                            if (rlBottom != null) {
                                rlBottom.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Fetches the resume for the given member id and sets the banner from it. The banner is shown
     * only when state is 1, the list is present, the user has not closed it with xx, and
     * completeness is under 80. For example, 75 shows it and 80 hides it. A failed request or any
     * other state leaves the banner as it was. rlBottom is null-checked because the response may
     * arrive after unbind.
     */
    private void getInfo(String userInfo) {
        Log.d("66666", "加载数据-----HomePage");
        final String parm = "parm=readjianli&memberguid=" + userInfo;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        Log.d("HomePage", url);
        GsonRequest<PrivateInfo2> gsonRequest = new GsonRequest<>(url,
                PrivateInfo2.class,
                new Response.Listener<PrivateInfo2>() {
                    @Override
                    public void onResponse(PrivateInfo2 response) {
                        if (response != null && response.getState() == 1) {
                            if (null != response.getList()) {
                                int wanzhengdu = response.getList().getWanzhengdu();
                                if (!ApplicationEntry.isClickXX) {
                                    if (wanzhengdu < 80) {
                                        if (rlBottom != null) {
                                            rlBottom.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (rlBottom != null) {
                                            rlBottom.setVisibility(View.GONE);
                                        }
                                    }
                                } else {  //如果点击了叉号
                                    if (rlBottom != null) {
                                        rlBottom.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // 30-second timeout, zero retries, backoff multiplier 1.0, so a slow server gets a single
        // attempt.
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        app.requestQueue.add(gsonRequest);

    }

    private void initView() {
        // A limit of 2 keeps both neighbours of any page loaded, so all three child fragments stay
        // alive.
        viewpager.setOffscreenPageLimit(2);
    }

    private void initData() {
        // Creates the three fragments and their titles in the same order, so index 0/1/2 means
        // 推荐/附近/最新 throughout this class. titles is only appended to, so a second call on the same
        // instance would leave it with six entries.
        fragments = new ArrayList<>();
        childFragment1 = new ChildFragment11();
        childFragment2 = new ChildFragment22();
        childFragment3 = new ChildFragment33();
        fragments.add(childFragment1);
        fragments.add(childFragment2);
        fragments.add(childFragment3);
        titles.add("推荐");
        titles.add("附近");
        titles.add("最新");
        mFragmentAdapter = new FragmentAdapter2(getChildFragmentManager(), fragments, titles);
        viewpager.setCurrentItem(0);
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(mFragmentAdapter);
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tablayout.setupWithViewPager(viewpager); //将tabLayout与viewPager连起来
        // Tabs exist only after setupWithViewPager, so their custom views are set here. getMyView
        // styles each one from ApplicationEntry.myselectedposition.
        tablayout.getTabAt(0).setCustomView(getMyView(0));
        tablayout.getTabAt(1).setCustomView(getMyView(1));
        tablayout.getTabAt(2).setCustomView(getMyView(2));
        tablayout.getTabAt(0).select();
        //字体颜色等设置
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.title);
                title.setTextColor(Color.parseColor("#ffffff"));
                title.setTextSize(18);
                if ("推荐".equals(title.getText().toString())) {
                    viewpager.setCurrentItem(0);
                } else if ("附近".equals(title.getText().toString())) {
                    viewpager.setCurrentItem(1);
                } else if ("最新".equals(title.getText().toString())) {
                    viewpager.setCurrentItem(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView title = (TextView) customView.findViewById(R.id.title);
                title.setTextColor(Color.parseColor("#ffd1b3"));
                title.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Marks the views as ready before calling lazyLoad, which returns early otherwise.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Inflates one tab label for the title at position, which must be 0–2 since titles holds three
     * entries. The position stored as selected on ApplicationEntry gets the same white 18sp style
     * the tab listener gives a selected tab; the others get the pale 16sp style.
     */
    public View getMyView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.title);
        txt_title.setText(titles.get(position));

        if (position == ApplicationEntry.myselectedposition) {
            txt_title.setTextColor(Color.parseColor("#ffffff"));
            txt_title.setTextSize(18);
        } else {
            txt_title.setTextColor(Color.parseColor("#ffd1b3"));
            txt_title.setTextSize(16);
        }
        return view;
    }

    private void initListener() {
        quwanshan.setOnClickListener(this);
        xx.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        lay1.setOnClickListener(this);
        ib_xiaoxi.setOnClickListener(this);
        mycity.setOnClickListener(this);
        search.setOnClickListener(this);
        // Only records the selected page, which later becomes the city picker's request code.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        currentposition = position;
                        break;
                    case 1:
                        currentposition = position;
                        break;
                    case 2:
                        currentposition = position;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay1:
                Intent intent = new Intent(getActivity(), JobSearchResultActivity3.class);
                startActivityForResult(intent, 111);
                break;
            case R.id.mycity:
                Intent cityIntent = new Intent(getActivity(), HomePageCity2.class);
                startActivityForResult(cityIntent, currentposition);
                break;
            case R.id.search:
                Intent searchIntent = new Intent(getActivity(), JobSearchResultActivity3.class);
                startActivityForResult(searchIntent, 111);
                break;
            case R.id.ib_xiaoxi:
                tvCount.setVisibility(View.GONE);
                break;
            case R.id.tvCount:
                tvCount.setVisibility(View.GONE);
                break;
            case R.id.quwanshan:
                // Only user info equal to the empty string opens the login screen, with a fade
                // transition. Otherwise the video resume editor opens with request code 100, and
                // its result 200 reloads the profile.
                if ("".equals(Const.getUserInfo())) {
                    intent = new Intent(getActivity(), LoginActivityNew.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent1 = new Intent(getActivity(), VideoResumeActivityNew.class);
                    startActivityForResult(intent1, 100);
                }
                break;
            case R.id.xx:
                // The flag is stored on ApplicationEntry, so later getInfo responses keep the
                // banner hidden for as long as it stays true.
                ApplicationEntry.isClickXX = true;
                rlBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 定位获取当前城市名，并上报经纬度；
     * 若当前定位城市与上次使用城市不同，弹出dialog询问是否切换到定位城市，
     * 点击切换则显示定位城市并刷新列表，点击忽略则保留原城市
     */
    private void inRef() {
        // Loads the city list through GetParks only when Const holds none yet.
        if (TextUtils.isEmpty(Const.getMyCity())) {
            GetParks parks = new GetParks(getActivity());
            parks.getCities();
        }
        // Uses the location cached on ApplicationEntry. Without it, city stays null and the
        // mapping step below is skipped.
        if (ApplicationEntry.mLocation != null) {
            city = ApplicationEntry.mLocation.getAddrStr();
            addrStr = ApplicationEntry.mLocation.getCity();//获取城市名
            // The coordinates are uploaded only when user info is non-null.
            if (Const.getUserInfo() != null) {
                double longitude = ApplicationEntry.mLocation.getLongitude();
                double latitude = ApplicationEntry.mLocation.getLatitude();
                updataLastLocation(longitude, latitude);
            }
        } else {
            Log.d("HomePage", "可能定位不成功");
        }
        if (city != null && !"".equals(city)) {
            // Keeps the first two characters of the located city name for comparison. For example,
            // "上海市" becomes "上海".
            ApplicationEntry.nowCityName = addrStr.substring(0, 2);
            // A city kept from before stays; otherwise the address is mapped to one of the
            // supported cities, and any address that matches none of them falls back to 杭州.
            if (!TextUtils.isEmpty(Const.getNowCityName())) {
                Log.d("HomePage", "保留上次使用的城市");
            } else if (city.contains("贵州省")) {
                Const.setNowCityName("贵阳");
            } else if (city.contains("北京")) {
                Const.setNowCityName("北京");
            } else if (city.contains("广东省") && city.contains("深圳")) {
                Const.setNowCityName("深圳");

            } else if (city.contains("广东省") && city.contains("广州")) {
                Const.setNowCityName("广州");
            } else if (city.contains("浙江省")) {
                Const.setNowCityName("杭州");
            } else if (city.contains("上海")) {
                Const.setNowCityName("上海");
            } else {
                Const.setNowCityName("杭州");
            }
        }
        if (!TextUtils.isEmpty(Const.getNowCityName())) {
            tvCity.setText(Const.getNowCityName());
            // A switch dialog is offered only when the stored city differs from the located name.
            // For example, stored 杭州 with located 上海市 gives 上海, and the user is asked whether to
            // switch.
            if (Const.getNowCityName().equals(ApplicationEntry.nowCityName)) {
                Log.d("HomePage", "不需要跳出弹出框");
            } else {
                mydialog = new AlertDialog(mContext).builder();
                // The dialog is built either way, but shown only when a located name exists.
                if (!TextUtils.isEmpty(ApplicationEntry.nowCityName)) {
                    mydialog.setTitle("")
                            .setTitle("提示")
                            .setMsg("检测到您当前定位在" + ApplicationEntry.nowCityName + ",是否切换到" + ApplicationEntry.nowCityName,
                                    15.0f)
                            .setPositiveButton("切换", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //切换到当前定位市
                                    GetParks park = new GetParks(getActivity());
                                    // Falls back to id "10" when the located name has no id. It
                                    // then stores the id and name, updates the label and reloads
                                    // the first and third lists before closing.
                                    String myCityId = park.getMyCityId(ApplicationEntry.nowCityName);
                                    if (TextUtils.isEmpty(myCityId)) {
                                        myCityId = "10";
                                    }
                                    Const.setNowCity(myCityId);
                                    Const.setNowCityName(ApplicationEntry.nowCityName);
                                    tvCity.setText(ApplicationEntry.nowCityName);
                                    childFragment1.getdata(1);
                                    childFragment3.getdata("11", Const.getNowCity(), "2", 1);
                                    mydialog.dismiss();
                                }
                            })
                            .setNegativeButton("忽略", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mydialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        } else {
            // Reached when no city name is stored. The full address string, if there is one,
            // becomes both the shown and the stored city.
            Log.d("HomePage", "APP第一次安装运行");
            //第一次安装执行，将定位城市作为默认城市
            if (city != null && !"".equals(city)) {
                tvCity.setText(city);
                Const.setNowCityName(city);
            }
        }
        // Whatever city was settled above is mapped to its id, stored, and its area list fetched
        // and saved as the work area. With no name or no id, nothing is requested and the stored
        // id is left as it was.
        String nowCityName = Const.getNowCityName();
        String cityid = "";
        if (nowCityName != null && !"".equals(nowCityName)) {
            cityid = new GetParks(getActivity()).getMyCityId(nowCityName);
        }
        if (cityid != null && !"".equals(cityid)) {
            Const.setNowCity(cityid);
            String parm = "parm=getdiqu&diqu=" + cityid;
            StringRequest request = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Const.setWorkArea(response);
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            app.requestQueue.add(request);
        }
    }

    /**
     * 更新后台坐标点
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void updataLastLocation(double longitude, double latitude) {
        // With no network, only a toast is shown and nothing is sent. Otherwise the coordinates go
        // out as "longitude,latitude", for example "120.15,30.28".
        if (mContext != null && !MobileStateUtil.isNetworkAvailable(getActivity())) {
            Toast.makeText(mContext, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            String du = longitude + "," + latitude;
            String parm;
            if (!TextUtils.isEmpty(Double.toString(longitude)) && !TextUtils.isEmpty(Double.toString(latitude))) {
                parm = "parm=UpdateRencaiJinWeidu&memberguid=" + Const.getUserInfo()
                        + "&jinweidu=" + du;
            } else {
                parm = "parm=UpdateRencaiJinWeidu&memberguid=" + Const.getUserInfo()
                        + "&jinweidu=";
            }
            Log.d("HomePage", "更新人才经纬度" + parm);
            StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl
                    (parm),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A successful upload sets mHasLoadedOnce, so lazyLoad returns early
                            // from then on. A failed upload leaves it false.
                            mHasLoadedOnce = true;
                            Log.d("HomePage", "更新人才经纬度 response:" + response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            app.requestQueue.add(stringRequest);
        }
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the views are prepared, the fragment is visible and nothing has loaded
        // yet. isVisible is inherited from BaseFragment.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and stops event delivery. Late network callbacks can still
        // run afterwards, which is why they null-check the views they touch.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
