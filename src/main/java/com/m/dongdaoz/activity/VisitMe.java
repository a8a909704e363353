/*
 * Shows a paged list of records for the current user, ten per page, in a RecyclerView inside a
 * SwipeRefreshLayout. initView starts the first load, pull-to-refresh goes back to page 1, and
 * scrolling to the last row asks getdata for the next page. Each response is merged into the
 * shared data list, and the adapter redraws from that list. pageCount, noMore and isLoadingMore
 * are shared by the listeners, the response observer and the footer row. Tapping a row posts a
 * status update, marks the row locally and opens CompanyDetailActivity.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.LookResume;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VisitMe extends Activity {
    private String TAG = "visitme";
    /**
     * Backing list for the adapter: a page-1 response replaces its contents, and later pages
     * append to it.
     */
    private List<LookResume.DataBean> data;
    VisitMeAdapter adapter;
    private ApplicationEntry app;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Number of the last page requested: starts at 1, is raised by the scroll listener, reset by
     * pull-to-refresh and stepped back by onError.
     */
    private int pageCount = 1;
    /**
     * Set when a page returns fewer than ten rows, or when a later page returns "0002"; the footer
     * row reads it to pick its text.
     */
    private boolean noMore = false;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    /**
     * Built in initOption, which runs after initView. The first request is only posted from there,
     * so no row binds before the options exist.
     */
    DisplayImageOptions options;
    LinearLayoutManager layoutManager;
    @Bind(R.id.emptyData)
    RelativeLayout emptyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.visitme);
        // Binding must come before initView, which uses recycleview and swipeRefreshLayout right
        // away.
        ButterKnife.bind(this);
        // The list and the adapter exist before initView, because initView attaches the adapter
        // and the first response writes into data.
        data = new ArrayList<>();
        app = ApplicationEntry.getInstance();
        adapter = new VisitMeAdapter();
        initView();
        initOption();
    }

    /**
     * Guards the scroll listener against firing a second request while one is in flight; set
     * before the call, cleared in onNext and onError.
     */
    boolean isLoadingMore = false;

    /**
     * Requests one page for the current user and applies the result on the main thread. The
     * parameter hides the field: onNext branches on the page that was asked for, while onError
     * writes the field.
     */
    private void getdata(final int pageCount) {
        isLoadingMore = true;
        // The pageSize of 10 is the same 10 that onNext compares against when it sets noMore.
        String parms = "parm=GetLookResumByUserGuid&userGuid=" + Const.getUserInfo() + "&pageIndex=" + pageCount + "&pageSize=10";
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parms);
        Log.i(TAG, "getdata: " + url);
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the callbacks change views and the adapter directly.
        NetWorkUtils.getMyAPIService().getLookResume(url).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<LookResume>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors clear isLoadingMore, stop the spinner and step the page back so the
                    // same page can be requested again.
                    @Override
                    public void onError(Throwable e) {
                        isLoadingMore = false;
                        // For example, a failed page 3 sets the field to 2, so the next qualifying
                        // scroll raises it to 3 again.
                        if (pageCount > 1) VisitMe.this.pageCount = pageCount - 1;
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(VisitMe.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LookResume lookResume) {
                        // Cleared before any branch, so a later scroll can load again whatever
                        // code came back.
                        isLoadingMore = false;
                        if (pageCount == 1) {
                            // "0002" on the first page shows the empty-state view and clears the
                            // list.
                            if ("0002".equals(lookResume.getCode())) {
                                data.clear();
                                emptyData.setVisibility(View.VISIBLE);
                            } else if ("0001".equals(lookResume.getCode())) {
                                emptyData.setVisibility(View.GONE);
                                data.clear();
                                if (lookResume.getData() != null) {
                                    data.addAll(lookResume.getData());
                                    // Fewer than ten rows marks the last page. For example, 7 rows
                                    // sets noMore, while exactly 10 clears it and allows another
                                    // scroll load.
                                    if (lookResume.getData().size() < 10) {
                                        noMore = true;
                                    } else {
                                        noMore = false;
                                    }
                                }
                            }
                        } else {
                            // On later pages, "0002" only sets noMore and keeps the rows already
                            // shown; any other code changes nothing before the redraw.
                            if ("0002".equals(lookResume.getCode())) {
                                noMore = true;
                            } else if ("0001".equals(lookResume.getCode())) {
                                if (lookResume.getData() != null) {
                                    data.addAll(lookResume.getData());
                                    if (lookResume.getData().size() < 10) {
                                        noMore = true;
                                    } else {
                                        noMore = false;
                                    }
                                }
                            }
                        }
                        // One full redraw covers every branch, including the footer, whose text
                        // depends on noMore.
                        adapter.notifyDataSetChanged();
                        // Only a spinner that is showing gets stopped, and the stop is queued on
                        // the view instead of running inline.
                        if (swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            });
                    }
                });
    }

    /**
     * Sets up the list and the refresh view and registers the three triggers for getdata: a posted
     * first load, pull-to-refresh and scrolling to the end.
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        recycleview.setAdapter(adapter);
        // The outer runnable calls getdata at once and queues the inner one, so the request starts
        // before the spinner is turned on.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
                getdata(pageCount);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onNext replace the list instead of appending to it.
                pageCount = 1;
                getdata(pageCount);
            }
        });
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Fires when the last position (the footer, if there are rows) is visible, the
                // scroll went down and no request is running. With 10 rows plus the footer,
                // totalItemCount is 11, so it fires once position 10 shows. getdata sets
                // isLoadingMore at once, so further scroll events during the request skip this
                // branch.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0 && !isLoadingMore) {
                    pageCount++;
                    getdata(pageCount);
                }
            }
        });
    }

    /**
     * Loading, empty URI and failure all show the same ddz drawable. Images are cached in memory
     * and on disk, and decoded with sampling as RGB_565.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder().showImageOnLoading(getResources().getDrawable(R.drawable.ddz)).showImageForEmptyUri(getResources().getDrawable(R.drawable.ddz)).showImageOnFail(getResources().getDrawable(R.drawable.ddz)).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Renders data as rows followed by one footer row; with no data it shows nothing, not even the
     * footer.
     */
    class VisitMeAdapter extends RecyclerView.Adapter {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // holder stays null for any view type other than these two, and getItemViewType only
            // returns these two.
            RecyclerView.ViewHolder holder = null;
            if (TYPE_NORMAL == viewType)
                holder = new ViewHolder(LayoutInflater.from(VisitMe.this).inflate(R.layout.conversition_list, parent, false));
            else if (TYPE_FOOTER == viewType) {
                FooterHolder footerHolder = new FooterHolder(LayoutInflater.from(VisitMe.this).inflate(R.layout.footer, parent, false));
                holder = footerHolder;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Row holders read data at their own position. The footer sits at position
            // data.size(), so it never indexes data.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).companyName.setText(data.get(position).getGongsming());
                ((ViewHolder) holder).HRName.setText("HR:" + data.get(position).getHrLianxiren());
                // An empty createTime leaves lasttime as it was.
                if (!TextUtils.isEmpty(data.get(position).getCreateTime())) {
                    String dateToString = DateFormatUtil.getDateToString(data.get(position).getCreateTime(), "MM-dd", "yyyy-MM-dd");
                    ((ViewHolder) holder).lasttime.setText(dateToString);
                }
                // Without a logo URL the row uses the same ddz drawable that the options use as a
                // placeholder.
                if (!TextUtils.isEmpty(data.get(position).getQiyeLogo()))
                    ImageLoader.getInstance().displayImage(data.get(position).getQiyeLogo(), ((ViewHolder) holder).companyLogo, options);
                else
                    ((ViewHolder) holder).companyLogo.setImageDrawable(getResources().getDrawable(R.drawable.ddz));
                // A lookStatus of "1" paints the row white and "0" paints it light gray; any other
                // value leaves the background as it was.
                if ("1".equals(data.get(position).getLookStatus())) {
                    ((ViewHolder) holder).rootview.setBackgroundColor(Color.parseColor("#ffffff"));
                } else if ("0".equals(data.get(position).getLookStatus())) {
                    ((ViewHolder) holder).rootview.setBackgroundColor(Color.parseColor("#f1f1f1"));
                }
                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends UpdateLookStatus for this row's id through OkHttp. Both callbacks
                        // are empty, so the screen does not depend on the reply.
                        String parm = "parm=UpdateLookStatus&lookResumID=" + data.get(position).getLookResumID();
                        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder().url(url).build();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {

                            }
                        });
                        ((ViewHolder) holder).rootview.setBackgroundColor(Color.parseColor("#ffffff"));
                        // Storing "1" on the item makes any later rebind of this position draw it
                        // white too.
                        data.get(position).setLookStatus("1");
                        Intent intent = new Intent(VisitMe.this, CompanyDetailActivity.class);
                        // The row's entGuid is passed under the key "memberguid".
                        intent.putExtra("memberguid", data.get(position).getEntGuid());
                        startActivity(intent);
                    }
                });
            }

            if (holder instanceof FooterHolder) {
                // With noMore set, the footer hides the animated image and shows the end text;
                // otherwise the image stays visible with the loading text.
                if (noMore) {
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("没有更多了");
                } else {
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("加载中");
                }
            }
        }

        @Override
        public int getItemCount() {
            // For example, 0 rows gives 0 items, and 5 rows gives 6 items with the footer at
            // position 5.
            return data.size() == 0 ? 0 : data.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the final position is the footer: with 6 items, position 5 gives TYPE_FOOTER
            // and positions 0 to 4 give TYPE_NORMAL.
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
        }
    }


    /**
     * Binds its fields from the inflated row in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.companyLogo)
        RoundedImageView companyLogo;
        @Bind(R.id.HR_name)
        TextView HRName;

        @Bind(R.id.company_name)
        TextView companyName;
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.lasttime)
        TextView lasttime;
        @Bind(R.id.rootview)
        RelativeLayout rootview;
    }

    /**
     * Bound to ibBack; closing the activity is all the back button does.
     */
    @OnClick(R.id.ibBack)
    public void onClick() {
        finish();
    }

    /**
     * The constructor casts iv's drawable to AnimationDrawable and starts it, so the footer
     * layout's image has to be an animation drawable.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();

        }
    }

}
