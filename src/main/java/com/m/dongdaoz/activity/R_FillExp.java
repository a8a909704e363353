/*
 * Runs the work-experience step of a fill-in wizard. ButterKnife binds the layout in
 * setMyContentView, and onClick then sends all taps through one switch. The two time fields open a
 * bottom picker that reports back through handler, which turns picked list indices into text. Save
 * checks that all five inputs are filled and sends them as one encoded GET URL through
 * NetWorkUtils. A state of 1 in the reply moves on to R_FillEdu, which skip also opens without
 * saving.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CustomBottomDialog;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class R_FillExp extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.tvCompanyName)
    EditText tvCompanyName;
    @Bind(R.id.jobTitle)
    EditText jobTitle;
    @Bind(R.id.inTime)
    TextView inTime;
    @Bind(R.id.outTime)
    TextView outTime;
    @Bind(R.id.time)
    RelativeLayout time;
    @Bind(R.id.zhize)
    RelativeLayout zhize;
    @Bind(R.id.etJobInfo)
    EditText etJobInfo;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.skip)
    TextView skip;
    /**
     * Progress indicator, created on the first showDialog call and reused after that.
     */
    private KProgressHUD hud;
    /**
     * dialog1 and dialog2 are replaced each time their time field is tapped, so each tap opens a
     * fresh picker.
     */
    private CustomBottomDialog dialog1;
    private CustomBottomDialog dialog2;
    /**
     * Year and month choices, built on the first time-picker tap and shared by both pickers;
     * handler reads picked entries from them by index.
     */
    private List<String> year;
    private List<String> month;
    /**
     * Id sent with the save: "0" adds a new entry (the wizard); WorkInfoActivity sets the id of the
     * entry it edits.
     */
    String recordId = "0";

    @Override
    public void showDialog(String label, boolean hasLabel) {
        // Lazy creation keeps one HUD instance, so dismissDialog hides the same one that was
        // shown.
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        // A show failure is only printed, so the save request still goes ahead without a visible
        // indicator.
        try {
            // When hasLabel is false the label is left as it was, so an earlier label can reappear.
            if (hasLabel) {
                hud.setLabel(label);
            }
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }


    /**
     * ButterKnife.bind must follow setContentView, since it looks up views in the inflated layout.
     */
    @Override
    public void setMyContentView() {
        setContentView(R.layout.fill_exp);
        ApplicationEntry.getInstance().addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("工作经历");
        tvSave.setText("下一步");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * A single handler for all five clickable views; the ids here must match those wired in the
     * view binder.
     */
    @OnClick({R.id.ibBack, R.id.tvSave, R.id.inTime, R.id.outTime, R.id.skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // Fields are checked in screen order and only the first empty one is reported; the
                // request is sent only when all five are non-empty.
                if (TextUtils.isEmpty(tvCompanyName.getText().toString())) {
                    Toast.makeText(this, "公司名不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(jobTitle.getText().toString())) {
                    Toast.makeText(this, "职位不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(inTime.getText().toString())) {
                    Toast.makeText(this, "入职时间不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(outTime.getText().toString())) {
                    Toast.makeText(this, "离职时间不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etJobInfo.getText().toString())) {
                    Toast.makeText(this, "工作描述不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    sendRequest(tvCompanyName.getText().toString(),
                            jobTitle.getText().toString(),
                            inTime.getText().toString(),
                            outTime.getText().toString(),
                            etJobInfo.getText().toString());
                }
                break;
            case R.id.inTime:
                // Builds 50 entries from the current year downward, so index 0 is the current year
                // and index 49 is 49 years earlier.
                if (year == null) {
                    year = new ArrayList<>();
                    int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                    for (int i = nowYear; i > (nowYear - 50); i--) {
                        year.add(i + "年");
                    }
                }
                if (month == null) {
                    month = new ArrayList<>();
                    // Twelve entries, "1月" at index 0 through "12月" at index 11, so month index is
                    // the month number minus one.
                    for (int i = 1; i < 13; i++) {
                        month.add(i + "月");
                    }
                }
                // The handler and the value 2 go to the picker; the handler's case 2 writes the
                // picked value into inTime.
                dialog1 = new CustomBottomDialog(year, month, this, this, "入职时间", handler, 2);
                dialog1.createDialog().show();
                break;
            // Same list setup as inTime, repeated so that either picker works no matter which is
            // opened first.
            case R.id.outTime:
                if (year == null) {
                    year = new ArrayList<>();
                    int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                    for (int i = nowYear; i > (nowYear - 50); i--) {
                        year.add(i + "年");
                    }
                }
                if (month == null) {
                    month = new ArrayList<>();
                    for (int i = 1; i < 13; i++) {
                        month.add(i + "月");
                    }
                }
                // Value 3 matches the handler's case 3, which fills outTime.
                dialog2 = new CustomBottomDialog(year, month, this, this, "离职时间", handler, 3);
                dialog2.createDialog().show();
                break;
            // Moves on to the education step without validating or saving this page.
            case R.id.skip:
                Intent eduIntent = new Intent(this, R_FillEdu.class);
                startActivity(eduIntent);
                break;
        }
    }

    /**
     * msg.arg1 indexes year and msg.arg2 indexes month; for example arg1=0, arg2=2 shows the
     * current year followed by "3月". Text is set only when the bundle's "id" is "queding".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    //入职
                    if ("queding".equals(msg.getData().getString("id"))) {
                        inTime.setText(year.get(msg.arg1) + month.get(msg.arg2));
                    }
                    break;
                case 3:
                    //离职
                    if ("queding".equals(msg.getData().getString("id"))) {
                        outTime.setText(year.get(msg.arg1) + month.get(msg.arg2));
                    }
                    break;
            }
        }
    };


    /**
     * The five values are placed into the query unchanged; the whole parm string is then passed
     * through StringUtil.encodeUrl before being appended to Config.DEFAULT_URL. The user comes
     * from Const.getUserInfo().
     */
    private void sendRequest(String name, String zhiwei, String kaishishijian, String jieshushijian, String zhiweimiaoshu) {
        // Saves a new work experience entry (id=0), or updates the entry with recordId
        String parm = "parm=setgongzuojinli&memberguid=" + Const.getUserInfo() + "&kaishinianyue="
                + kaishishijian + "&jiesunianyue=" + jieshushijian + "&gongsming=" + name + "&zhiwei=" + zhiwei +
                "&zhize=" + zhiweimiaoshu + "&id=" + recordId;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        // Shows the HUD with no new label, so any earlier label stays in place.
        showDialog("", false);
        // The request runs on the IO scheduler and callbacks arrive on the main thread, which the
        // Toast and startActivity calls below require.
        NetWorkUtils.getMyAPIService().getMySimpleBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySimpleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both onError and onNext hide the HUD; onCompleted does nothing.
                        dismissDialog();
                        Toast.makeText(R_FillExp.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MySimpleBean mySimpleBean) {
                        dismissDialog();
                        // Only a state of 1 counts as saved; any other value shows the same
                        // failure toast as a network error.
                        if (mySimpleBean.getState() == 1) {
                            onSaved();
                        } else {
                            Toast.makeText(R_FillExp.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * After a successful save the wizard goes on to the education step.
     */
    void onSaved() {
        // A new R_FillEdu is started on top of this screen; this activity is not finished here, so
        // back returns to it.
        Intent eduIntent = new Intent(R_FillExp.this, R_FillEdu.class);
        startActivity(eduIntent);
    }
}
