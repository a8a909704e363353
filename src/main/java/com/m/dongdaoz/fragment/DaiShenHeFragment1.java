/*
 * Shows a paged list fetched with the GetYuyueCompanyListNew request for the current user, inside
 * a RecyclerView under pull-to-refresh. onCreateView binds views, registers with EventBus and
 * calls initView, which installs the adapter and scroll listener and requests the first page.
 * getData runs the request on an io thread, and its observer, on the main thread, clears the
 * shared list for page 1, appends items and sets noMore when a page holds fewer than 10. Scrolling
 * near the footer requests the next page, while a swipe, a matching EventBus event or a result
 * from the detail screen reloads page 1.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.DaiShenHeDetailActivity;
import com.m.dongdaoz.entity.DaishenheBean;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaiShenHeFragment1 extends Fragment {
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.ll)
    RelativeLayout ll;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private View view;
    /**
     * Kept as a field so the scroll listener can read the last visible position and the item
     * count.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Built in initOption and handed to CompanyLogoLoadingUtil for every row's logo.
     */
    private DisplayImageOptions options;
    /**
     * Guards EventBus registration so it happens once per view; onDestroyView resets it after
     * unregistering so the next onCreateView registers again.
     */
    private boolean isFirst = true;
    /**
     * Shared by the observer and the adapter: a page-1 response clears it before appending, while
     * later pages only append.
     */
    private List<DaishenheBean.ListBean> list = new ArrayList<>();
    private RecycleViewAdapter adapter;
    /**
     * Last page requested, starting at 1; the scroll listener increments it before requesting, and
     * every reload sets it back to 1.
     */
    private int pageCount = 1;
    private AlertDialog mydialog;
    /**
     * Set in onAttach and used by the adapter to inflate the footer row.
     */
    private Context context;
    /**
     * Set after a pull-to-refresh starts and cleared in onNext or onError, so repeated swipes do not start
     * overlapping page-1 requests.
     */
    private boolean isrefreshing = false;
    /**
     * True from the start of a next-page request until its onNext or onError, so further scrolling
     * fires no other page request meanwhile.
     */
    private boolean isLoadingMore = false;
    /**
     * Set when a successful response holds fewer than 10 items and cleared by a full page; it
     * stops scroll loading and switches the footer to its end text.
     */
    private boolean noMore = false;


    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mianshi, null);
        ButterKnife.bind(this, view);
        // ButterKnife binds on every view creation; registration is skipped while already
        // registered, and onDestroyView resets the guard after unregistering.
        if (isFirst) {
            isFirst = false;
            EventBus.getDefault().register(this);
        }

        // Options are built before initView starts the first request, whose rows use them when
        // bound.
        initOption();
        initView();
        return view;
    }

    /**
     * Logos are cached in memory and on disk, decoded at a power-of-two sample size in RGB_565
     * (two bytes per pixel instead of four), and the view is reset before each load so a recycled
     * row does not keep the previous logo.
     */
    private void initOption() {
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
     * With no threadMode given, EventBus delivers this on the posting thread; only a REFRESHDATA
     * event whose string equals the case literal reloads from page 1, and other strings are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.REFRESHDATA) {
            switch (eventBean.getEventStr()) {
                case "刷新带审核数据":
                    pageCount = 1;
                    getData(pageCount);
                    break;
            }
        }
    }

    /**
     * Builds the query from the user's member guid, a fixed type and o2oStatus, a page size of 10
     * and the given page number, then encodes it onto Config.DEFAULT_URL. The parameter shadows
     * the field, so the observer tests the page this call asked for, not whatever pageCount holds
     * when the response arrives.
     */
    private void getData(int pageCount) {
        String str = "parm=" + "GetYuyueCompanyListNew" + "&memberguid=" + Const.getUserInfo()
                + "&type=" + "daiqueren" + "&o2oStatus=" + "0" + "&pageSize=" + 10 + "&pageNum=" + pageCount;
        Log.d("DaiShenHeFragment", str);
        str = Config.DEFAULT_URL + StringUtil.encodeUrl(str);
        Log.d("DaiShenHeFragment", str);
        NetWorkUtils.getMyAPIService()
                .getDaishenheBean(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DaishenheBean>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is also stopped in onNext and onError; this posted reset
                        // runs once the stream has ended.
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be unbound by onDestroyView when the reply arrives,
                        // hence the null check; clearing both flags lets the next swipe or scroll
                        // start a request again.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        isrefreshing = false;
                        isLoadingMore = false;
                    }

                    @Override
                    public void onNext(DaishenheBean daishenheBean) {

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        isrefreshing = false;
                        isLoadingMore = false;
                        // A page-1 reply replaces the list rather than appending to it, so a
                        // refresh does not duplicate rows.
                        if (pageCount == 1) {
                            list.clear();
                        }
                        // Items and noMore change only when state is 1; with any other state the
                        // list stays as it was, and after a page-1 request it stays empty.
                        // Example: a reply of 7 items sets noMore, while a reply of 10 clears it.
                        if (daishenheBean.getState() == 1) {
                            if (daishenheBean.getList().size() > 0) {
                                list.addAll(daishenheBean.getList());
                            }
                            if (daishenheBean.getList().size() >= 10) {
                                noMore = false;
                            } else {
                                noMore = true;
                            }
                        }
                        // ll is the empty-state view, shown only when no rows remain after this
                        // reply.
                        if (list.size() == 0) {
                            ll.setVisibility(View.VISIBLE);
                        } else {
                            ll.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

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
                    // Example: after two full pages the list has 20 items, so the adapter reports
                    // 21 rows including the footer; once the last visible position reaches 19 on a
                    // downward scroll, pageCount goes from 2 to 3 and page 3 is requested.
                    isLoadingMore = true;
                    pageCount++;
                    getData(pageCount);
                }
            }
        });
        // The spinner is switched on through post so it runs after the layout is attached; the
        // first request follows at once with the current pageCount, which is 1 on a new fragment
        // instance.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        getData(pageCount);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isrefreshing is set after getData returns but still before the reply, because
                // the observer runs in a later main-thread message.
                if (!isrefreshing) {
                    pageCount = 1;
                    getData(pageCount);
                    isrefreshing = true;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the observer checks swipeRefreshLayout for
        // null before using it.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        isFirst = true;
    }

    /**
     * Rows come from the fragment's list, with one footer row after the last item whenever the
     * list is non-empty.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns only these two types, so one of the two branches always
            // assigns the holder.
            RecyclerView.ViewHolder holder = null;
            if (TYPE_NORMAL == viewType) {
                ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_appointment_item, parent, false));
                holder = viewHolder;
            } else if (TYPE_FOOTER == viewType) {
                FooterHolder footerHolder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.footer, parent, false));
                holder = footerHolder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // Item positions map straight onto list because the footer is always the last row.
                final DaishenheBean.ListBean listBean = list.get(position);
                viewHolder.fabushijian.setText(listBean.getCreatetime());
                viewHolder.position.setText(listBean.getBiaoti());
                CompanyLogoLoadingUtil companyLogoLoadingUtil;
                ImageView iv = viewHolder.ivRenzheng;
                // Only a membertype of "1" shows the ivRenzheng icon.
                if ("1".equals(listBean.getMembertype())) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
                companyLogoLoadingUtil = new CompanyLogoLoadingUtil(viewHolder.itemIcon, listBean.getQiyelogo(), listBean.getHangyecn(), listBean.getGongsiname(), viewHolder.tvGongsiname, options);
                companyLogoLoadingUtil.loadImg();
                //公司名称
                String gongsiname = listBean.getGongsiname();
                // Only the text before the first occurrence of the marker is shown, so "ABC"
                // followed by the marker and more text shows "ABC". When that leading part is
                // empty or the name is null, companyName is not set in this bind.
                if (gongsiname != null) {
                    if (gongsiname.contains("有限公司")) {
                        String[] ss = gongsiname.split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            viewHolder.companyName.setText(ss[0]);
                        }
                    } else {
                        viewHolder.companyName.setText(listBean.getGongsiname());
                    }
                }
                //月薪
                if (("0".equals(listBean.getYuexinqishi()) && "0".equals(listBean.getYuexinjiezhi()))
                        || "0.0".equals(listBean.getYuexinqishi())) {
                    viewHolder.xingzi.setText("面议");
                } else {
                    viewHolder.xingzi.setText((int) Float.parseFloat(listBean.getYuexinqishi()) + "千-" + (int) Float.parseFloat(listBean.getYuexinjiezhi()) + "千");
                }
                // Shows the text after the first hyphen, so "A-B" gives "B"; without a hyphen the
                // salary start value is shown instead.
                if (listBean.getYuyuetime().contains("-")) {
                    int i = listBean.getYuyuetime().indexOf("-");
                    viewHolder.message.setText("面试时间：" + listBean.getYuyuetime().substring(i + 1, listBean.getYuyuetime().length()));
                } else {
                    viewHolder.message.setText(listBean.getYuexinqishi());
                }
                //工作区域
                viewHolder.city.setText(listBean.getGongzuoquyu());
                // 工作年限
                if ("0".equals(listBean.getGongzuonianxian())||"不限".equals(listBean.getGongzuonianxian())) {
                    viewHolder.gongzuonianxian.setText("经验不限");
                } else {
                    viewHolder.gongzuonianxian.setText(listBean.getGongzuonianxian());
                }
                // Flag "0" hides the reward label, and "1" to "7" each set a fixed amount; any
                // other value leaves the label visible with the text it already had.
                if ("0".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setVisibility(View.GONE);
                } else {
                    viewHolder.rewardFlag.setVisibility(View.VISIBLE);
                }
                if ("1".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("25元");
                }
                if ("2".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("50元");
                }
                if ("3".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("75元");
                }
                if ("4".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("100元");
                }
                if ("5".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("150元");
                }
                if ("6".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("250元");
                }
                if ("7".equals(listBean.getRewardflag())) {
                    viewHolder.rewardFlag.setText("500元");
                }
                viewHolder.xueli.setText(listBean.getXueli());
                // Opens the detail screen with the item, fragment code 2 and the row position
                // under request code 100, which onActivityResult checks.
                viewHolder.rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), DaiShenHeDetailActivity.class);
                        intent.putExtra("item", listBean);
                        intent.putExtra("fragment",2);
                        intent.putExtra("position",position);
                        startActivityForResult(intent,100);
                    }
                });
            }
            if (holder instanceof FooterHolder) {
                FooterHolder footerHolder = (FooterHolder) holder;
                if (list.size() == 0) {
                    footerHolder.iv.setVisibility(View.GONE);
                    footerHolder.tv.setVisibility(View.GONE);
                    ll.setVisibility(View.VISIBLE);
                }
                // noMore picks the end text with the spinner hidden; otherwise the spinner shows
                // next to the load-more text.
                if (noMore) {
                    footerHolder.iv.setVisibility(View.GONE);
                    footerHolder.tv.setTextColor(Color.parseColor("#999999"));
                    footerHolder.tv.setText("没有数据了");
                } else {
                    footerHolder.iv.setVisibility(View.VISIBLE);
                    footerHolder.tv.setTextColor(Color.parseColor("#999999"));
                    footerHolder.tv.setText("加载更多");
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Example: 12 items give 13 rows, so position 12 is the footer and positions 0 to 11
            // are items.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        public int getItemCount() {
            // An empty list reports 0 rows, so the footer appears only once a page has returned
            // items.
            return list.size() == 0 ? 0 : list.size() + 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.position)
        TextView position;
        @Bind(R.id.linear1)
        LinearLayout linear1;
        @Bind(R.id.item_icon)
        RoundedImageView itemIcon;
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
        @Bind(R.id.fabushijian)
        TextView fabushijian;
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.jieshaouyaoqing)
        TextView jieshaouyaoqing;
        @Bind(R.id.jujueyaoqing)
        TextView jujueyaoqing;
        @Bind(R.id.rewardFlag)
        TextView rewardFlag;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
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

        /**
         * Every row gets the same action-view visibility here, with only waitingForSure shown, and
         * onBindViewHolder never changes it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkReward.setVisibility(View.GONE);
            comlpain.setVisibility(View.GONE);
            interviewed.setVisibility(View.GONE);
            waitingForSure.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.GONE);
            jujueyaoqing.setVisibility(View.GONE);
            jieshaouyaoqing.setVisibility(View.GONE);
            rewarded.setVisibility(View.GONE);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        /**
         * iv's drawable must be an AnimationDrawable or the cast throws; the animation is started
         * once for each footer holder created.
         */
        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
        }
    }
    /**
     * pageCount is reset to 1 for any result, but page 1 is reloaded only when the detail screen
     * opened with request code 100 returns result code 200.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageCount=1;
        if(requestCode==100&&resultCode==200){
            getData(pageCount);
        }

    }
}
