/*
 * Shows the user's part-time jobs in a paged list, fetched from the server ten rows at a time.
 * onCreateView binds the views, builds the adapter and list, then getData posts a first request.
 * Pull-to-refresh resets pageCount to 1 and a scroll near the end raises it; both paths reach
 * sendRequest, whose callback rewrites dataList, isNoMore and the empty layout before notifying
 * the adapter. The adapter reads dataList and isNoMore to draw job rows plus one footer. A
 * complaint launched from a row reports back through onActivityResult, which uses selectPosition
 * to update that row.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.Complain;
import com.m.dongdaoz.activity.ParttimeJobDetial;
import com.m.dongdaoz.entity.MyParttimeJobBean2;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParttimeJobFragment2 extends Fragment {
    String TAG = "ParttimeJobFragment2";
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyRecycleAdapter adapter;
    /**
     * Shared by the adapter and sendRequest: page 1 clears it and later pages append. Row
     * positions index it directly, and position dataList.size() is the footer.
     */
    private List<MyParttimeJobBean2.DataBean> dataList;
    /**
     * The next page to request, counting from 1. The scroll listener raises it, pull-to-refresh
     * resets it, and a failed request steps it back.
     */
    private int pageCount = 1;
    /**
     * Read once when the fragment object is created, then sent with every request this class
     * makes.
     */
    String token = ApplicationEntry.getInstance().token;
    @Bind(R.id.empty)
    RelativeLayout empty;
    private boolean isFirst = true;
    /**
     * Set when a page returns fewer than 10 rows. It stops scroll paging and switches the footer
     * to its "no more" text.
     */
    private boolean isNoMore = false;
    /**
     * Set only by the scroll listener before a paged request and cleared in both request
     * callbacks, so a pull-to-refresh does not block scroll paging.
     */
    private boolean isLoading = false;
    /**
     * Kept in a field so the sure button's listener, built before the dialog exists, can dismiss
     * it.
     */
    private Dialog dialog;
    private View complainedVeiw;

    /**
     * Stores the context that onActivityResult later uses to build the complaint dialog.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The order matters: bind must run first because initView and getData touch the bound views,
     * and initData must precede initView because initView hands the adapter to the list.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parttimejob_fragment, container, false);
        ButterKnife.bind(this, view);
        initData();
        initOptions();
        initView();
        getData();
        return view;
    }

    private Context context;
    private DisplayImageOptions options;

    // 用于显示加载中的，加载失败的，为空的......
    private void initOptions() {
        // The same drawable stands in while loading, for an empty uri and on failure.
        // resetViewBeforeLoading blanks a recycled logo view so it does not show the previous
        // row's image, and RGB_565 stores each pixel in two bytes instead of four.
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

    private ApplicationEntry app;

    private void initData() {
        adapter = new MyRecycleAdapter();
        dataList = new ArrayList<>();
        app = ApplicationEntry.getInstance();
    }
    /**
     * Posting delays the spinner and request until the refresh layout's message queue runs.
     * pageCount is read when the runnable runs, not when it is posted, so an increment made just
     * before the call is included.
     */
    public void getData() {
        swipeRefreshLayout.post(new Runnable() {            // 使用post函数实现自动刷新
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                sendRequest(pageCount);
            }
        });
    }
    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);//设置进度条的颜色
        // A pull already shows the spinner itself, so this listener only resets paging and asks
        // for page 1, without touching isLoading.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        pageCount = 1;
                        sendRequest(pageCount);
                    }
                });
        final LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutmanager);
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(adapter);
        // 实现上拉刷新
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The count includes the footer. With ten rows the count is 11, so the last-rows
                // condition first holds once position 9 is visible.
                int totalItem = recyclerView.getAdapter().getItemCount();
                int lastVisitItem = layoutmanager.findLastVisibleItemPosition();
                // Fires on downward scrolls once the last rows are in view. isLoading skips this
                // while a page request is already in flight.
                if (lastVisitItem >= totalItem - 2 && dy > 0 && !isNoMore && !isLoading) {
                    // isLoading is set before the request is queued, so further scroll events
                    // arriving before the response cannot raise pageCount again.
                    isLoading = true;
                    ++pageCount;
                    getData();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Callbacks that arrive later find swipeRefreshLayout null and
        // skip their view updates.
        ButterKnife.unbind(this);
    }

    /**
     * Draws job rows from dataList plus one footer row after them. Both view types are chosen by
     * position in getItemViewType.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter {
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_NORMAL) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.parttimejob_fragment_item, parent, false);
                holder = new VeiwHolder(view);
            } else {
                holder = new FootHolder(LayoutInflater.from(getActivity()).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The footer shows its animation and loading text until isNoMore is set, then hides
            // the animation and shows the grey end text.
            if (holder instanceof FootHolder) {
                if (isNoMore) {
                    ((FootHolder) holder).iv.setVisibility(View.GONE);
                    ((FootHolder) holder).tv.setText("没有数据了");
                    ((FootHolder) holder).tv.setTextColor(Color.parseColor("#999999"));
                } else {
                    ((FootHolder) holder).iv.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).tv.setText("加载中...");
                    ((FootHolder) holder).tv.setTextColor(Color.parseColor("#666666"));
                }
            }
            if (holder instanceof VeiwHolder) {
                // Safe to index dataList here because the footer, the only position past the data,
                // was handled above.
                final MyParttimeJobBean2.DataBean bean = dataList.get(position);
                ((VeiwHolder) holder).jobTitle.setText(bean.getPartJobName());
                ((VeiwHolder) holder).companyName.setText(bean.getGongsming());
                ((VeiwHolder) holder).companyAddress.setText(bean.getArea());
                ((VeiwHolder) holder).time.setText(DateFormatUtil.getDateToString(bean.getStartTime(), "MM-dd HH:mm",  "yyyy-MM-dd'T'HH:mm:ss"));
                ((VeiwHolder) holder).salary.setText("¥" + bean.getSalary());
                try {
                    Log.i(TAG, "onBindViewHolder: "+bean.getEndTime());
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.getEndTime());
                    String time2 = new SimpleDateFormat("MM-dd HH-mm").format(date);
                    Log.i(TAG, "onBindViewHolder: "+ time2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A salary unit of 1 gets the hourly suffix; every other value gets the daily one.
                if (bean.getSalaryUnit() == 1)
                    ((VeiwHolder) holder).salaryUnit.setText("/时");
                else
                    ((VeiwHolder) holder).salaryUnit.setText("/天");

                // Holders are recycled, so every state branch must reset visibility. Other states
                // clear the text and hide the row's buttons and divider.
                if (bean.getSignState() == 0) {
                    ((VeiwHolder) holder).state.setText("进行中");
                    ((VeiwHolder) holder).getMoney.setVisibility(View.VISIBLE);
                    ((VeiwHolder) holder).line.setVisibility(View.VISIBLE);
                }

                else if (bean.getSignState() == 10) {
                    ((VeiwHolder) holder).state.setText("待企业确认");
                    ((VeiwHolder) holder).getMoney.setVisibility(View.GONE);
                    ((VeiwHolder) holder).line.setVisibility(View.GONE);
                } else {
                    ((VeiwHolder) holder).state.setText("");
                    ((VeiwHolder) holder).getMoney.setVisibility(View.GONE);
                    ((VeiwHolder) holder).complain.setVisibility(View.GONE);
                    ((VeiwHolder) holder).line.setVisibility(View.GONE);
                }
                // A null logo falls through to the category text.
                if (bean.getQiyeLogo() != null && !TextUtils.isEmpty(bean.getQiyeLogo().toString())) {
                    ((VeiwHolder) holder).logo.setVisibility(View.VISIBLE);
                    ((VeiwHolder) holder).logo.clearColorFilter();
                    // The logo is loaded asynchronously with the shared options, and the category
                    // label is hidden since the image replaces it.
                    ImageLoader.getInstance().displayImage(bean.getQiyeLogo().toString(), ((VeiwHolder) holder).logo, options);
                    ((VeiwHolder) holder).tvCompanyName.setVisibility(View.GONE);
                } else {
                    ((VeiwHolder) holder).logo.setColorFilter(colors[new Random().nextInt(5)]);
                    // With no logo, the view gets one of the five tints in colors at random on
                    // each bind, and the job category name is looked up by its id in the app-wide
                    // map to fill the label.
                    String type = app.parttimejobTpye.get(bean.getJobCategoryID());
                    // Splits the category name over two lines: the first two characters, then the
                    // next two at most. Example: a four-character name becomes two lines of two, a
                    // two-character name stays on one line, and a six-character name shows only
                    // its first four characters.
                    if (type.length() <= 4) {
                        ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String s = type.substring(0, 2);
                        String ss = type.substring(2, type.length());
                        if (ss.length() == 0) {
                            ((VeiwHolder) holder).tvCompanyName.setText(s);
                        } else {
                            ((VeiwHolder) holder).tvCompanyName.setText(s + "\n" + ss);
                        }
                    } else if (type.length() > 4) {
                        ((VeiwHolder) holder).tvCompanyName.setVisibility(View.VISIBLE);
                        String s = type.substring(0, 2);
                        String ss = type.substring(2, 4);
                        ((VeiwHolder) holder).tvCompanyName.setText(s+"\n"+ss);
                    }
                }

                //进行中没有申诉
                if (bean.getSignState() == 0) {
                    ((VeiwHolder) holder).getMoney.setVisibility(View.VISIBLE);
                    ((VeiwHolder) holder).complain.setVisibility(View.GONE);
                }
                //完成了可能有申诉
                else if (bean.getSignState() == 10) {
                    ((VeiwHolder) holder).getMoney.setVisibility(View.GONE);
                    // This second pass runs after the first state block, so for state 10 it
                    // overrides the divider: an appeal id above 0 shows both the complaint button
                    // and the divider, otherwise both stay hidden.
                    if (bean.getAppealID() >0) {   //大于0说明申诉了
                        ((VeiwHolder) holder).complain.setVisibility(View.VISIBLE);
                        ((VeiwHolder) holder).line.setVisibility(View.VISIBLE);
                    }else {
                        ((VeiwHolder) holder).complain.setVisibility(View.GONE);
                        ((VeiwHolder) holder).line.setVisibility(View.GONE);
                    }
                }

                ((VeiwHolder) holder).getMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void
                    onClick(View view) {
                        // Listeners are replaced on every bind, so a recycled holder always acts
                        // on the bean it currently shows.
                        getMoney(bean);
                    }
                });
                ((VeiwHolder) holder).complain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Complain.class);
                        intent.putExtra("getPartCode",bean.getPartCode());
                        // Records the row so onActivityResult can mark it; request code 1 matches
                        // the case handled there.
                        selectPosition = position;
                        startActivityForResult(intent,1);
                    }
                });
                ((VeiwHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent in = new Intent(getActivity(), ParttimeJobDetial.class);
                        in.putExtra("parttimejobcode", bean.getPartCode());
                        // The detail screen's flag follows the sign state: 0 sends 3, 10 sends 5,
                        // 15 or 20 send 4, and any other state sends no flag.
                        if (bean.getSignState() == 0) {
                            in.putExtra("flag", 3);
                        }
                        else if (bean.getSignState() == 10) {
                            in.putExtra("flag", 5);
                        } else if (bean.getSignState() == 15 || bean.getSignState() == 20) {
                            in.putExtra("flag", 4);
                        }
                        startActivity(in);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The footer is added only when there is at least one row. Example: no rows gives 0
            // items and the empty layout covers the screen; ten rows gives 11.
            return dataList.size() == 0 ? dataList.size() : dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position just past the last row, equal to dataList.size(), is the footer.
            return position == dataList.size() ? TYPE_FOOTER : TYPE_NORMAL;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
        /**
         * Sends the wage-collection request for one job. On a true status it sets that bean's sign
         * state to 10 locally and redraws all rows, so the row switches to the waiting-for-company
         * state without a refetch. The server message is shown in either case, and network errors
         * are only logged.
         */
        public void getMoney(final MyParttimeJobBean2.DataBean myParttimeJobBean2) {
            String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/CollarWage?partCode=" + myParttimeJobBean2.getPartCode();
            NetWorkUtils.getMyAPIService()
                    .getParttimgJobResult(token, url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ParttimgJobResult>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError: "+ e.toString());
                        }

                        @Override
                        public void onNext(ParttimgJobResult parttimgJobResult) {
                            if (parttimgJobResult.isStatus()) {
                                myParttimeJobBean2.setSignState(10);
                                adapter.notifyDataSetChanged();
                            }
                            Toast.makeText(getActivity(), parttimgJobResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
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

        /**
         * The evaluation, cancel and appraise buttons are hidden here and onBindViewHolder never
         * shows them; complain starts hidden and getMoney visible until a bind changes them.
         */
        public VeiwHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            seeEvaluation.setVisibility(View.GONE);
            complain.setVisibility(View.GONE);
            getMoney.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.GONE);
            appraise.setVisibility(View.GONE);
        }
    }
    class FootHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FootHolder(View itemView) {
            super(itemView);
            // The animation starts once when the holder is created. The cast requires the footer
            // image's drawable to be an AnimationDrawable.
            ButterKnife.bind(this, itemView);
            ((AnimationDrawable) iv.getDrawable()).start();
        }
    }
    /**
     * Requests one page of ten rows. page is captured as final so the callbacks can tell which
     * page the response belongs to and compare it with pageCount.
     */
    private void sendRequest(final int page) {
        String url = Config.DEFULE_PARTTIMEJOB_URL
                + "UserPart/GetCollarWagePartList?pageIndex=" + page + "&pageSize=" + 10;
        NetWorkUtils.getMyAPIService()
                .getMyParttimeJob2(token,url)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer<MyParttimeJobBean2>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, the refresh spinner stops and pageCount steps back
                        // before the failed page.
                        Log.e(TAG, "onError: " + e.toString());
                        isLoading = false;
                        // Example: scrolling raised pageCount to 3 and that request fails, so
                        // pageCount returns to 2 and the next scroll asks for 3 again. If a
                        // refresh reset pageCount in the meantime, it no longer equals page and is
                        // left alone.
                        if (page > 1 && pageCount == page)
                            pageCount = page - 1;
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(MyParttimeJobBean2 myparttimejob) {
                        isLoading = false;
                        // The view was destroyed and unbound, so no list or spinner updates are
                        // made.
                        if (swipeRefreshLayout == null)
                            return;
                        swipeRefreshLayout.setRefreshing(false);
                        //清空之前的
                        if (page == 1)
                            dataList.clear();
                        //把新的数据添加进去
                        if (myparttimejob.isStatus()) {
                            if (myparttimejob.getData() != null) {
                                dataList.addAll(myparttimejob.getData());
                            }
                        }
                        //去除一次
                        isFirst = false;
                        if (!isFirst) {
                            //为空添加到暂无数据里面
                            if (dataList.size() == 0) {
                                empty.setVisibility(View.VISIBLE);
                            }
                        /*一页显示10个如果数据库小于10条说明刷新到最后了*/
                            else if (!myparttimejob.isStatus() || myparttimejob.getData() == null || myparttimejob.getData().size() < 10) {
                                // Fewer than ten rows, a false status or missing data marks the
                                // end. Example: a last page of exactly ten rows leaves paging on,
                                // and the next request, returning none, sets isNoMore. When the
                                // list is empty, isNoMore keeps its previous value.
                                isNoMore = true;
                            } else {
                                isNoMore = false;
                            }
                        }
                        // The empty layout is hidden as soon as any row exists; a failed request
                        // never changes it.
                        if (dataList.size()>0){
                            empty.setVisibility(View.GONE);
                        }
                        // A full redraw also rebinds the footer, so its text follows the new
                        // isNoMore value.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Five tints for logo views that have no image; nextInt(5) in the adapter picks among exactly
     * these.
     */
    private int colors[] = {Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")};
    /**
     * Only request code 1 with result code 1 counts as a submitted complaint. The dialog cannot be
     * cancelled and closes only through its sure button. Setting the appeal id to 100, or any
     * value above 0, makes the state-10 branch show the complaint button, and only that row is
     * redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    complainedVeiw = LayoutInflater.from(getActivity()).inflate(R.layout.complained_pop, null, false);
                    complainedVeiw.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }
                    });
                    // Built from the context stored in onAttach, so it needs the fragment to be
                    // attached.
                    dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   //设置对话框无标题
                    dialog.setContentView(complainedVeiw, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.setCancelable(false);
                    dialog.show();
                    dataList.get(selectPosition).setAppealID(100);
                    adapter.notifyItemChanged(selectPosition);
                }
                break;
        }
    }

    /**
     * Written by a row's complaint click and read back in onActivityResult as an index into
     * dataList.
     */
    private int selectPosition;
}
