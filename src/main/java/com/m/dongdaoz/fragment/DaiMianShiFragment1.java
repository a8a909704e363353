/*
 * Shows a paged list of the user's pending interview bookings, fetched ten per page from a remote
 * endpoint with RxJava and rendered by an inner RecyclerView adapter that appends one footer row.
 * getData is the single list loader: the first layout, pull-to-refresh, scrolling to the end, the
 * refresh event, a cancelled booking, a confirmed interview and a returning activity all call it,
 * and the shared flags isrefreshing and isLoadingMore keep only one list request in flight. Each
 * response replaces or extends list, toggles the empty view, updates noMore and posts the new
 * count on EventBus. Rows let the user cancel a booking, confirm attendance using the device
 * location, or open a detail screen.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.DaiMianShiDetailActivity;
import com.m.dongdaoz.activity.EvaluationActivity;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.DaimianshiBean;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment listing pending interviews, loaded page by page. It refreshes on swipe, on a "刷新我的预约数据"
 * event and on returning from a detail or evaluation screen, and posts the current item count as
 * an EventBus event with id 3.
 */
public class DaiMianShiFragment1 extends Fragment {
    private static final String TAG = "DaiMianShiFragment1";
    /**
     * Captured in onAttach; the adapter inflates every row with it, so rows are only created once
     * the fragment is attached.
     */
    private Context context;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Built once in initOption and handed to each CompanyLogoLoadingUtil that loads a row's logo.
     */
    private DisplayImageOptions options;
    /**
     * Backs the adapter directly: page-1 responses clear it, later pages append to it, and its
     * size is the count posted on EventBus.
     */
    private List<DaimianshiBean.ListBean> list = new ArrayList<>();
    private RecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page number sent as pageNum; it starts at 1, is set back to 1 before every reload and is
     * incremented by the scroll listener.
     */
    private int pageCount = 1;

    @Bind(R.id.ll)
    RelativeLayout ll;
    private View view;

    /**
     * Both flags are set together before a list request and cleared together in onNext or onError,
     * so getData refuses a new call while any list request is pending; the scroll listener also
     * reads isLoadingMore.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * True once a state-1 page returns fewer than 10 items; it stops the scroll listener from
     * asking for more and switches the footer text.
     */
    private boolean noMore = false;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Lets the booking-success dialog appear at most once per fragment instance.
     */
    private boolean isFirst = true;

    /**
     * Shared by the cancel and interview-confirmation dialogs; each click replaces it, and the
     * button listeners dismiss whichever dialog it holds at that moment.
     */
    private AlertDialog mydialog;


    /**
     * Only events with id 2 and the exact string "刷新我的预约数据" trigger a reload from page 1. Any other
     * event is ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {//定义方法 参数是自定义的对象Event
        if (eventBean.getEventId() == EventBean.REFRESHDATA) {
            switch (eventBean.getEventStr()) {
                case "刷新我的预约数据":
                    // Resetting pageCount before the call makes the response clear list instead of
                    // appending to it.
                    pageCount = 1;
                    getData(pageCount);
                    break;
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against a
        // container.
        view = inflater.inflate(R.layout.mianshi, null);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events arrive only while the view and
        // its bound fields exist.
        EventBus.getDefault().register(this);

        app = ApplicationEntry.getInstance();
        initOption();
        // initView must run after ButterKnife.bind because it uses recycleview and
        // swipeRefreshLayout; it also posts the first load.
        initView();
        return view;
    }


    private void initOption() {

        // Memory and disk caching avoid reloading logos as rows recycle, RGB_565 uses two bytes
        // per pixel instead of four, and resetViewBeforeLoading clears a recycled row's old logo
        // before the new one arrives.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();

    }

    /**
     * Requests one page and merges it into list; the URL is Config.DEFAULT_URL followed by the
     * encoded query, with memberguid from Const.getUserInfo and pageSize fixed at 10. The
     * parameter shadows the field, so the callbacks test the page that was requested, not whatever
     * value the field holds when the response arrives.
     */
    private void getData(final int pageCount) {

        final String parm = "parm=GetYuyueCompanyList&memberguid=" + Const.getUserInfo() + "&type=yuyue&o2oStatus=0&pageSize=10&pageNum=" + pageCount;
        Log.d("DaiMianShiFragment", parm);
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        Log.d("DaiMianShiFragment", url);
        // The check comes after the URL is built but before anything is sent; a call made while
        // another list request is pending is dropped, not queued.
        if (isrefreshing || isLoadingMore) {
            return;
        }
        // Setting both flags blocks refreshes during a load-more and load-mores during a refresh.
        isrefreshing = true;
        isLoadingMore = true;
        NetWorkUtils.getMyAPIService().
                getDaimianshiBean(url).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<DaimianshiBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted follows onNext, which already stops the spinner; this
                        // repeats it on the view's message queue and checks for null again because
                        // the fields may be unbound before the runnable runs.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (swipeRefreshLayout != null) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: ");
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Clearing both flags lets the next swipe or scroll try again; list and
                        // pageCount are left as they were.
                        isrefreshing = false;
                        isLoadingMore = false;
                    }

                    @Override
                    public void onNext(DaimianshiBean shouDaoYaoQingBean) {
                        Log.i(TAG, "onNext: ");
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The flags are cleared before the detached-view check below, so a
                        // response arriving after onDestroyView still unblocks later requests.
                        isrefreshing = false;
                        isLoadingMore = false;
                        if (ll == null || getActivity() == null) {
                            return;
                        }
                        // Example: a refresh returning 10 items clears list and fills it to 10;
                        // the next scroll's page 2 returning 4 items grows it to 14.
                        if (pageCount == 1) {

                            list.clear();
                        }


                        // Items and noMore are updated only for state 1; any other state keeps the
                        // cleared or previous list and leaves noMore as it was.
                        if (shouDaoYaoQingBean.getState() == 1) {
                            if (shouDaoYaoQingBean.getList().size() > 0) {
                                list.addAll(shouDaoYaoQingBean.getList());
                            }
                            if (list.size() == 0) {
                                ll.setVisibility(View.VISIBLE);
                            } else {
                                ll.setVisibility(View.GONE);
                            }
                            // Example: a page of 10 keeps loading enabled, while a page of 7 sets
                            // noMore and the footer then reads 没有数据了.
                            noMore = shouDaoYaoQingBean.getList().size()<10;
                        }

                        // This check runs for every state, so a cleared page-1 list with a non-1
                        // state still shows the empty view.
                        if (list.size() == 0) {
                            ll.setVisibility(View.VISIBLE);
                        } else {
                            ll.setVisibility(View.GONE);
                        }

                        // The host activity's "lastintent" extra decides whether the
                        // booking-success dialog appears.
                        if (("JobDetailActivity4").equals(getActivity().getIntent().getStringExtra("lastintent"))) {
                            if (isFirst) {
                                isFirst = false;

                                // setCancelable(false) keeps the dialog open until 确定 is pressed.
                                final AlertDialog dialog = new AlertDialog(getContext()).builder();
                                dialog.setTitle("预约成功").
                                        setMsg("企业已将短息通知企业HR，请您准时按照预约时间参加企业面试，完成面试后，请在公司附近500米以内点击“我已面试”",Float.valueOf(15)).
                                        setCancelable(false);
                                dialog.setPositiveButton("确定",
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();

                                            }
                                        });
                                dialog.show();
                            }
                        }

                        // Redrawing the whole list also rebinds the footer, so it picks up the new
                        // noMore.
                        adapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        String mianshiCount = list.size() + "";
                        bundle.putString("mianshiCount", mianshiCount);
                        // Sent with EventBean.POSTDATA; the count is the string form of every item
                        // loaded so far, for example "14" after pages of 10 and 4, not the size of
                        // this page alone.
                        EventBean eventBean = new EventBean(EventBean.POSTDATA, "待面试页面发送过来的", bundle);
                        EventBus.getDefault().post(eventBean);

                    }
                });
    }

    private ApplicationEntry app;

    /**
     * Sets up the list, the load-more trigger, the first load and pull-to-refresh; the adapter
     * reads list and noMore directly, so later changes only need notifyDataSetChanged.
     */
    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        layoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutManager);
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down to the footer loads the next page, until a page came back short.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2
                        && dy > 0 && !isLoadingMore && !noMore) {
                    // Example: with 10 rows plus the footer, getItemCount is 11, so scrolling down
                    // until position 9 or 10 is visible asks for page 2; dy > 0 keeps upward
                    // scrolls from triggering it.
                    pageCount++;
                    getData(pageCount);
                }
            }
        });
        // Posting defers the spinner and first load until the layout is attached, so
        // setRefreshing(true) is actually drawn; on first creation pageCount is still 1 here.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getData(pageCount);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1, so its response clears list; noMore
                // keeps its value until a state-1 response recomputes it.
                pageCount = 1;
                getData(pageCount);
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the layout fields are null, which is why the response callbacks check
        // swipeRefreshLayout and ll.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Renders list followed by one footer row; it reads the fragment's list, noMore, options and
     * context fields rather than holding data of its own.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An unknown viewType would leave holder null, but getItemViewType only returns these
            // two codes.
            RecyclerView.ViewHolder holder = null;
            if (TYPE_NORMAL == viewType) {
                /**正常数据的holder*/
                holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_appointment_item, parent, false));
            } else if (TYPE_FOOTER == viewType) {
                /**Footer的holder*/
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }


        /**
         * Binds a data row or the footer; every data bind creates fresh click listeners that
         * capture this row's bean and position.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            //正常数据的holder
            if (holder instanceof ViewHolder) {
                // position indexes list directly because the footer always comes after every list
                // item.
                final DaimianshiBean.ListBean listBean = list.get(position);
                ((ViewHolder) holder).fabushijian.setText(listBean.getCreatetime());
                ((ViewHolder) holder).position.setText(listBean.getBiaoti());

                ImageView renzheng = ((ViewHolder) holder).ivRenzheng;
                // ivRenzheng shows only when getMembertype is exactly "1"; any other value, null
                // included, hides it.
                if ("1".equals(listBean.getMembertype())) {
                    renzheng.setVisibility(View.VISIBLE);
                } else {
                    renzheng.setVisibility(View.GONE);
                }


                // The util receives the row's icon and tvGongsiname views with the bean's
                // getQiyelogo, getHangyecn and getGongsiname values and the shared options;
                // loadImg fills the icon.
                CompanyLogoLoadingUtil companyLogoLoadingUtil = new CompanyLogoLoadingUtil(((ViewHolder) holder).itemIcon, listBean.getQiyelogo(), listBean.getHangyecn(), listBean.getGongsiname(), ((ViewHolder) holder).tvGongsiname, options);
                companyLogoLoadingUtil.loadImg();
                String gongsiname = listBean.getGongsiname();

                // A name containing 有限公司 is shown only up to its first occurrence, so ABC有限公司XYZ
                // shows ABC; if the name starts with it, or is null, companyName keeps whatever
                // text it already had.
                if (gongsiname != null) {
                    if (gongsiname.contains("有限公司")) {
                        String[] ss = gongsiname.split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            ((ViewHolder) holder).companyName.setText(ss[0]);
                        }
                    } else {
                        ((ViewHolder) holder).companyName.setText(listBean.getGongsiname());
                    }
                }


                // Salary fields are strings: both exactly "0" shows 面议, otherwise each is parsed
                // as a float and truncated, so "4.5" and "8" give 4千-8千.
                if ("0".equals(listBean.getYuexinqishi()) && "0".equals(listBean.getYuexinjiezhi())) {
                    ((ViewHolder) holder).xingzi.setText("面议");
                } else {
                    ((ViewHolder) holder).xingzi.setText((int) Float.parseFloat(listBean.getYuexinqishi()) + "千" + "-" + (int) Float.parseFloat(listBean.getYuexinjiezhi()) + "千");
                }


                // Only the text after the first "-" of getYuyuetime is shown, so "A-B-C" gives
                // 面试时间：B-C; without any "-" the view shows getYuexinqishi instead.
                if (listBean.getYuyuetime().contains("-")) {
                    int i = listBean.getYuyuetime().indexOf("-");
                    ((ViewHolder) holder).yuyueshijian.setText("面试时间：" + listBean.getYuyuetime().substring(i + 1, listBean.getYuyuetime().length()));
                } else {
                    ((ViewHolder) holder).yuyueshijian.setText(listBean.getYuexinqishi());
                }


                // A flag of "0" hides the badge and any other value shows it; the checks below set
                // the amount text.
                if ("0".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).rewardFlag.setVisibility(View.VISIBLE);
                }

//                1 25元|2 50元|3 75元|4 100元|5 150元|6 250元|7 500元
                if ("1".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("25元");
                }
                if ("2".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("50元");
                }
                if ("3".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("75元");
                }
                if ("4".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("100元");
                }
                if ("5".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("150元");
                }
                if ("6".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("250元");
                }
                if ("7".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).rewardFlag.setText("500元");
                }

                ((ViewHolder) holder).city.setText(listBean.getGongzuoquyu());
                ((ViewHolder) holder).gongzuonianxian.setText(listBean.getGongzuonianxian());
                ((ViewHolder) holder).xueli.setText(listBean.getXueli());


                ((ViewHolder) holder).cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on each click and stored in mydialog so its button
                        // listeners can dismiss it.
                        mydialog = new AlertDialog(getActivity()).builder();
                        mydialog.setTitle("").setTitle("提示").setMsg("取消面试", Float.valueOf(15))
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mydialog.dismiss();
                                        // cancelyuyue is sent with the row's getIds; the dialog
                                        // closes before the request, so nothing on screen waits
                                        // for the reply.
                                        String parm = "parm=cancelyuyue" + "&ids=" + listBean.getIds();
                                        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                                        NetWorkUtils.getMyAPIService().
                                                getBaseRes(url).
                                                subscribeOn(Schedulers.io()).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                subscribe(new Observer<BaseRes>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(BaseRes baseRes) {
                                                        // Only a state of "1" counts as success; the toast
                                                        // is shown only while attached, and the list then
                                                        // reloads from page 1.
                                                        if ("1".equals(baseRes.getState())) {
                                                            if (getActivity() != null) {
                                                                Toast.makeText(getActivity(), "取消面试成功", Toast.LENGTH_SHORT).show();
                                                            }
                                                            pageCount = 1;
                                                            getData(pageCount);
                                                        }
                                                    }
                                                });
                                    }
                                })
                                .setNegativeButton("取消",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                mydialog.dismiss();
                                            }
                                        }).show();
                    }
                });


                ((ViewHolder) holder).interviewed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The location is the app-wide ApplicationEntry.mLocation; a null value,
                        // or a coordinate equal to Double.MIN_VALUE, is treated as having no
                        // usable fix and leads to the settings prompt in the else branch.
                        if (ApplicationEntry.mLocation != null && Double.MIN_VALUE != ApplicationEntry.mLocation.getLongitude() && Double.MIN_VALUE != ApplicationEntry.mLocation.getLatitude()) {
                            long time = new Date().getTime();
                            String dateline = time + "";
                            // The first ten digits of the millisecond time give epoch seconds, so
                            // 1234567890123 becomes 1234567890; the comparison below treats
                            // getShijianchuo on that same seconds scale.
                            long currentTime = Long.parseLong(dateline.substring(0, 10));
                            long endtime = listBean.getShijianchuo();
                            // Confirmation is allowed from one hour before getShijianchuo onward:
                            // with currentTime 1000, an end of 4000 passes because 4600 > 4000,
                            // while 5000 shows 面试时间还未到.
                            if (currentTime + 1 * 60 * 60 > endtime) {
                                BDLocation mLocation = ApplicationEntry.mLocation;
                                if (mLocation == null) {
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "未定位到位置,请检查网络后重试!只有在面试公司附近500m以内确认才有返现哦！", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    try {
                                        // zuobiao is kept in a field as longitude,latitude because
                                        // the confirm button's listener, created later, sends it.
                                        zuobiao = mLocation.getLongitude() + "," + mLocation.getLatitude();
                                        String add = mLocation.getAddrStr();

                                        LatLng point1 = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                                        String baiduzuobiao = listBean.getBaiduzuobiao();
                                        // getBaiduzuobiao is read in the same order as zuobiao,
                                        // longitude first and latitude second.
                                        String[] split = baiduzuobiao.split(",");
                                        if (!TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {

                                            Double latitude = Double.valueOf(split[1]);
                                            Double longitude = Double.valueOf(split[0]);
                                            LatLng point2 = new LatLng(latitude, longitude);


                                            // 返回两点间以米为单位的距离
                                            juli = DistanceUtil.getDistance(point1, point2);


                                            // juli3 keeps the digits before the decimal point of
                                            // the distance in meters, so 523.78 becomes "523".
                                            String s1 = String.valueOf(juli);
                                            juli3 = s1.substring(0, s1.indexOf("."));
                                        } else {
                                            Log.d("DaiMianShiDetailActiv", "经纬度为空");
                                        }

                                        // The message shows the device address with 中国 removed and
                                        // the distance; the distance is only displayed, and the
                                        // confirm request carries zuobiao whatever its value.
                                        mydialog = new AlertDialog(getActivity()).builder();
                                        mydialog.setTitle("温馨提示").setMsg("只有在面试公司附近500m以内确认才有返现哦！当前位置：" + add.replaceAll("中国", "") + "（距离公司为" + juli3 + "m)", Float.valueOf(13))
                                                .setPositiveButton("确定", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // quedingmianshi sends the row's getIds together
                                                        // with the device coordinates held in zuobiao.
                                                        String parm = "parm=quedingmianshi" + "&ids=" + listBean.getIds() + "&baiduzuobiao=" + zuobiao;
                                                        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                                                        NetWorkUtils.getMyAPIService().
                                                                getBaseRes(url).
                                                                subscribeOn(Schedulers.io()).
                                                                observeOn(AndroidSchedulers.mainThread()).
                                                                subscribe(new Observer<BaseRes>() {
                                                                    @Override
                                                                    public void onCompleted() {

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {
                                                                    }

                                                                    @Override
                                                                    public void onNext(BaseRes baseRes) {

                                                                        // Any response, whatever its state, closes the
                                                                        // dialog, reloads page 1 and opens
                                                                        // EvaluationActivity with the row under "item";
                                                                        // request code 100 sends its result to
                                                                        // onActivityResult.
                                                                        mydialog.dismiss();

                                                                        Intent intent = new Intent(getActivity(), EvaluationActivity.class);
                                                                        intent.putExtra("item", listBean);
                                                                        pageCount = 1;
                                                                        getData(pageCount);
                                                                        startActivityForResult(intent, 100);
                                                                    }
                                                                });
                                                    }
                                                })
                                                .setNegativeButton("取消",
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                mydialog.dismiss();
                                                            }
                                                        }).show();


                                    } catch (Exception e) {
                                        // Any exception in the block above, such as a non-numeric
                                        // coordinate or a null address, is only logged, and no
                                        // dialog appears.
                                        Log.d("DaiMianShiDetailActiv", "异常");
                                    }
                                }
                            } else {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "面试时间还未到", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            // 去设置 opens the system settings screen through
                            // Settings.ACTION_SETTINGS, and 忽略 only closes the prompt.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                            builder.setTitle("温馨提示").setMessage("检测到您可能拒绝了定位权限，建议您重新设置定位权限哦！设置完成后请退出软件重新进入哦！")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Intent intent=new Intent(Settings.ACTION_SETTINGS);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton("忽略", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }).show();
                        }

                    }
                });


                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the detail screen with the row, a fragment value of 1 and the
                        // adapter position; request code 100 means a result of 200 reloads the
                        // list.
                        if (listBean != null) {

                            Intent intent = new Intent(getActivity(), DaiMianShiDetailActivity.class);
                            intent.putExtra("item", listBean);
                            intent.putExtra("fragment", 1);
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 100);
                        }
                    }

                });
            }


            //Footer的holder
            if (holder instanceof FooterHolder) {
                // The footer shows the animated image and 加载更多 while more pages may exist, and
                // hides the image and shows 没有数据了 once noMore is set.
                if(noMore){
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                    ((FooterHolder) holder).tv.setText("没有数据了");
                }else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                    ((FooterHolder) holder).tv.setText("加载更多");
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            /**如果position+1==getItemCount()也就是下拉到最后一个条目，返回footer*/
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        public int getItemCount() {
            // An empty list yields 0, so neither rows nor the footer appear and the empty view
            // fills the screen; otherwise one extra position holds the footer, so 14 items give 15
            // with the footer at position 14.
            return list.size()==0?0:list.size() + 1;

        }

    }

    /**
     * Holds one booking row; its fields are filled by DaiMianShiFragment1$ViewHolder$$ViewBinder
     * when the constructor calls ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.position)
        TextView position;
        @Bind(R.id.linear1)
        LinearLayout linear1;
        @Bind(R.id.item_icon)
        RoundedImageView itemIcon;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.xingzi)
        TextView xingzi;
        @Bind(R.id.xueli)
        TextView xueli;
        @Bind(R.id.gongzuonianxian)
        TextView gongzuonianxian;
        @Bind(R.id.city)
        TextView city;
        @Bind(R.id.rewardFlag)
        TextView rewardFlag;
        @Bind(R.id.fabushijian)
        TextView fabushijian;
        @Bind(R.id.getReward)
        TextView getReward;
        @Bind(R.id.message)
        TextView yuyueshijian;
        @Bind(R.id.jieshaouyaoqing)
        TextView jieshaouyaoqing;
        @Bind(R.id.jujueyaoqing)
        TextView jujueyaoqing;
        @Bind(R.id.checkReward)
        TextView checkReward;
        @Bind(R.id.comlpain)
        TextView comlpain;
        @Bind(R.id.interviewed)
        TextView interviewed;
        @Bind(R.id.waitingForSure)
        TextView waitingForSure;
        @Bind(R.id.cancle)
        TextView cancle;
        @Bind(R.id.rela1)
        RelativeLayout rela1;
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.rewarded)
        ImageView rewarded;


        public ViewHolder(View itemView) {//得到子布局，findviewbyID
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The action views are fixed once per holder, and among them only interviewed stays
            // visible; onBindViewHolder never changes these, so every row offers the same action.
            checkReward.setVisibility(View.GONE);
            comlpain.setVisibility(View.GONE);
            interviewed.setVisibility(View.VISIBLE);
            waitingForSure.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            jujueyaoqing.setVisibility(View.GONE);
            jieshaouyaoqing.setVisibility(View.GONE);
            getReward.setVisibility(View.GONE);
            rewarded.setVisibility(View.GONE);
        }
    }


    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        /**
         * The footer layout's iv drawable must be an AnimationDrawable, or the cast below throws;
         * the animation starts once, when the holder is created.
         */
        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }


    /**
     * Every result sets pageCount back to 1, but only request 100 with result 200 reloads; for any
     * other result list is kept and the next scroll asks for page 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("DaiMianShiFragment", "requestCode:" + requestCode);
        Log.d("DaiMianShiFragment", "resultCode:" + resultCode);


        pageCount = 1;

        if (requestCode == 100) {
            if (resultCode == 200) {
                getData(pageCount);
            }
        }
    }


    /**
     * juli is the distance in meters computed in the interviewed handler, juli3 its integer-part
     * text and zuobiao the device longitude,latitude; all three are fields so the later dialog and
     * confirm listener can read them.
     */
    private double juli;
    private String juli3;
    private String zuobiao;


}
