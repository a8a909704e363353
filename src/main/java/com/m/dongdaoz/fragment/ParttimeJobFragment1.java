/*
 * Shows the current user's signed-up part-time jobs as a paged list with pull-to-refresh, an
 * empty-state view and a footer that either animates loading or says there is no more. getData and
 * the refresh listener both end in sendRequest. It fetches ten rows per page with RxJava on an io
 * thread and delivers them on the main thread, where onNext replaces dataList for page 1, appends
 * for later pages and notifies the adapter. pageCount, isLoading and isNoMore are shared by the
 * scroll listener, the request callbacks and the footer binding, and together they decide when the
 * next page is requested. Cancelling a signup posts a request and, on success, reloads from page
 * 1. Views must be bound before initView and before any request, and the running request is
 * cancelled before the views are unbound.
 */
package com.m.dongdaoz.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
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

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.ParttimeJobDetial;
import com.m.dongdaoz.entity.MyParttimeJobBean;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.view.AlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的兼职页面
 */
public class ParttimeJobFragment1 extends Fragment {
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    RelativeLayout empty;

    /**
     * Reads dataList directly, so every change to the list must be followed by a notify call on
     * this adapter.
     */
    private MyRecycleAdapter adapter;
    private List<MyParttimeJobBean.DataBean> dataList;
    private String TAG = "ParttimeJobFragment1";
    /**
     * Number of the last page requested. It starts at 1, grows by one on each scroll-triggered
     * load, goes back to 1 on refresh or after a cancel, and drops by one when a later page fails.
     */
    private int pageCount = 1;
    /**
     * Read once when the fragment object is built, so sendRequest keeps using this value even if
     * ApplicationEntry's token is later reassigned.
     */
    String token = ApplicationEntry.getInstance().token;
    private boolean isFirst = true;//判断是否是第一次进入页面
    private boolean isNoMore = false;//判断是否是没有更多数据了
    /**
     * True from the start of a page request until onNext, onError or onDestroyView clears it; the
     * scroll listener starts no further page while it is set.
     */
    private boolean isLoading = false;
    /**
     * Holds only the latest page request, so a new request or the destroyed view can cancel it;
     * the cancel-signup request is not kept here.
     */
    private Subscription subscription;
    /**
     * Five tint colors for rows without a company logo; the index comes from nextInt(5), so its
     * range of 0 to 4 matches this length.
     */
    private int[] colors = new int[]{Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8"),};
    private ApplicationEntry app;
    /**
     * Built once in initOptions and shared by every logo load in the adapter.
     */
    private DisplayImageOptions options;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parttimejob_fragment, container, false);
        // Binding comes first because initView and the posted request touch swipeRefreshLayout and
        // recycleview. initData must run before initView so that the adapter handed to the
        // RecyclerView exists, and getData runs last so the first page lands in a ready list.
        ButterKnife.bind(this, view);
        initData();
        initOptions();
        initView();
        getData();
        return view;
    }

    private void initOptions() {
        // Every logo load shows the ddz drawable while loading, for an empty URI and on failure.
        // It caches in memory and on disc, and decodes as RGB_565, which takes two bytes per pixel
        // instead of four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz) // resource or drawable
                .showImageForEmptyUri(R.drawable.ddz) // resource or drawable
                .showImageOnFail(R.drawable.ddz) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()) // default
                .build();
    }

    private void initData() {
        adapter = new MyRecycleAdapter();
        dataList = new ArrayList<>();
        app = ApplicationEntry.getInstance();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture already shows the spinner, so sendRequest is called directly
                // instead of getData; page 1 then clears the list in onNext.
                pageCount = 1;
                sendRequest(pageCount);
            }
        });
        final LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutmanager);
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(adapter);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 rows the adapter reports 11 items (the rows plus the footer),
                // so a load starts once position 9, the last row, is visible.
                int totalItem = recyclerView.getAdapter().getItemCount();
                int lastVisitItem = layoutmanager.findLastVisibleItemPosition();
                // dy > 0 keeps layout passes and upward scrolls from loading. isNoMore stops
                // paging once a page came back with fewer than 10 rows, and isLoading skips this
                // while a page request is in flight.
                if (lastVisitItem >= totalItem - 2 && dy > 0 && !(isNoMore) && !isLoading) {
                    // pageCount is raised before the request is sent; a failure of this page
                    // lowers it again in onError.
                    pageCount++;
                    getData();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so the request in flight is cancelled first.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // A request cancelled here never reaches onNext or onError, so the flag is cleared here
        // instead of waiting for a callback that will not come.
        isLoading = false;
        ButterKnife.unbind(this);
    }

    /**
     * 发送请求
     */
    public void getData() {
        // SwipeRefreshLayout.setRefreshing(true)后onRefresh（）是不会被触发的
        // 所以这里在SwipeRefreshLayout显示之后手动设置刷新状态并发送请求
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // pageCount is read when this runnable runs, not when it is posted, so an
                // increment made in between is what gets requested.
                swipeRefreshLayout.setRefreshing(true);
                sendRequest(pageCount);
            }
        });
    }

    /**
     * 发送请求
     *
     * @param page
     */
    private void sendRequest(final int page) {
        // pageSize=10 is the same size that onNext compares against to decide that the last page
        // has arrived.
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetSignPartJobList?pageIndex=" + page + "&pageSize=10";
        // Any earlier page request is cancelled, so a refresh started during a scroll load
        // replaces it and that load's late result cannot mix into the new list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        isLoading = true;
        subscription = NetWorkUtils.getMyAPIService().getMyParttimeJob(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyParttimeJobBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner stops and pageCount steps back before the failed page.
                        Log.e(TAG, "onError: " + e.toString());
                        isLoading = false;
                        // The step back only happens when no newer request has moved pageCount.
                        // Example: page 3 fails while pageCount is 3, so pageCount becomes 2 and
                        // the next scroll asks for page 3 again; a failing page 1 leaves pageCount
                        // at 1.
                        if (page > 1 && pageCount == page) {
                            pageCount = page - 1;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MyParttimeJobBean myparttimejob) {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);//刷新控件消失
                        // Page 1 replaces the list, both on the first load and after a refresh or
                        // a cancel; later pages append to it.
                        if (page == 1) {
                            dataList.clear();//在为第一页时清除页面原有数据
                        }
                        // Rows are counted only when the response reports success and carries
                        // data; a failed status adds nothing and counts as zero rows.
                        int received = 0;
                        if (myparttimejob.isStatus() && myparttimejob.getData() != null) {
                            received = myparttimejob.getData().size();
                            dataList.addAll(myparttimejob.getData());
                        }
                        isFirst = false;
                        if (!isFirst) {
                            // Example with 23 rows in total: pages 1 and 2 bring 10 rows each and
                            // keep isNoMore false, page 3 brings 3, so isNoMore turns true and the
                            // footer says there is no more. When the list is empty, the empty view
                            // is shown and isNoMore is left as it was.
                            if (dataList.size() == 0) {
                                empty.setVisibility(View.VISIBLE);
                            } else if (received < 10) {
                                isNoMore = true;
                            } else {
                                isNoMore = false;
                            }
                        }

                        if (dataList.size() > 0) {//如果显示有数据就清除掉空页面
                            empty.setVisibility(View.GONE);
                        }
                        // A full refresh is used because a page can clear rows as well as add
                        // them, and because the footer's text depends on isNoMore.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 取消报名
     *
     * @param parttingjonCode
     */
    private void cancleRegistration(String parttingjonCode, final int position) {
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/PartCancelSigned?partCode=" + parttingjonCode;
        // The token is read from ApplicationEntry at call time here, not taken from the field
        // captured when the fragment was built.
        NetWorkUtils.getMyAPIService().getParttimgJobResult(ApplicationEntry.getInstance().token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {
                        if (parttimgJobResult.isStatus()) {
                            // After a successful cancel the list is reloaded from page 1.
                            pageCount = 1;
                            getData();
                        }
                        // The server's message is shown whether or not the cancel succeeded.
                        Toast.makeText(getActivity(), parttimgJobResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Shows one row per entry of dataList, followed by one footer row; getItemViewType tells the
     * two kinds apart.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;

            // Type 0 gets a job row; any other type gets the footer layout.
            if (viewType == TYPE_NORMAL) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.parttimejob_fragment_item, parent, false);
                holder = new VeiwHolder(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.footer, parent, false);
                holder = new FootHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FootHolder) {
                // The footer is bound again on each notifyDataSetChanged, so it reflects isNoMore
                // as set by the latest onNext.
                if (isNoMore) {
                    ((FootHolder) holder).iv.setVisibility(View.GONE);
                    ((FootHolder) holder).tv.setText("没有更多了");
                    ((FootHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FootHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).tv.setText("加载中...");
                    ((FootHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
            } else if (holder instanceof VeiwHolder) {
                // Only row positions reach here, because the footer sits at dataList.size() and
                // binds a FootHolder.
                final MyParttimeJobBean.DataBean bean = dataList.get(position);
                ((VeiwHolder) holder).jobTitle.setText(bean.getPartJobName());
                ((VeiwHolder) holder).companyName.setText(bean.getGongsming());
                ((VeiwHolder) holder).companyAddress.setText(bean.getArea());
                ((VeiwHolder) holder).time.setText(DateFormatUtil.getDateToString(bean.getStartTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));
                ((VeiwHolder) holder).salary.setText("¥" + bean.getSalary());
                // A salary unit of 1 is shown as per hour; any other value is shown as per day.
                if (bean.getSalaryUnit() == 1) {
                    ((VeiwHolder) holder).salaryUnit.setText("/时");
                } else {
                    ((VeiwHolder) holder).salaryUnit.setText("/天");
                }
                // Only sign state 0 sets a label here; for other states the text is not changed by
                // this method.
                if (bean.getSignState() == 0) {
                    ((VeiwHolder) holder).state.setText("已报名");
                }

                //取消报名
                ((VeiwHolder) holder).cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final AlertDialog dialog = new AlertDialog(getActivity()).builder();
                        dialog.setTitle("取消报名")
                                .setMsg("当天取消报名三次，系统将永久封号。", 15.0f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The position is read when the button is pressed, not
                                        // taken from the bind call, because rows may have moved
                                        // since binding.
                                        cancleRegistration(bean.getPartCode(), holder.getAdapterPosition());
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                });

                // With a logo URL, the image is loaded and the text overlay is hidden;
                // clearColorFilter removes a tint left over from binding this holder to a row
                // without a logo.
                if (!TextUtils.isEmpty(bean.getQiyeLogo().toString())) {
                    ((VeiwHolder) holder).logo.setVisibility(View.VISIBLE);
                    ((VeiwHolder) holder).logo.clearColorFilter();
                    ImageLoader.getInstance().displayImage(bean.getQiyeLogo().toString(), ((VeiwHolder) holder).logo, options);
                    ((VeiwHolder) holder).tvCompanyName.setVisibility(View.GONE);

                } else {
                    // Without a logo, the placeholder is tinted with one of the five colors at
                    // random, so the color can change each time the row is bound again.
                    Random random = new Random();
                    int indext = random.nextInt(5);
                    ((VeiwHolder) holder).logo.setColorFilter(colors[indext]);
                    // The label is the category name from app.parttimejobTpye, laid out over two
                    // lines of at most two characters each.
                    String jobName = app.parttimejobTpye.get(bean.getJobCategoryID());
                    // Example: a four-character name becomes its first two characters, a line
                    // break and the last two. A three-character name gives two characters and then
                    // one, and a two-character name leaves understand empty and shows a single
                    // line.
                    if (jobName.length() <= 4) {
                        ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String top = jobName.substring(0, 2);
                        String understand = jobName.substring(2, jobName.length());
                        if (understand.length() == 0) {
                            ((VeiwHolder) holder).tvCompanyName.setText(top);
                        } else {
                            ((VeiwHolder) holder).tvCompanyName.setText(top + "\n" + understand);
                        }

                    } else if (jobName.length() > 4) {
                        ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        // Longer names are cut to their first four characters and split two and
                        // two over two lines.
                        String top = jobName.substring(0, 2);
                        String understand = jobName.substring(2, 4);
                        ((VeiwHolder) holder).tvCompanyName.setText(top + "\n" + understand);
                    }
                }


                //进入兼职详情
                ((VeiwHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent parttimejobDetial = new Intent(getActivity(), ParttimeJobDetial.class);
                        // The job code and a flag value of 2 are passed as extras to the detail
                        // screen.
                        parttimejobDetial.putExtra("parttimejobcode", bean.getPartCode());
                        parttimejobDetial.putExtra("flag", 2);
                        startActivity(parttimejobDetial);
                    }
                });


            }
        }

        @Override
        public int getItemCount() {
            // An empty list reports zero items, so neither rows nor footer appear and the empty
            // view stands alone; otherwise one item is added for the footer. Example: 5 rows give
            // 6 items, with positions 0 to 4 as rows and position 5 as the footer.
            return dataList.size() == 0 ? dataList.size() : dataList.size() + 1;
        }


        @Override
        public int getItemViewType(int position) {
            // The position just past the last row is the footer.
            if (position == dataList.size()) {
                return TYPE_FOOTER;
            }
            return TYPE_NORMAL;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Holds the views of one signed-up job row; the fragment's adapter fills them in
     * onBindViewHolder.
     */
    class VeiwHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.jobTitle)
        TextView jobTitle;
        @Bind(R.id.salary)
        TextView salary;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.companyAddress)
        TextView companyAddress;
        @Bind(R.id.iv1)
        ImageView iv1;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.cancle)
        TextView cancle;
        @Bind(R.id.getMoney)
        TextView getMoney;
        @Bind(R.id.appraise)
        TextView appraise;
        @Bind(R.id.complain)
        TextView complain;
        @Bind(R.id.seeEvaluation)
        TextView seeEvaluation;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.salartUnit)
        TextView salaryUnit;
        @Bind(R.id.state)
        TextView state;
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;

        public VeiwHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every action except cancel is hidden once, at creation; onBindViewHolder only sets
            // the cancel button's listener and never changes these visibilities.
            seeEvaluation.setVisibility(View.GONE);
            complain.setVisibility(View.GONE);
            getMoney.setVisibility(View.GONE);
            cancle.setVisibility(View.VISIBLE);
            appraise.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the footer's loading image and status text, which onBindViewHolder switches according
     * to isNoMore.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the footer layout's image to hold an AnimationDrawable; the
            // animation is started once per holder and keeps running while the holder is reused.
            AnimationDrawable drawable = (AnimationDrawable) iv.getDrawable();
            drawable.start();
        }
    }
}
