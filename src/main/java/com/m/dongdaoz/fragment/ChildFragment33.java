/*
 * Shows a paged, filterable list of job postings under a three-tab drop-down menu (position, area,
 * salary), with pull-to-refresh and load-more on scroll. Picking a filter stores its id in
 * positionId, cityId or salary, resets page to 1 and calls getdata, which runs one request at a
 * time and fills mList; RecycleAdapter renders mList plus a footer row whose text follows noMore.
 * Refresh and scroll events go through the Handler as message 1 (first page) or 2 (next page). The
 * filter panels are filled by their own requests: picking a left-hand category fetches that
 * category's entries for the right-hand list. An EventBus event announcing a new home city reloads
 * the area panel, and getdata empties the list whenever the current city differs from the one it
 * used last.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.adapter.PositionLeftAdapter;
import com.m.dongdaoz.adapter.PositionRightAdapterNew;
import com.m.dongdaoz.adapter.QuyuLeftAdapter;
import com.m.dongdaoz.adapter.QuyuRightAdapterNew;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.JobSearchBean;
import com.m.dongdaoz.entity.PositionLeftBean;
import com.m.dongdaoz.entity.PositionRightBean;
import com.m.dongdaoz.entity.SearchTiaojian;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.DropDownMenu;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildFragment33 extends BaseFragment {
    private static final String TAG = "ChildFragment33";
    /**
     * Renders mList. It is created in initView, so it is null until onCreateView has run; getdata
     * guards one of its uses with a null check.
     */
    RecycleAdapter adapter;
    private ApplicationEntry app;
    private QuyuLeftAdapter areaLeftAdapter;
    /**
     * Top-level areas of the current home city. The row picked here decides which child areas fill
     * areaRightList.
     */
    private List<Getdiqu.ListEntity> areaLeftList;
    private ListView areaLeftLv;
    private QuyuRightAdapterNew areaRightAdapter;
    private List<Getdiqu.ListEntity> areaRightList;
    private ListView areaRightLv;
    private View contentView;
    @Bind(R.id.dropdownmenu)
    DropDownMenu dropdownmenu;
    private KProgressHUD hud;
    ImageView imageViewNodata;
    /**
     * Set at the end of onCreateView, once every view and panel exists; lazyLoad checks it
     * together with isVisible.
     */
    private boolean isPrepared;
    RelativeLayout ll;
    /**
     * Becomes true on the first job-list response that reaches onNext.
     */
    private boolean mHasLoadedOnce;
    private DisplayImageOptions options;
    private PositionLeftAdapter positionLeftAdapter;
    private List<PositionLeftBean.ListBean> positionLeftList;
    private ListView positionLeftLv;
    private PositionRightAdapterNew positionRightAdapter;
    private List<PositionRightBean.ListBean> positionRightList;
    private ListView positionRightLv;
    private RecyclerView recycleview;
    private List<SearchTiaojian.ListYuexinBean> salarylist;
    private SwipeRefreshLayout swipeRefreshLayout;
    TextView textTip;
    private View view;
    private List<View> viewList;
    /**
     * The three filter ids start empty and are placed as-is into the job query's zhiweiid, diquid
     * and yuexin parameters; cityId is replaced by the home city in onCreateView.
     */
    private String positionId = "";
    public String cityId = "";
    private String salary = "";
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * 1-based page number of the job list; each request asks for 10 rows per page.
     */
    private int page = 1;
    /**
     * Rows shown by RecycleAdapter. getdata clears it when the home city changed or a first-page
     * response arrives, and each later page is appended.
     */
    private ArrayList<JobSearchBean.ListBean> mList = new ArrayList<>();
    /**
     * True once a successful page returned no list or fewer than 10 rows; the footer then shows
     * the end-of-list text instead of the loading text.
     */
    private boolean noMore = false;
    /**
     * Home city used by the last request, compared with Const.getNowCity() in getdata to detect a
     * city change.
     */
    private String nowCity = "";
    /**
     * isrefreshing and isLoadingMore are always set and cleared together in getdata and its
     * callbacks; onRefresh reads the first and the scroll listener reads the second.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    private boolean isRegist = false;
    /**
     * The job-list request in flight, kept so that a new first-page request can cancel it.
     */
    private Subscription subscription;
    // 1: reload from the first page, 2: load the next page
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
                // Resetting page here means a pull-to-refresh always asks for page 1, however far
                // the list had been scrolled.
                page = 1;
                getdata(positionId, cityId, salary, page);
                return;
            case 2:
                // page is advanced before the request is sent; if the request fails, onError
                // steps the counter back so the next scroll asks for the same page again.
                page++;
                getdata(positionId, cityId, salary, page);
                return;
            }
        }
    };

    /**
     * Acts only on POSTDATA events carrying the set-home-city-name action: it takes the new city
     * from Const and reloads the area panel for it. The job list is not reloaded here; the next
     * getdata call sees that the city changed and empties mList first.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.POSTDATA) {
            switch (eventBean.getEventStr()) {
            case "设置首页城市名":
                eventBean.getBundle().getString("nowcityname");
                cityId = Const.getNowCity();
                getLeftAreaData();
                return;
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters: ButterKnife.bind must run before initView, which configures dropdownmenu, and
     * the content views must be looked up before initView wires the list and the refresh layout.
     * The content layout is inflated separately because the drop-down menu takes it as the area
     * shown below its tabs. Ends by requesting page 1 with the filters at their current values.
     */
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.childfragment2_new, null);
        ButterKnife.bind(this, this.view);
        // isRegist keeps the EventBus registration to once per view; onDestroyView unregisters
        // and clears it.
        if (!this.isRegist) {
            EventBus.getDefault().register(this);
            this.isRegist = true;
        }
        // cityId starts as the current home city, so the very first job request is already
        // filtered by it.
        this.cityId = Const.getNowCity();
        this.app = ApplicationEntry.getInstance();
        this.contentView = View.inflate(getActivity(), R.layout.content_layout, null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) this.contentView.findViewById(R.id.swipeRefreshLayout);
        this.recycleview = (RecyclerView) this.contentView.findViewById(R.id.recycleview);
        this.ll = (RelativeLayout) this.contentView.findViewById(R.id.ll);
        this.imageViewNodata = (ImageView) this.contentView.findViewById(R.id.imageView_nodata);
        this.textTip = (TextView) this.contentView.findViewById(R.id.text_tip);
        initView();
        initOption();
        initListener();
        this.isPrepared = true;
        this.page = 1;
        getdata(this.positionId, this.cityId, this.salary, this.page);
        return this.view;
    }

    /**
     * Builds the image options that each row passes to CompanyLogoLoadingUtil: one placeholder
     * drawable covers loading, empty URI and failure; images are cached in memory and on disk;
     * resetViewBeforeLoading clears a recycled row's old logo; and RGB_565 stores two bytes per
     * pixel instead of four.
     */
    private void initOption() {
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ddz).showImageForEmptyUri(R.drawable.ddz).showImageOnFail(R.drawable.ddz).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Sends one job-list request built from the three filter ids and the page number. Example:
     * positionId "12", cityId "3", empty salary and page 2 build
     * "parm=GetJobListNew&zhiweiid=12&diquid=3&nianxian=&yuexin=&xueli=&pagesize=10&pagenum=2",
     * which is encoded by StringUtil.encodeUrl and appended to Config.DEFAULT_URL.
     */
    public void getdata(String positionId, String cityId, String salary, int page) {
        if (getActivity() == null || MobileStateUtil.isNetworkAvailable(getActivity())) {
            // Only one request can be in flight: both flags are set together and cleared together
            // in onNext or onError. A first-page request cancels the one in flight; other calls
            // made meanwhile are dropped, not queued.
            if (page == 1 && this.subscription != null && !this.subscription.isUnsubscribed()) {
                this.subscription.unsubscribe();
                this.isLoadingMore = false;
                this.isrefreshing = false;
            }
            if (!this.isLoadingMore && !this.isrefreshing) {
                this.isLoadingMore = true;
                this.isrefreshing = true;
                // When the home city has changed since the last request, the old rows are dropped
                // at once rather than when the response arrives, so rows from the previous city
                // are not left on screen while the new request runs.
                if (!Const.getNowCity().equals(this.nowCity)) {
                    this.mList.clear();
                    if (this.adapter != null) {
                        this.adapter.notifyDataSetChanged();
                    }
                }
                this.nowCity = Const.getNowCity();
                // The network call runs on the io scheduler and every callback below runs on the
                // main thread, so the callbacks can touch views and fields directly. The callbacks
                // use the page parameter, not the field, to tell which page this response belongs
                // to.
                this.subscription = NetWorkUtils.getMyAPIService().getJobSearchBean(Config.DEFAULT_URL + StringUtil.encodeUrl("parm=GetJobListNew&zhiweiid=" + positionId + "&diquid=" + cityId + "&nianxian=&yuexin=" + salary + "&xueli=&pagesize=10&pagenum=" + page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JobSearchBean>() {
                    // onNext and onError already stop the spinner; this stops it again once the
                    // stream ends.
                    public void onCompleted() {
                        ChildFragment33.this.swipeRefreshLayout.post(new Runnable() {
                            public void run() {
                                ChildFragment33.this.swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    public void onError(Throwable e) {
                        Log.i(ChildFragment33.TAG, "onError: ");
                        // Example: a scroll moves page from 2 to 3 and the page-3 request fails;
                        // page is set back to 2, so the next scroll asks for page 3 again. The
                        // rollback happens only while the field still equals the failed page
                        // number, so a page value changed in the meantime is left alone.
                        if (page > 1 && ChildFragment33.this.page == page) {
                            ChildFragment33.this.page = page - 1;
                        }
                        ChildFragment33.this.isLoadingMore = false;
                        ChildFragment33.this.isrefreshing = false;
                        ChildFragment33.this.swipeRefreshLayout.setRefreshing(false);
                    }

                    public void onNext(JobSearchBean response) {
                        ChildFragment33.this.mHasLoadedOnce = true;
                        ChildFragment33.this.swipeRefreshLayout.setRefreshing(false);
                        ChildFragment33.this.isLoadingMore = false;
                        ChildFragment33.this.isrefreshing = false;
                        // A first-page response replaces the list, while any later page is
                        // appended to it.
                        if (page == 1) {
                            ChildFragment33.this.mList.clear();
                        }
                        if (response.getState() == 1) {
                            // A page shorter than the requested size of 10 is taken as the last
                            // one. Example: 7 rows arrive, so noMore becomes true and the footer
                            // reads the end-of-list text on its next bind.
                            ChildFragment33.this.noMore = response.getList() == null || response.getList().size() < 10;
                            if (response.getList() != null) {
                                ChildFragment33.this.mList.addAll(response.getList());
                            }
                        }
                        ChildFragment33.this.adapter.notifyDataSetChanged();
                        // An empty list shows the no-data placeholder; RecycleAdapter also reports
                        // zero items then, so no footer is drawn under it.
                        if (ChildFragment33.this.mList.size() == 0) {
                            ChildFragment33.this.ll.setVisibility(View.VISIBLE);
                            ChildFragment33.this.imageViewNodata.setVisibility(View.VISIBLE);
                            ChildFragment33.this.textTip.setText("暂无数据");
                        } else {
                            ChildFragment33.this.ll.setVisibility(View.GONE);
                        }
                        if (response.getState() == 0 && page == 1) {
                            ChildFragment33.this.ll.setVisibility(View.VISIBLE);
                            ChildFragment33.this.imageViewNodata.setVisibility(View.VISIBLE);
                            ChildFragment33.this.textTip.setText("暂无数据");
                        }
                    }
                });
                return;
            }
            return;
        }
        // Reached only when an activity is attached and reports no network; the list is left
        // unchanged.
        Toast.makeText(getActivity(), "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        this.swipeRefreshLayout.setRefreshing(false);
    }

    private void initListener() {
    }

    /**
     * Sets up the job list, its refresh and scroll triggers, and the three drop-down panels in tab
     * order: position, area, salary. Each panel follows the same pattern: a selection stores an id
     * in a filter field, puts the chosen text on the tab, closes the menu and reloads from page 1.
     */
    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.viewList = new ArrayList();
        this.recycleview.setLayoutManager(layoutManager);
        this.adapter = new RecycleAdapter();
        this.recycleview.setAdapter(this.adapter);
        this.swipeRefreshLayout.setColorSchemeColors(-65536);
        // A pull that arrives while a request is in flight is ignored; the callbacks of the
        // running request stop the spinner.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                if (ChildFragment33.this.isrefreshing) {
                    Log.d(ChildFragment33.TAG, "ignore manually update!");
                } else {
                    ChildFragment33.this.handler.sendEmptyMessage(1);
                }
            }
        });
        this.recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Load-more fires when the last adapter position, the footer, is visible while
                // scrolling down; dy > 0 keeps upward scrolls and zero-distance calls from
                // triggering it. Example: with 10 rows plus the footer, itemCount is 11 and the
                // trigger is lastVisibleItem >= 10.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (ChildFragment33.this.isLoadingMore) {
                        Log.d(ChildFragment33.TAG, "ignore manually update!");
                    } else {
                        ChildFragment33.this.handler.sendEmptyMessage(2);
                    }
                }
            }
        });
        final String[] titls = new String[]{"职位  ", "区域  ", "薪资  "};
        View positionSelect = View.inflate(getActivity(), R.layout.positionxuanze, null);
        positionSelect.findViewById(R.id.line).setVisibility(View.GONE);
        this.positionLeftLv = (ListView) positionSelect.findViewById(R.id.lvLeft);
        this.positionLeftLv.setBackgroundColor(Color.WHITE);
        this.positionRightLv = (ListView) positionSelect.findViewById(R.id.lvRight);
        this.positionRightLv.setBackgroundColor(Color.parseColor("#f0f0f0"));
        this.positionRightList = new ArrayList();
        this.positionLeftList = new ArrayList();
        this.positionRightAdapter = new PositionRightAdapterNew(getActivity(), this.positionRightList, "#f0f0f0", "#f0f0f0");
        this.positionLeftAdapter = new PositionLeftAdapter(getActivity(), this.positionLeftList, "#f0f0f0", "#ffffff");
        this.positionLeftLv.setAdapter(this.positionLeftAdapter);
        this.positionRightLv.setAdapter(this.positionRightAdapter);
        // Picking a category highlights it, pre-selects the first entry of the right list and
        // fetches that category's positions; the job list is not filtered until a right-hand entry
        // is picked.
        this.positionLeftLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChildFragment33.this.positionLeftAdapter.setSelectedPosition(position);
                ChildFragment33.this.positionLeftAdapter.notifyDataSetChanged();
                ChildFragment33.this.positionRightAdapter.setSelectedPosition(0);
                ChildFragment33.this.getPositionRightData(ChildFragment33.this.positionLeftList.get(position).getId());
            }
        });
        // Picking a position passes its name to the menu's tab text, closes the menu and reloads
        // from page 1 with its id as positionId.
        this.positionRightLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChildFragment33.this.positionRightAdapter.setSelectedPosition(position);
                ChildFragment33.this.positionRightAdapter.notifyDataSetChanged();
                ChildFragment33.this.dropdownmenu.setTabText(ChildFragment33.this.positionRightList.get(position).getZhiwei() + "  ");
                if (ChildFragment33.this.dropdownmenu.isShowing()) {
                    ChildFragment33.this.dropdownmenu.closeMenu();
                }
                ChildFragment33.this.positionId = ChildFragment33.this.positionRightList.get(position).getId();
                ChildFragment33.this.page = 1;
                ChildFragment33.this.getdata(ChildFragment33.this.positionId, ChildFragment33.this.cityId, ChildFragment33.this.salary, ChildFragment33.this.page);
            }
        });
        // Loads the categories; that response also loads the first category's positions into the
        // right list.
        getPositionLeftData();
        View areaSelect = View.inflate(getActivity(), R.layout.quyuxuanze, null);
        areaSelect.findViewById(R.id.line).setVisibility(View.GONE);
        this.areaLeftLv = (ListView) areaSelect.findViewById(R.id.lvLeft);
        ((LinearLayout) areaSelect.findViewById(R.id.changeCity)).setVisibility(View.GONE);
        this.areaLeftLv.setBackgroundColor(Color.parseColor("#ffffff"));
        this.areaRightLv = (ListView) areaSelect.findViewById(R.id.lvRight);
        this.areaRightLv.setBackgroundColor(Color.parseColor("#f0f0f0"));
        this.areaLeftList = new ArrayList();
        this.areaRightList = new ArrayList();
        this.areaLeftAdapter = new QuyuLeftAdapter(getActivity(), this.areaLeftList, "#f0f0f0", "#ffffff");
        this.areaRightAdapter = new QuyuRightAdapterNew(getActivity(), this.areaRightList, "#f0f0f0", "#f0f0f0");
        this.areaLeftLv.setAdapter(this.areaLeftAdapter);
        this.areaRightLv.setAdapter(this.areaRightAdapter);
        // Same pattern as the position categories: picking an area pre-selects the first child and
        // fetches that area's children for the right list.
        this.areaLeftLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChildFragment33.this.areaLeftAdapter.setSelectedPosition(position);
                ChildFragment33.this.areaLeftAdapter.notifyDataSetChanged();
                ChildFragment33.this.areaRightAdapter.setSelectedPosition(0);
                ChildFragment33.this.getAreaRightData(ChildFragment33.this.areaLeftList.get(position).getId());
            }
        });
        this.areaRightLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChildFragment33.this.areaRightAdapter.setSelectedPosition(position);
                ChildFragment33.this.areaRightAdapter.notifyDataSetChanged();
                ChildFragment33.this.dropdownmenu.setTabText(ChildFragment33.this.areaRightList.get(position).getValue() + "  ");
                if (ChildFragment33.this.dropdownmenu.isShowing()) {
                    ChildFragment33.this.dropdownmenu.closeMenu();
                }
                // cityId now holds the chosen area id rather than the home city id, while getdata
                // still detects a city change through Const.getNowCity(), not through cityId.
                ChildFragment33.this.cityId = ChildFragment33.this.areaRightList.get(position).getId();
                ChildFragment33.this.page = 1;
                ChildFragment33.this.getdata(ChildFragment33.this.positionId, ChildFragment33.this.cityId, ChildFragment33.this.salary, ChildFragment33.this.page);
            }
        });
        // Loads the home city's areas and then the children of the first one.
        getLeftAreaData();
        View listLayout = View.inflate(getActivity(), R.layout.onelist, null);
        ListView lv = (ListView) listLayout.findViewById(R.id.listview);
        this.salarylist = new ArrayList();
        // Arratadapter reads salarylist directly, so filling that list and notifying the adapter
        // is all the salary request below has to do.
        final Arratadapter arratadapter = new Arratadapter(getActivity(), R.layout.salary_layout, this.salarylist);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                arratadapter.setSelectPosition(position);
                arratadapter.notifyDataSetChanged();
                ChildFragment33.this.dropdownmenu.setTabText(ChildFragment33.this.salarylist.get(position).getValue() + "  ");
                if (ChildFragment33.this.dropdownmenu.isShowing()) {
                    ChildFragment33.this.dropdownmenu.closeMenu();
                }
                // The id of the salary option becomes the yuexin parameter of the job query.
                ChildFragment33.this.salary = ChildFragment33.this.salarylist.get(position).getId();
                ChildFragment33.this.page = 1;
                ChildFragment33.this.getdata(ChildFragment33.this.positionId, ChildFragment33.this.cityId, ChildFragment33.this.salary, ChildFragment33.this.page);
            }
        });
        lv.setAdapter(arratadapter);
        // Salary options come from their own request; they are added only when its state is "1",
        // and if the request fails the salary panel stays empty.
        NetWorkUtils.getMyAPIService().getSearchTiaojian("http://api.recruit.example/?act=cg=ybT1TZWFyY2hUaWFvamlhbGF= ").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SearchTiaojian>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(SearchTiaojian searchTiaojian) {
                if ("1".equals(searchTiaojian.getState())) {
                    ChildFragment33.this.salarylist.addAll(searchTiaojian.getListYuexin());
                    arratadapter.notifyDataSetChanged();
                }
            }
        });
        this.viewList.add(positionSelect);
        this.viewList.add(areaSelect);
        this.viewList.add(listLayout);
        // Hands the menu its titles, its panels and the content layout that holds the refresh
        // layout and job list; titles and panels are matched by index, so titls and viewList must
        // stay in the same order.
        this.dropdownmenu.setDropDownMenu(Arrays.asList(titls), this.viewList, this.contentView);
    }

    /**
     * Fetches the areas of the current home city, replaces the left list with them, then loads the
     * children of the first one into the right list, so both halves of the area panel follow a
     * city change. Also called from the city-change event.
     */
    public void getLeftAreaData() {
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl("parm=getdiqu&diqu=" + Const.getNowCity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Getdiqu>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(Getdiqu diqu) {
                if ("1".equals(diqu.getState())) {
                    ChildFragment33.this.areaLeftList.clear();
                    ChildFragment33.this.areaLeftList.addAll(diqu.getList());
                    ChildFragment33.this.areaLeftAdapter.notifyDataSetChanged();
                    ChildFragment33.this.getAreaRightData(diqu.getList().get(0).getId());
                }
            }
        });
    }

    /**
     * Replaces the right-hand area list with the children of the given area id; a failed request
     * or a state other than "1" keeps the previous list.
     */
    private void getAreaRightData(String id) {
        String parms = "parm=getdiqu&diqu=" + id;
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl(parms)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Getdiqu>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(Getdiqu diqu) {
                if ("1".equals(diqu.getState())) {
                    ChildFragment33.this.areaRightList.clear();
                    ChildFragment33.this.areaRightList.addAll(diqu.getList());
                    ChildFragment33.this.areaRightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Fetches the position categories and appends them to the left list, then loads the positions
     * of the first category. Called once, from initView.
     */
    public void getPositionLeftData() {
        String parms = "parm=GetZhiweiLb";
        Log.i(TAG, "getPositionLeftData: " + parms);
        NetWorkUtils.getMyAPIService().getPositionLeftBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parms)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PositionLeftBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(PositionLeftBean positionLeftBean) {
                if (positionLeftBean.getState() == 1) {
                    ChildFragment33.this.positionLeftList.addAll(positionLeftBean.getList());
                    ChildFragment33.this.positionLeftAdapter.notifyDataSetChanged();
                    ChildFragment33.this.getPositionRightData(positionLeftBean.getList().get(0).getId());
                }
            }
        });
    }

    /**
     * Replaces the right-hand position list with the positions of the given category id; a state
     * other than 1 keeps the previous list.
     */
    private void getPositionRightData(String id) {
        String parms = "parm=GetZhiweiMc&id=" + id;
        NetWorkUtils.getMyAPIService().getPositionRightBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parms)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PositionRightBean>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

            public void onNext(PositionRightBean positionRightBean) {
                if (positionRightBean.getState() == 1) {
                    ChildFragment33.this.positionRightList.clear();
                    ChildFragment33.this.positionRightList.addAll(positionRightBean.getList());
                    ChildFragment33.this.positionRightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Empties the static fade-in record so that images fade in again on a new view, drops the
     * EventBus registration made in onCreateView, and unbinds ButterKnife, which sets dropdownmenu
     * to null.
     */
    public void onDestroyView() {
        super.onDestroyView();
        AnimateFirstDisplayListener.displayedImages.clear();
        if (this.isRegist) {
            EventBus.getDefault().unregister(this);
            this.isRegist = false;
        }
        ButterKnife.unbind(this);
    }

    protected void lazyLoad() {
        if (this.isPrepared && this.isVisible) {
            if (this.mHasLoadedOnce) {
            }
        }
    }

    /**
     * Shows one row per entry of mList followed by a single footer row, so a row's position is
     * also its index in mList.
     */
    class RecycleAdapter extends RecyclerView.Adapter {
        int TYPE_FOOTER = 1;
        int TYPE_NORMAL = 0;

        RecycleAdapter() {
        }

        // The last row is the loading footer
        public int getItemViewType(int position) {
            // Example: 20 jobs give 21 items, and only position 20 is the footer.
            if (position + 1 == getItemCount()) {
                return this.TYPE_FOOTER;
            }
            return this.TYPE_NORMAL;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (this.TYPE_NORMAL == viewType) {
                return new ViewHolder(LayoutInflater.from(ChildFragment33.this.getActivity()).inflate(R.layout.homepage_child1_item, parent, false));
            }
            if (this.TYPE_FOOTER == viewType) {
                return new FooterHolder(LayoutInflater.from(ChildFragment33.this.getActivity()).inflate(R.layout.footer, parent, false));
            }
            return null;
        }

        /**
         * Fills a job row from the mList entry at the same position, or sets the footer's text and
         * icon from noMore.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                final JobSearchBean.ListBean bean = ChildFragment33.this.mList.get(position);
                ((ViewHolder) holder).tvTitle.setText(bean.getBiaoti());
                if (!TextUtils.isEmpty(bean.getGongsiming())) {
                    // Show the company name without the "有限公司" suffix
                    if (bean.getGongsiming().contains("有限公司")) {
                        // split keeps the text before the first occurrence of the suffix; if
                        // nothing comes before it, the name is not written.
                        String[] ss = bean.getGongsiming().split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            ((ViewHolder) holder).companyName.setText(ss[0]);
                        }
                    } else {
                        ((ViewHolder) holder).companyName.setText(bean.getGongsiming());
                    }
                }
                // Dates arrive in the Chinese month-day form and are shown as MM-dd, so "03月15日"
                // becomes "03-15"; text that does not parse is shown unchanged.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
                if (bean.getGengxinshijian() != null) {
                    try {
                        String s = new SimpleDateFormat("MM-dd").format(format.parse(bean.getGengxinshijian()));
                        ((ViewHolder) holder).time.setText(s);
                    } catch (ParseException e) {
                        ((ViewHolder) holder).time.setText(bean.getGengxinshijian());
                        e.printStackTrace();
                    }
                }
                // Zero or unlimited experience shows the any-experience label, the new-graduate
                // value is shown as it is, and any other value gets the year suffix, e.g. "3"
                // becomes "3年".
                if ("0".equals(bean.getGongzuonianxian()) || "0.0".equals(bean.getGongzuonianxian()) || "不限".equals(bean.getGongzuonianxian())) {
                    ((ViewHolder) holder).jinyan.setText("经验不限");
                } else if ("应届毕业生".equals(bean.getGongzuonianxian())) {
                    ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian());
                } else {
                    ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian() + "年");
                }
                // Empty, "0" or unlimited education shows the any-education label; any other value
                // is shown as given.
                if ("".equals(bean.getXueli()) || "0".equals(bean.getXueli()) || "不限".equals(bean.getXueli())) {
                    ((ViewHolder) holder).xueli.setText("学历不限");
                } else {
                    ((ViewHolder) holder).xueli.setText(bean.getXueli());
                }
                ((ViewHolder) holder).diqucn.setText(bean.getDiqucn());
                // A zero start salary shows the negotiable label; otherwise both bounds are
                // truncated to whole thousands, e.g. "4.5" and "8.0" become "4千-8千". If either
                // bound is empty, nothing is written.
                if ("0".equals(bean.getYuexinqishi()) || "0.0".equals(bean.getYuexinqishi())) {
                    ((ViewHolder) holder).tvYuanxin.setText("面议");
                } else if (!(TextUtils.isEmpty(bean.getYuexinqishi()) || TextUtils.isEmpty(bean.getYuexinjiezhi()))) {
                    ((ViewHolder) holder).tvYuanxin.setText(((int) Float.parseFloat(bean.getYuexinqishi())) + "千-" + ((int) Float.parseFloat(bean.getYuexinjiezhi())) + "千");
                }
                // ivRenzheng is shown only when membertype is "1".
                if ("1".equals(bean.getMembertype())) {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.GONE);
                }
                // Logo loading is handed off on each bind, with the row's logo and company-name
                // views and the shared options built in initOption.
                CompanyLogoLoadingUtil companyLogoLoadingUtil = new CompanyLogoLoadingUtil(((ViewHolder) holder).logo, bean.getQiyelogo(), bean.getHangyecn(), bean.getGongsiming(), ((ViewHolder) holder).tvGongsiname, ChildFragment33.this.options);
                companyLogoLoadingUtil.loadImg();
                // Flag "0" hides tvShang; flags "1" to "7" show fixed amounts rising from 25元 to
                // 500元.
                if ("0".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tvShang.setVisibility(View.VISIBLE);
                    if ("1".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("25元");
                    } else if ("2".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("50元");
                    } else if ("3".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("75元");
                    } else if ("4".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("100元");
                    } else if ("5".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("150元");
                    } else if ("6".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("250元");
                    } else if ("7".equals(bean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("500元");
                    }
                }
                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    // Opens the job detail with the job id, the member guid and the row position
                    // as extras, using request code 100.
                    public void onClick(View v) {
                        Intent intent = new Intent(ChildFragment33.this.getActivity(), JobDetailActivity4.class);
                        intent.putExtra("key", "" + bean.getId());
                        intent.putExtra("ckey", bean.getMemberguid());
                        intent.putExtra("position", position);
                        ChildFragment33.this.startActivityForResult(intent, 100);
                    }
                });
            }
            if (holder instanceof FooterHolder) {
                // noMore chooses the footer: the end-of-list text in light grey with the icon
                // hidden, or the loading text with the animated icon shown.
                if (ChildFragment33.this.noMore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多了");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                    return;
                }
                ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                ((FooterHolder) holder).tv.setText("加载中...");
                ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
            }
        }

        /**
         * Without rows there is no footer either, so an empty result shows only the placeholder;
         * otherwise there is one extra item for the footer.
         */
        public int getItemCount() {
            if (ChildFragment33.this.mList.size() == 0) {
                return 0;
            }
            return ChildFragment33.this.mList.size() + 1;
        }
    }

    /**
     * Binds the footer views and starts the icon's frame animation once per holder; the footer
     * layout's icon drawable must be an AnimationDrawable or the cast fails.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) this.iv.getDrawable()).start();
        }
    }

    /**
     * Job row views, bound by the ViewHolder binder from its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.diqucn)
        TextView diqucn;
        @Bind(R.id.frame)
        RelativeLayout frame;
        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;
        @Bind(R.id.jinyan)
        TextView jinyan;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.top)
        LinearLayout top;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.tvShang)
        TextView tvShang;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvYuanxin)
        TextView tvYuanxin;
        @Bind(R.id.xueli)
        TextView xueli;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fades an image in over 500 ms only the first time its URI finishes loading; later loads of
     * the same URI appear at once. The URI record is static and synchronized, so all instances
     * share it, and onDestroyView empties it.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList());

        private AnimateFirstDisplayListener() {
        }

        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                if (!displayedImages.contains(imageUri)) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    /**
     * Option list of the salary tab. The ArrayAdapter base is given no data; count and items come
     * from the list passed in, which is the fragment's salarylist, so rows appear as soon as that
     * list is filled and notified.
     */
    class Arratadapter extends ArrayAdapter {
        String parm = "parm=SearchTiaojian";
        List<com.m.dongdaoz.entity.SearchTiaojian.ListYuexinBean> salrylist;
        /**
         * Starts at 0, so the first option is highlighted before any pick.
         */
        int selectPosition = 0;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(this.parm);

        public Arratadapter(Context context, int resource, List salrylist) {
            super(context, resource);
            this.salrylist = salrylist;
        }

        public void setSelectPosition(int i) {
            this.selectPosition = i;
        }

        public int getCount() {
            return this.salrylist.size();
        }

        @Nullable
        public Object getItem(int position) {
            return this.salrylist.get(position);
        }

        @NonNull
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(ChildFragment33.this.getActivity(), R.layout.salary_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.salary);
            ImageView selected = (ImageView) view.findViewById(R.id.selected);
            textView.setText(this.salrylist.get(position).getValue());
            // The selected row gets orange text and its selected image; every other row gets grey
            // text with the image hidden.
            if (position == this.selectPosition) {
                textView.setTextColor(Color.parseColor("#ff6600"));
                selected.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(Color.parseColor("#666666"));
                selected.setVisibility(View.GONE);
            }
            return view;
        }
    }
}
