/*
 * Shows the user's interviewed-job list as a paged RecyclerView with pull-to-refresh and
 * scroll-triggered loading of further pages. getData requests one page of ten rows on an IO
 * thread, and its callback, on the main thread, clears the shared list for page 1, appends rows,
 * decides whether more pages exist and notifies the adapter. The adapter renders each entry as a
 * job row with salary, experience, education and reward labels, plus a trailing footer row that
 * reports whether more data remains. Row clicks open a complaint or detail screen for result, and
 * a result of 200 reloads page 1.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.MianShiShengSuActivityNew;
import com.m.dongdaoz.activity.ShangjinList;
import com.m.dongdaoz.activity.YiMianShiDetailActivity;
import com.m.dongdaoz.entity.WodemianshiBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 已面试
 */
public class YiMianShiFragment1 extends Fragment {


    /**
     * These views are bound in onCreateView and nulled again in onDestroyView, which is why the
     * network callbacks check them for null.
     */
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Activity context saved in onAttach; the adapter inflates the footer row with it.
     */
    private Context context;
    @Bind(R.id.ll)
    RelativeLayout ll;
    private LinearLayoutManager layoutManager;
    /**
     * Rows fetched so far across all loaded pages; getData writes it, the adapter reads it, and it
     * is cleared only when a page-1 result arrives.
     */
    private List<WodemianshiBean.DataBean> list = new ArrayList<>();
    private RecycleViewAdapter adapter;
    private View view;
    /**
     * isrefreshing and isLoadingMore are set and cleared together by getData, so either being true
     * means a request is in flight and further getData calls return at once.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Set when the server answers with code 0002 or a page shorter than ten rows; it stops later
     * pages from being requested and switches the footer text.
     */
    private boolean noMore = false;
    /**
     * Number of the last requested page, starting at 1; the scroll listener increments it before
     * calling getData and onError rolls it back.
     */
    private int pageCount = 1;
    /**
     * Image options built once in initOption and handed to every row's logo loader.
     */
    private DisplayImageOptions options;
    private boolean hasReg = true;
    private AlertDialog mydialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The layout is inflated without a parent and its views are bound before initOption and
        // initView use them; the options must exist before any row binds, and the first load is
        // started from initView.
        view = inflater.inflate(R.layout.mianshi, null);
        ButterKnife.bind(this, view);
        initOption();
        initView();
        return view;
    }

    private void initOption() {
        // Caches logos in memory and on disk, respects EXIF rotation, downsamples by an integer
        // factor and decodes to RGB_565 at two bytes per pixel; resetViewBeforeLoading clears a
        // recycled row's old logo before the new one arrives.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * The parameter shadows the field of the same name, so the callbacks reach the field through
     * YiMianShiFragment1.this.pageCount. Page 1 goes ahead unless a request is running; a later
     * page is also skipped once noMore is set.
     */
    private void getData(final int pageCount) {
        if (isrefreshing || isLoadingMore) {
            return;
        }
        // When the last page is already known, a load-more only stops the spinner and resets the
        // flags without sending a request.
        if (pageCount != 1) {
            if (noMore) {
                swipeRefreshLayout.setRefreshing(false);
                isrefreshing = false;
                isLoadingMore = false;
                return;
            }
        }
        // Both flags are raised before the request so a pull or scroll during it is ignored until
        // a callback clears them.
        isrefreshing = true;
        isLoadingMore = true;
        // The query asks for ten rows per page, which must stay in step with the check against ten
        // in onNext; the whole query is encoded by StringUtil.encodeUrl and appended to the base
        // URL.
        String parm =
                "parm=getmyinterview&userid=" + Const.getUserInfo() + "&page=" +
                        pageCount + "&pageSize=10";
        Log.d("YiMianShiFragment", parm);
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
        Log.d("YiMianShiFragment", url);
        NetWorkUtils.getMyAPIService().getWodemianshi(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WodemianshiBean>() {
                    @Override
                    public void onCompleted() {
                        // The field is copied to a local before posting because the runnable runs
                        // later, when unbind may already have nulled the field.
                        final SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.setRefreshing(false);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed later page is requested again on the next scroll.
                        if (pageCount > 1 && YiMianShiFragment1.this.pageCount == pageCount) {
                            // For example, if page 3 fails while the field still holds 3, it
                            // becomes 2 and the next scroll asks for page 3 again; if a newer
                            // request has already changed the field, it is left alone.
                            YiMianShiFragment1.this.pageCount = pageCount - 1;
                        }
                        // Clearing both flags lets the next pull or scroll start a fresh request.
                        isLoadingMore = false;
                        isrefreshing = false;
                    }

                    @Override
                    public void onNext(WodemianshiBean wodemianshiBean) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A page-1 result replaces the list rather than appending to it, so a
                        // refresh does not duplicate rows.
                        if (pageCount == 1) {
                            list.clear();
                        }


                        // Code 0002 marks the end of the data; the steps below still run so the
                        // empty view and footer reflect it.
                        if ("0002".equals(wodemianshiBean.getCode())) {
                            noMore = true;
                        }


                        // Only code 0001 with a non-empty data list adds rows; a page shorter than
                        // ten sets noMore, so 7 rows end paging while exactly 10 allow another
                        // request.
                        if ("0001".equals(wodemianshiBean.getCode()) &&
                                wodemianshiBean.getData() != null &&
                                wodemianshiBean.getData().size() > 0
                                ) {
                            list.addAll(wodemianshiBean.getData());
                            noMore = wodemianshiBean.getData().size() >= 10 ? false : true;

                        }

                        // The empty-state layout shows only when no rows remain; the adapter then
                        // reports zero items, so no footer appears either.
                        if (ll != null && list.size() == 0) {
                            ll.setVisibility(View.VISIBLE);
                        } else if (ll != null) {
                            ll.setVisibility(View.GONE);
                        }
                        // Notifying the whole set also rebinds the footer, which reads noMore to
                        // pick its text.
                        adapter.notifyDataSetChanged();
                        isLoadingMore = false;
                        isrefreshing = false;
                    }
                });
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutManager);
        // 设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title);
        adapter = new RecycleViewAdapter();
        recycleview.setAdapter(adapter);
        // 一进来就执行下拉刷新
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting lets the spinner start once the layout is attached; getData then asks
                // for the field's starting page, 1.
                swipeRefreshLayout.setRefreshing(true);
                getData(pageCount);
            }
        });
        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is running does nothing and leaves that request to
                // finish; otherwise the list restarts from page 1.
                if (!isrefreshing) {
                    pageCount = 1;
                    getData(pageCount);
                }
            }
        });


        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见条目的位置
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 总共条目的数量
                int totalItemCount = layoutManager.getItemCount();
                // 向下滑到倒数第二个条目时自动加载下一页
                if (lastVisibleItem >= totalItemCount - 2 &&
                        dy > 0) {
                    // pageCount is advanced only while no request is in flight; with 10 rows plus
                    // the footer the count is 11, so a downward scroll with index 9 or later
                    // visible asks for page 2.
                    if (!isLoadingMore) {
                        pageCount++;
                        getData(pageCount);
                    }
                }

            }
        });

    }

    /**
     * Footer row with a loading image and a status label. The image's drawable is cast to
     * AnimationDrawable and started once per holder, so the footer layout's image must carry an
     * animation-list drawable or construction fails with a ClassCastException.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.tv)
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) iv.getDrawable();
            mAnimationDrawable.start();
        }
    }

    /**
     * Holder for one interview row; the constructor hides the five invitation and status views,
     * and onBindViewHolder never shows them, so they stay hidden for every row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.position)
        TextView position;
        @Bind(R.id.linear1)
        LinearLayout linear1;

        @Bind(R.id.item_icon)
        RoundedImageView itemIcon;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;//认证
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
        TextView message;
        @Bind(R.id.jieshaouyaoqing)
        TextView jieshaouyaoqing;
        @Bind(R.id.jujueyaoqing)
        TextView jujueyaoqing;
        @Bind(R.id.rewardFlag)
        TextView rewardFlag;//悬赏状态
        @Bind(R.id.checkReward)
        TextView checkReward;

        @Bind(R.id.comlpain)
        TextView comlpain;
        @Bind(R.id.interviewed)
        TextView interviewed; // 已面试
        @Bind(R.id.waitingForSure)
        TextView waitingForSure;
        @Bind(R.id.cancle)
        TextView cancle;
        @Bind(R.id.rela1)
        RelativeLayout rela1;
        @Bind(R.id.rootview)
        LinearLayout rootview;
        @Bind(R.id.getReward)
        TextView getReward;
        @Bind(R.id.rewarded)
        ImageView rewarded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            interviewed.setVisibility(View.GONE);
            waitingForSure.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
            jujueyaoqing.setVisibility(View.GONE);
            jieshaouyaoqing.setVisibility(View.GONE);

        }
    }

    /**
     * Adapter over the shared list with one extra footer item after the last row; it reads list,
     * noMore and options from the fragment, so getData must call notifyDataSetChanged after
     * changing them.
     */
    class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types are 0 for job rows and 1 for the footer; onCreateViewHolder returns null for
         * any other value, which getItemViewType never produces.
         */
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (TYPE_NORMAL == viewType) {
                ViewHolder holder1 = new ViewHolder(LayoutInflater.from(getActivity())
                        .inflate(R.layout.fragment_appointment_item,
                                parent, false));
                holder = holder1;
            } else if (TYPE_FOOTER == viewType) {
                FooterHolder holder1 = new FooterHolder(LayoutInflater.from(context)
                        .inflate(R.layout.footer, parent,
                                false));
                holder = holder1;
            }
            return holder;
        }

        // 只需要在这里添加脚布局就行了
        @Override
        public int getItemViewType(int position) {
            // With 10 rows getItemCount is 11, so positions 0 to 9 are rows and position 10 is the
            // footer.
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
            if (viewholder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewholder;
                // The position is below list.size() here because only the final position is the
                // footer.
                final WodemianshiBean.DataBean listBean = list.get(position);
                holder.fabushijian.setText(listBean.getCreatetime());
                holder.position.setText(listBean.getBiaoti());

                ImageView renzheng = holder.ivRenzheng;
                // The verification badge shows only for member type 1.
                if ("1".equals(listBean.getMembertype())) {
                    renzheng.setVisibility(View.VISIBLE);
                } else {
                    renzheng.setVisibility(View.GONE);
                }
                new CompanyLogoLoadingUtil(holder.itemIcon, listBean.getQiyelogo(),
                        listBean.getHangyecn(), listBean.getGongsming(), holder.tvGongsiname
                        , options).loadImg();
                // 公司名只显示“有限公司”之前的部分
                String gongsiname = listBean.getGongsming();
                if (gongsiname != null) {
                    if (gongsiname.contains("有限公司")) {
                        // Everything from the first 有限公司 on is dropped, so 甲乙有限公司 gives 甲乙; if the
                        // name begins with 有限公司 the first part is empty and the label keeps its
                        // earlier text, and a null name leaves it untouched too.
                        String[] ss = gongsiname.split("有限公司");
                        if (!TextUtils.isEmpty(ss[0]))
                            holder.companyName.setText(ss[0]);
                    } else {
                        holder.companyName.setText(listBean.getGongsming());
                    }
                }

                // && binds tighter than ||, so the salary reads 面议 when both bounds are "0" or the
                // lower bound alone is "0.0"; otherwise both are parsed as floats and truncated,
                // so 4.5 and 8 give 4千-8千, and a null or non-numeric bound throws here.
                if ("0".equals(listBean.getYuexinqishi()) && "0".equals(listBean.getYuexinjiezhi())
                        || "0.0".equals(listBean.getYuexinqishi())) {
                    holder.xingzi.setText("面议");
                } else {
                    holder.xingzi.setText((int) Float.parseFloat(listBean.getYuexinqishi()) +
                            "千" + "-" +
                            (int) Float.parseFloat(listBean.getYuexinjiezhi()) + "千"

                    );
                }

                holder.city.setText(listBean.getDiqucn());
                // Experience "0" means no requirement; any other value is shown followed by 年.
                if ("0".equals(listBean.getGongzuonianxian())) {
                    holder.gongzuonianxian.setText("经验不限");
                } else {
                    holder.gongzuonianxian.setText(
                            listBean.getGongzuonianxian() + "年");
                }


                // Education shows as no requirement for "0" or 不限 and as the raw value otherwise.
                if ("0".equals(listBean.getXueli()) || "不限".equals(listBean.getXueli())) {
                    holder.xueli.setText("学历不限");
                } else {
                    holder.xueli.setText(
                            listBean.getXueli());
                }

                // Status 1 marks the interview as done and hides the complaint button; any other
                // value shows 未面试 and lets the user file a complaint.
                if ("1".equals(listBean.getFanxianstatus())) {
                    holder.message.setText("已面试");
                    holder.comlpain.setVisibility(View.GONE);
                } else {
                    holder.message.setText("未面试");
                    holder.comlpain.setVisibility(View.VISIBLE);
                }

                // All three reward views are hidden first, so an empty reward id shows none of
                // them. A non-numeric id throws in parseInt.
                holder.checkReward.setVisibility(View.GONE);
                holder.getReward.setVisibility(View.GONE);
                holder.rewarded.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(listBean.getRewardlogid())) {

                    if (Integer.parseInt(listBean.getRewardlogid()) > 0) {
                        // A reward state other than "0" or "1" keeps the views hidden.
                        if ("0".equals(listBean.getRewardstate())) {
                            holder.getReward.setVisibility(View.VISIBLE);
                            holder.checkReward.setVisibility(View.GONE);
                            holder.rewarded.setVisibility(View.GONE);
                        } else if ("1".equals(listBean.getRewardstate())) {
                            holder.getReward.setVisibility(View.GONE);
                            holder.checkReward.setVisibility(View.VISIBLE);
                            holder.rewarded.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // This branch covers reward ids of zero or below; the views were already
                        // hidden above, so these calls change nothing.
                        holder.checkReward.setVisibility(View.GONE);
                        holder.getReward.setVisibility(View.GONE);
                        holder.rewarded.setVisibility(View.GONE);
                    }
                }


                // Flag "0" hides the reward badge and any other value, null included, shows it;
                // codes 1 to 7 each set a fixed amount, so "3" shows 75元, while any other shown
                // value keeps the label's previous text.
                if ("0".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setVisibility(View.GONE);
                } else {
                    holder.rewardFlag.setVisibility(View.VISIBLE);
                }
                if ("1".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("25元");
                }
                if ("2".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("50元");
                }
                if ("3".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("75元");
                }
                if ("4".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("100元");
                }
                if ("5".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("150元");
                }
                if ("6".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("250元");
                }
                if ("7".equals(listBean.getRewardflag())) {
                    holder.rewardFlag.setText("500元");
                }

                // Both row clicks open a screen for result with request code 100 and pass the
                // entry and the position captured at bind time; onActivityResult reloads page 1
                // when such a screen returns 200.
                holder.comlpain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean != null) {
                            Intent intent = new Intent(getActivity(),
                                    MianShiShengSuActivityNew.class
                            );

                            intent.putExtra("item", listBean);
                            // The complaint screen also receives the entry's id as a separate
                            // extra.
                            intent.putExtra("itemId", listBean.getId());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 100);
                        }
                    }
                });

                //查看赏金列表
                holder.checkReward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reward list opens without extras, so it does not depend on which row
                        // was tapped.
                        Intent intent = new Intent(getActivity(), ShangjinList.class);

                        startActivity(intent);
                    }
                });

                holder.rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean != null) {
                            Intent intent = new Intent(getActivity(), YiMianShiDetailActivity
                                    .class);
                            intent.putExtra("item", listBean);
                            // The fragment extra is fixed at 1 for this list.
                            intent.putExtra("fragment", 1);
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 100);
                        }
                    }
                });
            }

            if (viewholder instanceof FooterHolder) {
                FooterHolder holder = (FooterHolder) viewholder;
                // A finished list hides the animation and shows 没有数据了; otherwise the animation
                // stays visible with 加载更多.
                if (noMore) {
                    holder.iv.setVisibility(View.GONE);
                    holder.tv.setTextColor(Color.parseColor("#999999"));
                    holder.tv.setText("没有数据了");
                } else {
                    holder.iv.setVisibility(View.VISIBLE);
                    holder.tv.setTextColor(Color.parseColor("#999999"));
                    holder.tv.setText("加载更多");
                }
            }
        }


        @Override
        public int getItemCount() {
            // An empty list reports zero items so no lone footer appears under the empty-state
            // view; otherwise one extra item is the footer.
            return list.size() == 0 ? 0 : list.size() + 1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 for request code 100, started from a row click, reloads from page
        // 1; any other result leaves the list as it is.
        if (requestCode == 100 && resultCode == 200) {
            pageCount = 1;
            getData(pageCount);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the callbacks in getData check swipeRefreshLayout and
        // ll for null before touching them.
        ButterKnife.unbind(this);
    }


}
