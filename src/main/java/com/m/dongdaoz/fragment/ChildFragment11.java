/*
 * Shows a paged list of recommended jobs for the current city in a RecyclerView, with
 * pull-to-refresh and load-more on scroll. The swipe and scroll listeners post messages to a
 * Handler, which sets page and calls getdata. getdata builds the query and fetches on an IO
 * thread; on the main thread it adds the results to mList, updates noMore and the empty-state
 * panel, and refreshes the adapter. The flags isrefreshing and isLoadingMore work together as one
 * lock, so only one request runs at a time. The adapter shows an ad banner first, then one row per
 * mList item, then a footer whose text follows noMore.
 */
package com.m.dongdaoz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.activity.News2;
import com.m.dongdaoz.entity.ChildFragment1Bean2;
import com.m.dongdaoz.entity.FirstPageAdBean;
import com.m.dongdaoz.loader.UILImageLoader;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.ScreenUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildFragment11 extends BaseFragment {
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.imageView_nodata)
    ImageView imageViewNodata;
    @Bind(R.id.text_tip)
    TextView textTip;
    private static final String TAG = "ChildFragment11";
    @Bind(R.id.ll)
    RelativeLayout ll;
    /**
     * Set in onAttach and again in onCreateView. It is used to inflate rows, build the layout
     * manager and start activities.
     */
    private Context context;
    private View view;
    private DisplayImageOptions options;
    private int screenHeight;
    private int screenWidth;

    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    RecycleAdapter adapter;

    /**
     * The 1-based page index. Message 1 resets it to 1, message 2 increments it before requesting,
     * and onError steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Job rows in display order. Adapter position p maps to mList index p - 1, because position 0
     * is the banner.
     */
    private ArrayList<ChildFragment1Bean2.DataBean> mList = new ArrayList<>();

    private boolean isPrepared;
    private boolean mHasLoadedOnce;

    /**
     * The city id of the last request. When Const.getNowCity() differs from it, getdata clears
     * mList and starts again at page 1.
     */
    private String nowCity = "";
    /**
     * isrefreshing and isLoadingMore are both set when a request starts and cleared in onNext or
     * onError. getdata returns at once while either is true.
     */
    private boolean isrefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Becomes true once a page returns fewer than 8 items, no items, or a code other than 0001. It
     * stops scroll load-more and changes the footer to its no-more text.
     */
    private boolean noMore = false;
    private KProgressHUD hud;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("66666", "child1 onCreateView");
        view = inflater.inflate(R.layout.childfragment11_new, null);
        // This must run before initView, which uses recycleview and swipeRefreshLayout directly.
        ButterKnife.bind(this, view);

        context = getContext();
        initView();
        initOption();
        initListener();
        // Marks the views as ready for lazyLoad's check. The first page is requested right away
        // either way.
        isPrepared = true;
        page = 1;
        getdata(page);

        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
    }

    /**
     * Image options passed to CompanyLogoLoadingUtil. The placeholder drawable is shown while
     * loading, for empty URIs and on failure. Images are cached in memory and on disk, and decoded
     * as RGB_565, which uses 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    private void initOption() {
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

    /**
     * Fetches one page of up to 10 recommended jobs. If the city changed since the last call, the
     * page argument is ignored: pageIndex becomes 1, mList is cleared and this.page is reset. For
     * example, page 3 requested after a city switch asks for page 1.
     */
    public void getdata(int page) {
        if (isLoadingMore || isrefreshing) {
            return;
        }

        // Both flags are set so that neither a pull nor a scroll can start a second request until
        // a callback clears them.
        isrefreshing = true;
        isLoadingMore = true;
        final int pageIndex = Const.getNowCity().equals(nowCity) ? page : 1;
        if (!Const.getNowCity().equals(nowCity)) {
            mList.clear();
            this.page = 1;
        }
        // The city is stored only after the comparison above, so the next call compares against
        // this request's city.
        nowCity = Const.getNowCity();

        String parm;
        // With no stored user, memberguid=0 is sent; otherwise the value from Const.getUserInfo()
        // goes into the query.
        if (TextUtils.isEmpty(Const.getUserInfo())) {
            parm = "parm=getrecommendjoblist&areaID=" + nowCity + "&memberguid=0&pageIndex=" + pageIndex + "&pageSize=10";
        } else {
            parm = "parm=getrecommendjoblist&areaID=" + nowCity + "&memberguid=" + Const.getUserInfo() + "&pageIndex=" + pageIndex + "&pageSize=10";
        }
        // The whole parameter string is encoded by StringUtil.encodeUrl and appended to the base
        // URL.
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
        // The network call runs on the IO scheduler and the callbacks run on the main thread, so
        // the callbacks can touch views and mList directly.
        NetWorkUtils.getMyAPIService().getChildFragment1Bean2(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChildFragment1Bean2>() {
                    // Stops the spinner once the stream ends. The outer null check covers views
                    // unbound before the post, and the inner check covers views unbound before the
                    // Runnable runs.
                    @Override
                    public void onCompleted() {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeRefreshLayout != null) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the lock so the next pull or scroll can try again. A failed
                        // later page moves the counter back so it is asked for again.
                        isLoadingMore = false;
                        isrefreshing = false;
                        if (pageIndex > 1) {
                            ChildFragment11.this.page = pageIndex - 1;
                        }
                        // swipeRefreshLayout is null once onDestroyView has unbound the views.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }


                    }

                    // The lock is cleared before the view check, so later requests can still run.
                    // A null swipeRefreshLayout means the views are unbound, and the response is
                    // then dropped.
                    @Override
                    public void onNext(ChildFragment1Bean2 childFragment1Bean) {
                        mHasLoadedOnce = true;
                        isLoadingMore = false;
                        isrefreshing = false;
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Only code 0001 is treated as success. Any other code just sets noMore
                        // and leaves mList unchanged.
                        if ("0001".equals(childFragment1Bean.getCode())) {
                            // Page 1 replaces the list, so a refresh does not duplicate rows;
                            // later pages are added to the end.
                            if (pageIndex == 1) {
                                mList.clear();
                            }
                            if (childFragment1Bean.getData().size() > 0) {
                                mList.addAll(childFragment1Bean.getData());
                                // A page of 8 or more items allows more pages, even though 10 are
                                // requested. For example, 9 items keep noMore false and 7 items
                                // set it true.
                                noMore = childFragment1Bean.getData().size() >= 8 ? false : true;

                            } else {
                                noMore = true;
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "没有数据了", Toast.LENGTH_SHORT).show();
                                }

                            }
                        } else {
                            noMore = true;
                        }
                        // ll is the empty-state panel. It is shown only when no rows remain after
                        // this response.
                        if (mList.size() == 0) {
                            ll.setVisibility(View.VISIBLE);
                        } else {
                            ll.setVisibility(View.GONE);
                        }

                        // A full refresh is needed because both the rows and the footer text may
                        // have changed.
                        adapter.notifyDataSetChanged();

                    }


                });
    }

    private void initListener() {
    }


    /**
     * Sets up a vertical LinearLayoutManager and the adapter, and shows the refresh spinner for
     * the first load. It then connects the swipe and scroll listeners to the Handler.
     */
    private void initView() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(layoutManager);

        adapter = new RecycleAdapter();
        recycleview.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is running is ignored, and the spinner stays until that
                // request's callbacks stop it.
                if (isrefreshing) {
                    Log.d(TAG, "ignore manually update!");
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });

        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Load-more fires only when the last item is visible and the list moves down. For
                // example, with 12 items (banner, 10 rows, footer), lastVisibleItem 11 and dy 5
                // post message 2. The dy > 0 check keeps scroll callbacks with dy 0 from
                // triggering it.
                if (lastVisibleItem >= (totalItemCount - 1) && dy > 0) {

                    // noMore stops requests past the last page, and isLoadingMore prevents a
                    // second request for the same page.
                    if (isLoadingMore || noMore) {
                        Log.d(TAG, "ignore manually update!");
                    } else {
                        handler.sendEmptyMessage(2);
                    }

                }
            }
        });
    }


    /**
     * Message 1 restarts from page 1 for a pull. Message 2 advances page before requesting, and
     * onError's rollback to pageIndex - 1 undoes that step if the request fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    page = 1;
                    getdata(page);
                    isrefreshing = true;

                    break;
                case 2:
                    page++;
                    getdata(page);
                    isLoadingMore = true;
                    break;


            }
        }
    };


    /**
     * The header row holding the ad banner, created for position 0.
     */
    class TopHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner)
        Banner banner;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The last row. Its constructor starts the spinner, so iv's drawable in the footer layout must
     * be an AnimationDrawable, or the cast throws ClassCastException.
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

    /**
     * One job row. ButterKnife.bind fills its fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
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

    // Header banner, job rows, then a loading/no-more footer
    class RecycleAdapter extends RecyclerView.Adapter {
        /**
         * View types are -1 for the banner, 0 for a job row and 1 for the footer. getItemViewType
         * picks among them by position alone.
         */
        int TYPE_NORMAL = 0;
        int TYPE_FOOTER = 1;
        int TYPE_TOP = -1;


        /**
         * Each layout is inflated with its parent and attachToRoot false, so the row gets
         * RecyclerView layout params without being added to the parent twice.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;
            if (TYPE_TOP == viewType) {
                holder = new TopHolder(LayoutInflater.from(context).inflate(R.layout.childerfragment1_top_holder, parent, false));
            } else if (TYPE_NORMAL == viewType) {
                holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.homepage_child1_item, parent, false));
            } else if (TYPE_FOOTER == viewType) {
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.footer, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Log.i(TAG, "onBindViewHolder: " + position);
            // Every bind of the banner row starts a new ad request. When the request succeeds, the
            // banner is resized and restarted with new image and link lists.
            if (holder instanceof TopHolder) {
                // The screen size is read here because onNext needs screenWidth to size the
                // banner.
                screenHeight = ScreenUtil.getScreenHeight(context);
                screenWidth = ScreenUtil.getScreenWidth(context);

                NetWorkUtils.getMyAPIService().getTopImageNew(Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetAppAd?adType=2")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FirstPageAdBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(FirstPageAdBean topImage) {
                                // Only a true status fills the banner. On a false status or an
                                // error, the banner is left as it was.
                                if (topImage.isStatus()) {
                                    List<String> imgUrllist = new ArrayList<String>();
                                    final List<String> linkUrllist = new ArrayList<String>();
                                    List<FirstPageAdBean.DataBean> data = topImage.getData();
                                    for (FirstPageAdBean.DataBean ent : data) {
                                        imgUrllist.add(ent.getImgUrl());
                                        linkUrllist.add(ent.getLinkUrl());
                                    }
                                    // Banner images are 750x260
                                    float ratio =750f/260;
                                    // The height follows the 750:260 aspect ratio. For example, a
                                    // 1080 px wide screen gives 1080 / 2.885 ≈ 374 px.
                                    float imgheight = screenWidth/ratio;
                                    ((TopHolder) holder).banner.setLayoutParams(
                                            new LinearLayout.LayoutParams(screenWidth,(int)imgheight));

                                    ((TopHolder) holder).banner.setImages(imgUrllist)
                                            .setDelayTime(3000)
                                            .setImageLoader(new UILImageLoader())
                                            .setOnBannerClickListener(new OnBannerClickListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Intent imgTopIntent = new Intent(getContext(), News2.class);
                                                    // The click position is treated as 1-based here, so
                                                    // the first image maps to linkUrllist index 0.
                                                    imgTopIntent.putExtra("url", linkUrllist.get(position - 1));
                                                    startActivity(imgTopIntent);
                                                }
                                            })
                                            .start();

                                }
                            }
                        });

            }
            if (holder instanceof ViewHolder) {
                // Position 0 is the banner, so row p reads mList[p - 1]; for example, position 1
                // shows the first job.
                final ChildFragment1Bean2.DataBean bean = mList.get(position - 1);
                ((ViewHolder) holder).tvTitle.setText(bean.getBiaoti());
                if(!TextUtils.isEmpty(bean.getGongsiming())){
                    // A name containing 有限公司 is cut to the text before it; for example, ABC有限公司
                    // shows ABC. If that prefix is empty, the name is not set.
                    if(bean.getGongsiming().contains("有限公司")){
                        String[] ss =bean.getGongsiming().split("有限公司");
                        if(!TextUtils.isEmpty(ss[0])){
                            ((ViewHolder) holder).companyName.setText(ss[0]);
                        }
                    }else{
                        ((ViewHolder) holder).companyName.setText(bean.getGongsiming());
                    }

                }


                // The update time is parsed in the MM月dd日 form and shown again as MM-dd; for
                // example, 03月15日 becomes 03-15. Text that does not parse is shown as it is.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
                if (bean.getUpdatetime() != null) {
                    try {
                        Date date = format.parse(bean.getUpdatetime());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
                        String s = dateFormat.format(date);
                        ((ViewHolder) holder).time.setText(s);
                    } catch (ParseException e) {
                        ((ViewHolder) holder).time.setText(bean.getUpdatetime());
                        e.printStackTrace();
                    }


                }
                ((ViewHolder) holder).time.setVisibility(View.GONE);
                ((ViewHolder) holder).diqucn.setText(bean.getDiqucn());
                // Experience values 0, 0.0 and 不限 show 经验不限. 应届毕业生 is shown as it is. Anything
                // else gets 年 appended; for example, 3 becomes 3年.
                if ("0".equals(bean.getGongzuonianxian())||"0.0".equals(bean.getGongzuonianxian())||"不限".equals(bean.getGongzuonianxian())) {
                    ((ViewHolder) holder).jinyan.setText("经验不限");
                } else {
                    if("应届毕业生".equals(bean.getGongzuonianxian())){
                        ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian());
                    }else {
                        ((ViewHolder) holder).jinyan.setText(bean.getGongzuonianxian() + "年");
                    }
                }
                // An empty, 0 or 不限 education value shows 学历不限.
                if ("".equals(bean.getXueli())|| "0".equals(bean.getXueli()) || "不限".equals(bean.getXueli())) {
                    ((ViewHolder) holder).xueli.setText("学历不限");
                } else {
                    ((ViewHolder) holder).xueli.setText(bean.getXueli());
                }
                // The salary bounds are in thousands and cut to whole numbers; for example, a
                // start of 4.5 and an end of 8 show 4千-8千. A start of 0 or 0.0 shows 面议. Text that
                // is not numeric makes Float.parseFloat throw NumberFormatException.
                if ("0".equals(bean.getYuexinqishi()) ||"0.0".equals(bean.getYuexinqishi())) {
                    ((ViewHolder) holder).tvYuanxin.setText("面议");
                } else {
                    ((ViewHolder) holder).tvYuanxin.setText((int) Float.parseFloat(bean.getYuexinqishi()) + "千-" + (int) Float.parseFloat(bean.getYuexinjiezhi()) +
                            "千");
                }
                // ivRenzheng is shown only for member type 1.
                if ("1".equals(bean.getMembertype())) {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).ivRenzheng.setVisibility(View.GONE);
                }

                // The logo URL, industry and company name are passed to CompanyLogoLoadingUtil,
                // together with the views logo and tvGongsiname and the options from initOption.
                CompanyLogoLoadingUtil companyLogoLoadingUtil = new
                        CompanyLogoLoadingUtil(((ViewHolder) holder).logo, bean.getQiyelogo(), bean.getHangyecn(),
                        bean.getGongsiming(), ((ViewHolder) holder).tvGongsiname, options);
                companyLogoLoadingUtil.loadImg();


                // Reward flag 0 hides the tvShang tag. Flags 1 to 7 set its text to 25, 50, 75,
                // 100, 150, 250 and 500 元 in that order.
                if ("0".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).tvShang.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("25元");
                }
                if ("2".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("50元");
                }
                if ("3".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("75元");
                }
                if ("4".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("100元");
                }
                if ("5".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("150元");
                }
                if ("6".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("250元");
                }
                if ("7".equals(bean.getRewardflag())) {
                    ((ViewHolder) holder).tvShang.setText("500元");
                }

                ((ViewHolder) holder).rootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens job details with the job id, member guid, adapter position and the
                        // whole bean as extras. putExtra with the bean requires DataBean to be
                        // Serializable or Parcelable.
                        Intent intent = new Intent(context, JobDetailActivity4.class);
                        intent.putExtra("key", bean.getId());
                        intent.putExtra("ckey", bean.getMemberguid());
                        intent.putExtra("position", position);
                        intent.putExtra("item", bean);
                        startActivity(intent);
                    }
                });

            }
            if (holder instanceof FooterHolder) {
                // When there are no more pages, the spinner is hidden and the text says there is
                // nothing more; otherwise the row shows loading.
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
        public int getItemCount() {
            // An empty list shows nothing, not even the banner or footer, which leaves the
            // empty-state panel on its own. Otherwise the count is banner plus rows plus footer;
            // for example, 10 jobs give 12 items.
            return mList.size() > 0 ? (mList.size() + 2) : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is TYPE_TOP, the last position is TYPE_FOOTER, and everything between is
            // TYPE_NORMAL. For example, with 12 items, position 11 is the footer.
            return position == 0 ? TYPE_TOP : (position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL);
        }
    }

    /**
     * Clears the static list of displayed image URIs and unbinds the views. Responses that arrive
     * after this see null views, which is why getdata's callbacks check for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnimateFirstDisplayListener.displayedImages.clear();
        ButterKnife.unbind(this);

    }




    /**
     * Fades an image in over 500 ms the first time its URI finishes loading; URIs already in
     * displayedImages are shown without the fade. The list is static, so every instance shares it,
     * and it is wrapped by Collections.synchronizedList.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A failed or empty load gives a null bitmap, which is skipped, so its URI can still
            // fade in on a later successful load.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }


}
