/*
 * Shows one part-time job, picked by the "parttimejobcode" intent extra, and adapts its bottom
 * button to the "flag" extra, which says whether the user is browsing, signed up, claiming wages,
 * done or waiting for pay. Setup is split over setMyContentView (inflate and bind), initView
 * (title and button per flag) and initData, which starts getData and, for a code not yet in
 * app.parttimeJobVisited, records it and reports one browse. Every request subscribes on the io
 * scheduler and observes on the main thread, so the observers may touch views directly. getData's
 * response fills detialbean and setData renders it; the click handlers then read detialbean,
 * memberguid and flag, and the sign-up, cancel and wage calls answer with a toast.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.YWIMKit;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimejobDetialBean;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParttimeJobDetial extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.jobTitle)
    TextView jobTitle;
    @Bind(R.id.salary1)
    TextView salary1;
    @Bind(R.id.info)
    TextView info;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.logo)
    RoundedImageView logo;
    @Bind(R.id.companyName)
    TextView companyName;
    @Bind(R.id.approve)
    ImageView approve;
    @Bind(R.id.IndustryType)
    TextView IndustryType;
    @Bind(R.id.chatting)
    LinearLayout chatting;
    @Bind(R.id.seeEvaluation)
    LinearLayout seeEvaluation;
    @Bind(R.id.positiontype)
    TextView positiontype;
    @Bind(R.id.joinNum)
    TextView joinNum;
    @Bind(R.id.sum)
    TextView sum;
    @Bind(R.id.salary2)
    TextView salary2;
    @Bind(R.id.jobRequirement)
    LinearLayout jobRequirement;
    @Bind(R.id.worktime)
    TextView worktime;
    @Bind(R.id.workAddress)
    TextView workAddress;
    @Bind(R.id.workAddressLocation)
    ImageView workAddressLocation;
    @Bind(R.id.hr_name)
    TextView hrName;
    @Bind(R.id.hr_phone)
    TextView hrPhone;
    @Bind(R.id.jobDescription)
    TextView jobDescription;
    @Bind(R.id.seeAll)
    TextView seeAll;
    @Bind(R.id.application)
    TextView application;
    @Bind(R.id.salartUnit)
    TextView salartUnit;
    @Bind(R.id.goodAppraise)
    TextView goodAppraise;


    @Bind(R.id.workLength)
    TextView worklength;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.lineWorklenth)
    LinearLayout lineWorklenth;
    @Bind(R.id.relaBottomButton)
    RelativeLayout relaBottomButton;


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.tip)
    TextView tip;


    /**
     * Placeholder for the detail request; setData hides it and shows content, and nothing else
     * changes either, so without a successful response both keep the visibility the layout gave
     * them.
     */
    @Bind(R.id.loadingview)
    View loading;
    @Bind(R.id.content)
    LinearLayout content;

    @Bind(R.id.relaLogo)
    RelativeLayout relaLogo;

    private String TAG = "ParttimeJobDetial";

    //是否是第一次展示详情
    private boolean isFirstIn = true;

    /**
     * First element of the detail response's data list; assigned only when the response status is
     * true, just before setData reads it.
     */
    private ParttimejobDetialBean.DataBean detialbean;

    /**
     * Screen mode from the "flag" extra: 1 open job, 2 signed up, 3 claim wages, 4 finished, 5
     * waiting for wages; a missing extra gives 0, which matches no branch in initView or in the
     * button handler.
     */
    private int flag;

    private KProgressHUD hud;

    /**
     * The HUD is built on first use and kept; the label is applied only then, so a later call with
     * another text still shows the first label. It is not cancellable, so only dismissHud hides
     * it.
     */
    void showHud(String lable) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setLabel(lable);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setCancellable(false);
        }
        hud.show();
    }

    /**
     * Does nothing if showHud was never called.
     */
    void dismissHud() {

        if (hud != null) {
            hud.dismiss();
        }

    }

    @Override
    public void setMyContentView() {

        // The layout must be set before bind, because the binder looks each id up in the inflated
        // views.
        setContentView(R.layout.parttimejob_detial);
        ButterKnife.bind(this);

        // Chat kit taken from the application object; the chat click only goes ahead when it is
        // non-null.
        ywimKit = ApplicationEntry.getInstance().mLKit;

    }

    @Override
    public void initView() {

        // The share icon is loaded but kept hidden; setData hides it again after loading.
        imgShare.setImageResource(R.drawable.share_write);
        imgShare.setVisibility(View.GONE);
        flag = getIntent().getIntExtra("flag", 0);

        // Each flag picks the title and the bottom button's text; only flag 1 shows the tip line,
        // which setData hides again once it knows the user has signed up.
        if (flag == 1) {

            tvTitle.setText("详情");
            application.setText("我要报名");
            application.setClickable(true);
            tip.setVisibility(View.VISIBLE);

        } else if (flag == 2) {

            tvTitle.setText("已报名");
            application.setText("取消报名");
            application.setClickable(true);
            tip.setVisibility(View.GONE);

        } else if (flag == 3) {

            tvTitle.setText("领工资");
            application.setText("领工资");
            application.setClickable(true);
            tip.setVisibility(View.GONE);

        } else if (flag == 4) {

            tvTitle.setText("已完成");
            // Finished jobs get no bottom button at all, so the application case cannot be reached
            // for flag 4.
            relaBottomButton.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        } else if (flag == 5) {

            tvTitle.setText("领工资");
            application.setText("等待企业发工资");
            // Flag 5 keeps the button visible but styled with text_bg and non-clickable, so it
            // serves only as a status label.
            application.setBackgroundResource(R.drawable.text_bg);
            application.setClickable(false);
            tip.setVisibility(View.GONE);

        }
    }

    @Override
    public void initData() {
        // The code must be read before getData, which builds its request path from this field.
        parttimejobcode = getIntent().getStringExtra("parttimejobcode");
        getData();
        boolean isIn = false;
        // Full scan with equals; a code already in the list is not added again, so the browse is
        // reported at most once per code while that list holds it.
        for (String s : app.parttimeJobVisited) {
            if (s.equals(parttimejobcode)){

                isIn = true;
            }
        }
        if (!isIn) {

            app.parttimeJobVisited.add(parttimejobcode);
            addBrowseCount();
        }
    }

    /**
     * Fire-and-forget: reports one view of this job to the server; the result and any error are
     * ignored, so a failed report is neither retried nor shown.
     */
    private void addBrowseCount() {

        String path = Config.DEFULE_PARTTIMEJOB_URL +"UserPart/AddBrowseNum?partCode=" + parttimejobcode;
        NetWorkUtils.getMyAPIService()
                .getParttimgJobResult(app.token,path)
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

                    }
                });
    }

    /**
     * 事件监听
     */
    @Override
    public void initListener() {
    }

    /**
     * 点击事件响应
     *
     * @param view
     */
    @OnClick({R.id.ibBack, R.id.chatting, R.id.seeEvaluation, R.id.workAddressLocation, R.id.seeAll, R.id.application, R.id.imgShare})
    public void onClick(View view) {

        // One handler for the seven ids wired by the generated binder; each case checks only the
        // view id.
        switch (view.getId()) {

            case R.id.ibBack:

                finish();
                break;

            case R.id.chatting:

                // Chatting needs a logged-in user: empty or null user info opens the login screen
                // with request code 1 and an extra naming the caller, and stops here.
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    Intent intent = new Intent(this, LoginActivityNew.class);
                    intent.putExtra("activity", "jobdetailactivity");
                    startActivityForResult(intent, 1);
                    return;
                }

                // memberguid is the publishing company's member guid copied in setData; the chat
                // intent is opened with it as the peer and also carries it as an extra.
                if (ywimKit != null) {
                    // 向你指定好友发起会话
                    Intent intent1 = ywimKit.getChattingActivityIntent(
                            memberguid,
                            "YOUR_IM_APP_KEY");
                    intent1.putExtra("memberguid", memberguid);
                    intent1.putExtra("lastActivity", "JobDetailActivity4");
                    startActivity(intent1);
                }
                break;

            case R.id.seeEvaluation: // 查看评价

                // Passes the company's member guid and a fixed flag of 1 to the review screen.
                Intent seeEcaluationIntent = new Intent(this, SeeEvaluation.class);
                seeEcaluationIntent.putExtra("memberGuid", detialbean.getMemberGuid());
                seeEcaluationIntent.putExtra("flag", 1);
                startActivity(seeEcaluationIntent);
                break;

            case R.id.workAddressLocation: // 地图定位

                // Coordinates and address come straight from the loaded detail for the map screen.
                Intent mapIntent = new Intent(this, ParttimeJobMap.class);
                mapIntent.putExtra("latitude", detialbean.getLatitude());
                mapIntent.putExtra("longitude", detialbean.getLongitude());
                mapIntent.putExtra("address", detialbean.getAddress());
                startActivity(mapIntent);
                break;

            case R.id.seeAll:

                // Toggles the description: when open it collapses back to three lines, when closed
                // the limit is lifted; requestLayout makes the TextView remeasure with the new
                // limit.
                if (isOpen) {
                    jobDescription.setMaxLines(3);
                    seeAll.setText("查看全部");
                } else {
                    jobDescription.setMaxLines(Integer.MAX_VALUE);
                    seeAll.setText("收起");
                }

                isOpen = !isOpen;
                jobDescription.requestLayout();
                break;

            case R.id.application:

                // Only an empty user-info string counts as logged out here; the login screen opens
                // with request code 5 and the fade and hold animations.
                if ("".equals(Const.getUserInfo())) {

                    Intent intent = new Intent(this, LoginActivityNew.class);
                    startActivityForResult(intent, 5);
                    overridePendingTransition(R.anim.fade, R.anim.hold);


                } else {

                    // What the button does depends on flag: 1 asks for confirmation before signing
                    // up, 2 cancels at once, 3 claims wages; flags 4 and 5 reach no branch.
                    if (flag == 1) {
                        // Kept in a field so the two button listeners, created before the dialog
                        // is shown, can dismiss it.
                        dialog = new AlertDialog(ParttimeJobDetial.this).builder();
                        dialog.setTitle("报名成功后，请按时到岗;")
                                .setMsg("恶意缺勤系统封号30天，连续缺勤三次将永久封号", 15f, ContextCompat.getColor(ParttimeJobDetial.this,R.color.red))
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The request is asynchronous, so the HUD shown just after it
                                // still appears before the response. It is dismissed in
                                // onNext or onError, and it cannot be cancelled by the
                                // user.
                                signUp(parttimejobcode);
                                showHud("报名中...");
                            }
                        }).setCancelable(false);
                        dialog.show();
                    } else if (flag == 2) {

                        cancleRegistration(parttimejobcode); //取消报名
                    } else if (flag == 3) {

                        getMoney(parttimejobcode);
                    }
                }
                break;
        }
    }

    /**
     * Asks the server to pay out wages for the given job code with the app token; the server's
     * message is toasted whether or not status is true, and an error is only logged.
     */
    public void getMoney(String parttingjonCode) {

        String path = Config.DEFULE_PARTTIMEJOB_URL +"UserPart/CollarWage?partCode=" + parttingjonCode;
        NetWorkUtils.getMyAPIService()
                .getParttimgJobResult(ApplicationEntry.getInstance().token,path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());

                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {

                        if (parttimgJobResult.isStatus()) {



                        }
                        Toast.makeText(ParttimeJobDetial.this,parttimgJobResult.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancels the sign-up for the given code; as with wages, any response's message is toasted,
     * and an error gives no feedback at all.
     */
    private void cancleRegistration(String parttingjonCode) {

        String path = Config.DEFULE_PARTTIMEJOB_URL +"UserPart/PartCancelSigned?partCode=" + parttingjonCode;
        NetWorkUtils.getMyAPIService()
                .getParttimgJobResult(ApplicationEntry.getInstance().token,path)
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



                        }
                        Toast.makeText(ParttimeJobDetial.this,parttimgJobResult.getMessage(),Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Signs the user up; the path uses the field parttimejobcode rather than the parameter, and
     * the two match because the only caller passes that field.
     */
    private void signUp(String parttingjonCode) {


        String path = Config.DEFULE_PARTTIMEJOB_URL +"UserPart/PartSigned?partCode=" + parttimejobcode;
        NetWorkUtils.getMyAPIService()
                .getParttimgJobResult(app.token,path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissHud();
                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {

                        // The HUD is dismissed before the toast; on success the user is taken to
                        // MyParttimeJob and this screen finishes, so back does not return to the
                        // old sign-up button.
                        dismissHud();
                        Toast.makeText(ParttimeJobDetial.this,parttimgJobResult.getMessage(),Toast.LENGTH_SHORT).show();
                        if (parttimgJobResult.isStatus()) {

                            Intent intent = new Intent(ParttimeJobDetial.this, MyParttimeJob.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Loads the detail for parttimejobcode, sending the current user info as memberGuid; on a true
     * status only the first data entry is used. A false status or an error leaves the screen
     * unchanged, with just a log line for the error.
     */
    public void getData() {

        String path = Config.DEFULE_PARTTIMEJOB_URL +"UserPart/GetPartJobDetail?partCode=" + parttimejobcode + "&memberGuid=" + Const.getUserInfo();
        NetWorkUtils.getMyAPIService()
                .getParttimejobDetialBean(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimejobDetialBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(ParttimejobDetialBean parttimejobDetialBean) {

                        if (parttimejobDetialBean.isStatus()) {
                            detialbean = parttimejobDetialBean.getData().get(0);
                            setData();
                        }
                    }
                });

    }

    /**
     * 设置数据
     */
    private void setData() {

        // Swaps the loading placeholder for the content and keeps the company guid for chat before
        // any field is filled.
        loading.setVisibility(View.GONE);
        imgShare.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        memberguid = detialbean.getMemberGuid();
        jobTitle.setText(detialbean.getPartJobName());
        salary1.setText("¥" + detialbean.getSalary() + "");
        // Unit 0 means per day and any other value per hour; for example salary 120 with unit 0
        // reads ¥120 and /天.
        if (detialbean.getSalaryUnit()==0) {
            salartUnit.setText("/天");
        } else {
            salartUnit.setText("/时");
        }
        // Area, a fixed daily-settlement label and the browse count joined by bars, e.g. area A
        // with 35 views gives A  |  日结  |  浏览量 35.
        info.setText(detialbean.getArea() + "  |  日结" + "  |  浏览量 " + detialbean.getBrowseNum() + "");

        // sDate is parsed from the stop time in the server's yyyy-MM-dd'T'HH:mm:ss form; it feeds
        // both the deadline check below and the MM-dd HH:mm deadline text.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Date sDate = DateFormatUtil.getDate(detialbean.getStopTime(), "yyyy-MM-dd'T'HH:mm:ss");

        // For a job opened to sign up (flag 1) the button state is overridden step by step, and the
        // last matching check wins. The order is deadline passed, then recruiting stopped, then full,
        // then already signed. So an already-signed user always sees "已报名", even when the job is
        // also full. Opened from 已报名 (flag 2) or 领工资 (flag 3), it stays as initView set it.
        if (flag ==1) {
            // The current time, compared against the sign-up deadline; a deadline before now
            // closes sign-up.
            Date currentDate = new Date(new Date().getTime());

            if (sDate.before(currentDate)) {
                application.setText("报名已截止");
                application.setClickable(false);
                application.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_e6e6e6));
            }
        }

        if (flag == 1 && detialbean.getPartState() != 0) {

            application.setText("已停止招聘");
            application.setClickable(false);
            application.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_e6e6e6));

        }

        // Example: 8 signed of 10 wanted shows 8 and /10; at 10 of 10 or more, flag 1 turns the
        // button into the full state.
        joinNum.setText(detialbean.getSignNum() + "");
        sum.setText("/" + detialbean.getRecruitNum());
        if (flag == 1 && detialbean.getSignNum() >= detialbean.getRecruitNum()) {
            application.setText("已报满");
            application.setClickable(false);
            application.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_e6e6e6));
        }

        if (flag == 1 && detialbean.getSignID() > 0) {

            application.setText("已报名");
            application.setClickable(false);
            application.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_bg_e6e6e6));
        }

        time.setText("报名截止：" + sdf.format(sDate));
        companyName.setText(detialbean.getGongsming());
        IndustryType.setText(detialbean.getHangyeCn());
        goodAppraise.setText("好评率 " + detialbean.getPraiseRate() + "%");
        positiontype.setText(detialbean.getCategoryName());
        // Same unit rule as salartUnit, written out: salary 15 with unit 1 gives 15元/时.
        salary2.setText(detialbean.getSalary() + (detialbean.getSalaryUnit() == 0 ? "元/天" : "元/时"));

        String sex = "";
        // Gender 0 is women only, 1 men only, 2 either; any other value leaves the chip with empty
        // text.
        if (detialbean.getGender() == 0) { // 性别要求
            sex = "只限女生";
        } else if (detialbean.getGender() == 1) {
            sex = "只限男生";
        } else if (detialbean.getGender() == 2) {
            sex = "男女不限";
        }

        // Each requirement becomes a small grey chip appended to jobRequirement; setData runs only
        // from getData's onNext, and getData only from initData, so the three chips are added
        // once.
        TextView tvSex = new TextView(this);
        tvSex.setGravity(Gravity.CENTER);
        tvSex.setText(sex);
        tvSex.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvSex.setTextColor(Color.parseColor("#999999"));
        tvSex.setBackgroundResource(R.drawable.text_bg);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the gap between chips is 20 px whatever the screen density.
        layoutParams.setMargins(0, 0, 20, 0);
        tvSex.setLayoutParams(layoutParams);
        jobRequirement.addView(tvSex);

        String height ="";
        // Height start 0 means no limit; 170 shows 170cm以上.
        if (detialbean.getHeightStart() == 0) { //身高

            height = "身高不限";
        } else {
            height = detialbean.getHeightStart() + "cm以上";
        }
        TextView tvHeight = new TextView(this);
        tvHeight.setGravity(Gravity.CENTER);
        tvHeight.setText(height);
        tvHeight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvHeight.setTextColor(Color.parseColor("#999999"));
        tvHeight.setBackgroundResource(R.drawable.text_bg);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, 0, 20, 0);
        tvHeight.setLayoutParams(layoutParams2);
        jobRequirement.addView(tvHeight);

        String age = "";
        // Only the start age decides: 0 means no limit whatever the end age; 18 and 25 show
        // 18-25岁.
        if (detialbean.getAgeStart() == 0) { //年龄

            age = "年龄不限";
        } else {
            age = detialbean.getAgeStart() + "-" + detialbean.getAgeEnd() + "岁";
        }

        TextView tvAge = new TextView(this);
        tvAge.setGravity(Gravity.CENTER);
        tvAge.setText(age);
        tvAge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAge.setTextColor(Color.parseColor("#999999"));
        tvAge.setBackgroundResource(R.drawable.text_bg);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(0, 0, 20, 0);
        tvAge.setLayoutParams(layoutParams3);
        jobRequirement.addView(tvAge);

        // Work length 0 hides the whole row; 4 shows 4小时.
        if (detialbean.getWorkLength() == 0) {

            lineWorklenth.setVisibility(View.GONE);
        } else {

            lineWorklenth.setVisibility(View.VISIBLE);
            worklength.setText( detialbean.getWorkLength() + "小时");
        }

        // Both times are read in the server pattern and written as MM-dd HH:mm, joined with a
        // tilde.
        String sTime = DateFormatUtil.getDateToString(detialbean.getStartTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss");
        String eTime = DateFormatUtil.getDateToString(detialbean.getEndTime(), "MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss");
        worktime.setText(sTime + " ~ " + eTime);
        workAddress.setText(detialbean.getAddress());
        hrName.setText(detialbean.getContactPerson());

        // The full phone number, tappable to dial, is given in every mode except flag 1 without a
        // sign-up; there the tip stays and the number is masked.
        if (flag == 1) {


            if (detialbean.getSignID() > 0) {

                hrPhone.setText(detialbean.getMobile());
                tip.setVisibility(View.GONE);
                hrPhone.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; the number is read back from the TextView at tap
                        // time.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hrPhone.getText()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

            } else {

                tip.setVisibility(View.VISIBLE);
                // Masking keeps the first seven characters and appends four asterisks, so an
                // 11-digit mobile shows its first seven digits and ****.
                String replacePhone = detialbean.getMobile().substring(0, 7) + "****";
                hrPhone.setText(replacePhone);
            }
        } else {

            tip.setVisibility(View.GONE);
            hrPhone.setText(detialbean.getMobile());
            hrPhone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hrPhone.getText()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }


        // The label prefix is rendered grey through an HTML font tag; the job text follows in the
        // default colour.
        String desc = "<font color='#999999'>职位描述：</font>" + detialbean.getJobDesc();
        jobDescription.setText(Html.fromHtml(desc));
        //对TextView内容是否超过三行作处理。如果超过三行则显示查看全部，否则隐藏
        ViewTreeObserver vto = jobDescription.getViewTreeObserver();
        // The line count is known only after layout, so it is read in a pre-draw callback.
        // isFirstIn limits the collapse to the first pass; later passes, such as after seeAll
        // expands the text, leave the limit alone. Returning true lets each draw go ahead.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                int line = jobDescription.getLineCount();

                if (isFirstIn) {
                    isFirstIn = false;
                    if (line > 3) {
                        jobDescription.setMaxLines(3);
                        seeAll.setVisibility(View.VISIBLE);

                    } else {
                        seeAll.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });

        // With a logo URL, any tint is cleared and ImageLoader loads the image with options;
        // without one, the logo gets a random tint and the category name is drawn over it.
        if (!TextUtils.isEmpty(detialbean.getQiyeLogo())) {
            //如果不为空显示公司的logo

            logo.setVisibility(View.VISIBLE);
            logo.clearColorFilter();
            ImageLoader.getInstance().displayImage(detialbean.getQiyeLogo(), logo, options);
            tvCompanyName.setVisibility(View.GONE);

        } else {
            //显示兼职类型名称

            logo.setColorFilter(colors[new Random().nextInt(5)]);
            // Category name looked up by the job's category id in the app-wide table.
            String jobtype = app.parttimejobTpye.get(detialbean.getJobCategoryID());

            // The name is split two characters per line: a 3-character name ABC shows AB over C, a
            // 2-character one shows just AB, and a 6-character one ABCDEF shows AB over CD,
            // dropping the rest.
            if (jobtype.length() <= 4) {

                tvCompanyName.setVisibility(View.VISIBLE);
                String s1 = jobtype.substring(0, 2);
                String s2 = jobtype.substring(2, jobtype.length());

                if (s2.length() == 0) {

                    tvCompanyName.setText(s1);
                } else {

                    tvCompanyName.setText(s1 + "\n" + s2);

                }
            } else if (jobtype.length() > 4) {

                tvCompanyName.setVisibility(View.VISIBLE);
                String s1 = jobtype.substring(0, 2);
                String s2 = jobtype.substring(2, 4);
                tvCompanyName.setText(s1 + "\n" + s2);

            }
        }
    }

    //是否展开查看全部
    private boolean isOpen = false;
    /**
     * Five tint colours; nextInt(5) in setData picks index 0 to 4, so every entry can be drawn.
     */
    private int[] colors = {Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"), Color.parseColor("#90caf9"), Color.parseColor("#d7ccc8")};

    /**
     * Company member guid copied from the detail in setData and used as the chat peer.
     */
    private String memberguid;
    /**
     * Chat kit from setMyContentView; when it is null, the chat click does nothing for a logged-in
     * user.
     */
    YWIMKit ywimKit;
    private AlertDialog dialog;
    /**
     * Job code from the intent; every request path on this screen is built from it.
     */
    private String parttimejobcode; //兼职编号
}
