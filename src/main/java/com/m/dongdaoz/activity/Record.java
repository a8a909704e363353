/*
 * Shows the signed-in user's part-time job earnings in a RecyclerView, ten rows per page, with
 * pull-to-refresh and load-more on scroll. getData is the only loader: its onNext clears dataList
 * when page is 1, appends the rows and sets isNomore when fewer than ten arrive. It then toggles
 * the empty view and notifies the adapter. The refresh listener resets page to 1 and the scroll
 * listener increments it; both skip while isLoading is set. The adapter reads dataList and
 * isNomore directly, so dataList must exist before the adapter is asked for its item count.
 */
package com.m.dongdaoz.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimeJobEarningDetialBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收益明细
 */
public class Record extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.empty)
    View empty;

    /**
     * Set when a page returns fewer than ten rows or the response status is false; it stops
     * scroll-triggered loads and switches the footer to its end-of-list text. A later full page of
     * ten clears it again.
     */
    private boolean isNomore;
    /**
     * Guards against firing a second request while one is in flight; cleared in onCompleted or
     * onError.
     */
    private boolean isLoading;
    /**
     * Kept so the scroll listener can ask for the last visible position.
     */
    LinearLayoutManager layoutManager;
    MyRecycleViewAdapter adapter;
    /**
     * Rows from every loaded page, in order; adapter positions index straight into it, and the
     * footer sits at position size().
     */
    private List<ParttimeJobEarningDetialBean.DataBean> dataList;
    private ApplicationEntry app;
    /**
     * One-based index sent as pageIndex; while it is 1, the next response replaces dataList
     * instead of appending to it.
     */
    private int page = 1;


    @Override
    public void setMyContentView() {
        setContentView(R.layout.earnings_record);
        ButterKnife.bind(this);
        tvTitle.setText("明细");
        app = ApplicationEntry.getInstance();


    }

    /**
     * Built by initOptions and passed to displayImage only for rows that have a company logo URL.
     */
    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类

    @Override
    public void initView() {

        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // Pull-to-refresh restarts from page 1. If a request is already running, the gesture is
        // ignored and the spinner stays until that request's onNext or onError hides it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isLoading) {
                    return;
                }
                page = 1;
                getData();
            }
        });
        adapter = new MyRecycleViewAdapter();
        layoutManager = new LinearLayoutManager(this);

        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);


    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        // Posted to the view's queue so the spinner is turned on once the layout is up, then the
        // first page is requested.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                swipeRefreshLayout.setRefreshing(true);
                getData();

            }
        });//刷新状态下发起消息
        initOptions();
    }

    /**
     * Caches logos in memory only; the ddz drawable stands in while a logo loads and when it
     * fails.
     */
    private void initOptions() {
        options =  new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .showImageOnLoading(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz).build();
    }

    @Override
    public void initListener() {

        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItemVisible = layoutManager.findLastVisibleItemPosition();
                int totalItem = recyclerView.getAdapter().getItemCount();
                if (lastItemVisible >= totalItem - 2 && dy > 0) {
                    if (!isNomore && !isLoading) {
                        page++;
                        getData();

                    }
                }
            }
        });
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }
    /**
     * Five tints chosen at random for rows without a company logo; nextInt(5) yields indexes 0 to
     * 4, matching the array length.
     */
    private int[] colors={Color.parseColor("#d2e33b"),Color.parseColor("#d98ade"),Color.parseColor("#71d4f0"),Color.parseColor("#90caf9"),Color.parseColor("#d7ccc8")};
    /**
     * Adapter over dataList plus one trailing footer row.
     */
    class MyRecycleViewAdapter extends RecyclerView.Adapter {
        /**
         * View types: 0 for income rows whose salaryType is 100, 2 for every other row, 1 for the
         * footer.
         */
        int TYPE_NORMAL=0;
        int TYPE_NORMAL2=2;
        int TYPE_FOOTER=1;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder=null;


            if (viewType==TYPE_NORMAL) {
                View view=LayoutInflater.from(Record.this).inflate(R.layout.earnings_record_item,parent,false);
              holder=new ViewHolder(view);

            }else if (viewType==TYPE_FOOTER) {
                FooterHolder holder1= new FooterHolder(LayoutInflater.from(Record.this).inflate(R.layout.footer,parent,false));
                holder=holder1;

            }else {
                // This branch covers TYPE_NORMAL2 and any other value, using the second row
                // layout.
                View view=LayoutInflater.from(Record.this).inflate(R.layout.earnings_record_item2,parent,false);
                holder=new ViewHolder2(view);

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Income row: the salary gets a leading + and a fixed .00, so a salary of 50 reads
            // +50.00.
            if (holder instanceof ViewHolder) {
                ParttimeJobEarningDetialBean.DataBean dataBean = dataList.get(position);
                ((ViewHolder) holder).jobName.setText(dataBean.getPartJobName());
                ((ViewHolder) holder).companyName.setText(dataBean.getGongsming());
                ((ViewHolder) holder).salary.setText("+" + dataBean.getSalary() + ".00");
                ((ViewHolder) holder).time.setText(DateFormatUtil.getDateToString(dataList.get(position).getCreateTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));

                // Without a logo URL, the placeholder is tinted with a random colour. The job
                // category name, looked up by category id in app.parttimejobTpye, is then shown
                // over it. With a URL, the tint and label left on this reused holder by an earlier
                // binding are cleared before the logo loads.
                if (TextUtils.isEmpty(dataBean.getQiyeLogo())) {
                    ((ViewHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    String type = app.parttimejobTpye.get(dataBean.getJobCategoryID());
                    // Split examples: a four-character name shows its two halves on two lines, a
                    // three-character name shows two characters then one, and a two-character name
                    // leaves s1 empty and shows one line. Names longer than four keep only their
                    // first four characters.
                    if (type.length() <= 4) {
                        ((ViewHolder) holder).tvType.setVisibility(View.VISIBLE);
                        String s = type.substring(0, 2);
                        String s1 = type.substring(2, type.length());
                        if (s1.length() == 0) {
                            ((ViewHolder) holder).tvType.setText(s);
                        } else {
                            ((ViewHolder) holder).tvType.setText(s + "\n" + s1);
                        }
                    } else if (type.length() > 4) {
                        ((ViewHolder) holder).tvType.setVisibility(View.VISIBLE);
                        String s = type.substring(0, 2);
                        String s1 = type.substring(2, 4);
                        ((ViewHolder) holder).tvType.setText(s + "\n" + s1);
                    }
                } else {
                    ((ViewHolder) holder).logo.clearColorFilter();
                    ((ViewHolder) holder).tvType.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage( dataBean.getQiyeLogo(), ((ViewHolder) holder).logo,options);
                }
            }
            // Any other data row is an outgoing entry: its salary gets a leading - and .00, so 20
            // reads -20.00.
            if (holder instanceof ViewHolder2) {

                if (dataList.get(position) != null) {
                    ((ViewHolder2) holder).time.setText(DateFormatUtil.getDateToString(dataList.get(position).getCreateTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));
                    ((ViewHolder2) holder).salary.setText("-" + dataList.get(position).getSalary() + ".00");
                }


            }
            // The footer shows the end-of-list text once isNomore is set, otherwise the animation
            // with the loading text; notifyDataSetChanged rebinds it after each response.
            if (holder instanceof  FooterHolder) {
                if (isNomore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                    ((FooterHolder) holder).tv.setText("没有更多了");
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                    ((FooterHolder) holder).tv.setText("加载中...");
                }

            }
        }

        @Override
        public int getItemCount() {
            // No rows give zero items, so no footer appears and only the empty view shows;
            // otherwise one extra position holds the footer, so 10 rows give 11.
            return dataList.size() > 0 ? dataList.size() + 1 : 0;
        }


        @Override
        public int getItemViewType(int position) {
            // The count is either 0 or at least 2, so this check matches only the footer position,
            // size().
            if(position+1==getItemCount()){
                return TYPE_FOOTER;
            }
            if (dataList.get(position).getSalaryType()==100) {
                return TYPE_NORMAL;
            }
            return TYPE_NORMAL2;
        }
    }

    /**
     * Builds the request from the user guid, page and a fixed page size of 10. It runs on an io
     * thread and delivers results on the main thread, where dataList and the views are touched.
     * isLoading is set first so the refresh and scroll callbacks skip overlapping requests.
     */
    public void getData() {
        isLoading = true;
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartProfitList?userGuid=" + Const.getUserInfo() + "&pageIndex=" + page + "&pageSize=10";
        NetWorkUtils.getMyAPIService().getParttingjobEarningDetial(app.token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobEarningDetialBean>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // e.getMessage() can be null for some exceptions, so fall back to the exception itself.
                        Toast.makeText(app, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                        // Hides the spinner if a pull-to-refresh or the first load was showing it;
                        // rows already in dataList and the current page value stay as they are.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {

                                    swipeRefreshLayout.setRefreshing(false);

                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(ParttimeJobEarningDetialBean earningDetialBean) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {

                                    swipeRefreshLayout.setRefreshing(false);

                                }
                            });
                        }
                        if (page == 1) {
                            dataList.clear();
                        }
                        // A false status is treated as the end of the list; rows loaded so far
                        // stay in place.
                        if (earningDetialBean.isStatus()) {
                            // Pages are appended; the first page replaces the list, so a refresh
                            // does not duplicate rows.
                            dataList.addAll(earningDetialBean.getData());
                            // A short page, for example 7 rows, marks the end; exactly 10 means
                            // another page may exist.
                            if (earningDetialBean.getData().size() < 10) {
                                isNomore = true;
                            } else {
                                isNomore = false;
                            }
                        } else {
                            isNomore = true;
                        }
                        // The empty view is shown only when no rows are loaded at all, matching
                        // getItemCount returning 0.
                        if (dataList.size() == 0) {
                            empty.setVisibility(View.VISIBLE);

                        } else {
                            empty.setVisibility(View.GONE);

                        }
                        adapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * Income row holder; its views are filled by ButterKnife.bind through
     * Record$ViewHolder$$ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.jobName)
        TextView jobName;
        @Bind(R.id.salary)
        TextView salary;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.tvType)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outgoing row holder, with only salary and time.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.salary)
        TextView salary;
        @Bind(R.id.time)
        TextView time;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The footer layout must give iv an AnimationDrawable, or this cast fails; the
            // animation starts once for each created footer holder.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
        }
    }
}
