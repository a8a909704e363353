/*
 * Shows one job's details, fetched by the job id in the launching intent. From this screen the
 * user can share or bookmark the job, chat with the employer, book an interview, and open the
 * company, map, review and reward screens. onCreate binds the views and starts the detail request.
 * That callback fills the layout and stores the job in bean and several string fields, which the
 * later click handlers read. A separate tag request fills biaoqianList, which is handed to the
 * reward log adapter once the detail arrives. Taps go through onClick(View); booking runs
 * initDialogData, then a confirmation dialog, then quedingYuyue. On back, isCollect becomes result
 * code 1 or 2.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.YWIMKit;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.DashangjiluAdapter;
import com.m.dongdaoz.adapter.MianshipingjiaAdapter;
import com.m.dongdaoz.entity.JobDetailBean2;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.entity.biaoqian;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.DisplayUtils;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.MyListView;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.WheelView.LoopView;
import com.m.dongdaoz.view.WheelView.OnItemSelectedListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobDetailActivity4 extends Activity {
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.convery)
    ImageView convery;
    @Bind(R.id.biaoti)
    TextView biaoti;
    @Bind(R.id.tvshang)
    TextView tvShang;
    @Bind(R.id.xinzi)
    TextView xinzi;
    @Bind(R.id.diqucn)
    TextView diqucn;
    @Bind(R.id.xueli)
    TextView xueli;
    @Bind(R.id.gongzuonianfen)
    TextView gongzuonianfen;
    @Bind(R.id.zhaopinrenshu)
    TextView zhaopinrenshu;
    @Bind(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @Bind(R.id.zhiwei)
    TextView zhiwei;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.hasReward)
    RelativeLayout hasReward;
    @Bind(R.id.zhiweimiaoshu)
    TextView zhiweimiaoshu;
    @Bind(R.id.llZhiweiMiaoshu)
    LinearLayout llZhiweiMiaoshu;
    @Bind(R.id.logo)
    RoundedImageView logo;
    @Bind(R.id.tv_gongsiname)
    TextView tvGongsiname;
    @Bind(R.id.rela1)
    RelativeLayout rela1;
    @Bind(R.id.gongsiming)
    TextView gongsiming;
    @Bind(R.id.renzheng)
    ImageView renzheng;
    @Bind(R.id.hangqing)
    TextView hangqing;
    @Bind(R.id.companyInfo)
    RelativeLayout companyInfo;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.next1)
    ImageView next1;
    @Bind(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    @Bind(R.id.companyAddress)
    RelativeLayout companyAddress;
    @Bind(R.id.lll)
    LinearLayout lll;
    @Bind(R.id.tv_pinjiacount)
    TextView tvPinjiacount;
    @Bind(R.id.quanbupinlun)
    TextView quanbupinlun;
    @Bind(R.id.recycleview_pinjia)
    MyListView recycleviewPinjia;
    @Bind(R.id.dashangjilu)
    TextView dashangjilu;
    @Bind(R.id.lvList1)
    MyListView lvList1;
    @Bind(R.id.hasDashang)
    LinearLayout hasDashang;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btChat)
    RelativeLayout btChat;
    @Bind(R.id.btnAppointment)
    TextView btnAppointment;
    @Bind(R.id.realAppointment)
    RelativeLayout realAppointment;
    @Bind(R.id.llayBottom)
    LinearLayout llayBottom;
    @Bind(R.id.loadingview)
    View loadingview;
    /**
     * Share-and-bookmark popup. It is built on the first tap of imgShare and then reused, so its
     * listeners and its captured icon view last for the activity's lifetime.
     */
    private PopupWindow sharePopwindow;
    @Bind(R.id.down)
    ImageView down;
    /**
     * Reward range popup, built once. Its text is rewardMsg as it stood at that first tap.
     */
    private PopupWindow rewardMethordPop;
    /**
     * Reward log rows from the detail response. Each DashangjiluAdapter receives this same list
     * object, and its size decides whether hasDashang is shown.
     */
    private List<JobDetailBean2.DataBean.RewardlogBean> list;
    private DisplayImageOptions options;
    /**
     * Company name. It goes to DashangjiluAdapter and the reward list screen, and it stays ""
     * until the detail loads.
     */
    private String name = "";
    /**
     * Job id from the "key" extra. The detail, bookmark, booking, review-list and reward-list
     * calls all use it.
     */
    private String key;
    /**
     * First element of the response data; null until the detail arrives. The address and chat
     * handlers read from it.
     */
    private JobDetailBean2.DataBean bean;
    private String logoUrl = "";
    private String gongsim;
    private String memberguid;
    private YWIMKit ywimKit;
    /**
     * Whether the description is expanded. false means it is capped at 10 lines, so the first tap
     * on down expands it.
     */
    private boolean isOpen = false;
    /**
     * Lets only the first pre-draw pass decide whether the description needs the 10-line cap and
     * the arrow.
     */
    private boolean isFirstIn = true;
    private MianshipingjiaAdapter adapter2;
    private DashangjiluAdapter adapter1;
    private AlertDialog dialog;
    private Dialog customDialog;
    /**
     * Chosen interview date. initDialogData sets it to "MM月dd日"; picking a wheel entry replaces it
     * with the full label, weekday suffix included. quedingYuyue reads only its first five
     * characters.
     */
    private String leftStr = "";
    /**
     * Chosen hour slot as "HH:mm". It resets to "09:00" each time the booking dialog is rebuilt.
     */
    private String rightStr = "";
    private int position = 0;
    private String weizhaopingUrl;//分享的职位链接
    private String PositionName = "";
    private String zhiweiyuexin = "";
    /**
     * True only when membertype is "1". It selects between the one-step and the two-step booking
     * confirmation.
     */
    private boolean ishuiyuan = false;
    /**
     * Filled asynchronously by getBiaoqian and empty until that response arrives. Each
     * DashangjiluAdapter is given it when built.
     */
    private List<biaoqian.DataBean> biaoqianList = new ArrayList<>();
    /**
     * Review rows shown by adapter2. getJobDetail appends to this list in place.
     */
    private ArrayList<JobDetailBean2.DataBean.ReadpingjiacomapnyBean> readpinjia = new ArrayList<>();
    /**
     * Popup text for the reward range. rewardflag values 1 to 7 set it; any other flag leaves it
     * "".
     */
    String rewardMsg = "";
    /**
     * Bookmark state. It is set from isshoucang and flipped by the collect button, and back turns
     * it into result 1 (bookmarked) or 2.
     */
    private boolean isCollect = false;
    private AlertDialog mydialog;
    private String membertype;
    /**
     * Intent extra. When it is "chat", the chat button closes this screen instead of opening a new
     * conversation.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.jobdetial);
        ButterKnife.bind(this);
        scrollView.smoothScrollTo(0, 20);
        initView();
        initOption();
        key = getIntent().getStringExtra("key");
        from = getIntent().getStringExtra("from");
        position = getIntent().getIntExtra("position", 0);
        if (!TextUtils.isEmpty(key)) {
            getJobDetail(key);
        }
        getBiaoqian();
    }

    private void initView() {
        imgShare.setImageResource(R.drawable.share_point);
        lvList1.setFocusable(false);
        lvList1.setFocusable(false);
        tvTitle.setText("职位详情");
        tvSave.setVisibility(View.GONE);

        // Chat starts visible only when the IM login flag is set. getJobDetail can later override
        // this from the job's alibaichuan flag.
        if (!ApplicationEntry.getInstance().isIMLogin) {
            btChat.setVisibility(View.GONE);
        } else {
            btChat.setVisibility(View.VISIBLE);
        }
        list = new ArrayList<>();
        // biaoqianList is still empty at this point, so adapter1 stays null and lvList1 gets no
        // adapter until getJobDetail builds one.
        if (biaoqianList.size() > 0) {
            adapter1 = new DashangjiluAdapter(name, logoUrl, JobDetailActivity4.this, list, biaoqianList, options);
        }
        // adapter2 is given readpinjia, which getJobDetail fills later and then refreshes with
        // notifyDataSetChanged.
        adapter2 = new MianshipingjiaAdapter(this, readpinjia, options);
        recycleviewPinjia.setAdapter(adapter2);
        lvList1.setAdapter(adapter1);
    }

    /**
     * Image options for the reward log adapter and the company logo. Images are cached in memory
     * and on disk, and the ddz drawable shows while loading and for an empty URI. Decoding uses an
     * integer sample size and RGB_565, which is 2 bytes per pixel instead of 4. The target view is
     * cleared before each load, so a reused row never shows a stale image.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * Fetches the job detail and fills every section of the screen. With no network only a toast
     * is shown and the loading view stays. A failed request shows a toast and hides the loading
     * view. It is never
     * retried because the retry count is 0 and the timeout is 30 s.
     */
    private void getJobDetail(String key) {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // The parameters form one query string that goes through StringUtil.encodeUrl before
            // being appended to the base URL. The user id comes from Const.getUserInfo(), and the
            // job id is key.
            String parm = "parm=getjobdetails&userid=" + Const.getUserInfo() + "&jobid=" + key;
            String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
            GsonRequest<JobDetailBean2> gsonRequest = new GsonRequest<>(url, JobDetailBean2.class,
                    new Response.Listener<JobDetailBean2>() {
                        @Override
                        public void onResponse(JobDetailBean2 response) {

                            // Only for a logged-in user. A response with no data shows its message
                            // and returns, leaving the loading view up. Otherwise a
                            // fire-and-forget AddLookJob request sends the user, the employer guid
                            // and the job id of the first item. Both of its callbacks are empty,
                            // so its outcome never affects the screen.
                            if (!"".equals(Const.getUserInfo()) && Const.getUserInfo() != null) {
                                if (response.getData() == null) {
                                    Toast.makeText(JobDetailActivity4.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String parms = "parm=AddLookJob&userGuid=" + Const.getUserInfo() + "&entGuid=" + response.getData().get(0).getMemberguid() + "&jobID=" + response.getData().get(0).getId();
                                String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parms);
                                StringRequest request = new StringRequest(url, new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {

                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });
                                ApplicationEntry.getInstance().requestQueue.add(request);

                            }

                            // Everything below needs a non-null first data item. Without one, the
                            // screen stays on the loading view.
                            if (response != null && response.getData() != null && response.getData().get(0) != null) {
                                imgShare.setVisibility(View.VISIBLE);
                                // rewardflag "0" hides both the badge and the reward row, and any
                                // other value shows them. Values "1" to "7" then set the badge
                                // text and the popup range; each range tops out at the badge
                                // amount and starts at one fifth of it, so "4" gives 100 and
                                // "20-100". Any other non-zero flag shows the views with the
                                // layout's own text and leaves rewardMsg empty.
                                if ("0".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setVisibility(View.GONE);
                                    hasReward.setVisibility(View.GONE);
                                } else {
                                    hasReward.setVisibility(View.VISIBLE);
                                    tvShang.setVisibility(View.VISIBLE);
                                }
                                if ("1".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏25元");
                                    rewardMsg = "当前职位打赏金额：5-25元";
                                }
                                if ("2".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏50元");
                                    rewardMsg = "当前职位打赏金额：10-50元";
                                }
                                if ("3".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏75元");
                                    rewardMsg = "当前职位打赏金额：15-75元";
                                }
                                if ("4".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏100元");
                                    rewardMsg = "当前职位打赏金额：20-100元";
                                }
                                if ("5".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏150元");
                                    rewardMsg = "当前职位打赏金额：30-150元";
                                }
                                if ("6".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("赏250元");
                                    rewardMsg = "当前职位打赏金额：50-250元";
                                }
                                if ("7".equals(response.getData().get(0).getRewardflag())) {
                                    tvShang.setText("500元");
                                    rewardMsg = "当前职位打赏金额：100-500元";
                                }
                                // The content and the bottom bar appear, and the loading view
                                // goes, only once data is present.
                                scrollView.setVisibility(View.VISIBLE);
                                llayBottom.setVisibility(View.VISIBLE);
                                loadingview.setVisibility(View.GONE);

                                bean = response.getData().get(0);
                                if (bean != null) {
                                    // Share target link for this job, built from its id.
                                    weizhaopingUrl = "http://hz.jobsite.example/wapjobs/" + bean.getId() + ".html";
                                }
                                // isshoucang "0" means not bookmarked, and a positive number means
                                // bookmarked. An empty value leaves isCollect as it was, which is
                                // false on the first load.
                                if (!TextUtils.isEmpty(bean.getIsshoucang())) {
                                    if ("0".equals(bean.getIsshoucang())) {//未收藏
                                        isCollect = false;
                                    } else {
                                        if (Integer.parseInt(bean.getIsshoucang()) > 0) {
                                            isCollect = true;  //已经收藏
                                        }
                                    }
                                }
                                // These values outlive this callback. memberguid feeds the company
                                // screen, chat and booking. gongsim, PositionName, name and
                                // logoUrl feed the share text, the reward list screen and the
                                // adapters.
                                memberguid = bean.getMemberguid();
                                membertype = bean.getMembertype();
                                gongsim = bean.getGongsiming();
                                tvCompanyAddress.setText(bean.getDizhi());
                                name = bean.getGongsiming();
                                logoUrl = bean.getQiyelogo();
                                biaoti.setText(bean.getBiaoti());
                                PositionName = bean.getBiaoti();
                                zhiwei.setText(bean.getZhiweicn());
                                // alibaichuan "0" hides chat and "1" shows it. Any other value
                                // keeps the visibility initView chose from the IM login state.
                                if ("0".equals(bean.getAlibaichuan())) {
                                    btChat.setVisibility(View.GONE);
                                } else if ("1".equals(bean.getAlibaichuan())) {
                                    btChat.setVisibility(View.VISIBLE);
                                }

                                // && binds tighter than ||, so the salary reads "面议" when both
                                // bounds are "0", or when the lower bound alone is "0.0".
                                // Otherwise the share text keeps the raw strings, while the label
                                // drops decimals through a float-to-int cast. For example, "4.5"
                                // and "8.0" give share text "4.5千-8.0千" and the label "4千-8千".
                                if ("0".equals(bean.getYuexinqishi()) && "0".equals(bean.getYuexinjiezhi()) || "0.0".equals(bean.getYuexinqishi())) {
                                    zhiweiyuexin = "面议";
                                    xinzi.setText("面议");
                                } else {
                                    zhiweiyuexin = bean.getYuexinqishi() + "千-" + bean.getYuexinjiezhi() + "千";
                                    //显示时去掉小数部分
                                    xinzi.setText((int) (Float.parseFloat(bean.getYuexinqishi())) + "千-" + (int) (Float.parseFloat(bean.getYuexinjiezhi())) + "千");
                                }

                                // "0" or "不限" shows as no experience required; any other value
                                // gets "年" appended, so "3" shows "3年".
                                if ("0".equals(bean.getGongzuonianxian()) || "不限".equals(bean.getGongzuonianxian())) {
                                    gongzuonianfen.setText("经验不限");
                                } else {
                                    gongzuonianfen.setText(bean.getGongzuonianxian() + "年");
                                }
                                xueli.setText(bean.getXueli());
                                // A head count of "0" is shown as one person; any other value is
                                // shown as given, followed by "人".
                                if ("0".equals(bean.getRenshu())) {
                                    zhaopinrenshu.setText("1人");
                                } else {
                                    zhaopinrenshu.setText(bean.getRenshu() + "人");
                                }
                                String biaoqian = "";
                                // Empty tags fall back to a fixed default list. Otherwise
                                // paragraph tags and the two space entities become spaces, and
                                // both line-break forms become newlines.
                                if (TextUtils.isEmpty(bean.getBiaoqian())) {
                                    biaoqian = "弹性工作,岗位晋升,绩效奖金";
                                } else {
                                    biaoqian = bean.getBiaoqian();
                                    if (biaoqian.contains("<p>")) {
                                        biaoqian = biaoqian.replace("<p>", " ");
                                    }
                                    if (biaoqian.contains("</p>")) {
                                        biaoqian = biaoqian.replace("</p>", " ");
                                    }
                                    if (biaoqian.contains("<br/>")) {
                                        biaoqian = biaoqian.replace("<br/>", "\n");
                                    }
                                    if (biaoqian.contains("<br>")) {
                                        biaoqian = biaoqian.replace("<br>", "\n");
                                    }
                                    if (biaoqian.contains("&nbsp;")) {
                                        biaoqian = biaoqian.replace("&nbsp;", " ");
                                    }
                                    if (biaoqian.contains("&pns;")) {
                                        biaoqian = biaoqian.replace("&pns;", " ");
                                    }
                                }
                                // Splits on the ASCII comma only and shows at most four tags, so
                                // "a,b,c,d,e" yields chips a to d. Each chip is a 12 sp grey
                                // TextView with a 10 dp right margin. removeAllViews runs first so
                                // that a second fill replaces the chips instead of adding more.
                                String biaoqians[] = biaoqian.split(",");
                                llBiaoqian.removeAllViews();
                                for (int i = 0; i < biaoqians.length; i++) {
                                    if (i == 4) {
                                        break;
                                    }
                                    TextView textView = new TextView(JobDetailActivity4.this);
                                    textView.setText(biaoqians[i]);
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    textView.setTextColor(Color.parseColor("#999999"));
                                    textView.setBackgroundResource(R.drawable.text_bg);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0, 0, DisplayUtils.dip2px(JobDetailActivity4.this, 10), 0);
                                    textView.setLayoutParams(params);
                                    llBiaoqian.addView(textView);
                                }
                                // The region label keeps at most the first two characters. A null
                                // region leaves the layout's text untouched.
                                String diqucn = bean.getDiqucn();
                                if (diqucn != null) {
                                    if (diqucn.length() > 2) {
                                        diqucn = diqucn.substring(0, 2);
                                        JobDetailActivity4.this.diqucn.setText(diqucn);
                                    } else {
                                        JobDetailActivity4.this.diqucn.setText(diqucn);
                                    }
                                }

                                CompanyLogoLoadingUtil companyLogoLoadingUtil = new CompanyLogoLoadingUtil(logo, bean.getQiyelogo(),
                                        bean.getHangyecn(), bean.getGongsiming(), tvGongsiname, options);
                                companyLogoLoadingUtil.loadImg();

                                gongsiming.setText(bean.getGongsiming());

                                // Only membertype "1" counts as a member company, which chooses
                                // the booking flow in initDialogData.
                                if ("1".equals(bean.getMembertype())) {
                                    ishuiyuan = true;
                                } else {
                                    ishuiyuan = false;
                                }
                                // These fallbacks are written into bean, not only onto the views,
                                // so the bean later serialized for chat carries them. The renshu
                                // fallback runs after zhaopinrenshu has already been set, so that
                                // label does not change; hangqing reads renshucn.
                                if (TextUtils.isEmpty(bean.getFazhanjieduan())) {
                                    bean.setFazhanjieduan("未融资");
                                }
                                if (TextUtils.isEmpty(bean.getRenshu())) {
                                    bean.setRenshu("100-300人");
                                }
                                if (TextUtils.isEmpty(bean.getHangyecn())) {
                                    bean.setHangyecn("其他行业");
                                }
                                hangqing.setText(bean.getHangyecn() + "   " + bean.getFazhanjieduan() + "   " + bean.getRenshucn());

                                // Duties get the "岗位职责" heading. Requirements are skipped when
                                // empty, a single space or the editor placeholder; otherwise they
                                // follow a blank line with their own heading. Both pass through
                                // the same HTML-to-text replacements as the tags.
                                StringBuffer buffer = new StringBuffer();
                                if (TextUtils.isEmpty(bean.getZhiweimiaoshu()) || " ".equals(bean.getZhiweimiaoshu())) {
                                    zhiweimiaoshu.setText("暂无职位职责");
                                } else {
                                    String miaoshu = bean.getZhiweimiaoshu();
                                    if (miaoshu.contains("<p>")) {
                                        miaoshu = miaoshu.replace("<p>", " ");
                                    }
                                    if (miaoshu.contains("</p>")) {
                                        miaoshu = miaoshu.replace("</p>", " ");
                                    }
                                    if (miaoshu.contains("<br/>")) {
                                        miaoshu = miaoshu.replace("<br/>", "\n");
                                    }
                                    if (miaoshu.contains("<br>")) {
                                        miaoshu = miaoshu.replace("<br>", "\n");
                                    }
                                    if (miaoshu.contains("&nbsp;")) {
                                        miaoshu = miaoshu.replace("&nbsp;", " ");
                                    }
                                    if (miaoshu.contains("&pns;")) {
                                        miaoshu = miaoshu.replace("&pns;", " ");
                                    }
                                    buffer.append("岗位职责：\n" + miaoshu);
                                }
                                if (TextUtils.isEmpty(bean.getZhuanye()) || " ".equals(bean.getZhuanye()) || "请在这里输入专业要求。".equals(bean.getZhuanye())) {

                                } else {
                                    String yaoqiu = bean.getZhuanye();
                                    if (yaoqiu.contains("<p>")) {
                                        yaoqiu = yaoqiu.replace("<p>", " ");
                                    }
                                    if (yaoqiu.contains("</p>")) {
                                        yaoqiu = yaoqiu.replace("</p>", " ");
                                    }
                                    if (yaoqiu.contains("<br/>")) {
                                        yaoqiu = yaoqiu.replace("<br/>", "\n");
                                    }
                                    if (yaoqiu.contains("<br>")) {
                                        yaoqiu = yaoqiu.replace("<br>", "\n");
                                    }
                                    if (yaoqiu.contains("&nbsp;")) {
                                        yaoqiu = yaoqiu.replace("&nbsp;", " ");
                                    }
                                    if (yaoqiu.contains("&pns;")) {
                                        yaoqiu = yaoqiu.replace("&pns;", " ");
                                    }
                                    buffer.append("\n\n岗位要求：\n" + yaoqiu);
                                }
                                zhiweimiaoshu.setText(buffer.toString());
                                // The line count is only known after layout, so the check runs in
                                // a pre-draw listener. isFirstIn limits the decision to the first
                                // pass, and returning true lets every frame draw. More than 10
                                // lines caps the text at 10 and shows the expand arrow.
                                final ViewTreeObserver observer = zhiweimiaoshu.getViewTreeObserver();
                                observer.addOnPreDrawListener(
                                        new ViewTreeObserver.OnPreDrawListener() {
                                            @Override
                                            public boolean onPreDraw() {
                                                int line = zhiweimiaoshu.getLineCount();
                                                if (isFirstIn) {
                                                    isFirstIn = false;
                                                    if (line > 10) {
                                                        zhiweimiaoshu.setMaxLines(10);
                                                        down.setVisibility(View.VISIBLE);
                                                    } else {
                                                        down.setVisibility(View.GONE);
                                                    }
                                                }
                                                return true;
                                            }
                                        });
                                // Any appointmentid other than "0" means the job is already
                                // booked. The button turns grey with "已预约", and realAppointment
                                // stops accepting taps.
                                if (!"0".equals(bean.getAppointmentid())) {
                                    btnAppointment.setText("已预约");
                                    realAppointment.setBackgroundResource(R.drawable.jobdetial_appointment_bg2);
                                    btnAppointment.setBackgroundColor(Color.parseColor("#aaaaaa"));
                                    realAppointment.setClickable(false);
                                }
                                // When the review list is present and the count is not "0", the
                                // heading shows the server's count and the rows are appended.
                                // Otherwise one fixed sample review is added and the heading shows
                                // 1.
                                if (bean.getReadpingjiacomapny() != null && !"0".equals(bean.getPingluncount())) {
                                    if (response.getData().get(0).getReadpingjiacomapny() != null) {
                                        tvPinjiacount.setText("面试评价(" + response.getData().get(0).getPingluncount() + ")");
                                        readpinjia.addAll(response.getData().get(0).getReadpingjiacomapny());
                                    }
                                } else {
                                    tvPinjiacount.setText("面试评价(1)");
                                    readpinjia.add(new JobDetailBean2.DataBean.ReadpingjiacomapnyBean("匿名", "2016-09-16 14:35:00", "3", "感觉公司整体不错", "", "2,3"));
                                }

                                // An empty or null reward log adds nothing, which hides hasDashang
                                // below.
                                if (bean.getRewardlog() != null && bean.getRewardlog().size() != 0) {
                                    list.addAll(bean.getRewardlog());
                                }

                                // adapter1 is built here because initView could not build it. It
                                // gets whatever tags biaoqianList holds at this moment, since
                                // getBiaoqian may still be in flight.
                                adapter1 = new DashangjiluAdapter(name, logoUrl, JobDetailActivity4.this, list, biaoqianList, options);
                                lvList1.setAdapter(adapter1);
                                if (list.size() > 0) {
                                    hasDashang.setVisibility(View.VISIBLE);
                                } else {
                                    hasDashang.setVisibility(View.GONE);
                                }
                                // adapter2 already holds readpinjia, so this notify is what shows
                                // the rows added above.
                                adapter2.notifyDataSetChanged();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure hides the loading view and shows a toast; the scroll content stays
                    // hidden.
                    loadingview.setVisibility(View.GONE);
                    Toast.makeText(JobDetailActivity4.this, "加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                }
            });
            gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
        }
    }

    /**
     * These ids match the listeners the binder attaches. lll is listed but has no case in the
     * switch, so its taps fall to default.
     */
    @OnClick({R.id.ibBack, R.id.imgShare, R.id.companyInfo, R.id.realAppointment, R.id.companyAddress,
            R.id.btChat, R.id.dashangjilu, R.id.hasReward, R.id.quanbupinlun, R.id.down, R.id.lll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                // The caller receives 1 when the job ends up bookmarked and 2 when it does not.
                // onKeyDown does the same for the hardware back key.
                if (isCollect) {
                    setResult(1);
                } else {
                    setResult(2);
                }
                finish();
                break;
            case R.id.imgShare:
                if (sharePopwindow == null) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.share_pop, null);
                    final ImageView ivCollect = (ImageView) view1.findViewById(R.id.ivCollect);
                    LinearLayout share = (LinearLayout) view1.findViewById(R.id.share);
                    LinearLayout collect = (LinearLayout) view1.findViewById(R.id.collect);
                    // The icon is chosen once, when the popup is built. After that only the
                    // collect listener changes it.
                    if (isCollect) {
                        ivCollect.setImageResource(R.drawable.collected2);
                    } else {
                        ivCollect.setImageResource(R.drawable.collect1);
                    }
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup closes first, then the share panel opens with five
                            // targets. The title combines the company and position, and the text
                            // adds the salary string. The image is the logo URL, and the link is
                            // weizhaopingUrl; results arrive at umShareListener.
                            sharePopwindow.dismiss();
                            new ShareAction(JobDetailActivity4.this)
                                    .setDisplayList(SHARE_MEDIA.QQ,
                                            SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                                    .withTitle("【星海招聘】" + gongsim + "正在招聘" + PositionName)
                                    .withText("【" + zhiweiyuexin + "】招聘" + PositionName)
                                    .withMedia(new UMImage(JobDetailActivity4.this, logoUrl))
                                    .withTargetUrl(weizhaopingUrl)
                                    .setCallback(umShareListener)
                                    .open();
                        }
                    });
                    collect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharePopwindow.dismiss();
                            // With no network only a toast is shown. A logged-out user is sent to
                            // login with request code 1 and the state stays unchanged. Otherwise
                            // isCollect, the icon and a success toast flip at once, before the
                            // server answers. The request sends the same user id and job id in
                            // both directions, and its response is not read.
                            if (!MobileStateUtil.isNetworkAvailable(JobDetailActivity4.this)) {
                                Toast.makeText(JobDetailActivity4.this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
                            } else {
                                String userid = Const.getUserInfo();
                                if (userid == null || "".equals(userid)) {
                                    Intent loginIntent = new Intent(JobDetailActivity4.this, LoginActivityNew.class);
                                    startActivityForResult(loginIntent, 1);
                                } else {
                                    if (isCollect) {
                                        isCollect = false;
                                        ivCollect.setImageResource(R.drawable.collect1);
                                        Toast.makeText(JobDetailActivity4.this, "取消收藏成功!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        isCollect = true;
                                        ivCollect.setImageResource(R.drawable.collected2);
                                        Toast.makeText(JobDetailActivity4.this, "收藏职位成功!", Toast.LENGTH_SHORT).show();
                                    }
                                    final boolean[] isRequesting = {false};
                                    if (!isRequesting[0]) {
                                        String parm = "parm=existshoucangzhiwei&rencaiMemberGuid="
                                                + userid + "&jobId="
                                                + key;
                                        // This request and the booking request use
                                        // Config.DEFAULT_URL, whereas the detail request uses
                                        // Config.DEFAULT_NEWURL.
                                        String url = Config.DEFAULT_URL
                                                + StringUtil.encodeUrl(parm);
                                        isRequesting[0] = true;
                                        GsonRequest<MySimpleBean> gsonRequest = new GsonRequest<>(url, MySimpleBean.class,
                                                new Response.Listener<MySimpleBean>() {

                                                    @Override
                                                    public void onResponse(MySimpleBean response) {
                                                        isRequesting[0] = false;
                                                    }
                                                }, new Response.ErrorListener() {

                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                isRequesting[0] = false;
                                            }
                                        });
                                        if (ApplicationEntry.getInstance().requestQueue != null) {
                                            ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // The popup is 100 × 95 dp and focusable. The background drawable is set so
                    // that touches outside it dismiss it.
                    sharePopwindow = new PopupWindow(view1, DisplayUtils.dip2px(this, 100), DisplayUtils.dip2px(this, 95), true);
                    sharePopwindow.setOutsideTouchable(true);
                    sharePopwindow.setFocusable(true);
                    sharePopwindow.setBackgroundDrawable(new BitmapDrawable());
                }
                // Anchored under imgShare and shifted 64 dp to the left.
                sharePopwindow.showAsDropDown(imgShare, DisplayUtils.dip2px(this, -64), DisplayUtils.dip2px(this, 0));
                break;
            case R.id.companyInfo:
                // memberguid stays null until the detail has loaded.
                Intent it = new Intent(this, CompanyDetailActivity.class);
                it.putExtra("memberguid", memberguid);
                startActivity(it);
                break;
            case R.id.hasReward:
                // Built on the first tap with the current rewardMsg. The "sure" button dismisses
                // it.
                if (rewardMethordPop == null) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.reward_methord_pop, null);
                    TextView rewardCount = (TextView) view1.findViewById(R.id.rewardCount);
                    rewardCount.setText(rewardMsg);
                    view1.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rewardMethordPop != null) {
                                rewardMethordPop.dismiss();
                            }
                        }
                    });
                    rewardMethordPop = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    rewardMethordPop.setOutsideTouchable(true);
                    rewardMethordPop.setFocusable(true);
                    rewardMethordPop.setAnimationStyle(R.style.mypopwindow_anim_style);
                }
                rewardMethordPop.showAtLocation(hasReward, Gravity.BOTTOM, 0, 0);

                // Dims the window to 0.7 while the popup shows. The dismiss listener, re-set on
                // every tap, restores alpha 1.0 through the same params object.
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                rewardMethordPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        params.alpha = 1.0f;
                        getWindow().setAttributes(params);
                    }
                });
                break;
            case R.id.down:
                // Collapses to 10 lines or removes the cap, swaps the arrow, and then flips
                // isOpen.
                if (isOpen) {
                    zhiweimiaoshu.setMaxLines(10);
                    down.setImageResource(R.drawable.down);
                } else {
                    zhiweimiaoshu.setMaxLines(Integer.MAX_VALUE);
                    down.setImageResource(R.drawable.up);
                }
                isOpen = !isOpen;
                break;
            case R.id.companyAddress:
                // Passes the coordinates, the company name and the address from bean to the map
                // screen.
                Intent intent = new Intent(this, CompanyMap.class);
                intent.putExtra("zuobiao", bean.getBaiduzuobiao());
                intent.putExtra("gongsim", bean.getGongsiming());
                intent.putExtra("dizhi", bean.getDizhi());
                startActivity(intent);
                break;
            case R.id.quanbupinlun: {
                Intent intent2 = new Intent(this, AllEvaluationActivity2.class);
                // The full review list is keyed by the job id alone.
                intent2.putExtra("key", key);
                startActivity(intent2);
                break;
            }
            case R.id.dashangjilu:
                // The reward list receives the job id plus the company name and logo that the
                // detail stored.
                Intent dashangIntent = new Intent(this, RewardUserList.class);
                dashangIntent.putExtra("key", key);
                dashangIntent.putExtra("name", name);
                dashangIntent.putExtra("logourl", logoUrl);
                startActivity(dashangIntent);
                break;
            case R.id.btChat:
                // Chat requires a logged-in user; otherwise it opens login with request code 1.
                // When the IM kit is null the tap does nothing. When this screen was opened from a
                // chat it simply finishes, returning there. Otherwise the kit builds a chat intent
                // for the employer guid, and bean is attached both directly and as Gson JSON.
                ywimKit = ApplicationEntry.getInstance().mLKit;
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    Intent it2 = new Intent(this, LoginActivityNew.class);
                    it2.putExtra("activity", "jobdetailactivity");
                    startActivityForResult(it2, 1);
                } else {
                    if (ywimKit != null) {
                        if ("chat".equals(from)) {
                            finish();
                        } else {
                            Intent intent2 = ywimKit.
                                    getChattingActivityIntent(memberguid, "YOUR_IM_APP_KEY");
                            intent2.putExtra("memberguid", memberguid);
                            intent2.putExtra("lastActivity", "JobDetailActivity4");
                            intent2.putExtra("item", bean);
                            Gson g = new Gson();
                            String json = g.toJson(bean);
                            intent2.putExtra("json", json);

                            startActivity(intent2);
                        }
                    }
                }
                break;
            case R.id.realAppointment:
                // A logged-out user first has the job id saved through Const.setJobId and is then
                // sent to login. A logged-in user gets a freshly built booking dialog on each tap,
                // which resets leftStr to today and rightStr to "09:00".
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    Const.setJobId(key);
                    Intent it2 = new Intent(this, LoginActivityNew.class);
                    it2.putExtra("activity", "jobdetailactivity");
                    startActivityForResult(it2, 1);
                } else {
                    initDialogData();
                    if (customDialog != null) {
                        if (!customDialog.isShowing()) {
                            customDialog.show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created as a field initializer, so it already exists when the share action is built. The
     * WEIXIN_FAVORITE platform gets a save toast, and every other platform gets a share toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(JobDetailActivity4.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(JobDetailActivity4.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(JobDetailActivity4.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The error toast always shows; the throwable's message is also logged when one is
            // supplied.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(JobDetailActivity4.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result for the back key before super handles the key. Other keys pass through
        // untouched.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCollect) {
                setResult(1);
            } else {
                setResult(2);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to UMShareAPI first so the share SDK can finish its flow. Request code 1
        // comes from the login screen, and only a toast follows; the detail is not fetched again.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (!TextUtils.isEmpty(Const.getUserInfo())) {
                    Toast.makeText(JobDetailActivity4.this, "登录成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a new bottom dialog on every call, with three wheels: a fixed label, seven days
     * starting today, and eleven hourly slots from 09:00 to 19:00. The yuyuemianshi button leads
     * to confirmation, and xx closes the dialog.
     */
    private void initDialogData() {
        customDialog = new Dialog(this, R.style.DialogStyle);
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.yuyue_dialog2, null);
        customDialog.setContentView(view1, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));// 设置布局
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height, with full width and wrap height, pins the dialog to the
        // bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        customDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        customDialog.setCanceledOnTouchOutside(true);
        TextView tv_tips = (TextView) view1.findViewById(R.id.tips);

        SpannableStringBuilder style = new SpannableStringBuilder(tv_tips.getText().toString());
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#666666"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#666666"));
        final LoopView loopView0 = (LoopView) view1.findViewById(R.id.lp0);
        loopView0.setCanScroll(false);
        final ArrayList<String> list0 = new ArrayList<>();
        list0.add("面试时间:");
        loopView0.setItems(list0);
        loopView0.setNotLoop();
        loopView0.setTextSize(15);
        loopView0.setInitPosition(0);
        loopView0.setViewPadding(20, 0, 20, 0);


        final LoopView loopView = (LoopView) view1.findViewById(R.id.lp1);
        loopView.setCanScroll(true);
        final ArrayList<String> list = new ArrayList<>();
        String[] split;
        Calendar c = Calendar.getInstance();
        // c is reset to now and then advanced i days, so entry i is i days after today. Calendar
        // handles the roll-over across month and year ends.
        for (int i = 0; i < 7; i++) {
            Date date1 = new Date();
            c.setTime(date1);
            c.add(Calendar.DATE, i);
            // "MM-dd" always contains exactly one "-", so the split gives two parts, and the label
            // becomes something like "03月05日". Entry 0 also becomes the default leftStr, without a
            // weekday.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            Date time = c.getTime();
            String day = sdf.format(time);
            split = day.split("-");
            if (split.length == 2) {
                String month = split[0];
                String s = month + "月" + split[1] + "日";
                if (i == 0) {
                    leftStr = s;
                }
                // Appends the weekday name to the label, for example "(星期三)".
                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        s = s + "(星期天)";
                        break;
                    case Calendar.MONDAY:
                        s = s + "(星期一)";
                        break;
                    case Calendar.TUESDAY:
                        s = s + "(星期二)";
                        break;
                    case Calendar.WEDNESDAY:
                        s = s + "(星期三)";
                        break;
                    case Calendar.THURSDAY:
                        s = s + "(星期四)";
                        break;
                    case Calendar.FRIDAY:
                        s = s + "(星期五)";
                        break;
                    case Calendar.SATURDAY:
                        s = s + "(星期六)";
                        break;
                }
                list.add(s);
            }
        }
        loopView.setNotLoop();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the full label including the weekday. quedingYuyue reads only the first
                // five characters, so the suffix does not matter there.
                leftStr = list.get(index);
            }

        });
        loopView.setItems(list);
        loopView.setInitPosition(0);
        loopView.setTextSize(15);

        final ArrayList<String> list2 = new ArrayList<>();
        list2.add("09:00");
        list2.add("10:00");
        list2.add("11:00");
        list2.add("12:00");
        list2.add("13:00");
        list2.add("14:00");
        list2.add("15:00");
        list2.add("16:00");
        list2.add("17:00");
        list2.add("18:00");
        list2.add("19:00");
        // Matches the wheel's initial index 0, so booking without scrolling picks 09:00.
        rightStr = "09:00";
        final LoopView loopView2 = (LoopView) view1.findViewById(R.id.lp2);
        loopView2.setCanScroll(true);
        loopView2.setNotLoop();
        loopView2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                rightStr = list2.get(index);
            }
        });
        loopView2.setItems(list2);
        loopView2.setInitPosition(0);
        loopView2.setTextSize(15);
        loopView2.setViewPadding(10, 0, 80, 0);

        final TextView tv = (TextView) view1.findViewById(R.id.yuyuemianshi);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog = new AlertDialog(JobDetailActivity4.this).builder();
                // Member companies get one confirmation. Others get a warning first, whose confirm
                // button shows the same confirmation.
                if (ishuiyuan) {
                    mydialog.setTitle("确定面试吗？")
                            .setMsg("面试要求：预约后请携带个人简历，尊重面试官，准时参加面试。提示：恶意预约后未参加面试者，累计三次系统将封号三个月", 15f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mydialog.dismiss();
                                    quedingYuyue();
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mydialog.dismiss();
                                }
                            }).show();
                } else {
                    // The warning cannot be dismissed by back or an outside tap. Its cancel closes
                    // both the warning and the bottom dialog. Its confirm shows the bottom dialog
                    // again and opens a second confirmation with a different message.
                    mydialog.setTitle("").setTitle("提示").setMsg("您确定还要预约面试吗？当前企业不是会员企业！", 15f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.show();
                                    mydialog = new AlertDialog(JobDetailActivity4.this).builder();
                                    mydialog.setTitle("确定面试吗？")
                                            .setMsg("面试要求：请携带个人简历，尊重面试官，准时参加面试。提示:(预约成功可查看HR电话)恶意预约后未参加面试者，累计三次系统将封号1个月。", 15f)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mydialog.dismiss();
                                                    quedingYuyue();
                                                }
                                            })
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mydialog.dismiss();
                                                }
                                            }).show();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mydialog.dismiss();
                            customDialog.dismiss();
                        }
                    }).setCancelable(false).show();
                }
            }
        });
        ImageView xx = (ImageView) view1.findViewById(R.id.xx);
        // Closes the bottom dialog only when it exists and is showing.
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds "yyyy-MM-dd HH:mm" from fixed positions in leftStr. "03月05日" gives month "03" and
     * day "05". A month before the current one (January while booking late in December) is in
     * the next year.
     */
    private void quedingYuyue() {
        Calendar c = Calendar.getInstance();
        int i = c.get(Calendar.YEAR);
        // Relies on a two-digit month, a one-character separator and a two-digit day, so
        // "03月05日(星期三)" yields "03" and "05".
        String month = leftStr.substring(0, 2);
        String day = leftStr.substring(3, 5);
        if (Integer.parseInt(month) < c.get(Calendar.MONTH) + 1) {
            i++;
        }
        StringBuffer sbf = new StringBuffer();
        // The result has the form "yyyy-MM-dd HH:mm", for example year plus "-03-05 10:00", which
        // the parser below expects.
        sbf.append(i + "").append("-").append(month).append("-").append(day).append(" ").append(rightStr);

        final String time = sbf.toString();
        long l = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long selecttime = sdf.parse(time).getTime();
            // Rejects past slots without sending a request. Choosing today at 09:00 while it is
            // 14:30 gives a negative difference and a toast.
            if (selecttime - l < 0) {
                Toast.makeText(this, "不能选择过期时间", Toast.LENGTH_SHORT).show();
            } else {
                String parm = "parm=yuyuemianshiNew&RencaiId=" + Const.getUserInfo() + "&QiyeId="
                        + memberguid + "&JobId=" + key + "&YuyueTime=" + time;
                String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                // The request runs on the IO scheduler and its result arrives on the main thread.
                // onError and onCompleted are empty, so a network failure shows nothing.
                NetWorkUtils.getMyAPIService().getMySimpleBean(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MySimpleBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(MySimpleBean response) {
                                if (response != null) {

                                    // State 1 means booked, 2 means already booked, and 8 means
                                    // the resume must be completed first. Any other state toasts
                                    // the server's info text.
                                    if (1 == response.getState()) {
                                        if (customDialog != null && customDialog.isShowing()) {
                                            customDialog.dismiss();
                                        }
                                        Intent i = new Intent(JobDetailActivity4.this, InterViewManageActivity.class);
                                        i.putExtra("lastintent", "JobDetailActivity4");
                                        // Sets ApplicationEntry.myselectedposition to 0 before
                                        // opening the interview list, then finishes. The
                                        // grey-button updates after finish only touch this closing
                                        // screen.
                                        ApplicationEntry.myselectedposition = 0;
                                        startActivity(i);
                                        finish();

                                        btnAppointment.setText("已预约");
                                        realAppointment.setBackgroundColor(Color.parseColor("#aaaaaa"));
                                        btnAppointment.setBackgroundColor(Color.parseColor("#aaaaaa"));
                                        realAppointment.setClickable(false);
                                    } else if (2 == response.getState()) {
                                        Toast.makeText(JobDetailActivity4.this, "您已经预约该职位", Toast.LENGTH_LONG).show();
                                    } else if (8 == response.getState()) {
                                        // The single button opens VideoResumeActivityNew and then
                                        // dismisses the dialog.
                                        dialog = new AlertDialog(JobDetailActivity4.this).builder().setTitle("提示").setMsg(
                                                "您简历的基本信息还没有完善呢，简历完善度需大于80%才能预约，请您先去完善您的简历信息。"
                                                , (float) 12.5).setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(JobDetailActivity4.this, VideoResumeActivityNew.class);
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        Toast.makeText(JobDetailActivity4.this, response.getInfo(), Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }
                            }
                        });
            }
        } catch (ParseException e1) {
            // A parse failure is only logged, so the user sees no feedback.
            String message = e1.getMessage();
            android.util.Log.d("JobDetailActivity3", message);
        }
    }

    /**
     * Receives tvSave taps from the binder; the body is empty, and initView hides tvSave.
     */
    @OnClick(R.id.tvSave)
    public void onClick() {
    }

    /**
     * The URL is a fixed string that does not include key, so each job requests the same tag list.
     * Results are appended to biaoqianList on the main thread, and errors are ignored.
     */
    public void getBiaoqian() {
        String url = "http://apinew.jobsite.example/Company/Index?act=cQ=ybT1HZXRSZXdhcmRVc2VyTGlzdCZqb2JJRD0yOTE1MzEmcGFnZUluZGV4PTEmcGFnZVNpemU9OGF=";
        NetWorkUtils.getMyAPIService().getBiaoqian(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<biaoqian>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(biaoqian biaoqian) {
                        if (biaoqian.getData() != null) {
                            biaoqianList.addAll(biaoqian.getData());
                        }
                    }
                });
    }

}
