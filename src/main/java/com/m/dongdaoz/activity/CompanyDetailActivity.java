/*
 * Shows one company's profile: a looping photo carousel, the logo and key facts, a collapsible
 * description and a list of the company's open jobs. onCreate binds the views and then builds the
 * job adapter, the image options, the pager adapter and the listeners in that order. After that,
 * getCompanyInfo sends a single Volley request keyed by the memberguid intent extra. Its success
 * callback stores the bean, fills images and readcompanyinfojobs, and notifies both adapters. With
 * two or more photos it also starts a Handler loop that pages the carousel every three seconds
 * until onDestroy clears it. companyDetailBean stays null until that callback runs, and both the
 * job rows and the map link read it.
 */
package com.m.dongdaoz.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.CommonAdapter2;
import com.m.dongdaoz.adapter.FullyLinearLayoutManager;
import com.m.dongdaoz.adapter.ViewHolder;
import com.m.dongdaoz.entity.CompanyDetailBean;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.MyListView;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back button and the map link, and as the page listener
 * that keeps the photo counter and currentItem in step with the carousel.
 */
public class CompanyDetailActivity extends Activity implements OnClickListener, ViewPager.OnPageChangeListener {
    //公司介绍折叠时的最大显示行数
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 5;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.vInclude)
    RelativeLayout vInclude;
    @Bind(R.id.piccount)
    TextView piccount;
    @Bind(R.id.imageView_icon)
    RoundedImageView imageViewIcon;
    @Bind(R.id.gongsiming)
    TextView gongsiming;
    @Bind(R.id.renzheng)
    ImageView renzheng;
    @Bind(R.id.hangye)
    TextView hangye;
    @Bind(R.id.renshu)
    TextView renshu;
    @Bind(R.id.fazhanqingkuang)
    TextView fazhanqingkuang;
    @Bind(R.id.dizhi)
    TextView dizhi;
    @Bind(R.id.tv_seemap)
    TextView tvSeemap;
    @Bind(R.id.jieshao)
    TextView jieshao;
    @Bind(R.id.iv_xiangshang)
    ImageView ivXiangshang;
    @Bind(R.id.iv_xiangxia)
    ImageView ivXiangxia;
    @Bind(R.id.lvList1)
    MyListView lvList1;
    @Bind(R.id.srollview)
    ScrollView srollview;
    @Bind(R.id.loadingview)
    View loadingview;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.tt)
    TextView tt;
    @Bind(R.id.tt2)
    TextView tt2;
    @Bind(R.id.rela)
    RelativeLayout rela;
    @Bind(R.id.piccount2)
    TextView piccount2;
    @Bind(R.id.imageView_icon2)
    RoundedImageView imageViewIcon2;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.textview2)
    TextView textview2;
    @Bind(R.id.rela2)
    RelativeLayout rela2;
    @Bind(R.id.rootview)
    RelativeLayout rootview;
    @Bind(R.id.ibBack1)
    ImageButton ibBack1;
    @Bind(R.id.tvTitle1)
    TextView tvTitle1;
    @Bind(R.id.vInclude1)
    RelativeLayout vInclude1;
    /**
     * Backing list for adapter. It is handed to the adapter once and afterwards only appended to,
     * so the adapter sees new jobs after notifyDataSetChanged without being rebuilt. Item clicks
     * index it with the row position.
     */
    private List<CompanyDetailBean.ListBean.ReadcompanyinfojobsBean> readcompanyinfojobs = new ArrayList<>();
    private CommonAdapter2<CompanyDetailBean.ListBean.ReadcompanyinfojobsBean> adapter;

    /**
     * Company key sent with the request. onCreate replaces it with the intent extra, which yields
     * null if the extra is absent, and string concatenation then sends the text "null".
     */
    private String memberguid = "";
    private LinearLayoutManager mLayoutManager;

    /**
     * Built in initOption and shared by the carousel pages and by every logo loader on this
     * screen.
     */
    private DisplayImageOptions options;
    /**
     * Photo URLs taken from the comma-separated list. Pages index it with the position modulo its
     * size, because pager positions run far past its length.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Last page selected in the carousel. The auto-advance handler moves to currentItem + 1, so a
     * manual swipe also resets where the next automatic step starts.
     */
    private int currentItem = 0;

    private MyPagerAdapter myPagerAdapter;
    private String urls;

    /**
     * The last successful response, null until one arrives. The job rows and the map click read
     * element 0 of its list.
     */
    private CompanyDetailBean companyDetailBean;

    Drawable[] drawables;
    private int position;  //点击列表项的角标
    private String tvhangye;
    private String tvrenshu;
    private String tvfazhanjieduan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent status bar lets the carousel draw behind it. The no-photo branch of the
        // response handler turns fitsSystemWindows on instead, so that the header sits below the
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_companydetail);
        // Binding must come before every step below, since they all touch bound fields.
        ButterKnife.bind(this);

        ApplicationEntry.getInstance().addActivity(CompanyDetailActivity.this);

        memberguid = getIntent().getStringExtra("memberguid");

        drawables = new Drawable[]{
                getResources().getDrawable(R.drawable.round_bg1),
                getResources().getDrawable(R.drawable.round_bg2),
                getResources().getDrawable(R.drawable.round_bg3),
                getResources().getDrawable(R.drawable.round_bg4)
        };
        // The extra is decremented on read, so a missing extra (default -1) gives -2 and an extra
        // of 3 gives 2.
        position = getIntent().getIntExtra("position", -1) - 1;

        Log.d("CompanyDetailActivity", "memberguid=" + memberguid);

        // getCompanyInfo comes last because its response handler notifies adapter and
        // myPagerAdapter, which initView and initData create.
        initView();   //初始化职位列表

        initOption();     //初始化图片显示参数
        initData();       //初始化viewpager
        initListener();   //初始化监听
        getCompanyInfo();  //获取公司信息
    }


    //获取公司信息
    private void getCompanyInfo() {
        // When offline, the screen only shows a toast: no request is sent, the loading view stays
        // up and nothing retries.
        if (!MobileStateUtil.isNetworkAvailable(CompanyDetailActivity.this)) {
            Toast.makeText(CompanyDetailActivity.this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // The query is encoded with StringUtil.encodeUrl and appended to the base URL.
            // GsonRequest parses the response body into CompanyDetailBean.
            String parm = "parm=companyinfos" + "&memberguid=" + memberguid;
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            GsonRequest<CompanyDetailBean> request = new GsonRequest<>(url
                    , CompanyDetailBean.class,
                    new Response.Listener<CompanyDetailBean>() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onResponse(CompanyDetailBean response) {
                            // Only state 1 with a non-null list is handled, and element 0 is read
                            // throughout, so the list is expected to hold at least one entry. Any
                            // other response leaves the loading view showing.
                            if (response != null && 1 == response.getState() && response.getList() != null) {

                                // Assigned before adapter.notifyDataSetChanged below, because
                                // convert reads the company's industry and name from this field.
                                companyDetailBean = response;
                                // The map link appears only when coordinates exist; the click
                                // handler checks them again.
                                if (TextUtils.isEmpty(companyDetailBean.getList().get(0).getBaiduzuobiao())) {
                                    tvSeemap.setVisibility(View.GONE);
                                } else {
                                    tvSeemap.setVisibility(View.VISIBLE);
                                }
                                urls = response.getList().get(0).getQiyehuanjinyt();
                                // A single URL with no comma is one photo. For example, "a.jpg"
                                // shows one page, while "a.jpg,b.jpg" shows two pages.
                                if (!urls.isEmpty()) {         //如果有数据
                                    vInclude.setVisibility(View.GONE);
                                    // String.split drops trailing empty parts, so "a.jpg," yields
                                    // one image and "," yields none, which is the case the size
                                    // check below handles. Results are appended to images and
                                    // never cleared.
                                    String[] split = urls.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        images.add(split[i]);
                                    }
                                    // The counter starts at the first photo, and onPageSelected
                                    // keeps it current afterwards. With "," as the URL list, this
                                    // shows "1/0" before the pager is hidden.
                                    piccount.setText("1/" + images.size());
                                    if (images.size() == 0) {
                                        viewpager.setVisibility(View.GONE);
                                    }
                                    // Because getItemPosition returns POSITION_NONE, this rebuilds
                                    // every page, replacing the ones created while images was
                                    // empty.
                                    myPagerAdapter.notifyDataSetChanged();
                                    // Auto-advance only starts with two or more images. Each
                                    // message reposts itself, so the loop runs every 3000 ms until
                                    // onDestroy removes it.
                                    if (images.size() > 1) {
                                        handler.sendEmptyMessageDelayed(1, 3000);
                                    }
                                } else {
                                    // With no photos, the carousel is hidden, the root respects
                                    // the status bar inset, the header takes the title colour and
                                    // rela2 replaces rela as the header block.
                                    rootview.setFitsSystemWindows(true);
                                    rootview.requestLayout();
                                    viewpager.setVisibility(View.GONE);
                                    vInclude.setBackgroundResource(R.color.main_title);
                                    rela2.setVisibility(View.VISIBLE);
                                    rela.setVisibility(View.GONE);

                                    // The status bar flag is set again only on KitKat and later,
                                    // and then SystemBarUtil colours the bar to match the header.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    }
                                    SystemBarUtil.setSystemBarColor2(CompanyDetailActivity.this, ContextCompat.getColor(CompanyDetailActivity.this, R.color.main_title));
                                }
                                if (response.getList().get(0) != null) {
                                    if ("1".equals(response.getList().get(0).getMembertype())) {
                                        renzheng.setVisibility(View.VISIBLE);
                                    } else {
                                        renzheng.setVisibility(View.GONE);
                                    }
                                    tvhangye = response.getList().get(0).getHangyecn();
                                    tvrenshu = response.getList().get(0).getRenshucn();
                                    tvfazhanjieduan = response.getList().get(0).getFazhanjieduan();
                                    //加载公司logo
                                    CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(imageViewIcon, response.getList().get(0).getQiyelogo(), response.getList().get(0).getHangyecn(), response.getList().get(0).getGongsiming(), textview, options);
                                    util.loadImg();
                                    CompanyLogoLoadingUtil util2 = new CompanyLogoLoadingUtil(imageViewIcon2, response.getList().get(0).getQiyelogo(), response.getList().get(0).getHangyecn(), response.getList().get(0).getGongsiming(), textview2, options);
                                    util2.loadImg();
                                    iv.setVisibility(View.GONE);
                                    iv2.setVisibility(View.GONE);
                                    //设置公司logo底下的数据
                                    gongsiming.setText(response.getList().get(0).getGongsiming());//公司名字
                                    hangye.setText(response.getList().get(0).getHangyecn());//行业分类
                                    // An empty head count falls back to the fixed text "100-300人"
                                    // rather than an empty label.
                                    if (TextUtils.isEmpty(response.getList().get(0).getRenshucn())) {//人数
                                        renshu.setText("100-300人");
                                    } else {
                                        renshu.setText(response.getList().get(0).getRenshucn());
                                    }
                                    fazhanqingkuang.setText(response.getList().get(0).getFazhanjieduan());//企业发展阶段
                                    dizhi.setText(response.getList().get(0).getDizhi());//详细地址
                                }
                                //公司描述
                                if (TextUtils.isEmpty(response.getList().get(0).getJieshao())) {
                                    jieshao.setText("该公司没有暂时相关信息介绍");
                                } else {
                                    String companyInfo = response.getList().get(0).getJieshao();
                                    if (companyInfo.contains("<p>")) {
                                        companyInfo = companyInfo.replace("<p>", " ");
                                    }
                                    if (companyInfo.contains("</p>")) {
                                        companyInfo = companyInfo.replace("</p>", " ");
                                    }
                                    if (companyInfo.contains("<br/>")) {
                                        companyInfo = companyInfo.replace("<br/>", "\n");
                                    }
                                    if (companyInfo.contains("<br>")) {
                                        companyInfo = companyInfo.replace("<br>", "\n");
                                    }
                                    if (companyInfo.contains("&nbsp;")) {
                                        companyInfo = companyInfo.replace("&nbsp;", " ");
                                    }
                                    if (companyInfo.contains("&pns;")) {
                                        companyInfo = companyInfo.replace("&pns;", " ");
                                    }
                                    jieshao.setText(companyInfo);
                                }
                                // Collapsing is decided by character count, not line count. A
                                // 150-character text is capped at 5 lines and gets the down arrow,
                                // while an 80-character one shows in full with no arrow. The
                                // empty-description placeholder is short, so it never collapses.
                                if (jieshao.getText().toString().length() > 100) {
                                    jieshao.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                                    ivXiangxia.setVisibility(View.VISIBLE);
                                } else {
                                    jieshao.setMaxLines(Integer.MAX_VALUE);
                                }
                                //箭头向下
                                ivXiangxia.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jieshao.setMaxLines(Integer.MAX_VALUE);
                                        jieshao.requestLayout();
                                        ivXiangxia.setVisibility(View.GONE);
                                        ivXiangshang.setVisibility(View.VISIBLE);
                                    }
                                });
                                //箭头向上
                                ivXiangshang.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jieshao.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                                        jieshao.requestLayout();
                                        ivXiangxia.setVisibility(View.VISIBLE);
                                        ivXiangshang.setVisibility(View.GONE);
                                    }
                                });
                                // Jobs are appended to the list the adapter already holds, keeping
                                // the same list instance.
                                if (response.getList().get(0).getReadcompanyinfojobs() != null) {
                                    readcompanyinfojobs.addAll(response.getList().get(0).getReadcompanyinfojobs());
                                }
                                adapter.notifyDataSetChanged();
                                // The content replaces the loading view only here, so it appears
                                // once all the data above has been written.
                                loadingview.setVisibility(View.GONE);
                                srollview.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    , new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged; the loading view stays and nothing retries.
                    Log.d("CompanyDetailActivity", error.toString());
                }
            });

            // If the application's queue is absent, the request is silently dropped.
            if (ApplicationEntry.getInstance().requestQueue != null) {
                ApplicationEntry.getInstance().requestQueue.add(request);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing every pending message ends the self-reposting carousel loop, so the handler no
        // longer moves the pager after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //轮播图每3秒自动翻到下一页
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ignores msg.what and pages forward from currentItem, which onPageSelected updates on
            // every change; the repost keeps the loop going. For example, on page 4 the next tick
            // selects page 5.
            viewpager.setCurrentItem(currentItem + 1);
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    };


    private void initListener() {
        // The back button and the map link share the activity's onClick(View), which switches on
        // the view id.
        ibBack.setOnClickListener(this);

        viewpager.setOnPageChangeListener(this);
        tvSeemap.setOnClickListener(this);

        // The row position indexes readcompanyinfojobs directly. The job id is sent as "key" and
        // the whole job bean as "item" to JobDetailActivity4.
        lvList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("CompanyDetailActivity", "position:" + position);
                CompanyDetailBean.ListBean.ReadcompanyinfojobsBean item = readcompanyinfojobs.get(position);
                Log.d("CompanyDetailActivity", "item:" + item);
                Intent intent = new Intent(CompanyDetailActivity.this, JobDetailActivity4.class);
                intent.putExtra("key", item.getJobid());
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    /**
     * Creates the pager adapter while images is still empty; its pages are rebuilt once the
     * response fills the list.
     */
    private void initData() {
        myPagerAdapter = new MyPagerAdapter(this);
        viewpager.setAdapter(myPagerAdapter);

        viewpager.setCurrentItem(0);

    }

    private void initView() {
        // The content stays hidden behind the loading view until the response arrives.
        srollview.setVisibility(View.GONE);
        tvTitle.setText("企业详情");
        mLayoutManager = new FullyLinearLayoutManager(this);
        adapter = new CommonAdapter2<CompanyDetailBean.ListBean.ReadcompanyinfojobsBean>(CompanyDetailActivity.this, readcompanyinfojobs, R.layout.homepage_child1_item) {
            @Override
            public void convert(ViewHolder holder, CompanyDetailBean.ListBean.ReadcompanyinfojobsBean listBean, int position) {
                if (listBean != null) {
                    holder.setText(R.id.tvTitle, listBean.getBiaoti());
                    // A salary range is shown as start千-end千 unless the start is "0" or "0.0" or
                    // the end is empty. For example, "5" and "8" give "5千-8千", while a start of
                    // "0" gives "面议".
                    if (!"0".equals(listBean.getYuexinqishi()) && !"0.0".equals(listBean.getYuexinqishi()) && !"".equals(listBean.getYuexinjiezhi())) {
                        holder.setText(R.id.tvYuanxin, listBean.getYuexinqishi() + "千-" + listBean.getYuexinjiezhi() + "千");
                    } else {
                        holder.setText(R.id.tvYuanxin, "面议");
                    }

                    //加载公司logo
                    ImageView imageView = holder.getView(R.id.logo);
                    TextView tvname = holder.getView(R.id.tv_gongsiname);

                        // The logo URL is the row's own, but the industry and name come from
                        // companyDetailBean, which the response sets before this adapter is first
                        // notified.
                        CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(imageView, listBean.getQiyelogo(),
                                companyDetailBean.getList().get(0).getHangyecn(), companyDetailBean.getList().get(0).getGongsiming(),tvname,
                                options);
                        util.loadImg();

                    // The name is cut at the first "有限公司", so "X有限公司" shows "X". An empty first
                    // part is not written, leaving the row's earlier text in place.
                    if (listBean.getGongsiming() != null && listBean.getGongsiming() != null) {
                        if (listBean.getGongsiming().contains("有限公司")) {
                            String[] s = listBean.getGongsiming().split("有限公司");
                            if (!TextUtils.isEmpty(s[0]))
                                holder.setText(R.id.companyName, s[0]);
                        } else {
                            holder.setText(R.id.companyName, listBean.getGongsiming());
                        }
                    }
                    ImageView renzheng = holder.getView(R.id.ivRenzheng);
                    if ("1".equals(listBean.getMembertype())) {
                        renzheng.setVisibility(View.VISIBLE);
                    } else {
                        renzheng.setVisibility(View.GONE);
                    }
                    holder.setText(R.id.diqucn, listBean.getDiqucn());
                    holder.setText(R.id.xueli, listBean.getXueli());
                    // A work-years value of "0" is shown as "经验不限"; any other value is shown as
                    // sent.
                    if ("0".equals(listBean.getGongzuonianxian())) {
                        holder.setText(R.id.jinyan, "经验不限");
                    } else {
                        holder.setText(R.id.jinyan, listBean.getGongzuonianxian());
                    }
                    holder.getView(R.id.time).setVisibility(View.GONE);

                    TextView shang = holder.getView(R.id.tvShang);
                    // Reward flag "0" hides the badge, and flags "1" to "7" set 25, 50, 75, 100,
                    // 150, 250 and 500元. Any other value shows the badge without setting its text.
                    if ("0".equals(listBean.getRewardflag())) {
                        shang.setVisibility(View.GONE);
                    } else {
                        shang.setVisibility(View.VISIBLE);
                        if ("1".equals(listBean.getRewardflag())) {
                            shang.setText("25元");
                        } else if ("2".equals(listBean.getRewardflag())) {
                            shang.setText("50元");
                        } else if ("3".equals(listBean.getRewardflag())) {
                            shang.setText("75元");
                        } else if ("4".equals(listBean.getRewardflag())) {
                            shang.setText("100元");
                        } else if ("5".equals(listBean.getRewardflag())) {
                            shang.setText("150元");
                        } else if ("6".equals(listBean.getRewardflag())) {
                            shang.setText("250元");
                        } else if ("7".equals(listBean.getRewardflag())) {
                            shang.setText("500元");
                        }
                    }
                }
            }
        };
        lvList1.setAdapter(adapter);
    }

    private void initOption() {
        // Shared display settings: images are cached in memory and on disk, EXIF rotation is
        // applied, and decoding subsamples by whole-number factors. RGB_565 uses two bytes per
        // pixel instead of four. resetViewBeforeLoading clears a reused view so an old image does
        // not show while a new one loads.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 是否缓存到内存中
                .cacheOnDisc(true) // 是否缓存到sd卡中
                .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)  //设置图像的缩放类型
                .bitmapConfig(Bitmap.Config.RGB_565) //设置最常见的解码图像模式
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    //activity中子View的监听
    @Override
    public void onClick(View v) {
        // Handles only the ibBack and tv_seemap ids; ibBack1 is wired separately to the
        // no-argument onClick.
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tv_seemap:
                // Reads companyDetailBean, so it relies on a response having arrived. The map
                // opens only when coordinates exist and receives them along with the company name
                // and address.
                if (!TextUtils.isEmpty(companyDetailBean.getList().get(0).getBaiduzuobiao())) {
                    Intent intent1 = new Intent(this, CompanyMap.class);
                    intent1.putExtra("zuobiao", companyDetailBean.getList().get(0).getBaiduzuobiao());
                    intent1.putExtra("gongsim", companyDetailBean.getList().get(0).getGongsiming());
                    intent1.putExtra("dizhi", companyDetailBean.getList().get(0).getDizhi());
                    startActivity(intent1);

                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if(images.size()!=0) {
            // Pager positions run far beyond the photo count, so the counter shows the position
            // modulo the count, plus one: with 3 photos, position 4 shows "2/3". The raw position
            // goes into currentItem for the handler.
            int fenzi = position % images.size() + 1;
            currentItem = position;
            piccount.setText(fenzi + "/" + images.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * An endlessly scrolling pager: it reports Integer.MAX_VALUE pages and maps each position onto
     * images modulo its size. Because it starts at item 0, paging runs only forward from the first
     * photo.
     */
    class MyPagerAdapter extends PagerAdapter {

        private Context mContext;
        private LayoutInflater inflater;

        public MyPagerAdapter(Context context) {
            this.mContext = context;
            inflater = CompanyDetailActivity.this.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the page view itself, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is inflated for every page; nothing is recycled.
            View view = inflater.inflate(R.layout.viewpager_item, null);

            RoundedImageView img = (RoundedImageView) view.findViewById(R.id.img);
            img.setBackgroundResource(R.drawable.zhanw);
            // The page is attached and its photo loaded only when images is non-empty. Adding at
            // index 0 puts the page first in the container's child list.
            if(images.size()!=0) {
                ImageLoader.getInstance().displayImage(images.get(position % images.size()), img, options);
                container.addView(view, 0);
            }

            // Tapping any photo opens CompanyEnveroment with the full URL list, not just this
            // page's photo.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CompanyDetailActivity.this, CompanyEnveroment.class);
                    intent.putExtra("images", images);
                    startActivity(intent);
                }
            });

            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed as the pager discards them, which together with fresh inflation
            // keeps only the nearby pages in memory.
            container.removeView((View) object);
        }

    }

    /**
     * The binder wires this to ibBack1 through a debouncing listener; it finishes the activity
     * just as ibBack does.
     */
    @OnClick(R.id.ibBack1)
    public void onClick() {
        finish();
    }
}
