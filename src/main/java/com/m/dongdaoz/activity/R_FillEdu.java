/*
 * Collects one education entry (school, entry and graduation dates, major and level) and saves it
 * through a single network request. Tapping a row opens a CustomBottomDialog picker that reports
 * the choice back through the shared handler, and handleMessage writes it into that row's text
 * view. Save checks that all five values are present, maps the level text to an id, and sends
 * everything with recordId on an IO thread, handling the reply on the main thread. A state of 1
 * calls onSaved, which other screens can change, and any other reply or an error shows a failure
 * toast. Skip moves on without saving.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.GetXueLiIdFromXueLi;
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

public class R_FillEdu extends BaseActivityNew {
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.schoolName)
    EditText schoolName;
    @Bind(R.id.ruxueshijan)
    TextView ruxueshijan;
    @Bind(R.id.rellruxue)
    RelativeLayout rellruxue;
    @Bind(R.id.biyeshijian)
    TextView biyeshijian;
    @Bind(R.id.rellBiyeshijan)
    RelativeLayout rellBiyeshijan;
    @Bind(R.id.zhuanye)
    EditText zhuanye;
    @Bind(R.id.xueli)
    TextView xueli;
    @Bind(R.id.rellXueli)
    RelativeLayout rellXueli;
    @Bind(R.id.skip)
    TextView skip;
    /**
     * Built once on the first date-picker tap and shared by both date pickers, so the arg1 and
     * arg2 indexes in handleMessage point into the same lists the dialog showed.
     */
    private List<String> month;
    private List<String> year;
    private KProgressHUD hud;
    /**
     * dialog2 holds the entry-date picker; dialog1 is reused for both the graduation-date and the
     * level pickers.
     */
    private CustomBottomDialog dialog1;
    private CustomBottomDialog dialog2;
    /**
     * Filled from the level string array when the level row is tapped; the handler's case 1
     * indexes into it, so it must be set before that message arrives.
     */
    private String[] str;
    /**
     * Id of the entry being saved: "0" adds a new one (the wizard); EducationInfoActivity sets the
     * id of the entry it edits.
     */
    String recordId = "0";
    /**
     * Receives the pickers' choices on the main thread; msg.what is the code each dialog is given
     * as its last argument (1 level, 2 entry date, 3 graduation date).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The level picker has only one list, so its choice comes in arg2 as an index
                    // into str.
                    xueli.setText(str[msg.arg2]);
                    break;
                case 2:
                    // A date is written only when the message carries id "queding", and any other
                    // id leaves the text unchanged; year index arg1 and month index arg2 are
                    // joined, so indexes 0 and 2 give the current year's label followed by "3月".
                    if ("queding".equals(msg.getData().getString("id"))) {
                        ruxueshijan.setText(year.get(msg.arg1) + month.get(msg.arg2));
                    }
                    break;
                case 3:
                    if ("queding".equals(msg.getData().getString("id"))) {
                        biyeshijian.setText(year.get(msg.arg1) + month.get(msg.arg2));
                    }
                    break;
            }
        }
    };

    /**
     * The label is applied only when hasLabel is true, so a call with false keeps whatever label
     * the reused hud had before.
     */
    @Override
    public void showDialog(String label, boolean hasLabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        // A failure while showing the hud is printed and swallowed, so the save request still goes
        // out without the spinner.
        try {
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

    @Override
    public void setMyContentView() {
        setContentView(R.layout.fill_edu);
        // The activity is registered with the application's ApplicationEntry instance before its
        // views are bound.
        ApplicationEntry.getInstance().addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("教育经历");
        // Save is set visible here, which the form needs because save is its only way to submit.
        tvSave.setText("保存");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack, R.id.rellruxue, R.id.rellBiyeshijan, R.id.rellXueli, R.id.tvSave, R.id.skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.rellruxue:
                // Both date rows build year and month the same way if they are still null, so
                // whichever row is tapped first fills the shared lists.
                if (year == null) {
                    year = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    int y = calendar.get(Calendar.YEAR);
                    // Counts down from the current year for 50 entries, so with a current year Y
                    // the list runs Y, Y-1, … Y-49, each with the 年 suffix.
                    for (int i = y; i > y - 50; i--) {
                        year.add(i + "年");
                    }
                }
                if (month == null) {
                    month = new ArrayList<>();
                    // Gives twelve entries, 1月 through 12月, with index 0 for January.
                    for (int i = 1; i < 13; i++) {
                        month.add(i + "月");
                    }
                }
                // A new dialog is made on every tap, so the picker starts fresh each time; code 2
                // routes its choice to the entry-date case in the handler.
                dialog2 = new CustomBottomDialog(year, month, this, R_FillEdu.this, "入学时间", handler, 2);
                dialog2.createDialog().show();
                break;
            case R.id.rellBiyeshijan:
                if (year == null) {
                    year = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    int y = calendar.get(Calendar.YEAR);
                    for (int i = y; i > y - 50; i--) {
                        year.add(i + "年");
                    }
                }
                if (month == null) {
                    month = new ArrayList<>();
                    for (int i = 1; i < 13; i++) {
                        month.add(i + "月");
                    }
                }
                // Code 3 routes the choice to the graduation-date case, which writes into
                // biyeshijian.
                dialog1 = new CustomBottomDialog(year, month, this, R_FillEdu.this, "毕业时间", handler, 3);
                dialog1.createDialog()
                        .show();
                break;
            case R.id.rellXueli:
                // str is refreshed on every tap so that the case 1 index always matches the list
                // shown; the month list is null because the level picker has one column.
                str = getResources().getStringArray(R.array.xueli);
                List<String> list = new ArrayList<>();
                for (String s : str) {
                    list.add(s);
                }

                dialog1 = new CustomBottomDialog(list, null, this, R_FillEdu.this, "学历", handler, 1);
                dialog1.createDialog()
                        .show();
                break;
            case R.id.tvSave:
                // Fields are checked in form order and only the first empty one is reported; the
                // request goes out only when all five are non-empty.
                if (TextUtils.isEmpty(schoolName.getText().toString())){
                    Toast.makeText(R_FillEdu.this, "学校名称不能为空", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(ruxueshijan.getText().toString())){
                    Toast.makeText(R_FillEdu.this, "入学时间不能为空", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(biyeshijian.getText().toString())){
                    Toast.makeText(R_FillEdu.this,"毕业时间不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(zhuanye.getText().toString())){
                    Toast.makeText(R_FillEdu.this, "专业不能为空", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(xueli.getText().toString())){
                    Toast.makeText(R_FillEdu.this, "学历不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    sendRequest(schoolName.getText().toString(),ruxueshijan.getText().toString(),biyeshijian.getText().toString(),zhuanye.getText().toString(),xueli.getText().toString());
                }
                break;
            case R.id.skip:
                // Opens the self-introduction step directly; nothing entered on this form is
                // saved.
                Intent intent = new Intent(this,R_FillIntroduce.class);
                startActivity(intent);
                break;
        }
    }

    private void sendRequest(String school, String rxtime, String bytime, String major, String level) {
        // The picked level text is turned into the id the request sends, so the level string array
        // and this mapping must stay in step.
        String xueliId = GetXueLiIdFromXueLi.getXueLiIdFromXueLi(level);
        // istongzhao is always sent as 1, and recordId "0" or an existing entry's id chooses
        // between adding and editing.
        String parm = "parm=setjiaoyujinli&memberguid=" + Const.getUserInfo() + "&kaishinianyue=" + rxtime + "&jiesunianyue="
                + bytime + "&xuexiao=" + school + "&xueli=" + xueliId + "&istongzhao=1&zhuangye=" + major + "&id=" + recordId;
        // The whole parameter string, including user-typed school and major, is passed through
        // StringUtil.encodeUrl before being appended to the base URL.
        String url = Config.DEFAULT_URL +  StringUtil.encodeUrl(parm);
        // Passing false keeps the hud's previous label, since none is set here.
        showDialog("", false);
        NetWorkUtils.getMyAPIService().getMySimpleBean(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySimpleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(R_FillEdu.this,"保存失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MySimpleBean mySimpleBean) {
                        dismissDialog();
                        // Only a state of exactly 1 counts as saved; any other state gets the same
                        // failure toast as a network error.
                        if (mySimpleBean.getState() == 1) {
                            onSaved();
                        } else {
                            Toast.makeText(R_FillEdu.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * After a successful save the wizard goes on to the self-introduction step.
     */
    void onSaved() {
        // This activity is not finished, so going back from the next step returns to the filled
        // form.
        Intent intent = new Intent(R_FillEdu.this, R_FillIntroduce.class);
        startActivity(intent);
    }
}
