/*
 * Shows a paged list of part-time jobs near the app's current location, loading ten per request
 * and appending them to a RecyclerView that ends in one status footer row. The base activity's
 * hooks set up the layout and bindings, the image options and the views; initView starts the first
 * load through the refresh layout, and pull-to-refresh or scrolling near the end calls getData.
 * getData shares page, isLoading, isNomore and dataList with the scroll listener and the adapter:
 * a page 1 response replaces the list, later pages are appended, and the adapter reads the same
 * list and flags on every bind.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimeJobNearBean;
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
 * 附近兼职
 */

public class MyParttimeJobNear extends BaseActivityNew {
    private String TAG = MyParttimeJobNear.class.getSimpleName();
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.empty)
    RelativeLayout empty;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The scroll listener won't start a page request while this is set; pull-to-refresh does not
     * check it.
     */
    private boolean isLoading = false;
    /**
     * 1-based index sent as pageIndex; when it is 1 at response time, onNext clears dataList
     * before adding rows.
     */
    private int page = 1;
    private MyRecycleviewAdapter adapter;
    /**
     * Set when a response brings fewer than 10 rows or a false status; it stops scroll paging and
     * switches the footer to its end text.
     */
    private boolean isNomore = false;
    // 图片缓存配置
    private DisplayImageOptions displayImageOptions;
    /**
     * Read from the app once in setMyContentView and passed with every request.
     */
    private String token;
    /**
     * Rows shown by the adapter in response order; it is created in initView, before the adapter
     * is attached.
     */
    List<ParttimeJobNearBean.DataBean> dataList;
    /**
     * Five tint colors; a row without a logo image gets one picked at random on every bind, so its
     * tint can change when it is rebound.
     */
    private int[] colors = {Color.parseColor("#d2e33b"),Color.parseColor("#d98ade"),Color.parseColor("#71d4f0"),Color.parseColor("#90caf9"),Color.parseColor("#d7ccc8")};

    /**
     * ButterKnife.bind has to follow setContentView, since the binder finds the views in the
     * inflated layout.
     */
    @Override
    public void setMyContentView() {
        setContentView(R.layout.parttimejob_near);
        ButterKnife.bind(this);
        token=app.token;
    }

    /**
     * Logos are cached in memory and on disk and show a placeholder drawable while loading; these
     * options are passed to every logo load in the adapter.
     */
    private void initOptions() {
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.zhanw)
                .build();
    }


    @Override
    public void initView() {

        tvTitle.setText("附近兼职");
        imgShare.setVisibility(View.GONE);

        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // The first load runs from a posted Runnable, after initView returns, with the refresh
        // spinner shown until onNext or onError stops it.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getData();
            }
        });
        // Refresh restarts at page 1 so the next response replaces the list, and isNomore is
        // recomputed from that response.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        adapter = new MyRecycleviewAdapter();
        recycleview.setAdapter(adapter);
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 rows the adapter reports 11 items, so paging fires once the
                // last visible position reaches 9; dy > 0 limits it to downward scrolls.
                int lastItemVisible = layoutManager.findLastVisibleItemPosition();
                int totalItem = recyclerView.getAdapter().getItemCount();
                // 滑到接近底部时加载下一页
                if (lastItemVisible >= totalItem - 2 && dy > 0 && !isNomore && !isLoading) {
                    // The page is advanced before the request. If the request fails, the page is
                    // rolled back, so the next scroll asks for the same page again.
                    page++;
                    getData();
                }
            }
        });
    }

    /**
     * Sends a request only when the app has a location; otherwise it returns without changing any
     * state.
     */
    private void getData() {
        if(app.mLocation!=null){
            // isLoading is cleared in onCompleted and in onError, so scroll paging can go on
            // after a failed request.
            isLoading=true;

            String base_url_new = Config.DEFULE_PARTTIMEJOB_URL;
            // The query is built by concatenation, e.g. page 2 asks for pageIndex=2&pageSize=10 at
            // the current longitude and latitude; the 10 here must match the 10 onNext uses to
            // detect the last page.
            String url = base_url_new + "UserPart/GetNearbyPart?longitude=" + app.mLocation.getLongitude() + "&latitude=" + app.mLocation.getLatitude() + "&pageIndex=" + page + "&pageSize=10";
            // The request runs on the IO scheduler and every callback runs on the main thread, so
            // the callbacks can touch the views and the shared list directly.
            NetWorkUtils.getMyAPIService().getParttimeJobNearBean(token,url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ParttimeJobNearBean>() {
                        @Override
                        public void onCompleted() {
                            isLoading=false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the spinner stops and a toast appears; rows already in
                            // dataList stay on screen.
                            Log.i(TAG, "onError: "+e.toString());
                            isLoading=false;
                            if(page>1){
                                page--;
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(MyParttimeJobNear.this, "数据请求出错", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(ParttimeJobNearBean parttimeJobNearBean) {
                            swipeRefreshLayout.setRefreshing(false);
                            // The page check happens when the response arrives, so during a
                            // refresh the old rows stay visible until new data replaces them.
                            if(page==1){
                                dataList.clear();
                            }
                            // A false status adds nothing and ends paging; on page 1 the list was
                            // just cleared, so the empty view then shows.
                            if(parttimeJobNearBean.isStatus()){
                                dataList.addAll(parttimeJobNearBean.getData());
                                // A short page marks the end: 10 rows keep paging on, 7 rows set
                                // isNomore, and a full last page leads to one more request whose
                                // smaller result ends paging.
                                if(parttimeJobNearBean.getData().size()<10){
                                    isNomore=true;
                                }else{
                                    isNomore=false;
                                }
                            }else {
                                isNomore=true;
                            }

                            // With no rows getItemCount is 0, so the footer disappears along with
                            // the list and only the empty view remains.
                            if(dataList.size()==0){
                                empty.setVisibility(View.VISIBLE);
                            }else{
                                empty.setVisibility(View.GONE);
                            }
                            // A full refresh rebinds the footer too, so its text follows the new
                            // isNomore.
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }


    @Override
    public void initData() {
        initOptions();
    }

    @Override
    public void initListener() {
    }


    /**
     * Only the back button has a case here; it closes the activity.
     */
    @OnClick({R.id.ibBack, R.id.imgShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
        }
    }


    /**
     * Lays out the rows of dataList followed by one footer row, reading the activity's list and
     * flags directly instead of keeping its own copy.
     */
    class MyRecycleviewAdapter extends RecyclerView.Adapter {
        int TYPE_LIST = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            //内容
            if (viewType == TYPE_LIST) {
                View view = LayoutInflater.from(MyParttimeJobNear.this).inflate(R.layout.parttimejob_contentview, parent, false);
                holder = new ContentViewHolder(view);
            }
            //加载更多
            else if (viewType == TYPE_FOOTER) {
                holder = new FooterHolder(LayoutInflater.from(MyParttimeJobNear.this).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ContentViewHolder) {
                // position is always below dataList.size() here, because getItemViewType gives
                // that last position the footer type.
                final ParttimeJobNearBean.DataBean dataBean=dataList.get(position);

                ((ContentViewHolder) holder).jobTitle.setText(dataBean.getPartJobName());
                ((ContentViewHolder) holder).companyName.setText(dataBean.getGongsming());
                ((ContentViewHolder) holder).companyAddress.setText(dataBean.getArea());
                ((ContentViewHolder) holder).many.setText("报名人数："+dataBean.getSignNum()+"/"+dataBean.getRecruitNum());
                ((ContentViewHolder) holder).time.setText("截止时间："+ DateFormatUtil.getDateToString(dataBean.getStopTime(),"MM-dd HH:mm","yyyy-MM-dd'T'HH:mm:ss"));

                // A memberType of 0 hides the approve badge; any other value shows it.
                if (dataBean.getMemberType() == 0) {
                    ((ContentViewHolder) holder).approve.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).approve.setVisibility(View.VISIBLE);
                }

                ((ContentViewHolder) holder).salary.setText("¥"+dataBean.getSalary());
                // Unit 0 shows the per-day suffix and 1 the per-hour suffix.
                if (dataBean.getSalaryUnit() == 0) {
                    ((ContentViewHolder) holder).salartUnit.setText("/天");
                } else if (dataBean.getSalaryUnit() == 1) {
                    ((ContentViewHolder) holder).salartUnit.setText("/时");
                }
                ((ContentViewHolder) holder).distance.setText(dataBean.getDistance()+"米");

                // With a logo URL the tint is cleared and the caption hidden, because a recycled
                // view may still carry both from a row that had no logo.
                if (!TextUtils.isEmpty(dataBean.getQiyeLogo())) {
                    ((ContentViewHolder) holder).logo.clearColorFilter();
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(dataBean.getQiyeLogo(), ((ContentViewHolder) holder).logo, displayImageOptions);
                } else {
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    // Without a logo, the job category name from the app's lookup is drawn over
                    // the tinted image in up to two lines of two characters: "ABCD" becomes AB/CD,
                    // "ABC" becomes AB/C, "AB" stays on one line, and "ABCDEF" is cut to AB/CD.
                    String jobTypeName=app.parttimejobTpye.get(dataBean.getJobCategoryID());
                    if(jobTypeName.length()<=4){
                        ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String s1 = jobTypeName.substring(0, 2);
                        String s2 = jobTypeName.substring(2, jobTypeName.length());
                        if(s2.length()==0){
                            ((ContentViewHolder) holder).tvCompanyName.setText(s1);
                        }else{
                            ((ContentViewHolder) holder).tvCompanyName.setText(s1+"\n" + s2);
                        }
                    }else if(jobTypeName.length()>4){
                        ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String s1 = jobTypeName.substring(0, 2);
                        String s2 = jobTypeName.substring(2, 4);
                        ((ContentViewHolder) holder).tvCompanyName.setText(s1+"\n" + s2);
                    }
                }

                ((ContentViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dataBean is captured on each bind, so a recycled row opens the job it
                        // currently shows; the detail screen receives the job's part code and flag
                        // 1.
                        Intent intent_detial = new Intent(MyParttimeJobNear.this, ParttimeJobDetial.class);
                        intent_detial.putExtra("parttimejobcode",dataBean.getPartCode())   ;
                        intent_detial.putExtra("flag",1)   ;
                        startActivity(intent_detial);
                    }
                });

            }
            if (holder instanceof FooterHolder) {
                // While more pages may come, the footer shows the animated image with a loading
                // text; once isNomore is set it hides the image and shows the end text in a
                // lighter gray.
                if (isNomore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多了");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中...");
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
            }

        }

        @Override
        public int getItemCount() {
            // Example: no rows gives 0 items, so no footer is shown; 10 rows give 11 items, with
            // the footer at position 10.
            return dataList.size() == 0 ? 0 : dataList.size() + 1;//+1 是因为要显示footer
        }

        @Override
        public int getItemViewType(int position) {
            return position == dataList.size() ? TYPE_FOOTER : TYPE_LIST;//如果是最后一个位置,就返回TYPE_FOOTER
        }
    }

    /**
     * Holds one job row's views, bound by ButterKnife in the constructor; distance is made visible
     * when the holder is created, and every bind fills it with the distance in meters.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.jobTitle)
        TextView jobTitle;
        @Bind(R.id.salary)
        TextView salary;
        @Bind(R.id.salartUnit)
        TextView salartUnit;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.approve)
        ImageView approve;
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.companyAddress)
        TextView companyAddress;
        @Bind(R.id.many)
        TextView many;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.distance)
        TextView distance;
        @Bind(R.id.rootview)
        LinearLayout rootview;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            distance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The footer image's drawable has to be an AnimationDrawable; the constructor starts it once
     * when the holder is created, not on each bind.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;


        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AnimationDrawable animationDrawable=(AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
        }
    }
}
