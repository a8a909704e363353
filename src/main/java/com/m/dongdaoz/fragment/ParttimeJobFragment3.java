/*
 * Shows the user's finished part-time jobs as a paged list with pull-to-refresh, a loading or end
 * footer, and per-row actions. onCreateView binds the views and starts the first request.
 * sendRequest fetches one page of 10 rows on an IO thread and, back on the main thread, appends
 * the page to dataList (or replaces the list for page 1) before redrawing. The scroll listener
 * raises pageCount and calls getData, guarded by isLoading and isNoMore, which the request
 * callbacks update. Row buttons start other screens for a result and remember the row in
 * selectPosition, so onActivityResult can patch that row in place.
 */
package com.m.dongdaoz.fragment;

import android.app.Dialog;
import android.content.Context;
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.Appraise;
import com.m.dongdaoz.activity.Complain;
import com.m.dongdaoz.activity.ParttimeJobDetial;
import com.m.dongdaoz.activity.SeeEvaluation;
import com.m.dongdaoz.entity.FinishParttimeJobBean;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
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
 * 兼职工作（已完成）
 */
public class ParttimeJobFragment3 extends Fragment {
    String TAG = "ParttimeJobFragment3";

    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    RelativeLayout empty;

    private MyRecycleAdapter adapter;
    /**
     * Rows served by the adapter. List index i is adapter position i, and one footer position
     * follows the last row whenever the list is non-empty.
     */
    private List<FinishParttimeJobBean.DataBean> dataList;
    /**
     * Logo image options, built once in initOptions; the same placeholder drawable is shown while
     * loading, for an empty URI and on failure.
     */
    private DisplayImageOptions options;
    private Context context;
    /**
     * Confirmation dialog for a submitted complaint, kept in a field so the dialog's own sure
     * button can dismiss it.
     */
    private Dialog dialog;
    private View complainedVeiw;
    /**
     * Adapter position of the row whose appraise or complain button was tapped last;
     * onActivityResult patches dataList at this index.
     */
    private int selectPosition;
    /**
     * 1-based page index sent as pageIndex; reset to 1 on refresh and raised by one for each
     * scroll-triggered load.
     */
    private int pageCount = 1;

    /**
     * Read once when the fragment is constructed and sent with every request.
     */
    String token = ApplicationEntry.getInstance().token;
    private boolean isFirst = true;
    /**
     * Set when a received page holds fewer than 10 rows; blocks further scroll loads and switches
     * the footer to its end text.
     */
    private boolean isNoMore = false;
    /**
     * True from the moment a request is sent until its onNext or onError runs; keeps the scroll
     * listener from stacking page loads.
     */
    private boolean isLoading = false;
    /**
     * The in-flight request, held so that a newer request or onDestroyView can cancel it.
     */
    private Subscription subscription;

    /**
     * Five tint colours for the logo placeholder. The bind code picks one with Random.nextInt(5),
     * so that bound must match this array's length.
     */
    private int[] colors = {Color.parseColor("#d2e33b"),
            Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"),
            Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")};
    private ApplicationEntry app;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the complaint dialog can be built later from onActivityResult.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. Views must be bound before initView configures them, and initData
        // must create the adapter before initView attaches it. Options must exist before any row
        // binds a logo. getData then starts loading page 1.
        View view = inflater.inflate(R.layout.parttimejob_fragment, container, false);
        ButterKnife.bind(this, view);
        initData();
        initOptions();
        initView();
        getData();
        return view;
    }

    private void initOptions() {
        // RGB_565 and in-sample scaling keep decoded logos small; images are cached both in memory
        // and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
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
                // A pull resets to page 1 and sends the request directly rather than through
                // getData, since the layout already shows its own spinner; onNext's page-1 branch
                // then replaces the list.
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
                // Example: with 10 rows plus the footer, totalItem is 11, so a downward scroll
                // that makes position 9 or later visible requests the next page.
                int totalItem = recyclerView.getAdapter().getItemCount();
                int lastVisitItem = layoutmanager.findLastVisibleItemPosition();

                // load the next page once the list is scrolled near its end
                if (lastVisitItem >= totalItem - 2 && dy > 0 && !isNoMore && !isLoading) {
                    // pageCount is raised before getData, whose posted runnable reads the new
                    // value when it calls sendRequest.
                    pageCount += 1;
                    getData();
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Cancelling the subscription keeps onNext from touching views that unbind is about to
        // null; isLoading is cleared so a recreated view can start loading again.
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        isLoading = false;
        ButterKnife.unbind(this);
    }

    public void getData() {
        // Posted to the refresh layout, so the spinner is switched on and the request is sent from
        // the main thread's queue, using pageCount as it stands when the runnable runs.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                sendRequest(pageCount);
            }
        });
    }

    private void sendRequest(final int page) {
        // Builds the page URL with a fixed pageSize of 10. The network call runs on the IO
        // scheduler, and its results arrive on the main thread.
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetFinishPartList?pageIndex=" + page + "&pageSize=10";
        if (subscription != null) {
            // Only one response is applied at a time; for example, a pull-to-refresh while a
            // scroll load is pending discards that page's response.
            subscription.unsubscribe();
        }
        isLoading = true;
        subscription = NetWorkUtils.getMyAPIService().getFinishedParttimeJob(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinishParttimeJobBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading flag and spinner are reset here; dataList, isNoMore and
                        // the empty view keep their previous state. The null check covers a view
                        // that has already been unbound.
                        Log.e(TAG, "onError: " + e.toString());
                        isLoading = false;
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(FinishParttimeJobBean myparttimejob) {
                        // No null check here; the subscription is cancelled in onDestroyView, so
                        // no result arrives after it.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        // Page 1 replaces the list; any other page appends to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        // received stays 0 when the response reports a false status or carries no
                        // data, which the checks below treat like an empty page.
                        int received = 0;
                        if (myparttimejob.isStatus() && myparttimejob.getData() != null) {
                            received = myparttimejob.getData().size();
                            dataList.addAll(myparttimejob.getData());
                        }
                        isFirst = false;
                        if (!isFirst) {
                            // isNoMore is decided from the page just received: a page below 10
                            // rows gives true.
                            if (dataList.size() == 0) {
                                // With no rows at all the empty layout shows, and the adapter
                                // reports 0 items, so no footer appears either.
                                empty.setVisibility(View.VISIBLE);
                            } else if (received < 10) {
                                isNoMore = true;
                            } else {
                                isNoMore = false;
                            }
                        }
                        if (dataList.size() > 0) {
                            // Hides the empty layout again once rows exist, for example when a
                            // refresh returns data after an empty result.
                            empty.setVisibility(View.GONE);
                        }
                        // A full redraw, so the footer also rebinds and picks up the new isNoMore
                        // text.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from a row's complain button and 2 from its appraise button, and a
        // result code of 1 marks success. Both branches rely on selectPosition still pointing at
        // the tapped row.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    // After a successful complaint, a non-cancellable confirmation dialog is shown
                    // that only its sure button closes.
                    complainedVeiw = LayoutInflater.from(getActivity()).inflate(R.layout.complained_pop, null, false);
                    complainedVeiw.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(complainedVeiw, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.setCancelable(false);
                    dialog.show();
                    // A non-zero AppealID sends this row down the appeal branch on rebind: the
                    // complain button hides, and the status text comes from AuditState.
                    dataList.get(selectPosition).setAppealID(1);
                    adapter.notifyItemChanged(selectPosition);
                }
                break;
            case 2:
                if (resultCode == 1) {
                    // Any CommentID above 0 counts as commented, so on rebind the row swaps its
                    // appraise button for the see-evaluation button.
                    dataList.get(selectPosition).setCommentID(100);
                    adapter.notifyItemChanged(selectPosition);
                }
                break;
        }
    }

    /**
     * Row view for one finished job. The constructor hides all five action buttons.
     * onBindViewHolder shows appraise, complain or seeEvaluation per row, but never shows getMoney
     * or cancle, so those stay hidden in this list.
     */
    class VeiwHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.rootview)
        LinearLayout rootview;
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
            seeEvaluation.setVisibility(View.GONE);
            complain.setVisibility(View.GONE);
            getMoney.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            appraise.setVisibility(View.GONE);
        }
    }

    /**
     * Footer row shown after the last job. The footer layout's iv must hold an AnimationDrawable,
     * since the constructor casts and starts it; the cast fails otherwise.
     */
    class FootHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv)
        TextView tv;
        @Bind(R.id.iv)
        ImageView iv;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }

    /**
     * Serves dataList rows at positions 0 to size-1 and one footer at position size; the view type
     * decides which holder is created and bound.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any viewType other than TYPE_NORMAL gets a footer holder.
            if (viewType == TYPE_NORMAL) {

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.parttimejob_fragment_item, parent, false);
                VeiwHolder holder = new VeiwHolder(view);

                return holder;
            }
            FootHolder footer = new FootHolder(LayoutInflater.from(getActivity()).inflate(R.layout.footer, parent, false));

            return footer;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof  VeiwHolder)
            {
                // Holders are recycled, so the status text and every optional view are reset below
                // before the row's state decides what to show. A row whose SignState is neither 20
                // nor 15 keeps empty status text and no action buttons.
                final FinishParttimeJobBean.DataBean bean = dataList.get(position);
                ((VeiwHolder) holder).jobTitle.setText(bean.getPartJobName());
                ((VeiwHolder) holder).companyName.setText(bean.getGongsming());
                ((VeiwHolder) holder).companyAddress.setText(bean.getArea());
                ((VeiwHolder) holder).time.setText(DateFormatUtil.getDateToString(bean.getStartTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));
                ((VeiwHolder) holder).salary.setText("¥" + bean.getSalary());
                // A SalaryUnit of 1 gives the per-hour suffix; every other value gives the per-day
                // suffix.
                if (bean.getSalaryUnit() == 1) {
                    ((VeiwHolder) holder).salaryUnit.setText("/时");
                } else {
                    ((VeiwHolder) holder).salaryUnit.setText("/天");
                }
                ((VeiwHolder) holder).state.setText("");
                ((VeiwHolder) holder).line.setVisibility(View.GONE);
                ((VeiwHolder) holder).complain.setVisibility(View.GONE);
                ((VeiwHolder) holder).appraise.setVisibility(View.GONE);
                ((VeiwHolder) holder).seeEvaluation.setVisibility(View.GONE);
                //签到状态 正常完成:20
                if (bean.getSignState() == 20) {
                    ((VeiwHolder) holder).state.setText("已完成");
                    ((VeiwHolder) holder).line.setVisibility(View.VISIBLE);
                    if (bean.getCommentID() > 0)   //是否评论   0未评论
                    {
                        ((VeiwHolder) holder).appraise.setVisibility(View.GONE);
                        ((VeiwHolder) holder).seeEvaluation.setVisibility(View.VISIBLE);
                    } else {
                        ((VeiwHolder) holder).appraise.setVisibility(View.VISIBLE);
                        ((VeiwHolder) holder).seeEvaluation.setVisibility(View.GONE);
                    }
                } else if (bean.getSignState() == 15) {
                    // For SignState 15 with no appeal yet, the row shows the absence text and the
                    // complain button. Once AppealID is non-zero, the text follows AuditState, and
                    // an AuditState other than -10, 0 or 10 leaves the text empty from the reset
                    // above.
                    if (bean.getAppealID() == 0) {
                        ((VeiwHolder) holder).state.setText("未出勤");
                        ((VeiwHolder) holder).complain.setVisibility(View.VISIBLE);

                    } else {
                        //-10申诉失败0申诉审核中 10申诉成功
                        if (bean.getAuditState() == -10) {
                            ((VeiwHolder) holder).state.setText("申诉失败");
                        } else if (bean.getAuditState() == 0) {
                            ((VeiwHolder) holder).state.setText("申诉审核中");
                        } else if (bean.getAuditState() == 10) {
                            ((VeiwHolder) holder).state.setText("申诉成功");
                        }
                        ((VeiwHolder) holder).complain.setVisibility(View.GONE);
                        if (bean.getCommentID() != 0)   //是否评论   0未评论
                        {
                            ((VeiwHolder) holder).appraise.setVisibility(View.GONE);
                            ((VeiwHolder) holder).seeEvaluation.setVisibility(View.VISIBLE);
                        } else {
                            ((VeiwHolder) holder).appraise.setVisibility(View.VISIBLE);
                            ((VeiwHolder) holder).seeEvaluation.setVisibility(View.GONE);
                        }
                    }
                }
                // A non-empty logo string is loaded into the image view, with any earlier tint
                // cleared and the text badge hidden. Otherwise the image is tinted with a random
                // colour and overlaid with up to four characters of the job's category name.
                if (!TextUtils.isEmpty(bean.getQiyeLogo().toString())) {
                    ((VeiwHolder) holder).logo.setVisibility(View.VISIBLE);
                    ((VeiwHolder) holder).logo.clearColorFilter();
                    ImageLoader.getInstance().displayImage(bean.getQiyeLogo().toString(), ((VeiwHolder) holder).logo, options);
                    ((VeiwHolder) holder).tvCompanyName.setVisibility(View.GONE);
                } else {
                    ((VeiwHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    // The category name is read from the application's parttimejobTpye using the
                    // row's JobCategoryID.
                    String s = app.parttimejobTpye.get(bean.getJobCategoryID());
                    // Names of up to four characters are split after the second one: a 2-character
                    // name shows on one line, and a 3-character name shows as 2 plus 1 on two
                    // lines.
                    if (s.length() <= 4) {
                        ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String substring1 = s.substring(0, 2);
                        String substring2 = s.substring(2, s.length());
                        if (substring2.length() == 0) {
                            ((VeiwHolder) holder).tvCompanyName.setText(substring1);
                        } else {
                            ((VeiwHolder) holder).tvCompanyName.setText(substring1 + "\n" + substring2);
                        }
                    } else {
                        // Longer names are cut to their first four characters, two per line; a
                        // six-character name shows characters 1-2, then 3-4.
                        if (s.length() > 4) {
                            ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                            String substring1 = s.substring(0, 2);
                            String substring2 = s.substring(2, 4);
                            ((VeiwHolder) holder).tvCompanyName.setText(substring1 + "\n" + substring2);
                        }
                    }
                }
                ((VeiwHolder) holder).appraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent appraiseintent = new Intent(getActivity(), Appraise.class);
                        appraiseintent.putExtra("parttimejobCode", bean.getPartCode());
                        appraiseintent.putExtra("memberGuid", bean.getMemberGuid());
                        // The listeners capture this bind's position and bean; selectPosition is
                        // set before the activity starts so onActivityResult updates the right
                        // row.
                        selectPosition = position;
                        startActivityForResult(appraiseintent, 2);
                    }
                });
                ((VeiwHolder) holder).complain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent complainIntent = new Intent(getActivity(), Complain.class);
                        complainIntent.putExtra("getPartCode", bean.getPartCode());
                        // Same handshake as appraise, but with request code 1, so onActivityResult
                        // takes the complaint branch.
                        selectPosition = position;
                        startActivityForResult(complainIntent, 1);
                    }
                });
                ((VeiwHolder) holder).seeEvaluation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent seeEcaluationIntent = new Intent(getActivity(), SeeEvaluation.class);
                        seeEcaluationIntent.putExtra("getPartCode", bean.getPartCode());
                        seeEcaluationIntent.putExtra("flag", 2);
                        startActivity(seeEcaluationIntent);
                    }
                });
                ((VeiwHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent parttimejobDetial = new Intent(getActivity(), ParttimeJobDetial.class);
                        parttimejobDetial.putExtra("parttimejobcode", bean.getPartCode());
                        parttimejobDetial.putExtra("flag", 4);
                        startActivity(parttimejobDetial);
                    }
                });
            }
            if(holder instanceof  FootHolder)
            {
                // The footer reflects isNoMore at the moment it is bound: either the end text
                // without the animation, or the loading text with it.
                if (isNoMore) {
                    ((FootHolder)holder).iv.setVisibility(View.GONE);
                    ((FootHolder)holder).tv.setText("没有更多了");
                    ((FootHolder)holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FootHolder)holder).iv.setVisibility(View.VISIBLE);
                    ((FootHolder)holder).tv.setText("加载中...");
                    ((FootHolder)holder).tv.setTextColor(Color.parseColor("#333333"));
                }
            }

        }

        @Override
        public int getItemCount() {
            // An empty list reports 0 items, so neither rows nor footer show; otherwise one item
            // is added for the footer, so 23 rows give 24 items.
            return dataList.size() == 0 ? dataList.size()
                    : dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position just past the last row is the footer.
            if (position == dataList.size())
                return TYPE_FOOTER;

            return TYPE_NORMAL;
        }
    }
}
