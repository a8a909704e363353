/*
 * Shows the user's reward list as a paged, pull-to-refresh list with a loading footer. onCreate
 * binds the views and calls initView, which starts the first page load and hooks up
 * pull-to-refresh and scroll-triggered paging. getData fetches a page of ten off the main thread,
 * then on the main thread merges it into the shared list and updates the adapter and the
 * empty-state layout. The flags isRefreshing, isLoadingMore and isNoMore, together with page, keep
 * the pull and scroll triggers from firing while the other is loading, and stop paging once a
 * short page arrives. Tapping an unopened row marks it opened on the server and shows a flip
 * dialog that leads to the detail screen; returning from that screen reloads page one.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.HongbaoBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShangjinList extends Activity {

    private static final String TAG = "ShangjinList";
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.imageView_nodata)
    ImageView imageViewNodata;
    @Bind(R.id.text_tip)
    TextView textTip;
    @Bind(R.id.ll)
    RelativeLayout ll;
    RecycleAdapter adapter;
    /**
     * Holds the most recently built dialog; both the cancel button and the end of the flip
     * animation dismiss through this field.
     */
    private Dialog dialog;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Set when a page returns fewer than ten items; it stops further scroll loads and switches the
     * footer to its end-of-list text.
     */
    private boolean isNoMore = false;
    /**
     * One-based index sent as pageIndex; it is raised by the scroll listener and stepped back by
     * onError when a later page fails.
     */
    private int page = 1;//默认加载页数
    /**
     * Shared by the adapter and getData: page 1 replaces its contents, later pages append to it,
     * and its size decides whether the empty-state layout shows.
     */
    private List<HongbaoBean.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this,R.color.main_title));
        setContentView(R.layout.activity_shangjin);
        ButterKnife.bind(this);
        // The list must exist before initView runs, because the first load it posts and the
        // adapter's item count both read it.
        list=new ArrayList<>();
        initView();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title );
        tvTitle.setText("赏金红包");

        // The first load runs from the view's message queue with the spinner already on; unlike a
        // pull, it does not set isRefreshing.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                page=1;
                getData(page);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull is ignored while a refresh or a page load is in flight; otherwise it
                // restarts from page 1, which makes onNext clear the list before adding.
                if (!isRefreshing && !isLoadingMore) {
                    page = 1;
                    getData(page);
                    isRefreshing = true;
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter=new RecycleAdapter();
        recycleview.setAdapter(adapter);

        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: ten rows plus the footer give a count of 11, so the next page is
                // requested once the last visible position reaches 9. This happens only on a
                // downward scroll, while more pages remain and no page load is running.
                int totalItem=recyclerView.getAdapter().getItemCount();
                int lastVisitItem = layoutManager.findLastVisibleItemPosition();
                if (lastVisitItem >= (totalItem - 2) && dy > 0 && isNoMore == false && !isLoadingMore) {
                    // isLoadingMore is set before the request so that further scroll events cannot
                    // request the same page again; onNext or onError clears it.
                    isLoadingMore = true;
                    page +=1;
                    getData(page);

                }
            }
        });
    }

    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }

    public void getData(final int page){
        // The page size of 10 here must match the size check in onNext, which treats any shorter
        // page as the last one.
        String parm="parm=getredpackagelist&memberguid="+Const.getUserInfo()+"&pageIndex="+page+"&pageSize=10";
        // The query is encoded by StringUtil.encodeUrl and appended to the base address. The
        // request runs on the io scheduler and its callbacks run on the main thread, where the
        // views are touched.
        String url= Config.DEFAULT_NEWURL+ StringUtil.encodeUrl(parm);
        Log.i(TAG, "getData: "+url);
        NetWorkUtils.getMyAPIService().getHongbaoBean(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HongbaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the refresh spinner is stopped and isRefreshing cleared so a later pull
                // can retry; a failed load-more page is stepped back so it is requested again.
                Log.i(TAG, "onError: ");
                swipeRefreshLayout.setRefreshing(false);
                isRefreshing = false;
                // page here is the request's own argument, and the field is set one below it: a
                // failed page 3 leaves the field at 2, so the next scroll asks for page 3 again.
                if (page > 1) {
                    ShangjinList.this.page = page - 1;
                }
                isLoadingMore = false;
                if (list.size()==0){
                    ll.setVisibility(View.VISIBLE);
                }else{
                    ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(HongbaoBean hongbaoBean) {
                swipeRefreshLayout.setRefreshing(false);
                isRefreshing = false;
                isLoadingMore = false;
                // The check uses the requested page rather than the field, so a page-1 response
                // always replaces the old rows.
                if (page == 1) {
                    list.clear();
                }
                // A null data leaves both the list and isNoMore unchanged. A page of 7 items sets
                // isNoMore, and a full page of 10 clears it.
                if (hongbaoBean.getData() != null) {
                    list.addAll(hongbaoBean.getData());
                    if (hongbaoBean.getData().size() < 10) {
                        isNoMore = true;
                    } else {
                        isNoMore = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // ll is shown only while the list is empty, which is also when getItemCount
                // returns 0 and the footer is hidden.
                if (list.size()==0){
                    ll.setVisibility(View.VISIBLE);
                }else{
                    ll.setVisibility(View.GONE);
                }
            }
        });
    }

    class RecycleAdapter extends RecyclerView.Adapter{

        /**
         * getItemViewType picks between these: every position below list.size() is a row, and the
         * single extra position equal to list.size() is the footer.
         */
        int TYPE_NORMAL=0;
        int TYPE_FOOTER=1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType==TYPE_NORMAL){
                 holder=new ViewHolder(LayoutInflater.from(ShangjinList.this ).inflate(R.layout.shangjin_list_item,parent,false));
            }else{
                 ShangjinList.FootHolder viewholder=new ShangjinList.FootHolder(LayoutInflater.from(ShangjinList.this ).inflate(R.layout.footer,parent,false));
                holder= viewholder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder){
                ((ViewHolder) holder).companyname.setText(list.get(position).getGongsming());
                ((ViewHolder) holder).position.setText(list.get(position).getZhiweicn());
                ((ViewHolder) holder).time.setText(list.get(position).getCreatetime());
                // A rewardstate of "0" marks an unopened reward: the row shows the open icon and a
                // tap opens the dialog. Any other value shows the opened icon, and a tap goes
                // straight to the detail screen.
                if ("0".equals(list.get(position).getRewardstate())){
                    //未打开状态
                    ((ViewHolder) holder).open.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).hasOpened.setVisibility(View.GONE);
                    ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String parm="parm=updaterewardstate&rewardlogid="+list.get(position).getRewardlogid()+
                                    "&memberguid="+Const.getUserInfo();
                            String url=Config.DEFAULT_NEWURL+StringUtil.encodeUrl(parm);
                            // The state update is sent without waiting for its result, and the
                            // dialog is shown right away. A failure is only logged, and the row
                            // shows as opened only after a later reload.
                            NetWorkUtils.getMyAPIService().getSimpleStringBean(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i(TAG, "updaterewardstate onError: ");
                                }

                                @Override
                                public void onNext(Object o) {
                                }
                            });
                            showDialog(list.get(position));
                        }
                    });

                }else{
                    ((ViewHolder) holder).open.setVisibility(View.GONE);
                    ((ViewHolder) holder).hasOpened.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(ShangjinList.this,ShangjinXiangqing.class);
                            // This starts the detail screen without a request code, so returning
                            // from it does not reload the list.
                            intent.putExtra("data",list.get(position));
                            startActivity(intent);
                        }
                    });
                }
            }
            if( holder instanceof FootHolder){
                // The footer keeps its animated loading image until isNoMore is true; then the
                // image is hidden and the end-of-list text is set.
                if(isNoMore) {
                    ((FootHolder) holder).iv.setVisibility(View.GONE);
                    ((FootHolder) holder).tv.setText("没有更多数据了...");
                }
            }

        }

        @Override
        public int getItemCount() {

            // One extra position holds the footer, but only when there are rows: 10 rows give 11
            // items, and no rows give 0.
            return list.size()==0?0:list.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            return position==list.size()? TYPE_FOOTER : TYPE_NORMAL;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.companyname)
        TextView companyname;
        @Bind(R.id.position)
        TextView position;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.hasOpened)
        ImageView hasOpened;
        @Bind(R.id.open)
        ImageView open;
        @Bind(R.id.rootview)
        RelativeLayout rootview;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class FootHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        /**
         * The footer image's drawable must be an AnimationDrawable; the cast and start run once
         * for each footer holder that is created.
         */
        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ((AnimationDrawable)iv.getDrawable()).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Request code 1 comes from the dialog's path to the detail screen. On return,
            // whatever the result code, page 1 is reloaded so the row shows its opened state.
            case 1:
                //执行刷新list
                page = 1;
                getData(page);
            break;
        }
    }

    private void showDialog(HongbaoBean.DataBean bean) {
        // Each call builds a new dialog and replaces the field.
        dialog = new Dialog(this, R.style.hongbaodialogstyle);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.hongbaodialog, null);
        final ImageView imageView=(ImageView)view.findViewById(R.id.open);
        ImageView cancle=(ImageView) view.findViewById(R.id.cancle);
        TextView   tvCompanyName=(TextView)view.findViewById(R.id.companyname);
        ImageView  logo=(ImageView)view.findViewById(R.id.logo);
        TextView   tvtime=(TextView)view.findViewById(R.id.time);
        TextView   tvposition=(TextView) view.findViewById(R.id.position);
        tvposition.setText("面试岗位："+bean.getZhiweicn());
        tvtime.setText(bean.getCreatetime());
        tvCompanyName.setText("来自"+bean.getGongsming() +"的赏金");
        ImageLoader.getInstance().displayImage(bean.getQiyelogo(),logo);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Scales x from 1 to -1 about the view's centre, mirroring the image like a coin flip over
        // one second; fillAfter keeps it mirrored until the dialog closes.
        final Animation animation = new ScaleAnimation(1, -1, 1, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000); // 设置时间
        animation.setFillAfter(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.startAnimation(animation);
                // Disabling clicks stops a second tap from restarting the flip and starting the
                // detail screen twice.
                imageView.setClickable(false);
            }
        });

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                    // When the flip ends, the dialog is closed and the detail screen is started
                    // with request code 1, which onActivityResult uses to reload the list.
                    dialog.dismiss();
                    Intent intent = new Intent(ShangjinList.this, ShangjinXiangqing.class);
                    intent.putExtra("data", bean);
                    startActivityForResult(intent,1);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dialog.setContentView(view, new ViewGroup.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.hongbaoa_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets leave the window where its gravity places it.
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.show();
    }
}
