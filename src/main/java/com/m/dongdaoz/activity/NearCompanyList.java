/*
 * Shows a paged list of companies near the app's stored location, fetched ten at a time from a
 * remote service. onCreate binds views, builds image options and the list, then requests page 1;
 * pull-to-refresh restarts at page 1 and scrolling to the bottom requests the next page. Each
 * response replaces the list on page 1 or extends it on later pages, records whether more pages
 * remain, and redraws the adapter, which appends a footer row showing loading or end-of-list. The
 * page number, loading flag and no-more flag are shared by the scroll listener, the handler and
 * the response callbacks.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.CompanyBean;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.RecycleViewDivider;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearCompanyList extends Activity {
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    private ApplicationEntry app;
    private RecycleViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page most recently requested, starting at 1; the scroll listener increments it before
     * fetching and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Read once in onCreate from the application's static location; when it is null, getData sends
     * nothing and the list stays empty.
     */
    private BDLocation bdlocation;
    /**
     * Rows backing the adapter; whenever it is not empty, the adapter shows one extra footer
     * position after these rows.
     */
    private List<CompanyBean.ListEntity> list;
    /**
     * Shared by the environment photo and logo loads: placeholder while loading, on empty URI and
     * on failure, memory and disk caching, and RGB_565 for two bytes per pixel.
     */
    DisplayImageOptions options;
    int[] colors = {
            Color.parseColor("#FF4401"),
            Color.parseColor("#00ae8c"),
            Color.parseColor("#aa88b9"),
            Color.parseColor("#fcb840"),
            Color.parseColor("#f36140")

    };
    /**
     * True while a next-page request is in flight, so repeated scroll events at the bottom do not
     * issue the same request again.
     */
    private boolean isLoadingMore = false;
    /**
     * Set when a response brings fewer than ten rows; blocks further next-page requests and
     * switches the footer to its end-of-list text.
     */
    private boolean isNomore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearcompanylist);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));

        // Binding must come before init, which configures recycleview and swipeRefreshLayout.
        ButterKnife.bind(this);
        context = this;

        // The location has to be read before getData so the first request can include coordinates.
        bdlocation = ApplicationEntry.mLocation;
        app = ApplicationEntry.getInstance();
        // options must exist before any row is bound, and init must create list before the
        // response callbacks add to it.
        initOption();
        init();
        getData(page);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.zhanw)
                .showImageForEmptyUri(R.drawable.zhanw)
                .showImageOnFail(R.drawable.zhanw)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    private void init() {
        list = new ArrayList<CompanyBean.ListEntity>();
        //1. 设置layoutManager
        layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        //2. 设置itemDecoration
        recycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 15, getResources().getColor(R.color.f1f1f1)));
        //设置刷新动画颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);

        // Posting runs this after the current layout pass, so the spinner shows for the first load
        // started in onCreate.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so its response clears the list before adding
                // rows.
                page = 1;
                getData(page);
            }
        });

        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 rows the adapter reports 11 items, so a fetch starts once
                // position 10, the footer, is visible during a downward scroll.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // dy>0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    //如果不在加载中,即可加载，根据后台数据是否全部加载完毕，如果没有，则加载数据
                    if (!isLoadingMore) {
                        if (!isNomore) {
                            // Marks loading in progress so further scroll events wait for the
                            // response.
                            isLoadingMore = true;
                            page++;
                            getData(page);
                        }
                    }
                }
            }
        });

        // The adapter reads list, isNomore and options from the activity each time it binds a row.
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);
    }

    //返回键监听
    @OnClick(R.id.ibBack)
    public void onClick() {
        // Bound to the back button; closes this screen.
        finish();
    }

    /**
     * Message 1 reloads from page 1; message 2 requests the next page and marks loading in
     * progress.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://下拉刷新
                    page = 1;
                    getData(page);
                    break;
                case 2://上拉加载更多
                    page++;
                    getData(page);
                    isLoadingMore = true;
                    break;
            }
        }

    };

    //获取数据
    public void getData(final int page) {
        // Without a location no request is sent and none of the callbacks below run.
        if (bdlocation != null) {
            // Query holds longitude then latitude joined by a comma, a discit value of 3000, ten
            // rows per page and the page number; page 2, for example, ends with
            // pagesize=10&pagenum=2.
            String parm = "parm=CompanyPictureDic&diquid=10&baiduzuobiao=" + bdlocation.getLongitude() + "," + bdlocation.getLatitude() + "&discit=" + 3000 + "&pagesize=10&pagenum=" + page;
            // The parameter string is encoded with StringUtil before it is appended to the base
            // URL.
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            // The request runs on an IO thread and every callback arrives on the main thread, so
            // the callbacks can touch views and the shared fields directly.
            NetWorkUtils.getMyAPIService().getCompanyBean(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CompanyBean>() {
                        @Override
                        public void onCompleted() {
                            // Clears the spinner and the loading flag once the stream finishes.
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                    isLoadingMore = false;
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            swipeRefreshLayout.setRefreshing(false);
                            isLoadingMore = false;
                            // Rolls the page back only if this failed request is still the latest;
                            // a failed page 3 with page still 3 returns it to 2, so the next
                            // scroll asks for page 3 again. Page 1 is never rolled back.
                            if (page > 1 && NearCompanyList.this.page == page) {
                                NearCompanyList.this.page--;
                            }
                        }

                        @Override
                        public void onNext(CompanyBean response) {
                            swipeRefreshLayout.setRefreshing(false);

                            // Only responses whose state is 1 change the list; any other state
                            // just stops the spinner.
                            if (response != null && 1 == response.getState()) {
                                // The callback's own page parameter decides between replacing and
                                // appending, so a refresh drops the rows of earlier pages.
                                if (page == 1) {
                                    list.clear();
                                }

                                if (response.getList() != null) {
                                    list.addAll(response.getList());
                                }

                                // Ten matches pagesize in the query: 7 rows sets isNomore, while
                                // exactly 10 keeps next-page loading enabled even if the following
                                // page comes back empty.
                                if (response.getList() == null || response.getList().size() < 10) {
                                    isNomore = true;
                                } else {
                                    isNomore = false;
                                }

                                // A full redraw also rebinds the footer, so it shows the new
                                // isNomore state.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Serves two row kinds: one company row per list entry and a single trailing footer.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter {
        //item 显示类型
        private int TYPE_NOMAL = 1;
        private int TYPE_FOOTER = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than TYPE_NOMAL gets the footer layout.
            RecyclerView.ViewHolder holder = (viewType == TYPE_NOMAL) ? new ViewHolder(LayoutInflater.from(NearCompanyList.this).inflate(R.layout.qiye_item2, parent, false)) : new FooterHolder(LayoutInflater.from(NearCompanyList.this).inflate(R.layout.footer, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                // Company rows occupy positions 0 to list.size() - 1, because the footer takes
                // position list.size().
                final CompanyBean.ListEntity listEntity = list.get(position);
                ((ViewHolder) holder).gongsiming.setText(listEntity.getGongsiming());
                // Only an exactly empty head-count string gets the fixed 30-100 label; any other
                // value is appended as it is.
                if (("").equals(listEntity.getRenshu())) {
                    ((ViewHolder) holder).hangyeandmore.setText(listEntity.getHangye() + "   |   " + listEntity.getFazhanjieduan() + "   |   30-100人");
                } else {
                    ((ViewHolder) holder).hangyeandmore.setText(listEntity.getHangye() + "   |   " + listEntity.getFazhanjieduan() + "   |   " + listEntity.getRenshu());
                }
                ((ViewHolder) holder).address.setText(listEntity.getDizhi());
                // An empty or null environment photo URL shows the placeholder directly instead of
                // going through the image loader.
                if (TextUtils.isEmpty(listEntity.getQiyehuanjinyt())) {
                    ((ViewHolder) holder).qiyehuanjinyt.setImageResource(R.drawable.zhanw);
                } else {
                    ImageLoader.getInstance().displayImage(listEntity.getQiyehuanjinyt(), ((ViewHolder) holder).qiyehuanjinyt, options);
                }


                //公司logo加载
                CompanyLogoLoadingUtil companyLogoLoadingUtil = new CompanyLogoLoadingUtil(((ViewHolder) holder).imageviewIcon, listEntity.getQiyelogo(), listEntity.getHangye(), listEntity.getGongsiming(), ((ViewHolder) holder).tvName, options);
                // The helper receives the logo URL, industry, company name, icon view, name text
                // view and shared options; loadImg fills the icon.
                companyLogoLoadingUtil.loadImg();

                //item点击事件
                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the whole entry, which putExtra accepts only
                        // as Serializable or Parcelable, plus its member id and the position
                        // captured at bind time.
                        Intent intent=new Intent(NearCompanyList.this,CompanyDetailActivity.class);
                        intent.putExtra("company", listEntity);
                        intent.putExtra("memberguid", listEntity.getMemberguid());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }

            if (holder instanceof FooterHolder) {
                // The footer's spinner and text follow isNomore as it stood at the latest bind.
                if (isNomore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多了");
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中...");
                }
            }
        }

        @Override
        public int getItemCount() {
            // Example: 0 rows gives 0 items, so an empty list shows no footer; 10 rows gives 11.
            return list.size() == 0 ? 0 : list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position equal to list.size(), one past the last row, is the footer.
            return (position == list.size()) ? TYPE_FOOTER : TYPE_NOMAL;
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
            // Binding must come before the animation start, which casts iv's drawable to
            // AnimationDrawable and fails for any other drawable type.
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shang label is hidden in every row of this list.
            shang.setVisibility(View.GONE);
        }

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
    }
}
