/*
 * Shows a paged list of companies in a RecyclerView with pull-to-refresh, a region filter popup
 * and a map button. Each page of 10 is fetched through NetWorkUtils with RxJava: getdata uses
 * Const.getNowCity() as the region, getdata2 uses the region id received over EventBus, and the
 * handler picks between them by whether diquid is empty. Replies replace mList on page 1 or append
 * to it, update page and noMore, and refresh RecycleViewAdapter, which adds one footer row. The
 * busy flags are shared by pull-to-refresh, scroll loading and both fetch methods. Views are bound
 * in onCreateView and unbound in onDestroyView, so asynchronous callbacks check them for null.
 */
package com.m.dongdaoz.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.CompanyDetailActivity;
import com.m.dongdaoz.activity.NearCompanyMap;
import com.m.dongdaoz.entity.CompanyBean2;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SKDPopwindow;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 企业Fragment
 */
public class CompanyFragment1 extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.map)
    ImageView map;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.shaixuan)
    ImageView shaixuan;
    @Bind(R.id.vInclude)
    RelativeLayout vInclude;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    private View view;
    private String TAG = "CompanyFragment";
    /**
     * Companies shown by the adapter, one row each; a page-1 reply replaces the contents and later
     * pages append to them.
     */
    private ArrayList<CompanyBean2.DataBean> mList = new ArrayList<>();
    /**
     * Region list filled by getDiqu and handed to the filter popup each time it is opened.
     */
    private ArrayList<Getdiqu.ListEntity> mCityList = new ArrayList<>();
    int[] colors = {Color.parseColor("#FF4401"), Color.parseColor("#00ae8c"), Color.parseColor("#aa88b9"), Color.parseColor("#fcb840"), Color.parseColor("#f36140")};
    private ApplicationEntry app;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private DisplayImageOptions options;
    @Bind(R.id.convery)
    ImageView convery;
    private SKDPopwindow popwindow;
    private KProgressHUD hud;
    private LinearLayoutManager layoutManager;
    private RecycleViewAdapter adapter;
    /**
     * Region id picked in the filter; while empty, loads go through getdata with the current city,
     * otherwise through getdata2 with this id.
     */
    private String diquid = "";
    /**
     * Last page whose reply was applied, starting at 1; message 1 requests page 1 and message 2
     * requests page + 1.
     */
    private int page = 1;
    /**
     * Both flags are set when a request is sent and cleared on its reply, its error, or when no
     * location is available; pull-to-refresh checks isrefreshing and scroll loading checks
     * isLoadingMore.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    private boolean isPrepared;
    /**
     * True after a successful reply with null data or fewer than 10 items; the footer then shows
     * the end-of-list text instead of the spinner.
     */
    private boolean noMore = false;
    /**
     * Message 1 resets page to 1 before loading; message 2 leaves page alone, so rapid scroll
     * messages keep asking for the same next page until a reply advances it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    page = 1;
                    if (TextUtils.isEmpty(diquid)) {
                        getdata(page);
                    } else {
                        getdata2(page);
                    }
                    break;
                case 2:
                    // The page number advances only when the next page's reply arrives.
                    if (TextUtils.isEmpty(diquid)) {
                        getdata(page + 1);
                    } else {
                        getdata2(page + 1);
                    }
                    break;
            }
        }
    };
    private DisplayImageOptions options1;
    private String nowCity = "";
    /**
     * Index chosen in the filter, received together with the region id and passed back to
     * SKDPopwindow when the filter is reopened.
     */
    private int selectId;

    /**
     * POSTDATA carries a region id and index from the filter and reloads page 1 through getdata2;
     * REFRESHDATA with the string mainactivityTcompany shows the spinner and sends message 1.
     */
    @Subscribe
    public void onEventMainThread(EventBean bean) {
        if (bean.getEventId() == EventBean.POSTDATA) {
            Bundle bundle = bean.getBundle();
            if (bundle != null) {
                String cityid = bundle.getString("cityid");
                selectId = bundle.getInt("selectId");
                Log.d(TAG, "收到的cityid=" + cityid);
                // A null cityid still overwrites diquid but skips the load; because
                // TextUtils.isEmpty treats null as empty, later handler loads then fall back to
                // getdata.
                diquid = cityid;
                if (cityid != null) {
                    page = 1;
                    getdata2(page);
                }
            }
        }
        if (bean.getEventId() == EventBean.REFRESHDATA) {
            if (bean.getEventStr().equals("mainactivityTcompany")) {
                // Posted so setRefreshing runs from the layout's message queue; it reloads from
                // page 1.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        handler.sendEmptyMessage(1);
                    }
                });
            }
        }
    }


    /**
     * Requests one page of 10 companies for diquid. It returns at once while either busy flag is
     * set, so only one getdata2 request runs at a time. Without a location in
     * ApplicationEntry.mLocation nothing is sent, and the flags and spinner are reset.
     */
    public void getdata2(final int page) {
        //在这加载数据
        if (!MobileStateUtil.isNetworkAvailable(getActivity())) {
        }
        if (isrefreshing || isLoadingMore) {
            return;
        }
        isrefreshing = true;
        isLoadingMore = true;
        BDLocation mlocation = ApplicationEntry.mLocation;
        if (mlocation != null) {
            // For page 2 and diquid 5 the query is
            // parm=getcompanypicture&pageIndex=2&pageSize=10&diquId=5, which is encoded by
            // StringUtil.encodeUrl and appended to Config.DEFAULT_NEWURL.
            String parm = "parm=getcompanypicture&pageIndex=" + page + "&pageSize=10&diquId=" + diquid;
            final String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
            // subscribeOn io keeps the request off the main thread, and observeOn main lets the
            // callbacks touch views and mList without extra synchronization.
            NetWorkUtils.getMyAPIService().getCompanyBean2(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompanyBean2>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The null check covers a reply arriving after onDestroyView, when
                    // ButterKnife.unbind has already cleared the view fields.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isrefreshing = false;
                    isLoadingMore = false;
                }

                @Override
                public void onNext(CompanyBean2 response) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isrefreshing = false;
                    isLoadingMore = false;
                    // page advances only here, so a failed next-page request leaves it unchanged
                    // and the next scroll asks for the same page again.
                    CompanyFragment1.this.page = page;
                    // Here the list is cleared for page 1 before the reply code is checked, so a
                    // page-1 reply with any code other than "0001" leaves the list empty.
                    if (page == 1) {
                        mList.clear();
                        if (recycleview != null) {
                            recycleview.scrollToPosition(0);
                        }
                    }
                    if ("0001".equals(response.getCode())) {
                        if (response.getData() != null) {
                            mList.addAll(response.getData());
                        }
                        // Example: 10 items keep noMore false; 7 items or null data set it true.
                        noMore = response.getData() != null && response.getData().size() >= 10 ? false : true;
                    }
                    if (mList.size() == 0 && view == null) {

                    }
                    // The adapter reads mList directly, so a full notify rebuilds every row and
                    // the footer from the new contents.
                    adapter.notifyDataSetChanged();

                }
            });
        } else {
            isrefreshing = false;
            isLoadingMore = false;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * Same paged request as getdata2, but with Const.getNowCity() as the region and no early
     * return, so it sets both flags and sends even while another request is running.
     */
    public void getdata(final int page) {
        //在这加载数据
        Log.d("66666", "加载数据-----company");
        if (!MobileStateUtil.isNetworkAvailable(getActivity())) {
        }
        isrefreshing = true;
        isLoadingMore = true;
        BDLocation mlocation = ApplicationEntry.mLocation;
        if (mlocation != null) {
            String parm = "parm=getcompanypicture&pageIndex=" + page + "&pageSize=10&diquId=" + Const.getNowCity();
            final String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
            NetWorkUtils.getMyAPIService().getCompanyBean2(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompanyBean2>() {
                @Override
                public void onCompleted() {
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // onCompleted posts the spinner stop through the layout and checks the field
                    // again inside the runnable, since the view may have been unbound by the time
                    // it runs.
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoadingMore = false;
                    isrefreshing = false;
                }

                @Override
                public void onNext(CompanyBean2 response) {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoadingMore = false;
                    isrefreshing = false;
                    CompanyFragment1.this.page = page;
                    if ("0001".equals(response.getCode())) {
                        // Unlike getdata2, page 1 is cleared only inside the "0001" branch, so a
                        // failed reload keeps the old rows, and the list is not scrolled back to
                        // the top.
                        if (page == 1) {
                            mList.clear();
                        }
                        noMore = response.getData() != null && response.getData().size() >= 10 ? false : true;
                        if (response.getData() != null) {
                            mList.addAll(response.getData());
                        }
                    }
                    if (mList.size() == 0 && view == null) {

                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            isLoadingMore = false;
            isrefreshing = false;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Reloads page 1 through getdata whenever Const.getNowCity() differs from the city seen on the
     * last resume, and refreshes the region list on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Const.getNowCity().equals(nowCity)) {
            nowCity = Const.getNowCity();
            page = 1;
            getdata(page);
        }
        getDiqu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Limits EventBus registration to the first onCreateView of this instance; the matching
     * unregister is in onDestroy, so events keep arriving while the view is destroyed and
     * recreated.
     */
    private boolean isFirst = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.companyfragment1, null);
        app = (ApplicationEntry) getActivity().getApplication();
        if (isFirst) {
            EventBus.getDefault().register(this);
            isFirst = false;
        }
        // Binding must come before initView, which uses the bound views and starts the first load.
        ButterKnife.bind(this, view);
        initView();
        initOption();
        initListener();
        return view;
    }

    /**
     * Fetches the region list for the current city through Volley; only a reply whose state is "1"
     * replaces mCityList, while other replies and errors keep the previous list.
     */
    private void getDiqu() {
        String parm = "parm=getdiqu&diqu=" + Const.getNowCity();
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        GsonRequest<Getdiqu> gsonRequest = new GsonRequest<Getdiqu>(url, Getdiqu.class,
                new Response.Listener<Getdiqu>() {
                    @Override
                    public void onResponse(Getdiqu response) {
                        if (response != null && response.getState() != null && "1".equals(response.getState())) {
                            mCityList.clear();
                            if (response.getList() != null) {
                                mCityList.addAll(response.getList());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // 30-second timeout, zero retries and a backoff multiplier of 1.
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        app.requestQueue.add(gsonRequest);
    }

    private void initListener() {
        map.setOnClickListener(this);
        shaixuan.setOnClickListener(this);
    }

    /**
     * options serves both the environment picture and the company logo: memory cache only, RGB_565
     * bitmaps, and R.drawable.zhanw while loading, on failure and for an empty URI.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .showImageOnLoading(R.drawable.zhanw)
                .showImageOnFail(R.drawable.zhanw)
                .showImageForEmptyUri(R.drawable.zhanw)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .showImageOnLoading(R.drawable.ddz)
                .build();
    }

    /**
     * Sets up the list, shows the spinner and starts the first load with page 1, then wires
     * pull-to-refresh to message 1 and scrolling to the end to message 2.
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setRefreshing(true);
        getdata(page);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (isrefreshing) {
                    Log.d(TAG, "ignore manually update!");
                } else {
                    handler.sendEmptyMessage(1);
                    Log.i(TAG, "onRefresh: " + System.currentTimeMillis());
                }

            }
        });
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 companies plus the footer, totalItemCount is 11, so seeing
                // position 10 while scrolling down (dy > 0) sends message 2 unless isLoadingMore
                // is set.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (isLoadingMore) {
                        Log.d(TAG, "ignore manually update!");
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        });
        // The adapter is created after getdata is called; this works because the reply callback is
        // delivered later on the main thread, after initView has returned.
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);
    }

    /**
     * Clearing the bound fields here is why the asynchronous callbacks check swipeRefreshLayout
     * and recycleview for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * map opens NearCompanyMap; shaixuan builds a new SKDPopwindow from the current mCityList,
     * convery and selectId and anchors it to vInclude; retry reloads page 1 through getdata.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.map:
                intent = new Intent(getActivity(), NearCompanyMap.class);
                startActivity(intent);
                break;
            case R.id.shaixuan:
                popwindow = new SKDPopwindow(getActivity(), R.layout.pop_companytop, mCityList, convery, selectId);
                popwindow.showPopwindow(vInclude);
                break;
            case R.id.retry:
                page = 1;
                getdata(page);
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        ;
    }

    /**
     * Rows are the entries of mList followed by one footer row; an empty list shows nothing at
     * all, not even the footer.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer: with 3 companies getItemCount is 4, so
            // position 3 is TYPE_FOOTER.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            }
            return TYPE_NORMAL;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (TYPE_NORMAL == viewType) {
                return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.qiye_item2, parent, false));
            } else if (TYPE_FOOTER == viewType) {
                return new FooterHolder(LayoutInflater.from(getActivity()).inflate(R.layout.footer, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                final CompanyBean2.DataBean listEntity = mList.get(position);
                ((ViewHolder) holder).gongsiming.setText(listEntity.getGongsiming());
                // An empty headcount string is shown as the fixed range 30-100人 instead.
                if ("".equals(listEntity.getRenshu())) {
                    ((ViewHolder) holder).hangyeandmore.setText(listEntity.getHangye() + "   |   " + listEntity.getFazhanjieduan() + "   |   " + "30-100人");
                } else {
                    ((ViewHolder) holder).hangyeandmore.setText(listEntity.getHangye() + "   |   " + listEntity.getFazhanjieduan() + "   |   " + listEntity.getRenshu());
                }

                ((ViewHolder) holder).address.setText(listEntity.getDiqucn());
                ImageLoader.getInstance().displayImage(listEntity.getQiyehuanjinyt(), ((ViewHolder) holder).qiyehuanjinyt, options);
                // rewardflag "0" hides the reward label and "1" to "7" set amounts from 25 to 500;
                // any other non-"0" value shows the label with the text left from the recycled
                // row.
                if ("0".equals(listEntity.getRewardflag())) {
                    ((ViewHolder) holder).shang.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).shang.setVisibility(View.VISIBLE);
                    if ("1".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏25元");
                    }
                    if ("2".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏50元");
                    }
                    if ("3".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏75元");
                    }
                    if ("4".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏100元");
                    }
                    if ("5".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏150元");
                    }
                    if ("6".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏250元");
                    }
                    if ("7".equals(listEntity.getRewardflag())) {
                        ((ViewHolder) holder).shang.setText("赏500元");
                    }
                }
                // Only membertype "1" shows the renzheng image; visibility is set on both branches
                // because rows are reused.
                if ("1".equals(listEntity.getMembertype())) {
                    ((ViewHolder) holder).renzheng.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).renzheng.setVisibility(View.GONE);
                }
                ((ViewHolder) holder).workCount.setText("正在热招：" + listEntity.getBiaoti());
                ((ViewHolder) holder).imageviewIcon.clearColorFilter();
                // The icon's color filter is cleared first so a recycled row does not keep an
                // earlier one; CompanyLogoLoadingUtil then loads the logo, using the industry,
                // company name and tvName as well.
                CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(((ViewHolder) holder).imageviewIcon, listEntity.getQiyelogo(), listEntity.getHangye(), listEntity.getGongsiming(), ((ViewHolder) holder).tvName, options);
                util.loadImg();
                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the whole item, its memberguid and the
                        // row's adapter position as extras.
                        Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                        intent.putExtra("company", listEntity);
                        intent.putExtra("memberguid", listEntity.getMemberguid());
                        intent.putExtra("position", position);
                        startActivity(intent);

                    }
                });
            }

            if (holder instanceof FooterHolder) {

                // noMore chooses the footer state: hidden spinner with the end-of-list text, or
                // visible spinner with the loading text.
                if (noMore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多数据了");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));

                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中...");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero when the list is empty, otherwise one more than mList for the footer.
            return mList.size() == 0 ? 0 : mList.size() + 1;
        }

    }

    /**
     * Views of one company row, bound by ButterKnife in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.qiyehuanjinyt)
        ImageView qiyehuanjinyt;
        @Bind(R.id.imageview_icon)
        RoundedImageView imageviewIcon;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.renzheng)
        ImageView renzheng;
        @Bind(R.id.gongsiming)
        TextView gongsiming;
        @Bind(R.id.hangyeandmore)
        TextView hangyeandmore;
        @Bind(R.id.workCount)
        TextView workCount;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.shang)
        TextView shang;
        @Bind(R.id.rootview)
        LinearLayout rootview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row with a spinner image and a status text.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the next line reads iv's drawable and starts it as
            // an AnimationDrawable, so the spinner animates from creation.
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }
}
