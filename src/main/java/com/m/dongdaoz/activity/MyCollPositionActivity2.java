/*
 * Shows a paged list of job postings fetched from the server for the member id from
 * Const.getUserInfo(), with pull-to-refresh and load-more on scroll. getdata asks for 20 items per
 * page through an Rx service; a page-1 answer replaces the list, and later pages append to it. The
 * flags isLoadingMore, isRefreshing and noMore are shared by the scroll listener, the refresh
 * listener and the response callbacks, and together they decide when another fetch may start. The
 * adapter draws one row per item plus a footer. Tapping a row opens a detail screen whose result
 * reloads page 1, and a long press confirms a removal request (collPosition) whose success also
 * reloads page 1.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.ZhiWeiShouCangBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollPositionActivity2 extends Activity implements View.OnClickListener {
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.imageView_nodata)
    ImageView imageView_nodata;
    @Bind(R.id.ll)
    RelativeLayout ll;
    @Bind(R.id.text_tip)
    TextView text_tip;

    private List<ZhiWeiShouCangBean.ListBean> list = new ArrayList<ZhiWeiShouCangBean.ListBean>();
    private RecycleViewAdapter adapter;
    /**
     * One-based page number of the last page requested; the scroll listener increments it, and
     * refresh, the detail result and the removal confirm all reset it to 1.
     */
    private int page = 1;
    /**
     * Set while a scroll-triggered page load is in flight; it blocks further paging and fetching
     * until that request ends.
     */
    private boolean isLoadingMore = false;
    /**
     * Set once a pull-to-refresh has started a fetch and cleared when that fetch answers or fails,
     * so a second pull meanwhile starts nothing.
     */
    private boolean isRefreshing = false;
    /**
     * Set when a page returns fewer than the 20 items asked for; it stops further paging and
     * switches the footer text.
     */
    private boolean noMore = false;
    /**
     * Position of the last tapped row, written by the row click listener.
     */
    private int selectItem = -1;
    private KProgressHUD hud;
    private ApplicationEntry app;
    private AlertDialog mydialog;
    private DisplayImageOptions options;

    /**
     * Builds the HUD lazily as a cancellable indeterminate spinner and shows it. Because disMiss2
     * drops the instance, each show after a dismiss builds a new one.
     */
    public void show2(String label) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        }
        hud.show();
    }

    /**
     * Safe to call when no HUD is showing; setting the field to null lets the next show2 create a
     * fresh HUD.
     */
    public void disMiss2() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_shoucang);
        // Must follow setContentView, since binding looks the views up in the layout just set;
        // every field used below depends on it.
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        app = (ApplicationEntry) this.getApplication();
        ApplicationEntry.getInstance().addActivity(this);
        initView();
        initOption();
        initListener();
        // Posting defers the call until the layout has run, so the spinner can display; page is
        // still 1 here, so this is the first page-1 fetch.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);

                getdata(page);
            }
        });
    }

    /**
     * The parameter shadows the field. A response for page 1 replaces the list, and any other page
     * appends to it. On error the spinner and HUD are dismissed.
     */
    private void getdata(final int page) {
        //收藏的职位
        String parm = "parm=GetMyShoucangZhiweiListPage&rencaiMemberGuid=" + Const.getUserInfo() + "&pageSize=20&pageNum=" + page;
        // The query string is encoded before being appended to the base URL.
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        // Skipped while a scroll load is in flight. The scroll listener sets isLoadingMore only
        // after calling this method, so its own paging call still gets through.
        if (!isLoadingMore) {
            // The request runs on the IO scheduler and its callbacks run on the main thread, which
            // is what lets them touch the views directly.
            NetWorkUtils.getMyAPIService().getZhiWeiShouCangBean(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ZhiWeiShouCangBean>() {
                        @Override
                        public void onCompleted() {
                            // Clears the spinner again after onNext, posted so it runs on the
                            // view's queue.
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            swipeRefreshLayout.setRefreshing(false);
                            isRefreshing = false;
                            isLoadingMore = false;
                            disMiss2();
                        }

                        @Override
                        public void onNext(ZhiWeiShouCangBean zhiWeiShouCangBean) {
                            swipeRefreshLayout.setRefreshing(false);
                            // Also cleared in onError, so a failed request does not block
                            // pull-to-refresh.
                            isRefreshing = false;
                            isLoadingMore = false;
                            // The list is cleared for page 1 before the state is checked, so a
                            // page-1 answer whose state is not 1 leaves the list empty and brings
                            // up the empty view below.
                            if (page == 1) {
                                list.clear();
                            }
                            if (zhiWeiShouCangBean.getState() == 1) {
                                // End of data is assumed when a page holds fewer than the 20 items
                                // asked for, e.g. 7 items or none means noMore is true. A failed
                                // page leaves noMore unchanged.
                                noMore = zhiWeiShouCangBean.getList() == null || zhiWeiShouCangBean.getList().size() < 20;
                                if (zhiWeiShouCangBean.getList() != null && zhiWeiShouCangBean.getList().size() > 0) {
                                    list.addAll(zhiWeiShouCangBean.getList());
                                }
                            }
                            // ll is the empty-state layout: visible only while there are no items,
                            // hidden otherwise.
                            if (list.size() == 0) {
                                ll.setVisibility(View.VISIBLE);
                            } else {
                                ll.setVisibility(View.GONE);
                            }
                            // Also rebinds the footer, so its text follows the noMore value just
                            // set.
                            adapter.notifyDataSetChanged();
                            disMiss2();
                        }

                    });

        }
    }

    /**
     * Image options handed to CompanyLogoLoadingUtil for each row's logo: cached in memory and on
     * disk, downsampled by a power of two, and decoded as RGB_565, which takes two bytes per pixel
     * instead of four for ARGB_8888.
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
     * Sends a removal request for the job at the given list position through the app's Volley
     * queue. The answer's state picks the outcome: "1" shows the cancel toast, closes the dialog
     * and reloads page 1 (whose callbacks then dismiss the HUD); "2" shows the other toast and
     * dismisses the dialog and the HUD without reloading; any other state is only logged.
     */
    private void collPosition(int position) {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            //收藏职位
            String parm = "parm=existshoucangzhiwei&rencaiMemberGuid=" + Const.getUserInfo() + "&jobId=" + list.get(position).getId();
            StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            BaseRes info;
                            Gson gs = new Gson();
                            // If parsing throws, an empty BaseRes is used so the state checks
                            // below still have an object to read.
                            try {
                                info = gs.fromJson(response, BaseRes.class);
                            } catch (Exception e) {
                                info = new BaseRes();
                                Log.e("saa", "json parse error");
                            }
                            if ("2".equals(info.getState())) {
                                Toast.makeText(MyCollPositionActivity2.this, "收藏职位成功!", Toast.LENGTH_SHORT).show();
                                mydialog.dismiss();
                                disMiss2();
                            } else if ("1".equals(info.getState())) {
                                Toast.makeText(MyCollPositionActivity2.this, "取消收藏成功!", Toast.LENGTH_SHORT).show();
                                mydialog.dismiss();
                                getdata(1);
                            } else {
                                Log.e("aa", "state-error:" + info.getState());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            // Volley delivers both listeners on the main thread, so the toasts and dialog calls
            // above run there.
            app.requestQueue.add(stringRequest);
        }
    }


    private void initListener() {
        ibBack.setOnClickListener(this);
    }

    private void initView() {
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("收藏的职位");
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);
        // Loads the next page once the last row, normally the footer, comes into view while
        // scrolling down.
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Example: 20 items give 21 rows; when position 20, the footer, is visible and dy
                // > 0, page 2 is requested. dy > 0 keeps upward scrolls from triggering it.
                if (lastVisibleItem >= totalItemCount - 1
                        && dy > 0) {
                    if (!isLoadingMore && !noMore) {
                        page++;
                        getdata(page);
                        // Set after the call on purpose: getdata refuses to fetch while this flag
                        // is true, so setting it first would block this very request.
                        isLoadingMore = true;
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull is ignored while a refresh or a scroll load is in flight; the spinner
                // then stays until that request's onNext clears it.
                if (!isRefreshing && !isLoadingMore) {
                    // Reset so that later paging continues from page 2 after the refreshed first
                    // page.
                    page = 1;
                    getdata(1);
                    isRefreshing = true;
                }
            }
        });

    }

    /**
     * Request code 1 is the one the row click uses to open the detail screen. Any result other
     * than 1 reloads page 1; for example a back press returns RESULT_CANCELED (0) and RESULT_OK is
     * -1, so both reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode != 1) {
                    page = 1;
                    getdata(1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
        }
    }


    /**
     * Adds one footer row after the items. A row type of TYPE_NOMAL builds an item holder, and any
     * other type builds a footer holder.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter {

        private int TYPE_NOMAL = 1;
        private int TYPE_FOOTER = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_NOMAL) {
                holder = new ViewHolder(LayoutInflater.from(MyCollPositionActivity2.this).inflate(R.layout.homepage_child1_item, parent, false));
            } else {
                holder = new FooterHolder(LayoutInflater.from(MyCollPositionActivity2.this).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                // Only item rows reach here, and their positions run from 0 to list.size() - 1, so
                // this index is in range.
                final ZhiWeiShouCangBean.ListBean listBean = list.get(position);
                ((ViewHolder) holder).tvTitle.setText(listBean.getBiaoti());
                // A name containing 有限公司 is shown only up to its first occurrence, e.g. "AB有限公司C"
                // shows "AB". When the name starts with it, as in "有限公司AB", the first part is
                // empty and no text is set.
                if (listBean.getGongsiname() != null && !TextUtils.isEmpty(listBean.getGongsiname())) {
                    if (listBean.getGongsiname().contains("有限公司")) {
                        String[] ss = listBean.getGongsiname().split("有限公司");
                        if (!TextUtils.isEmpty(ss[0])) {
                            ((ViewHolder) holder).companyName.setText(ss[0]);
                        }
                    } else {
                        ((ViewHolder) holder).companyName.setText(listBean.getGongsiname());
                    }
                }
                ((ViewHolder) holder).diqucn.setText(listBean.getGongsidizhi());
                ((ViewHolder) holder).xueli.setText(listBean.getXueli());
                ((ViewHolder) holder).tvYuanxin.setText(listBean.getYuexinqishi() + "千-" + listBean.getYuexinjiezhi() + "千");
                // The ivRenzheng badge shows only when membertype is exactly "1".
                if ("1".equals(listBean.getMembertype())) {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.GONE);
                }

                // A new loader is made on every bind; it gets the logo URL, industry and company
                // name along with the two target views and the shared image options.
                CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(((ViewHolder) holder).logo, listBean.getQiyelogo(), listBean.getHangyecn(), listBean.getGongsiname(), ((ViewHolder) holder).tvGongsiname, options);
                util.loadImg();

                // "0" hides the reward tag. Values "1" to "7" each set a fixed amount, e.g. "3"
                // shows 75元. Any other value shows the tag without setting its text.
                if ("0".equals(listBean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tvShang.setVisibility(View.VISIBLE);
                    if ("1".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("25元");
                    } else if ("2".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("50元");
                    } else if ("3".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("75元");
                    } else if ("4".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("100元");
                    } else if ("5".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("150元");
                    } else if ("6".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("250元");
                    } else if ("7".equals(listBean.getRewardflag())) {
                        ((ViewHolder) holder).tvShang.setText("500元");
                    }
                }


                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time, as are listBean and the long-press
                        // handler below.
                        selectItem = position;
                        Intent intent = new Intent(MyCollPositionActivity2.this, JobDetailActivity4.class);
                        intent.putExtra("key", listBean.getId());
                        intent.putExtra("ckey", listBean.getQiyememberguid());
                        intent.putExtra("from", "MyCollPositionActivity");
                        // Request code 1 routes the return to onActivityResult, which reloads page
                        // 1.
                        startActivityForResult(intent, 1);
                    }
                });
                ((ViewHolder) holder).rootview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long-press dialog is kept in mydialog so collPosition's response
                        // handler can dismiss it.
                        mydialog = new AlertDialog(MyCollPositionActivity2.this)
                                .builder();
                        mydialog.setTitle("")
                                .setTitle("提示")
                                .setMsg("确定取消收藏?",
                                        15f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The page is reset before the request, so the page-1
                                        // reload that follows a removal leaves paging starting
                                        // over.
                                        page = 1;
                                        show2("");
                                        mydialog.dismiss();
                                        collPosition(position);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mydialog.dismiss();
                                    }
                                }).show();
                        return true;

                    }
                });
            } else {
                // Once noMore is set the footer hides its animated icon and shows the end text;
                // until then it shows the loading text.
                if (noMore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多数据了");
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中...");
                }
            }


        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits right after the last item, e.g. with 20 items position 20 is the
            // footer and 0 to 19 are items.
            return position == list.size() ? TYPE_FOOTER : TYPE_NOMAL;
        }

        // a footer row follows the items whenever the list is not empty
        @Override
        public int getItemCount() {
            return list.size() == 0 ? 0 : list.size() + 1;
        }
    }

    /**
     * Holds one job row's views, bound once per holder in the constructor and reused across
     * rebinds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvShang)
        TextView tvShang;
        @Bind(R.id.top)
        LinearLayout top;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;
        @Bind(R.id.frame)
        RelativeLayout frame;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.xueli)
        TextView xueli;
        @Bind(R.id.jinyan)
        TextView jinyan;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.diqucn)
        TextView diqucn;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.tvYuanxin)
        TextView tvYuanxin;
        @Bind(R.id.rootview)
        LinearLayout rootview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Footer row with an animated icon and a status line whose text onBindViewHolder sets from
     * noMore.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            // Binding must run first so iv is set before the next line starts its animation; that
            // cast requires the footer image's drawable to be an AnimationDrawable.
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }
}
