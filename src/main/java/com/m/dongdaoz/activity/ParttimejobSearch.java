/*
 * Runs a keyword search for part-time jobs and shows the paged results in a list that ends with a
 * status footer. Submitting a keyword from the keyboard loads page 1, pull-to-refresh reloads page
 * 1, and scrolling near the end asks for the next page. getData builds the request from the
 * current city, the keyword and page, runs it on an IO thread and handles the reply on the main
 * thread. There the reply replaces or extends dataList and the adapter is refreshed. The scroll
 * listener, the reply handlers and the adapter share page, isNomore, isLoading and isFirstIn to
 * decide what to fetch and what the footer shows.
 */
package com.m.dongdaoz.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.m.dongdaoz.entity.ParttimeJobListBean;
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
 * 兼职搜索
 */
public class ParttimejobSearch extends BaseActivityNew {

    private String TAG = "ParttimejobSearch";
    @Bind(R.id.content)
    RelativeLayout content;
    @Bind(R.id.keyword)
    EditText keyword;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.search)
    LinearLayout search;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.empty)
    RelativeLayout empty;

    /**
     * Set false by the first reply that reaches onNext. Read only by the footer branch for an
     * empty list.
     */
    private boolean isFirstIn = true;
    /**
     * 1-based index sent as pageIndex. A new search or a refresh resets it to 1, scrolling
     * increments it, and a failed request for a later page steps it back.
     */
    private int page = 1;
    /**
     * Backs the adapter. Rows 0..size-1 are jobs, and when the list is non-empty one footer row
     * follows. The list is created in initView, so getData and the adapter depend on initView
     * having run.
     */
    List<ParttimeJobListBean.DataBean> dataList;
    private MyRecycleviewAdapter adapter;
    private DisplayImageOptions displayImageOptions;
    /**
     * True once a reply holds fewer than 10 items, the pageSize sent. This stops scroll-triggered
     * loads and switches the footer text. A full page of 10 sets it back to false.
     */
    private boolean isNomore = false;
    /**
     * True while a next-page request started from scrolling is still in flight.
     */
    private boolean isLoading = false;


    /**
     * onBindViewHolder tints logos with nextInt(5), which picks among these five entries, so the
     * array length and that bound must change together.
     */
    private int[] colors = new int[]{
            Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")
    };


    @Override
    public void setMyContentView() {
        setContentView(R.layout.parttimejob_search);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        // Returning true consumes every editor action from this field, not only search.
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i(TAG, "onEditorAction: " + actionId);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    // An empty keyword only shows a toast. No request is made and the list keeps
                    // its current rows.
                    if (TextUtils.isEmpty(keyword.getText().toString())) {
                        Toast.makeText(ParttimejobSearch.this, "请输入搜索关键词", Toast.LENGTH_SHORT).show();
                    } else {
                        content.setVisibility(View.VISIBLE);
                        // The spinner and the page-1 request run in a posted Runnable, after the
                        // current editor event has finished.
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(true);
                                // Resetting page makes onNext clear dataList, so a new keyword
                                // replaces the old results instead of appending to them.
                                page = 1;
                                getData();
                            }
                        });
                    }
                }

                return true;
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        adapter = new MyRecycleviewAdapter();
        recycleview.setAdapter(adapter);
        // Pull-to-refresh repeats the current keyword from page 1. SwipeRefreshLayout shows its
        // own spinner here, and both onNext and onError hide it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 10 jobs loaded the adapter has 11 rows (footer included), so the threshold
                // totalItem - 2 is 9. Once row 9 or later is visible while scrolling down (dy >
                // 0), the next page is requested. isLoading blocks repeat requests from later
                // scroll events until a reply or error clears it, and isNomore stops them once a
                // short page has arrived.
                int lastItemVisible = layoutManager.findLastVisibleItemPosition();
                int totalItem = recyclerView.getAdapter().getItemCount();
                // 滑动到列表底部时加载下一页
                if (lastItemVisible >= totalItem - 2 && dy > 0) {
                    if (!isNomore && !isLoading) {
                        isLoading = true;
                        page++;
                        getData();
                    }
                }
            }
        });
    }

    /**
     * All logo loads share these options: cache in memory and on disk, with a placeholder drawable
     * shown while loading. They are built from initData, and onBindViewHolder passes
     * displayImageOptions to ImageLoader.
     */
    private void initOptions() {
        displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.zhanw)
                .build();
    }

    /**
     * Fetches one page for the current keyword and page. Uri.encode escapes the keyword, so for
     * page 2 and "a b" the query ends
     * partJobName=a%20b&categoryID=&sort=-10&pageIndex=2&pageSize=10. areaID comes from
     * Const.getNowCity(). pageSize 10 must match the size check in onNext.
     */
    private void getData() {
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartJobList?areaID=" + Const.getNowCity()
                + "&partJobName=" + Uri.encode(keyword.getText().toString()) + "&categoryID=&sort=-10&pageIndex=" + page + "&pageSize=10";
        // subscribeOn(io) keeps the request off the UI thread. observeOn(mainThread) is needed
        // because the callbacks touch views, dataList and the adapter.
        NetWorkUtils.getMyAPIService()
                .getParttimejobList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request stops the refresh spinner and steps page back so the
                    // same page is requested again.
                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        // page 1 is not decremented, so a failed first load leaves page at 1 and
                        // dataList as it was.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(ParttimejobSearch.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ParttimeJobListBean parttimeJobListBean) {
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        isFirstIn = false;
                        // The list is cleared only once the reply has arrived, so old results stay
                        // on screen during a refresh.
                        if (page == 1) {
                            dataList.clear();
                        }
                        // When status is false nothing is appended and isNomore keeps its previous
                        // value. If this was page 1, the list was already cleared, so the empty
                        // view appears.
                        if (parttimeJobListBean.isStatus()) {
                            dataList.addAll(parttimeJobListBean.getData());
                            // Example: pages of 10 and then 7 give 17 rows and set isNomore on the
                            // second reply, ending scroll loading. A page of exactly 10 followed
                            // by an empty page ends it one request later.
                            if (parttimeJobListBean.getData().size() < 10) {
                                isNomore = true;
                            } else {
                                isNomore = false;
                            }
                        }


                        // The empty view follows the total size of dataList, not the size of the
                        // last page.
                        if (dataList.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initData() {
        initOptions();
    }

    @Override
    public void initListener() {
    }

    /**
     * Bound to the 'cancle' view. Tapping it leaves the search screen by finishing the activity.
     */
    @OnClick(R.id.cancle)
    public void onClick() {
        finish();
    }

    //recycleview适配器
    class MyRecycleviewAdapter extends RecyclerView.Adapter {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to choose the row layout.
         */
        int TYPE_LIST = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_LIST) {
                View view = LayoutInflater.from(ParttimejobSearch.this).inflate(R.layout.parttimejob_contentview, parent, false);
                return new ContentViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(ParttimejobSearch.this).inflate(R.layout.footer, parent, false);
                return new FooterHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ContentViewHolder) {
                // position is below dataList.size() here, because getItemViewType gives the list
                // type only to those positions.
                final ParttimeJobListBean.DataBean dataBean=dataList.get(position);
                ((ContentViewHolder) holder).jobTitle.setText(dataBean.getPartJobName());
                ((ContentViewHolder) holder).companyName.setText(dataBean.getGongsming());
                ((ContentViewHolder) holder).companyAddress.setText(dataBean.getArea());
                ((ContentViewHolder) holder).many.setText("报名人数：" + dataBean.getSignNum() + "/" + dataBean.getRecruitNum());
                ((ContentViewHolder) holder).time.setText("截止时间：" + DateFormatUtil.getDateToString(dataBean.getStopTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss"));
                // Holders are reused, so both branches set the approve visibility. Setting only
                // one would let a previous row's state show through.
                if (dataBean.getMemberType() == 0) {
                    ((ContentViewHolder) holder).approve.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).approve.setVisibility(View.VISIBLE);
                }

                ((ContentViewHolder) holder).salary.setText("¥" + dataBean.getSalary());
                // Only units 0 and 1 write a suffix to salartUnit.
                if (dataBean.getSalaryUnit() == 0) {
                    ((ContentViewHolder) holder).salartUnit.setText("/天");
                } else if (dataBean.getSalaryUnit() == 1) {
                    ((ContentViewHolder) holder).salartUnit.setText("/时");
                }

                // With a logo, clearColorFilter removes any tint a reused holder picked up in the
                // no-logo branch, and the category label is hidden.
                if (!TextUtils.isEmpty(dataBean.getQiyeLogo())) {//如果LOGO不为空则显示LOGO
                    ((ContentViewHolder) holder).logo.clearColorFilter();
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.GONE);
                    ImageLoader.getInstance().displayImage(dataBean.getQiyeLogo(), ((ContentViewHolder) holder).logo, displayImageOptions);
                } else {//如果LOGO为空则显示职位大类别的名称
                    ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    // Without a logo, the label is the category name that app.parttimejobTpye maps
                    // from getJobCategoryID. It is shown at most two characters per line.
                    String s = app.parttimejobTpye.get(dataBean.getJobCategoryID());
                    // A 3-character name becomes its first 2 characters, a newline, and the last
                    // one. A 2-character name leaves secondPart empty and shows on one line. A
                    // 6-character name is cut to its first 4 characters, split 2 and 2.
                    if (s.length() <= 4) {
                        ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String firstPart = s.substring(0, 2);
                        String secondPart = s.substring(2, s.length());
                        if (secondPart.length() == 0) {
                            ((ContentViewHolder) holder).tvCompanyName.setText(firstPart);
                        } else {
                            ((ContentViewHolder) holder).tvCompanyName.setText(firstPart + "\n" + secondPart);
                        }
                    } else if (s.length() > 4) {
                        ((ContentViewHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String firstPart = s.substring(0, 2);
                        String secondPart = s.substring(2, 4);
                        ((ContentViewHolder) holder).tvCompanyName.setText(firstPart + "\n" + secondPart);
                    }
                }
                //布局的点击事件
                ((ContentViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dataBean captured for this bind goes to the detail screen, so a
                        // recycled row opens the item it currently shows, under key
                        // parttimejobcode with flag 1.
                        Intent parttimejobDetial = new Intent(ParttimejobSearch.this, ParttimeJobDetial.class);
                        parttimejobDetial.putExtra("parttimejobcode", dataBean.getPartCode());
                        parttimejobDetial.putExtra("flag", 1);
                        startActivity(parttimejobDetial);
                    }
                });

            }

            // The footer text follows isNomore at bind time. notifyDataSetChanged in onNext
            // rebinds the footer after each reply.
            if (holder instanceof FooterHolder) {
                if (isNomore) {
                    ((FooterHolder) holder).tv.setText("没有数据了");
                    ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FooterHolder) holder).tv.setText("加载中...");
                    ((FooterHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
                if (dataList.size() == 0) {
                    if (!isFirstIn) {
                        ((FooterHolder) holder).tv.setText("没有数据了");
                        ((FooterHolder) holder).iv.setVisibility(View.GONE);
                    }

                }
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives 0 rows, which hides the footer too. Otherwise there is one extra
            // row: 17 jobs give 18 items, with the footer at position 17.
            return dataList.size() == 0 ? 0 : dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer is the row at index dataList.size(), the last one counted by
            // getItemCount.
            return position == dataList.size() ? TYPE_FOOTER : TYPE_LIST;
        }
    }


    //recycleview footer
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the drawable in iv to be an AnimationDrawable. Its animation
            // starts once, when the footer holder is created.
            AnimationDrawable drawable = (AnimationDrawable) iv.getDrawable();
            drawable.start();
        }
    }


    //兼职列表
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


        /**
         * Binding here fills all the row fields once per holder, so onBindViewHolder only sets
         * their content.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
