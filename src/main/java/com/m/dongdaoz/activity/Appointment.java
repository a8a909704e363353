/*
 * Shows the current member's received interview invitations as a paged list with pull-to-refresh
 * and scroll-to-load-more. onCreate binds views, sets up the RecyclerView and image options, then
 * requests page 1. getData fetches ten items per page on an IO thread, then on the main thread
 * clears or appends to the shared list, toggles the empty view and posts the loaded count over
 * EventBus. The adapter renders one row per invitation plus a trailing footer. Row accept and
 * reject actions, and the detail screen's result, reload from page 1.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.ShouDaoYaoQingBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收到的邀请
 */
public class Appointment extends Activity {


    /**
     * These fields are null until ButterKnife.bind runs in onCreate; every view access below
     * depends on that call having happened first.
     */
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ll)
    RelativeLayout ll;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private Context context;
    /**
     * Holds the most recent confirm dialog; each accept or reject click replaces it, and the
     * positive-button callbacks dismiss whatever it holds when the server answers.
     */
    private AlertDialog mydialog;
    private View view;
    /**
     * Built once by initOption and handed to each row's CompanyLogoLoadingUtil.
     */
    private DisplayImageOptions options;
    private RecycleViewAdapter adapter;

    /**
     * True from the start of getData until onNext or onError; only the scroll listener checks it,
     * while pull-to-refresh and the accept/reject reloads start a request regardless.
     */
    private boolean isLoadingMore = false;
    /**
     * Last page requested: refreshes and reloads reset it to 1, scrolling to the end increments
     * it, and onError steps a failed next page back by one.
     */
    private int pageCount = 1; //第一次加载页码要设置为1
    private LinearLayoutManager layoutManager;

    /**
     * Set when a page returns fewer than 10 items; only the footer reads it, to choose between its
     * end-of-data and load-more labels.
     */
    private boolean noMore = false;
    /**
     * All loaded invitations in display order; a page-1 response clears it, later pages append,
     * and the adapter indexes it directly by position.
     */
    private List<ShouDaoYaoQingBean.ListBean> list = new ArrayList<>();
    LinearLayoutManager layoutManage;


    /**
     * Order matters: views must be bound before initVeiw touches them, and options is built before
     * getData(1) so rows bound from the first response have it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.appointment);
        ButterKnife.bind(this);
        initVeiw();
        initOption();
        getData(1);
    }


    /**
     * 初始化imageloader的options
     */
    private void initOption() {
        // 使用DisplayImageOption.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT) // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .displayer(new SimpleBitmapDisplayer())
                .build(); // 创建配置过得DisplayImageOption对象
    }

    /**
     * 初始化view
     */
    private void initVeiw() {

        //设置RecycleView的layoutManager
        layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);


        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // Pull-to-refresh reloads from page 1, which makes onNext clear the list before adding the
        // fresh page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Queued on the UI thread so the spinner is shown for the reload; onCompleted,
                // onNext or onError turn it off later.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }

                });
                pageCount = 1;
                getData(pageCount);
            }
        });
        // Requests the next page when the last visible position reaches the final adapter position
        // during a downward scroll: with 10 items the count is 11 (footer included), so
        // lastVisibleItem 10 ≥ 10 with dy > 0 requests page 2.
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取加载的最后一个可见视图在适配器的位置。
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //当前RecyclerView显示的Item总数
                int totalItemCount = layoutManager.getItemCount();


                //判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (isLoadingMore) {
                        //正在加载中……

                    } else {
                        // pageCount is incremented before the request; if that page fails, onError
                        // decrements it again so the same page is asked for on the next scroll.
                        pageCount++;
                        getData(pageCount);
                    }

                }

            }
        });
    }

    /**
     * 请求服务器返回数据
     *
     * @param pageCount 页码
     */
    private void getData(final int pageCount) {
        // Set before the request so scroll events arriving while it is in flight do not start
        // another page.
        isLoadingMore = true;

        // Asks for page pageCount with 10 items per page and o2oStatus 0; that size of 10 is also
        // the threshold onNext uses for noMore.
        String parm = "parm=GetYaoqingRencai&memberguid=" + Const.getUserInfo() + "&o2oStatus=0&pageSize=10&pageNum=" + pageCount;
        // The whole parameter string goes through StringUtil.encodeUrl before being appended to
        // Config.DEFAULT_URL.
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        // The request runs on an IO thread and every callback runs on the main thread, so the
        // callbacks can update views and the list directly.
        NetWorkUtils.getMyAPIService()
                .getShouDaoYaoQingBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouDaoYaoQingBean>() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner after normal completion; onNext may already have
                        // stopped it, and setting false again does no harm.
                        swipeRefreshLayout.post(new Runnable() {

                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(false);
                            }

                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error clears the loading flag, stops the spinner here (onCompleted is
                        // not called after onError) and steps a failed next-page counter back.
                        isLoadingMore = false;
                        swipeRefreshLayout.setRefreshing(false);
                        // Example: a failed page 3 while pageCount is still 3 sets it to 2; a
                        // failed page 1, or a request already overtaken by a refresh that reset
                        // pageCount, leaves it alone.
                        if (pageCount > 1 && Appointment.this.pageCount == pageCount) {
                            Appointment.this.pageCount--;
                        }
                    }

                    @Override
                    public void onNext(ShouDaoYaoQingBean shouDaoYaoQingBean) {
                        isLoadingMore = false;
                        // The pageCount read here is the parameter, the page this request asked
                        // for, so a page-1 response clears the list even if the field has moved
                        // on.
                        if (pageCount == 1) {
                            list.clear();
                        }
                        // A state other than 1 only shows the empty view; the list stays as it was
                        // after any page-1 clear, and the count event is still posted.
                        if (shouDaoYaoQingBean.getState() == 1) {

                            // A null list returns early after refreshing the adapter and stopping
                            // the spinner, skipping the count event; page 1 has already been cleared.
                            if (shouDaoYaoQingBean.getList() == null) {
                                adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            if (shouDaoYaoQingBean.getList().size() > 0) {
                                list.addAll(shouDaoYaoQingBean.getList());
                            }

                            // ll is the empty-state view: shown when no invitations are loaded at
                            // all, hidden as soon as any are.
                            if (list.size() == 0) {
                                ll.setVisibility(View.VISIBLE);
                            } else {
                                ll.setVisibility(View.GONE);
                            }

                            // Fewer than 10 items means the last page: 7 items sets noMore so the
                            // footer shows its end-of-data label, while exactly 10 keeps
                            // load-more.
                            if (shouDaoYaoQingBean.getList().size() >= 10) {
                                noMore = false;
                            } else {
                                noMore = true;
                            }
                        } else {
                            ll.setVisibility(View.VISIBLE);
                        }
                        // When nothing is loaded, removeAllViews clears rows still attached;
                        // otherwise the list is made visible.
                        if (list.size() == 0) {
                            recycleview.removeAllViews();
                        } else {
                            recycleview.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            });
                        }

                        // Posts the number of items in list after this page, as a string under
                        // yaoqingCount; two pages of 10 and 4 give "14". The null-list return
                        // above skips this.
                        Bundle bundle = new Bundle();
                        String mianshiCount = list.size() + "";
                        bundle.putString("yaoqingCount", mianshiCount);
                        EventBean eventBean = new EventBean(EventBean.POSTDATA, "收到邀请页面发送过来的", bundle);
                        EventBus.getDefault().post(eventBean);
                    }
                });

    }

    /**
     * Wired by the view binder to the back button's debounced click; closes the screen.
     */
    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 邀请详情页接受或拒绝后返回200，刷新列表
        if (requestCode == 100 && resultCode == 200) {
            pageCount = 1;
            getData(pageCount);
        }
    }


    /**
     * Shows one row per list entry plus one footer at the end; an empty list shows nothing, not
     * even the footer.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types: 0 for invitation rows and 1 for the footer.
         */
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = TYPE_NORMAL + 1;

        @Override
        public int getItemViewType(int position) {

            // Only the last position is the footer: with 5 items getItemCount is 6, so position 5
            // returns TYPE_FOOTER and positions 0 to 4 are rows.
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (TYPE_NORMAL == viewType) {
                holder = new ViewHolder(LayoutInflater.from(Appointment.this).inflate(R.layout.fragment_appointment_item, parent, false));
            } else if (TYPE_FOOTER == viewType) {
                holder = new FooterHolder(LayoutInflater.from(Appointment.this).inflate(R.layout.footer, parent, false));

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // Row positions are always below list.size(), so list.get is safe here; the listeners
            // set below capture this entry and position each time the row is bound.
            if (viewHolder instanceof ViewHolder) {
                final ViewHolder holder = (ViewHolder) viewHolder;
                final ShouDaoYaoQingBean.ListBean listBean = list.get(position);
                holder.fabushijian.setText(listBean.getCreatetime());
                holder.position.setText(listBean.getBiaoti());


                //设置是否认证
                ImageView renzheng = holder.ivRenzheng;
                // Membertype "1" shows the ivRenzheng badge; any other value, including null,
                // hides it, and both branches run so a recycled row is reset.
                if ("1".equals(listBean.getMembertype())) {
                    renzheng.setVisibility(View.VISIBLE);
                } else {
                    renzheng.setVisibility(View.GONE);
                }

                //用生成了的logo加载
                CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(holder.itemIcon, listBean.getQiyelogo(), listBean.getHangyecn(), listBean.getGongsiname(), holder.tvGongsiname, options);
                util.loadImg();

                //显示公司名，公司名含"有限公司"时只显示其前面的部分
                String gongsiname = listBean.getGongsiname();
                if (gongsiname != null) {

                    // Keeps only the text before the first "有限公司": "ABC有限公司分部" shows "ABC". When
                    // ss[0] is empty, the old text is left in place.
                    if (gongsiname.contains("有限公司")) {
                        String[] ss = gongsiname.split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            holder.companyName.setText(ss[0]);
                        }
                    } else {
                        holder.companyName.setText(listBean.getGongsiname());
                    }

                }


                // Both salary bounds "0" shows 面议; otherwise the bounds are joined with k, so "8"
                // and "12" show "8k-12k".
                if ("0".equals(listBean.getYuexinqishi()) && "0".equals(listBean.getYuexinjiezhi())) {


                    holder.xingzi.setText("面议");
                } else {

                    holder.xingzi.setText(listBean.getYuexinqishi() + "k-" + listBean.getYuexinjiezhi() + "k");
                }

                holder.yuyueshijian.setText("面试时间：" + DateFormatUtil.getDateToString(listBean.getYuyuetime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));

                holder.city.setText(listBean.getGongzuoquyu());
                holder.gongzuonianxian.setText(listBean.getGongzuonianxian());
                holder.xueli.setText(listBean.getXueli());

                // 点击接受邀请面试
                holder.jieshaouyaoqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mydialog = new AlertDialog(Appointment.this).builder();
                        mydialog.setTitle("")
                                .setTitle("提示")
                                .setMsg("您确定接受邀请面试吗，您确定之后，请准时参加面试，如果不能参加面试将影响您在东道主的平台的信誉。"
                                        , 15f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String parm="parm=JieshaoYaoqingS&id=" + listBean.getIds();

                                        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);

                                        NetWorkUtils.getMyAPIService()
                                                .getBaseRes(url)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<BaseRes>() {

                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    // On error, or a state other than "1", nothing
                                                    // changes and the dialog stays open.
                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(BaseRes baseRes) {
                                                        // Success dismisses the dialog, reloads page 1 and
                                                        // opens InterViewManageActivity; the reload
                                                        // completes in this activity underneath the new
                                                        // screen.
                                                        if ("1".equals(baseRes.getState())) {

                                                            mydialog.dismiss();
                                                            //刷新列表
                                                            pageCount = 1;
                                                            getData(pageCount);

                                                            //弹窗取消后跳转到面试管理页面
                                                            Intent intent = new Intent(Appointment.this, InterViewManageActivity.class);
                                                            startActivity(intent);

                                                        }
                                                    }
                                                });
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mydialog.dismiss();
                            }
                        }).show();
                    }
                });

                //点击拒绝邀请面试
                holder.jujueyaoqing.setOnClickListener(new View.OnClickListener() {
                    // Reject follows the same confirm-then-request pattern with CancelYaoqingS;
                    // success shows a toast and reloads page 1 without leaving the screen.
                    @Override
                    public void onClick(View v) {
                        mydialog = new AlertDialog(Appointment.this).builder();
                        mydialog.setTitle("提示").setMsg("确定拒绝邀请面试吗？", 15f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String parm="parm=CancelYaoqingS&id=" + listBean.getIds();
                                        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                                        NetWorkUtils.getMyAPIService()
                                                .getBaseRes(url)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<BaseRes>() {

                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(BaseRes baseRes) {
                                                        if ("1".equals(baseRes.getState())) {

                                                            mydialog.dismiss();
                                                            Toast.makeText(Appointment.this, "取消成功", Toast.LENGTH_SHORT).show();
                                                            //刷新列表
                                                            pageCount = 1;
                                                            getData(pageCount);

                                                        }
                                                    }
                                                });
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mydialog.dismiss();
                            }
                        }).show();
                    }
                });

                // Opens the detail screen with this entry and its adapter position under request
                // code 100; putExtra needs ListBean to be Parcelable or Serializable.
                holder.rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(Appointment.this, ShouDaoYaoqingDetailActivity2.class);
                        it.putExtra("item", listBean);
                        it.putExtra("position", position);
                        startActivityForResult(it, 100);

                    }
                });
            }
            // The footer label follows noMore from the latest page that returned a list, and its
            // image is hidden once there is no more data.
            if (viewHolder instanceof FooterHolder) {
                FooterHolder holder = (FooterHolder) viewHolder;
                if (noMore) {
                    holder.iv.setVisibility(View.GONE);
                    holder.tv.setText("没有数据了");
                } else {
                    holder.iv.setVisibility(View.VISIBLE);
                    holder.tv.setText("加载更多");
                }
            }
        }

        @Override
        public int getItemCount() {
            // Adds one slot for the footer only when there is data: 0 items gives 0, 12 items
            // gives 13.
            return list.size() == 0 ? 0 : list.size() + 1;
        }
    }

    /**
     * The footer image's drawable must be an AnimationDrawable or the cast fails; its animation is
     * started once, when the holder is created.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AnimationDrawable drawable = (AnimationDrawable) iv.getDrawable();
            drawable.start();
        }
    }


    /**
     * Each row starts with only the accept and reject actions visible; the status and reward views
     * are hidden once here and never changed in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.position)
        TextView position;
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
        @Bind(R.id.fabushijian)
        TextView fabushijian;
        @Bind(R.id.message)
        TextView yuyueshijian;
        @Bind(R.id.jieshaouyaoqing)
        TextView jieshaouyaoqing;
        @Bind(R.id.jujueyaoqing)
        TextView jujueyaoqing;
        @Bind(R.id.rewardFlag)
        TextView rewardFlag;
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
        @Bind(R.id.getReward)
        TextView getReward;
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.linear1)
        LinearLayout linear1;
        @Bind(R.id.rela1)
        RelativeLayout rela1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkReward.setVisibility(View.GONE);
            comlpain.setVisibility(View.GONE);
            interviewed.setVisibility(View.GONE);
            waitingForSure.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            getReward.setVisibility(View.GONE);
            jujueyaoqing.setVisibility(View.VISIBLE);
            jieshaouyaoqing.setVisibility(View.VISIBLE);
        }
    }
}
