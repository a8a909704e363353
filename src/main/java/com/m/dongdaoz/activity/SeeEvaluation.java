/*
 * Shows a paged list of evaluations in a RecyclerView, with pull-to-refresh and load-more on
 * scroll. The intent's flag picks the source: 1 fetches company comments for memberGuid, and any
 * other value fetches comments for partCode. getData asks for page `page` at 10 items per page
 * over RxJava. Its callbacks update the shared page, isLoading and isNomore state together with
 * dataList, which the adapter reads to draw the evaluation rows followed by one footer row.
 * setMyContentView must run before initView, since it binds the views initView uses, and initData
 * starts the first load.
 */
package com.m.dongdaoz.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimeJobEvaluation;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看评价
 */

public class SeeEvaluation extends BaseActivityNew {


    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    String TAG="SeeEvaluation";
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    RelativeLayout empty;
    private MyRecycleViewAdapter adapter;
    private String memberGuid;
    /**
     * 1 selects the company-comments request in getData; 0, the default when the extra is missing,
     * selects the part-comments request.
     */
    private int flag;
    private String partCode;
    private List<ParttimeJobEvaluation.DataBean> dataList;
    private DisplayImageOptions options;
    /**
     * 1-based page index sent as pageIndex; 1 also means the next result replaces the list instead
     * of appending to it.
     */
    private int page=1;
    /**
     * Set when the last page held fewer than 10 items; it blocks scroll loading and switches the
     * footer to its no-more text.
     */
    private boolean isNomore=false;
    /**
     * True while a page request is in flight; stops scroll loading from firing another request.
     */
    private boolean isLoading=false;
    /**
     * @description 设置布局
     */
    @Override
    public void setMyContentView() {
        setContentView(R.layout.see_evaluation);
        ButterKnife.bind(this);
        memberGuid=getIntent().getStringExtra("memberGuid");
        partCode=getIntent().getStringExtra("getPartCode");
        flag=getIntent().getIntExtra("flag",0);
    }

    /**
     * @description 初始化view
     */
    @Override
    public void initView() {
        tvTitle.setText("企业评价");
        dataList=new ArrayList<>();
        adapter=new MyRecycleViewAdapter();
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                page=1;
                // Resetting to page 1 makes onNext clear dataList before adding the fresh first
                // page.
                getData();

            }
        });
        // Final so the scroll listener below can read the last visible position and the item count
        // from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The item count includes the footer, so with 10 evaluations the count is 11 and
                // loading triggers once position 10, the footer, becomes visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                //最后一个可见的ITEM是Adapter的最后一个Index 向下滑动 且还有更多数据时加载下一页
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !isNomore && !isLoading) {
                    // page is bumped before the request and is rolled back if the request
                    // fails.
                    page++;
                    getData();
                }
            }
        });
    }

    /**
     * @description 初始化数据
     */
    @Override
    public void initData() {
        // Posted so the spinner starts and the first request goes out after the view is attached,
        // on the main thread's queue; initOotions below therefore runs first.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                getData();
            }
        });
        initOotions();
    }

    /**
     * 初始化头像显示
     */
    private void initOotions() {
        options = new DisplayImageOptions.Builder()
                // 加载出错时显示的图片
                .showImageOnFail(R.drawable.defult_photo)
                // 加载图片时显示的图片
                .showImageOnLoading(R.drawable.defult_photo)
                .showImageForEmptyUri(R.drawable.defult_photo)
                // 缓存到内存
                .cacheInMemory(true)
                .build();
    }

    /**
     * @description 初始化监听器
     */
    @Override
    public void initListener() {

    }

    @OnClick(R.id.ibBack)
    public void onClick() {
       finish();
    }

    /**
     * Builds the page URL from flag, then subscribes to the response; e.g. flag 0 with page 2 asks
     * for pageIndex=2&pageSize=10 for partCode.
     */
    public void getData(){
        // Set before the request so a scroll event arriving mid-request does not start a second
        // one.
        isLoading=true;
        String url;
        if(flag==1){
            url = Config.DEFULE_PARTTIMEJOB_URL+"UserPart/GetCompanyComments?memberGuid="+memberGuid+"&pageIndex="+page+"&pageSize=10";

                }else{
            url = Config.DEFULE_PARTTIMEJOB_URL+"EntPart/GetPartComments?partCode="+partCode+"&pageIndex="+page+"&pageSize=10";
                 }
        // The request runs on the io scheduler, and results are observed on the main thread
        // because the callbacks change views and the adapter.
        NetWorkUtils.getMyAPIService().getParttimeJobEvaluation(app.token,url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobEvaluation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner stops on failure, and page drops back from any increment made
                        // before the call.
                        isLoading=false;
                        if(page>1){
                            page--;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(SeeEvaluation.this, "请求数据出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ParttimeJobEvaluation parttimeJobEvaluation) {
                       isLoading=false;
                       swipeRefreshLayout.setRefreshing(false);
                        // Only a first-page result clears the list; later pages are appended.
                        if(page==1){
                            dataList.clear();
                        }
                        // When the status is false nothing is added and isNomore keeps its old
                        // value.
                        if(parttimeJobEvaluation.isStatus())
                        {
                            dataList.addAll(parttimeJobEvaluation.getData());
                            // A short page ends paging: 7 items sets isNomore, while exactly 10
                            // leaves more loading possible, even if the next page turns out empty.
                            if(parttimeJobEvaluation.getData().size()<10){
                                isNomore=true;
                            }else{
                                isNomore=false;
                            }
                        }
                        // The empty layout shows only when no evaluation is held at all, e.g.
                        // after a first page with status false.
                        if(dataList.size()==0){
                            empty.setVisibility(View.VISIBLE);
                        }else{
                            empty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Its constructor starts the footer's spinner animation, which needs the iv image's drawable
     * to be an AnimationDrawable.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ((AnimationDrawable) iv.getDrawable()).start();

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.photo)
        RoundedImageView photo;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.star)
        RatingBar star;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.reply)
        TextView reply;
        @Bind(R.id.jobContent)
        TextView jobContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Lays out dataList.size() evaluation rows plus one trailing footer, whose look depends on
     * isNomore.
     */
    class MyRecycleViewAdapter extends RecyclerView.Adapter{
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
               RecyclerView.ViewHolder holder;
                        // The footer type is only returned for the position just past the data, so
                        // each other position gets an evaluation row.
                        if (viewType == TYPE_FOOTER) {
                            holder =new FooterHolder(LayoutInflater.from(SeeEvaluation.this).inflate(R.layout.footer, parent, false));
                        }else{
                            View view = LayoutInflater.from(SeeEvaluation.this).inflate(R.layout.see_evaluation_item, parent, false);
                            holder = new ViewHolder(view);
                        }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                if(holder instanceof ViewHolder){

                        // position is below dataList.size() here, since that index is the footer.
                        ParttimeJobEvaluation.DataBean dataBean = dataList.get(position);
                         ((ViewHolder) holder).name.setText(dataBean.getRealName());
                         ((ViewHolder) holder).time.setText(DateFormatUtil.getDateToString(dataBean.getAuditTime(),"yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
                         ((ViewHolder) holder).star.setRating(dataBean.getStar());
                         ((ViewHolder) holder).content.setText(dataBean.getContent());
                         ((ViewHolder) holder).jobContent.setText(dataBean.getPartJobName());
                         // Only the first reply in PartCommentsItems is shown; without replies the
                         // reply view is hidden, which also clears what a recycled row showed.
                         if(dataBean.getPartCommentsItems().size()>0){
                             ParttimeJobEvaluation.DataBean.PartCommentsItemsBean bean = dataBean.getPartCommentsItems().get(0);
                             ((ViewHolder) holder).reply.setVisibility(View.VISIBLE);
                             ((ViewHolder) holder).reply.setText("企业回复："+bean.getContent());
                         }else{
                             ((ViewHolder) holder).reply.setVisibility(View.GONE);
                         }
                // The shared options show the default photo while loading, on failure and for an
                // empty URI.
                ImageLoader.getInstance().displayImage(dataBean.getTouxiang(), ((ViewHolder) holder).photo, options);
                }
                        if(holder instanceof FooterHolder){

                                // While more pages may exist the footer shows the spinner and a
                                // loading text; after the last page it hides the spinner and turns
                                // the text grey.
                                if (isNomore) {
                                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                                    ((FooterHolder) holder).tv.setText("没有更多了");
                                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                                }else{
                                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                                    ((FooterHolder) holder).tv.setText("加载中...");
                                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                                }
                        }

        }

        @Override
        public int getItemViewType(int position) {
            // With 3 evaluations, positions 0 to 2 are rows and position 3 is the footer.
            return  position == dataList.size() ? TYPE_FOOTER : TYPE_NORMAL;
        }

        @Override
        public int getItemCount() {
            // An empty list shows nothing, not even the footer, so the empty layout stands alone.
            return dataList.size()==0?0:dataList.size()+1;
        }
    }
}
