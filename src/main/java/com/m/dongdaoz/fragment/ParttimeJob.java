/*
 * Shows a paged list of part-time jobs with filters for area, job category and salary order. A
 * single RecyclerView holds four fixed kinds of row: an auto-scrolling ad banner at position 0, a
 * channel row at 1, a filter bar at 2, then job rows and a footer. A second copy of the filter bar
 * (filtrate) appears when row 2 scrolls under the search bar, and the search bar fades in as the
 * banner scrolls away. Choices in the three popups are stored in fields and then sent as message 1
 * to handler, which resets to page 1 and calls getData. getData requests ten rows per page, and
 * the scroll listener loads the next page near the end of the list.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.MyParttimeJob;
import com.m.dongdaoz.activity.MyParttimeJobEarnings;
import com.m.dongdaoz.activity.MyParttimeJobNear;
import com.m.dongdaoz.activity.News2;
import com.m.dongdaoz.activity.ParttimeJobDetial;
import com.m.dongdaoz.activity.ParttimejobSearch;
import com.m.dongdaoz.adapter.QuyuLeftAdapter;
import com.m.dongdaoz.adapter.QuyuRightAdapterNew;
import com.m.dongdaoz.entity.AdBanner;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.ParttimeJobListBean;
import com.m.dongdaoz.entity.ParttimeJobTypeBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 兼职界面
 */
public class ParttimeJob extends Fragment {
    /**
     * Tag passed to every Log.i call in this fragment.
     */
    private String TAG = "ParttimeJob";
    /**
     * Popup content views are inflated once in initData and reused by each new PopupWindow that
     * onClick builds.
     */
    private View  fliterView, cityView, positionTypeVeiw;
    /**
     * These stay null until the matching button is first tapped, which is why every dismiss call
     * checks them first.
     */
    private PopupWindow fliterPop, selectCityPop, selectPositionType;
    /**
     * positionTypeList holds category names in the same order as parttimejobBeanList. fliterList
     * holds the three sort labels, and a label's index decides sortOrder.
     */
    private List<String> fliterList, positionTypeList;
    private Context context;
    /**
     * Job rows for the current filters; adapter positions 3 through size+2 map to index position -
     * 3.
     */
    private List<ParttimeJobListBean.DataBean> dataList;
    /**
     * Category beans: a local "不限" entry with ID -1 comes first, followed by the server's
     * categories in response order.
     */
    private List<ParttimeJobTypeBean.DataBean> parttimejobBeanList;
    private List<AdBanner.DataBean> adList;//广告数据
    private MyRecycleviewAdapter adapter;
    private LinearLayoutManager layoutManager1;
    /**
     * Banner bottom edge. It is first computed in AdViewHoler, then overwritten by the pre-draw
     * listener in instantiateItem. Together with searchBottomY it sets the scroll range over which
     * the search bar fades in.
     */
    private int imgHeight;
    private MyPagerAdapter myPagerAdapter;
    private ApplicationEntry app;
    /**
     * One dot per ad, rebuilt on every bind of the banner row; onPageSelected indexes it with
     * position % adList.size().
     */
    private ImageView[] navigationPoint;//广告指示器
    /**
     * Current banner page. The auto-scroll handler pre-increments it, and onPageSelected writes
     * back the page actually shown.
     */
    private int selectCurrentItem = 0;
    @Bind(R.id.rootview)
    RelativeLayout rootview;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.search)
    RelativeLayout search;
    @Bind(R.id.llSearch)
    RelativeLayout llSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.selectCity)
    RelativeLayout selectCity;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.selectType)
    RelativeLayout selectType;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.fliter)
    RelativeLayout fliter;
    @Bind(R.id.tvFliter)
    TextView tvFliter;
    /**
     * Pinned filter bar, shown only while row 2 is at or above the search bar's bottom; all three
     * popups drop down below it.
     */
    @Bind(R.id.filtrate)
    CardView filtrate;
    /**
     * Set when a page returns fewer than 10 rows, no rows or a false status. It stops paging and
     * switches the footer to its end text.
     */
    private boolean noMore = false;
    /**
     * isFirst turns false after the first list response, so an empty list only shows "没有数据了" once
     * loading has finished. isLoading blocks a new page request while one is pending. ADFirst lets
     * the banner timer start once per view and is reset in onDestroyView.
     */
    private boolean isFirst = true, isLoading = false, ADFirst = true;
    /**
     * Holds the banner holder's Handler so onDestroyView can cancel its pending auto-scroll ticks.
     */
    private Handler adHandler;
    /**
     * Screen width in pixels, used for the banner height ratio.
     */
    private int displayWidth;
    private ListView fliterLv, lvLeft, lvRight, positionTypeLv;
    /**
     * arratadapter1 backs the category popup; arratadapter2 backs the sort popup.
     */
    private Arratadapter arratadapter1, arratadapter2;
    /**
     * Bounds are set in initData because setCompoundDrawables draws a drawable with its existing
     * bounds.
     */
    private Drawable selectIcon, unselectIcon;
    private DisplayImageOptions displayImageOptions, displayImageOptions2;
    /**
     * Absolute top offset of row 2. ListViewholder uses it to work out how far to scroll before
     * opening a popup.
     */
    private int fliterViewTop;
    /**
     * Bottom edge of the search view inside its parent, refreshed on every pre-draw pass.
     */
    private int searchBottomY;
    private String parttimejobTypeJson = "";
    /**
     * Read once when the fragment is constructed; it goes to the category request.
     */
    private String token = ApplicationEntry.getInstance().token;

    /**
     * Area ID sent as areaID. It falls back to "10" when Const.getNowCity() is empty, and the
     * right-hand area list replaces it.
     */
    private String parttimejobAreaId = Const.getNowCity().isEmpty() ? "10" : Const.getNowCity();
    /**
     * Empty until a category is chosen; "-1" (the "不限" entry) is also sent as an empty categoryID
     * by getData.
     */
    private String parttimejobTypeId = "";
    /**
     * Sort parameter: "-10" for 不限, "0" for 由高到低 and "1" for 由低到高, as set by the sort popup.
     */
    private String sortOrder = "-10";
    private String SelectedOrder;
    /**
     * One-based page index. Refresh and handler message 1 reset it to 1, and the scroll listener
     * increments it before each next-page request.
     */
    private int page = 1;
    QuyuLeftAdapter areaLeftAdapter;
    private List<Getdiqu.ListEntity> areaLeftList;
    private List<Getdiqu.ListEntity> areaRightList;
    QuyuRightAdapterNew areaRightAdapter;
    /**
     * Five tints for logo placeholders; the adapter picks one with new Random().nextInt(5), so
     * index 0 to 4.
     */
    private int colors[] = new int[]{Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")};
    /**
     * Keeps a re-created view from registering this instance with EventBus twice; unregistering
     * happens only in onDestroy.
     */
    private boolean hasreg = false;
    /**
     * City label shown in the filter row; it falls back to "杭州" when Const.getNowCityName() is
     * empty.
     */
    private String selectedCity = Const.getNowCityName().isEmpty() ? "杭州" : Const.getNowCityName();
    private String selectedType = "职位类型";

    /**
     * Keeps the context for the LayoutManager and the inflation calls made in the adapters.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Reacts only to POSTDATA events whose string is "设置首页城市名". It reloads the area lists from the
     * value Const.getNowCity() returns at that moment.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.POSTDATA) {
            switch (eventBean.getEventStr()) {
                case "设置首页城市名":
                    getLeftAreaData();
                    break;
            }

        }

    }

    /**
     * Pairs with the register call guarded by hasreg in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The order matters. Views are bound before anything touches them, and initData creates the
     * adapter that initView attaches. getData runs after initView because its callbacks use
     * swipeRefreshLayout and the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parttimejob, container, false);
        ButterKnife.bind(this, view);
        if (!hasreg) {
            hasreg = true;
            EventBus.getDefault().register(this);
        }
        initOptions();
        initData();
        initView();
        getData();
        initListener();
        return view;
    }

    private void initListener() {
    }

    /**
     * The first option set caches on disk as well as in memory, and it is the one passed to banner
     * and logo loads; the second caches only in memory.
     */
    private void initOptions() {
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        displayImageOptions2 = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(false)
                .build();

    }

    /**
     * The category and banner requests start before their lists are created below. Their results
     * are delivered through AndroidSchedulers.mainThread as posted callbacks, so they can only run
     * after this method returns.
     */
    private void initData() {

        app = ApplicationEntry.getInstance();
        getParttimeJobType();
        adList = new ArrayList();
        getAdbanner();
        // Used only for the banner height ratio in AdViewHoler.
        displayWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // setBounds is required here because TextView.setCompoundDrawables uses the bounds as
        // given rather than the drawable's own size.
        selectIcon = getResources().getDrawable(R.drawable.drop_down_selected_icon);
        selectIcon.setBounds(0, 0, selectIcon.getMinimumWidth(), selectIcon.getMinimumHeight());
        unselectIcon = getResources().getDrawable(R.drawable.drop_down_unselected_icon);
        unselectIcon.setBounds(0, 0, unselectIcon.getMinimumWidth(), unselectIcon.getMinimumHeight());
        myPagerAdapter = new MyPagerAdapter();
        adapter = new MyRecycleviewAdapter();
        positionTypeList = new ArrayList<>();
        parttimejobBeanList = new ArrayList<>();
        fliterList = new ArrayList<>();
        dataList = new ArrayList<>();

        // Index order matters: the sort listener maps positions 0, 1 and 2 to sortOrder "-10", "0"
        // and "1".
        fliterList.add("不限");
        fliterList.add("由高到低");
        fliterList.add("由低到高");

        // Two-level area picker: the left list holds the areas of the current city, and the right
        // list holds the children of the tapped left item.
        cityView = View.inflate(getActivity(), R.layout.select_area, null);
        lvLeft = (ListView) cityView.findViewById(R.id.lvLeft);
        lvRight = (ListView) cityView.findViewById(R.id.lvRight);
        cityView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectCityPop != null) {
                    selectCityPop.dismiss();
                }
            }
        });

        areaLeftList = new ArrayList<>();
        areaRightList = new ArrayList<>();
        areaLeftAdapter = new QuyuLeftAdapter(getActivity(), areaLeftList, "#f0f0f0", "#ffffff");
        areaRightAdapter = new QuyuRightAdapterNew(getActivity(), areaRightList, "#f0f0f0", "#f0f0f0");
        lvLeft.setAdapter(areaLeftAdapter);
        lvRight.setAdapter(areaRightAdapter);
        // Tapping a left item loads its children into the right list and moves the highlight.
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                getAreaRightData(areaLeftList.get(position).getId());
                areaLeftAdapter.setSelectedPosition(position);
                areaLeftAdapter.notifyDataSetChanged();
            }
        });
        // Tapping a right item sets the label. While the popup exists, it also dismisses it,
        // stores the area ID and queues a page-1 reload through handler, then records the name for
        // the filter row.
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tvCity.setText(areaRightList.get(position).getValue());
                areaRightAdapter.setSelectedPosition(position);
                areaRightAdapter.notifyDataSetChanged();
                if (selectCityPop != null) {
                    selectCityPop.dismiss();
                    parttimejobAreaId = areaRightList.get(position).getId();
                    handler.sendEmptyMessage(1);
                    selectedCity = areaRightList.get(position).getValue();
                }
            }
        });
        // Fills the area picker up front so it already has data when first opened.
        getLeftAreaData();

        // Both adapters keep a reference to the lists passed in, so later additions show after
        // notifyDataSetChanged.
        arratadapter1 = new Arratadapter(getActivity(), R.layout.parttimejob_fliter, positionTypeList);

        arratadapter2 = new Arratadapter(getActivity(), R.layout.parttimejob_fliter, fliterList);
        positionTypeVeiw = View.inflate(getActivity(), R.layout.fliter_view, null);
        positionTypeLv = (ListView) positionTypeVeiw.findViewById(R.id.listview);
        positionTypeVeiw.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPositionType != null) {
                    selectPositionType.dismiss();
                }
            }
        });
        positionTypeLv.setAdapter(arratadapter1);
        // Position p in positionTypeList is index p in parttimejobBeanList, because the names were
        // copied in the same loop order; position 0 is "不限" with ID -1.
        positionTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tvType.setText(positionTypeList.get(position));
                arratadapter1.setSelectPosition(position);
                arratadapter1.notifyDataSetChanged();
                if (selectPositionType != null) {
                    selectPositionType.dismiss();
                    // Converts the category ID to a string; for the "不限" entry this gives "-1".
                    parttimejobTypeId = parttimejobBeanList.get(position).getCategoryID() + "";
                    handler.sendEmptyMessage(1);
                    selectedType = parttimejobBeanList.get(position).getCategoryName();
                }
            }
        });

        // Same layout as the category popup, but a separate inflated instance with its own list
        // and adapter.
        fliterView = View.inflate(getActivity(), R.layout.fliter_view, null);
        fliterLv = (ListView) fliterView.findViewById(R.id.listview);
        fliterView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fliterPop != null) {
                    fliterPop.dismiss();
                }
            }
        });
        fliterLv.setAdapter(arratadapter2);
        // Sets the label and selection, then maps the position to a sortOrder value and queues a
        // page-1 reload.
        fliterLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tvFliter.setText(fliterList.get(position));
                arratadapter2.setSelectPosition(position);
                arratadapter2.notifyDataSetChanged();
                if (fliterPop != null) {
                    fliterPop.dismiss();
                    if (position == 0) {
                        sortOrder = "-10";
                    } else if (position == 1) {
                        sortOrder = "0";
                    } else {

                        sortOrder = "1";
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        });


    }

    /**
     * Fetches banner ads and appends them to adList, then notifies the main adapter so row 0
     * rebinds the pager and dots. Failures are only logged.
     */
    private void getAdbanner() {
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetAd";
        NetWorkUtils.getMyAPIService().getAdBanner(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdBanner>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(AdBanner adBanner) {
                        // Logs the ad count before and after appending the response.
                        Log.i(TAG, "onNext: " + adList.size());
                        if (adBanner.isStatus()) {
                            adList.addAll(adBanner.getData());
                            adapter.notifyDataSetChanged();
                        }
                        Log.i(TAG, "onNext: " + adList.size());

                    }
                });
    }


    /**
     * Builds the category list: a local "不限" entry first, then the server categories. The same
     * loop also fills app.parttimejobTpye, which maps category ID to name and is used for
     * placeholder logo text.
     */
    private void getParttimeJobType() {

        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartCategory";
        NetWorkUtils.getMyAPIService().getParttimgJobType(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobTypeBean>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(ParttimeJobTypeBean parttimeJobTypeBean) {
                        if (parttimeJobTypeBean.isStatus()) {

                            // Local entry that stands for "no category". Its ID -1 becomes
                            // parttimejobTypeId "-1", which getData sends as an empty categoryID.
                            ParttimeJobTypeBean.DataBean DataBean1 = new ParttimeJobTypeBean.DataBean();
                            DataBean1.setCategoryName("不限");
                            DataBean1.setCategoryID(-1);
                            parttimejobBeanList.add(DataBean1);
                            for (ParttimeJobTypeBean.DataBean bean : parttimeJobTypeBean.getData()) {
                                parttimejobBeanList.add(bean);
                            }
                            for (ParttimeJobTypeBean.DataBean bean : parttimejobBeanList) {
                                positionTypeList.add(bean.getCategoryName());
                                // Keyed by category ID so onBindViewHolder can look up a job's
                                // category name from getJobCategoryID().
                                app.parttimejobTpye.put(bean.getCategoryID(), bean.getCategoryName());
                            }
                            arratadapter1.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Requests the areas under the current city. The query is encoded with StringUtil.encodeUrl
     * and appended to Config.DEFAULT_URL. On state "1" it replaces the left list and loads the
     * children of its first entry; on error the lists stay as they were.
     */
    public void getLeftAreaData() {
        String parms = "parm=getdiqu&diqu=" + Const.getNowCity();
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu diqu) {
                        if ("1".equals(diqu.getState())) {
                            areaLeftList.clear();
                            areaLeftList.addAll(diqu.getList());
                            areaLeftAdapter.notifyDataSetChanged();
                            // Preloads the right list with the first left entry's children.
                            getAreaRightData(diqu.getList().get(0).getId());
                        }
                    }
                });
    }

    /**
     * Loads the child areas of the given ID into the right list, replacing its previous contents
     * only when the state is "1".
     */
    private void getAreaRightData(String id) {
        String parms = "parm=getdiqu&diqu=" + id;
        NetWorkUtils.getMyAPIService().getdiqu(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Getdiqu diqu) {
                        if ("1".equals(diqu.getState())) {
                            areaRightList.clear();
                            areaRightList.addAll(diqu.getList());
                            areaRightAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }


    /**
     * ButterKnife binds this to the search button and the three pinned filter buttons. Each filter
     * tap builds a new full-screen PopupWindow around a reused content view and shows it below
     * filtrate. It highlights the label with the selected icon and colour, and restores them on
     * dismiss.
     */
    @OnClick({R.id.selectCity, R.id.search, R.id.selectType, R.id.fliter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectCity:
                selectCityPop = new PopupWindow(cityView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                selectCityPop.setOutsideTouchable(true);
                // Gives the popup a background drawable, which PopupWindow uses to handle outside
                // touches and the back key for dismissal.
                selectCityPop.setBackgroundDrawable(new BitmapDrawable());
                selectCityPop.setFocusable(true);
                selectCityPop.showAsDropDown(filtrate);
                tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_title));
                tvCity.setCompoundDrawables(null, null, selectIcon, null);
                selectCityPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.text));
                        tvCity.setCompoundDrawables(null, null, unselectIcon, null);
                    }
                });
                break;

            case R.id.search:
                Intent searchIntent = new Intent(getActivity(), ParttimejobSearch.class);
                startActivity(searchIntent);
                break;
            case R.id.selectType:
                selectPositionType = new PopupWindow(positionTypeVeiw, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                selectPositionType.setOutsideTouchable(true);
                selectPositionType.setBackgroundDrawable(new BitmapDrawable());
                selectPositionType.setFocusable(true);
                selectPositionType.showAsDropDown(filtrate);
                tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_title));
                tvType.setCompoundDrawables(null, null, selectIcon, null);
                selectPositionType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvType.setTextColor(ContextCompat.getColor(getActivity(), R.color.text6));
                        tvType.setCompoundDrawables(null, null, unselectIcon, null);
                    }
                });
                // Requests the categories again if the list is still empty when the category popup
                // opens.
                if (positionTypeList.size() == 0) {
                    getParttimeJobType();
                }
                break;
            case R.id.fliter:
                fliterPop = new PopupWindow(fliterView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                fliterPop.setOutsideTouchable(true);
                fliterPop.setBackgroundDrawable(new BitmapDrawable());
                fliterPop.setFocusable(true);
                fliterPop.showAsDropDown(filtrate);
                tvFliter.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_title));
                tvFliter.setCompoundDrawables(null, null, selectIcon, null);
                fliterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tvFliter.setTextColor(ContextCompat.getColor(getActivity(), R.color.text6));
                        tvFliter.setCompoundDrawables(null, null, unselectIcon, null);
                    }
                });
                break;


        }
    }

    /**
     * Builds the list URL from the current area, category, sort and page, with a page size of 10.
     * For example, area "10", no category, sort "-10" and page 2 give
     * "...areaID=10&partJobName=&categoryID=&sort=-10&pageIndex=2&pageSize=10". isLoading stays
     * true until completion or error.
     */
    public void getData() {
        isLoading = true;
        String url;
        // The "不限" category ID "-1" is sent as an empty categoryID.
        if ("-1".equals(parttimejobTypeId)) {
            url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartJobList?areaID=" + parttimejobAreaId + "&partJobName=&categoryID=" + "" + "&sort=" + sortOrder + "&pageIndex=" + page + "&pageSize=10";
        } else {
            url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartJobList?areaID=" + parttimejobAreaId + "&partJobName=&categoryID=" + parttimejobTypeId + "&sort=" + sortOrder + "&pageIndex=" + page + "&pageSize=10";
        }
        NetWorkUtils.getMyAPIService().getParttimejobList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobListBean>() {
                    @Override
                    public void onCompleted() {
                        // Clears the loading flag and the refresh spinner once the request
                        // finishes normally.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.toString());
                        isLoading = false;
                        // Checks the view before stopping the spinner.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(ParttimeJobListBean parttimeJobListBean) {
                        // Page 1 clears dataList, so a refresh or filter change replaces the rows,
                        // while later pages append. A page of 7 rows sets noMore, so the footer
                        // shows the end text and the scroll listener stops requesting pages.
                        swipeRefreshLayout.setRefreshing(false);
                        isFirst = false;
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (parttimeJobListBean.isStatus()) {
                            if (parttimeJobListBean.getData().size() > 0) {
                                dataList.addAll(parttimeJobListBean.getData());

                                if (parttimeJobListBean.getData().size() < 10) {
                                    noMore = true;
                                } else {
                                    noMore = false;

                                }

                            } else {
                                noMore = true;
                            }
                        } else {

                            noMore = true;

                        }
                        // Notifies the whole adapter, which also rebinds the footer so its text
                        // follows noMore.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    private void initView() {
        // Spinner drawn 350 pixels down so it shows below the banner and search area.
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        swipeRefreshLayout.setProgressViewOffset(true, 0, 350);
        // The search bar starts fully transparent and is faded in by the scroll listener.
        llSearch.setAlpha(0);
        // Pull-to-refresh restarts from page 1; the page-1 response clears the old rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();

            }
        });
        // Recomputes searchBottomY on every pre-draw pass; the listener is never removed.
        ViewTreeObserver observer = search.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                searchBottomY = search.getMeasuredHeight()
                        + search.getTop();
                return true;
            }
        });
        layoutManager1 = new LinearLayoutManager(context);
        recycleview.setLayoutManager(layoutManager1);
        recycleview.setAdapter(adapter);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//                滑动时改变搜索栏的透明度
                if (imgHeight - searchBottomY != 0) {

                    // Alpha only changes while row 0 is laid out; once it scrolls off, the last
                    // value stays.
                    if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                        float top = Math.abs(recyclerView.getLayoutManager().findViewByPosition(0).getTop());
                        float range = imgHeight - searchBottomY;
                        float alpha = top / range;
                        llSearch.setAlpha(alpha);
                    }
                    //                item    2 的位置
                    if (recyclerView.getLayoutManager().findViewByPosition(2) != null) {

                        fliterViewTop = Math.abs(recyclerView.getLayoutManager().findViewByPosition(2).getTop());
                        if (Math.abs(recyclerView.getLayoutManager().findViewByPosition(2).getTop()) <= searchBottomY) {
                            filtrate.setVisibility(View.VISIBLE);
                        } else {
                            filtrate.setVisibility(View.GONE);
                        }
                    }

                }

                //                加载下一页
                int lastVisibleItem = layoutManager1.findLastVisibleItemPosition();
                int totalItemCount = layoutManager1.getItemCount();

                if (lastVisibleItem >= totalItemCount - 2) {
                    if (dy > 0) {
                        if (!noMore && !isLoading) {
                            page++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Cancels pending banner ticks so they stop once the view is gone. ADFirst is reset so the
     * next bound banner starts its timer again, and ButterKnife releases the view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
            adHandler = null;
        }
        ADFirst = true;
        ButterKnife.unbind(this);
    }


    /**
     * Message 1 is the reload path for all three popups.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                case 1:
                    // Every filter change restarts from page 1.
                    page = 1;
                    // The posted runnable turns on the spinner after the current layout pass and
                    // also calls getData for page 1, alongside the direct call below. Both are
                    // page-1 requests, so each response clears dataList before adding.
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(true);
                            getData();
                        }
                    });
                    getData();
                    break;

            }

        }
    };


    /**
     * Banner pager. With two or more ads it reports Integer.MAX_VALUE pages and maps page p to ad
     * p % size, so swiping never reaches an end. For example, with 3 ads, page 7 shows ad 1. With
     * zero or one ad it reports exactly that many pages.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int i;
            if (adList.size() < 2) {
                i = adList.size();
            } else {
                i = Integer.MAX_VALUE;
            }
            return i;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a fresh inflated view. It is added to the container only when there are
            // ads, but it is returned either way.
            View view = View.inflate(context, R.layout.viewpager_item3, null);
            final ImageView img = (ImageView) view.findViewById(R.id.img);
            // Also records row 2's offset, because pages are created while the list is laid out.
            if (recycleview.getLayoutManager().findViewByPosition(2) != null) {

                fliterViewTop = Math.abs(recycleview.getLayoutManager().findViewByPosition(2).getTop());
            }
            if (adList.size() != 0) {
                ImageLoader.getInstance().displayImage(adList.get(position % adList.size()).getImgUrl(), img, displayImageOptions);
                container.addView(view, 0);
            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent imgTopIntent = new Intent(getContext(), News2.class);
                    // Tapping an ad opens News2 with the ad's link URL under the key "url".
                    imgTopIntent.putExtra("url", adList.get(position % adList.size()).getLinkUrl());
                    startActivity(imgTopIntent);
                }
            });
            // Replaces imgHeight with the measured image height plus its top, taken on every
            // pre-draw pass.
            ViewTreeObserver observer = img.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    imgHeight = img.getMeasuredHeight()
                            + img.getTop();
                    return true;
                }
            });
            return view;

        }
    }


    /**
     * Fixed row layout: 0 is the ad banner, 1 the channel row, 2 the filter bar, 3 to size+2 the
     * jobs, and size+3 the footer. Three fixed rows plus the footer give the +4 in getItemCount.
     */
    class MyRecycleviewAdapter extends RecyclerView.Adapter {
        int TYPE_AD = 1;
        int TYPE_CHANNEL = 2;
        int TYPE_FILTRATE = 3;
        int TYPE_LIST = 4;
        int TYPE_FOOTER = 5;
        int TYPE_FOOTER2 = 6;

        /**
         * Maps each view type to its layout and holder class; an unknown type returns null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_AD) {
                View view = LayoutInflater.from(context).inflate(R.layout.parttimejob_ad, parent, false);
                AdViewHoler viewHoler = new AdViewHoler(view);
                holder = viewHoler;
            } else if (viewType == TYPE_CHANNEL) {
                View view = LayoutInflater.from(context).inflate(R.layout.parttimejob_channel, parent, false);
                ChannelViewholer viewholer = new ChannelViewholer(view);
                holder = viewholer;
            } else if (viewType == TYPE_FILTRATE) {
                View view = LayoutInflater.from(context).inflate(R.layout.parttimejob_list, parent, false);
                ListViewholder viewholder = new ListViewholder(view);
                holder = viewholder;
            } else if (viewType == TYPE_LIST) {
                View view = LayoutInflater.from(context).inflate(R.layout.parttimejob_contentview, parent, false);
                holder = new ContentViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.footer1, parent, false));
            } else if (viewType == TYPE_FOOTER2) {
                holder = new FooterHolder2(LayoutInflater.from(context).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every bind sets the pager adapter and rebuilds the dots from adList. The auto-scroll
            // timer starts only once per view lifetime, and only with more than one ad. Its
            // handler is kept in adHandler so onDestroyView can cancel it.
            if (holder instanceof AdViewHoler) {
                ((AdViewHoler) holder).adViewpager.setAdapter(myPagerAdapter);
                ((AdViewHoler) holder).point.removeAllViews();
                navigationPoint = new ImageView[adList.size()];
                if (adList.size() > 1 && ADFirst) {
                    ((AdViewHoler) holder).handler.sendEmptyMessageDelayed(1, 3000);
                    adHandler = ((AdViewHoler) holder).handler;
                    ADFirst = false;
                }
                for (int i = 0; i < adList.size(); i++) {
                    ImageView img = new ImageView(context);
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Dots are spaced 20 pixels apart and all start in the unselected drawable
                    // until a page is selected.
                    parms.setMargins(20, 0, 0, 0);
                    img.setImageResource(R.drawable.navigation_point2);
                    img.setLayoutParams(parms);
                    ((AdViewHoler) holder).point.addView(img);
                    navigationPoint[i] = img;

                }
                myPagerAdapter.notifyDataSetChanged();


            }
            if (holder instanceof ChannelViewholer) {

            }
            // Rebinding copies the latest selected city and type into the in-list filter bar, so
            // it follows the popup choices after each notifyDataSetChanged.
            if (holder instanceof ListViewholder) {
                ((ListViewholder) holder).tvCity.setText(selectedCity);
                ((ListViewholder) holder).tvType.setText(selectedType);


            }


            if (holder instanceof ContentViewHolder) {
                // Job rows start after the three fixed rows, hence the offset of 3.
                final ParttimeJobListBean.DataBean dataBean = dataList.get(position - 3);

                ((ContentViewHolder) holder).jobTitle.setText(dataBean.getPartJobName());
                ((ContentViewHolder) holder).companyName.setText(dataBean.getGongsming());
                ((ContentViewHolder) holder).companyAddress.setText(dataBean.getArea());
                ((ContentViewHolder) holder).many.setText("报名人数：" + dataBean.getSignNum() + "/" + dataBean.getRecruitNum());
                // Converts the stop time from the "yyyy-MM-dd'T'HH:mm:ss" form to "MM-dd HH:mm";
                // an empty value leaves the text untouched.
                if (!TextUtils.isEmpty(dataBean.getStopTime())) {
                    ((ContentViewHolder) holder).time.setText("截止时间：" + DateFormatUtil.getDateToString(dataBean.getStopTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));

                }
                // Member type 0 hides the approval badge; any other value shows it.
                if (dataBean.getMemberType() == 0) {
                    ((ContentViewHolder) holder).approve.setVisibility(View.GONE);

                } else {
                    ((ContentViewHolder) holder).approve.setVisibility(View.VISIBLE);

                }
                ((ContentViewHolder) holder).salary.setText("¥" + dataBean.getSalary());

                // Salary unit 0 means per day and 1 means per hour.
                if (dataBean.getSalaryUnit() == 0) {
                    ((ContentViewHolder) holder).salartUnit.setText("/天");
                } else if (dataBean.getSalaryUnit() == 1) {
                    ((ContentViewHolder) holder).salartUnit.setText("/时");

                }

                // A job with a logo URL loads the image and hides the text overlay. Otherwise the
                // placeholder gets a random tint and shows the category name from
                // app.parttimejobTpye, cut to at most four characters over two lines.
                if (!TextUtils.isEmpty(dataBean.getQiyeLogo())) {
                    ((ContentViewHolder) holder).logo.clearColorFilter();
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(dataBean.getQiyeLogo(), ((ContentViewHolder) holder).logo, displayImageOptions);
                } else {
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    String s = app.parttimejobTpye.get(dataBean.getJobCategoryID());
                    if (s != null) {
                        // Splits names of up to four characters after two characters. "ABC"
                        // becomes "AB" and "C" on two lines, while "AB" stays on one line because
                        // the second part is empty.
                        if (s.length() <= 4) {
                            ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                            String substring1 = s.substring(0, Math.min(2, s.length()));
                            String substring2 = s.substring(Math.min(2, s.length()), s.length());
                            if (substring2.length() == 0) {
                                ((ContentViewHolder) holder).tvCompanyName.setText(substring1);
                            } else {

                                ((ContentViewHolder) holder).tvCompanyName.setText(substring1 + "\n" + substring2);
                            }
                        } else if (s.length() > 4) {
                            ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                            String substring1 = s.substring(0, 2);
                            String substring2 = s.substring(2, 4);
                            ((ContentViewHolder) holder).tvCompanyName.setText(substring1 + "\n" + substring2);
                        }

                    }
                }
                ((ContentViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent parttimejobDetial = new Intent(getActivity(), ParttimeJobDetial.class);
                        // The detail screen receives the job's part code and flag 1.
                        parttimejobDetial.putExtra("parttimejobcode", dataBean.getPartCode());
                        parttimejobDetial.putExtra("flag",1);
                        startActivity(parttimejobDetial);
                    }
                });
            }

            // The footer shows "没有数据了" in grey when noMore is set, and a spinner with "加载中..."
            // otherwise. After the first response, an empty list forces the end text even if
            // noMore is unset.
            if (holder instanceof FooterHolder) {
                if (noMore) {
                    ((FooterHolder) holder).tv.setText("没有数据了");

                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FooterHolder) holder).tv.setText("加载中...");
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);

                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
                if (dataList.size() == 0 && !isFirst) {
                    ((FooterHolder) holder).tv.setText("没有数据了");
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                }
            }
            // Same text and spinner rules as FooterHolder, applied to the other footer layout.
            if (holder instanceof FooterHolder2) {

                if (noMore) {
                    ((FooterHolder2) holder).tv.setText("没有数据了");

                    ((FooterHolder2) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder2) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FooterHolder2) holder).tv.setText("加载中...");
                    ((FooterHolder2) holder).iv.setVisibility(View.VISIBLE);

                    ((FooterHolder2) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
                if (dataList.size() == 0 && !isFirst) {
                    ((FooterHolder2) holder).tv.setText("没有数据了");
                    ((FooterHolder2) holder).iv.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public int getItemCount() {
            // Job rows plus the ad, channel, filter and footer rows.
            return dataList.size() + 4;

        }

        @Override
        public int getItemViewType(int position) {
            int type;
            if (position == 0) {
                type = TYPE_AD;
            } else if (position == 1) {
                type = TYPE_CHANNEL;
            } else if (position == 2) {
                type = TYPE_FILTRATE;
            } else if (position == dataList.size() + 3) {
                type = TYPE_FOOTER;
            } else {
                type = TYPE_LIST;

            }
            return type;
        }


        /**
         * Banner row. Its Handler advances the pager one page per tick, which works because
         * MyPagerAdapter reports Integer.MAX_VALUE pages when there are two or more ads.
         */
        class AdViewHoler extends RecyclerView.ViewHolder {
            @Bind(R.id.point)
            LinearLayout point;
            @Bind(R.id.ad_viewpager)
            ViewPager adViewpager;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The next tick is queued before advancing, so the banner keeps moving every
                    // 3000 ms until the fragment view is destroyed.
                    handler.sendEmptyMessageDelayed(1, 3000);
                    // Pre-incrementing the shared index moves to the next page, and onPageSelected
                    // then stores the page actually shown.
                    adViewpager.setCurrentItem(++selectCurrentItem);

                }
            };

            public AdViewHoler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                ViewGroup.LayoutParams layoutParams = adViewpager.getLayoutParams();
                // Height is width times 342/750 with integer division: a width of 1080 gives
                // 369360 / 750 = 492 pixels.
                layoutParams.height = (displayWidth * 342) / 750;
                imgHeight = (displayWidth * 342) / 750;
                adViewpager.setLayoutParams(layoutParams);
                adViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectCurrentItem = position;
                        for (ImageView view : navigationPoint) {
                            view.setImageResource(R.drawable.navigation_point2);
                        }
                        if (adList.size() != 0) {
                            navigationPoint[position % adList.size()].setImageResource(R.drawable.navigation_point);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }
        }

        /**
         * Channel row with four entries. "help" only shows a toast. The other three open their
         * screens if user info is present; otherwise they open LoginActivityNew with request code
         * 5 and a fade transition.
         */
        class ChannelViewholer extends RecyclerView.ViewHolder {

            @Bind(R.id.near)
            RelativeLayout near;
            @Bind(R.id.earnings)
            RelativeLayout earnings;
            @Bind(R.id.my)
            RelativeLayout my;
            @Bind(R.id.help)
            RelativeLayout help;

            public ChannelViewholer(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R.id.help, R.id.near, R.id.earnings, R.id.my})
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.help:
                        Toast.makeText(getActivity(), "此功能暂未开放，敬请期待..", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.near:
                        // An empty string from Const.getUserInfo() is treated as not logged in.
                        if (("").equals(Const.getUserInfo())) {
                            Intent intent4 = new Intent(getActivity(), LoginActivityNew.class);
                            startActivityForResult(intent4, 5);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            Intent near_intent = new Intent(getActivity(), MyParttimeJobNear.class);
                            startActivity(near_intent);
                        }

                        break;
                    case R.id.earnings:
                        if (("").equals(Const.getUserInfo())) {
                            Intent intent5 = new Intent(getActivity(), LoginActivityNew.class);
                            startActivityForResult(intent5, 5);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            Intent earnings_intent = new Intent(getActivity(), MyParttimeJobEarnings.class);
                            startActivity(earnings_intent);
                        }

                        break;
                    case R.id.my:
                        if (("").equals(Const.getUserInfo())) {
                            Intent intent6 = new Intent(getActivity(), LoginActivityNew.class);
                            startActivityForResult(intent6, 5);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            Intent intent = new Intent(getActivity(), MyParttimeJob.class);
                            startActivity(intent);

                        }

                        break;
                }
            }
        }

        /**
         * In-list filter bar. A tap scrolls the list by fliterViewTop - searchBottomY so this row
         * moves up under the search bar and the pinned copy appears. After 100 ms a background
         * thread clicks the matching pinned button on the UI thread, which opens the popup below
         * filtrate. For example, an offset of 560 and a search bottom of 96 scroll 464 pixels.
         */
        class ListViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.tvCity)
            TextView tvCity;
            @Bind(R.id.relaCity)
            RelativeLayout relaCity;
            @Bind(R.id.tvType)
            TextView tvType;
            @Bind(R.id.relaType)
            RelativeLayout relaType;
            @Bind(R.id.tvFliter)
            TextView tvFliter;
            @Bind(R.id.relaFliter)
            RelativeLayout relaFliter;
            @Bind(R.id.fliterItem)
            LinearLayout fliterItem;

            public ListViewholder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Initial labels come from the current selections; onBindViewHolder updates them
                // on later binds.
                tvCity.setText(selectedCity);
                tvType.setText(selectedType);
                relaCity.setOnClickListener(this);
                relaType.setOnClickListener(this);
                relaFliter.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.relaCity:
                        recycleview.smoothScrollBy(0, fliterViewTop - searchBottomY);
                        // The short delay lets the smooth scroll start, and filtrate become
                        // visible, before the popup is anchored to it.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // callOnClick touches views, so it has to run on the UI thread
                                // rather than this worker thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectCity.callOnClick();
                                    }
                                });
                            }
                        }.start();
                        break;
                    case R.id.relaType:
                        recycleview.smoothScrollBy(0, fliterViewTop - searchBottomY);

                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectType.callOnClick();
                                    }
                                });
                            }
                        }.start();
                        break;
                    case R.id.relaFliter:
                        recycleview.smoothScrollBy(0, fliterViewTop - searchBottomY);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fliter.callOnClick();
                                    }
                                });
                            }
                        }.start();
                        break;
                }
            }
        }


        /**
         * Views of one job row, filled by onBindViewHolder from a ParttimeJobListBean.DataBean.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.logo)
            RoundedImageView logo;
            @Bind(R.id.jobTitle)
            TextView jobTitle;
            @Bind(R.id.salary)
            TextView salary;
            @Bind(R.id.salartUnit)
            TextView salartUnit;
            @Bind(R.id.distance)
            TextView distance;
            @Bind(R.id.approve)
            ImageView approve;
            @Bind(R.id.tvCompanyName)
            TextView tvCompanyName;
            @Bind(R.id.companyName)
            TextView companyName;
            @Bind(R.id.companyAddress)
            TextView companyAddress;
            @Bind(R.id.many)
            TextView many;
            @Bind(R.id.time)
            TextView time;
            @Bind(R.id.rootview)
            LinearLayout rootview;

            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }


        /**
         * Footer that starts its spinner animation when created; the cast requires the iv image in
         * footer1 to be an AnimationDrawable.
         */
        class FooterHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv)
            ImageView iv;
            @Bind(R.id.tv)
            TextView tv;

            public FooterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                animationDrawable.start();
            }
        }

        /**
         * Same as FooterHolder but inflated from the footer layout, with the same
         * AnimationDrawable requirement.
         */
        class FooterHolder2 extends RecyclerView.ViewHolder {
            @Bind(R.id.iv)
            ImageView iv;
            @Bind(R.id.tv)
            TextView tv;

            public FooterHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                animationDrawable.start();
            }
        }


    }

    /**
     * Single-choice list adapter that keeps its own reference to the given list instead of the
     * ArrayAdapter storage. super is called without items, so getCount and getItem read the list
     * directly, and outside additions appear after notifyDataSetChanged.
     */
    class Arratadapter extends ArrayAdapter {
        List<String> data;
        /**
         * Index of the highlighted row. It starts at 0, so the first entry (不限) is highlighted
         * before any choice is made.
         */
        int selectPosition = 0;

        public void setSelectPosition(int i) {
            selectPosition = i;
        }

        public Arratadapter(Context context, int resource, List salrylist) {
            super(context, resource);
            data = salrylist;

        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row. The selected row gets orange text and a visible check
            // icon; every other row gets grey text and no icon.
            View view = View.inflate(getActivity(), R.layout.salary_layout2, null);
            TextView textView = (TextView) view.findViewById(R.id.salary);
            ImageView selected = (ImageView) view.findViewById(R.id.selected);
            textView.setText(data.get(position));
            if (position == selectPosition) {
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
