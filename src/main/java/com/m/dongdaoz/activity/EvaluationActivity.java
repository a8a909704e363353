/*
 * Interview evaluation screen where the user gives a star rating, writes a comment and can toggle
 * four label checkboxes. Checking a box appends its label plus four spaces to the comment text,
 * and unchecking removes that text again; a text watcher keeps a character counter in step with
 * every edit. Submitting checks network, rating and text in that order, shows a waiting dialog,
 * then sends the request through an Rx call made on the io thread and observed on the main thread.
 * On the success code it posts a notice on the default EventBus and closes; any other outcome just
 * dismisses the dialog, with a toast of the server message for a non-success code. The job item
 * comes from the launching intent's "item" extra and supplies the job id sent with the rating.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.DaimianshiBean;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.OnlyCodeAndMsg;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.MyWaitingDialog;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 面试评价
 */

public class EvaluationActivity extends Activity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.retingbar)
    RatingBar retingbar;
    @Bind(R.id.firstAppraise1)
    CheckBox firstAppraise1;
    @Bind(R.id.firstAppraise2)
    CheckBox firstAppraise2;
    @Bind(R.id.firstAppraise3)
    CheckBox firstAppraise3;
    @Bind(R.id.firstAppraise4)
    CheckBox firstAppraise4;
    /**
     * Shown once validation passes in saveJobComment and dismissed on error, on every response and
     * in onDestroy.
     */
    private MyWaitingDialog waitingDialog;
    /**
     * Starts at 2 before the user touches the bar; onRatingChanged overwrites it with the
     * truncated rating, and a value of 0 blocks submission.
     */
    private int ratingNum = 2;//评分 2星
    /**
     * Filled from the "item" intent extra in onCreate; only its id is used, as the jobid
     * parameter.
     */
    private DaimianshiBean.ListBean appo;
    private ApplicationEntry app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));//系统在状态栏颜色
        setContentView(R.layout.appraise);
        // Must come after setContentView so the ids exist, and before initView and initListener,
        // which use the bound fields.
        ButterKnife.bind(this);

        appo = (DaimianshiBean.ListBean) getIntent().getSerializableExtra("item");
        app = ((ApplicationEntry) getApplication());

        waitingDialog = new MyWaitingDialog(null, this);
        initView();
        initListener();
    }

    private void initListener() {
        firstAppraise1.setOnCheckedChangeListener(this);
        firstAppraise2.setOnCheckedChangeListener(this);
        firstAppraise3.setOnCheckedChangeListener(this);
        firstAppraise4.setOnCheckedChangeListener(this);
        retingbar.setOnRatingBarChangeListener(this);
        // Attached after the checkbox listeners, but it also fires for the setText calls those
        // listeners make, so the counter includes appended labels.
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full length of the current text, spaces included; for example "good
                // " gives 8.
                EvaluationActivity.this.count.setText(s.toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("面试评价");
        tvSave.setText("提交");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity when it is closed while a
        // request is still pending.
        if (waitingDialog != null)
            waitingDialog.dismissWaitingDialog();
    }

    /**
     * 提交面试评价
     */
    private void saveJobComment() {
        // Each check returns before the dialog is shown, so a rejected submission never leaves a
        // dialog on screen.
        if (!MobileStateUtil.isNetworkAvailable(this)) {//先判断网络是否可用
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ratingNum == 0) {
            Toast.makeText(this, "请评个分吧!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimming makes whitespace-only input count as empty, and the trimmed text is what gets
        // sent.
        String con = content.getText().toString().trim();
        if ("".equals(con)) {
            Toast.makeText(this, "请写点意见吧!", Toast.LENGTH_SHORT).show();
            return;
        }

        waitingDialog.showWaitingDialog();

        // Left empty, so commentlable is always sent blank; checked labels reach the server only
        // as part of the content text.
        String tag = "";//评价标签

        // Values are joined raw into the parameter string; the whole string is encoded once by
        // StringUtil.encodeUrl and appended to Config.DEFAULT_NEWURL.
        String parm = "parm=addrateduser&userguid=" + Const.getUserInfo() + "&&jobid=" + appo.getId() +
                "&content=" + con + "&stara=" + ratingNum + "&commentlable=" + tag;
        Log.d("EvaluationActivity", parm);
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
        Log.d("EvaluationActivity", url);
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so the toasts, dialog calls and finish in the callbacks run on the UI thread.
        NetWorkUtils.getMyAPIService().getOnlyCodeAndMsg(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlyCodeAndMsg>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; no message is shown and the
                        // screen stays open with its input.
                        if (waitingDialog != null)
                            waitingDialog.dismissWaitingDialog();
                    }

                    @Override
                    public void onNext(OnlyCodeAndMsg onlyCodeAndMsg) {
                        // "0001" is the only code treated as success; anything else leaves the
                        // screen open and shows the server's message.
                        if ("0001".equals(onlyCodeAndMsg.getCode())) {
                            Toast.makeText(EvaluationActivity.this, "评价成功!", Toast.LENGTH_SHORT).show();
                            if (waitingDialog != null)
                                waitingDialog.dismissWaitingDialog();
                            // Posted before finish so subscribers on the default bus learn the
                            // evaluation is done while this screen closes.
                            EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "评价完成，InterViewManageFragment跳转到待审核，并刷新数据", null));
                            finish();
                        } else {
                            if (waitingDialog != null)
                                waitingDialog.dismissWaitingDialog();
                            Toast.makeText(EvaluationActivity.this, onlyCodeAndMsg.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only retingbar registers this listener, and the id check limits updates to it.
        switch (ratingBar.getId()) {
            case R.id.retingbar:
                // The float rating is truncated, so 2.5 stars becomes 2 and anything under one
                // star becomes 0, which submission rejects.
                ratingNum = (int) ratingBar.getRating();
                break;
        }
    }

    /**
     * ButterKnife's binder also calls this for both ids through its debounced listeners, so it is
     * the one entry point for back and submit.
     */
    @OnClick({R.id.ibBack, R.id.tvSave})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                saveJobComment();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All four boxes follow the same pattern: checking appends the box's label and four spaces
        // to the comment, unchecking deletes that exact label-plus-spaces text.
        switch (buttonView.getId()) {
            case R.id.firstAppraise1:
                if (firstAppraise1.isChecked()) {
                    firstAppraise1.setBackgroundColor(ContextCompat.getColor(this, R.color.main_title));
                    firstAppraise1.setBackgroundResource(R.drawable.bg_ff6600);
                    // Rebuilding the text with setText triggers the text watcher, so the counter
                    // updates; for a label "ok" on "hi" the text becomes "hiok    ".
                    content.setText(content.getText().toString() + firstAppraise1.getText().toString() + "    ");
                } else {
                    firstAppraise1.setBackgroundResource(R.drawable.bg_fff_e6);
                    // String.replace removes every occurrence, so unchecking "ok" turns "ok
                    // nice ok    " into "nice ", including copies the user typed by hand.
                    String replaceAll = content.getText().toString().replace(firstAppraise1.getText().
                            toString() + "    ", "");
                    content.setText(replaceAll);
                }
                break;
            case R.id.firstAppraise2:
                if (firstAppraise2.isChecked()) {
                    firstAppraise2.setBackgroundResource(R.drawable.bg_ff6600);
                    content.setText(content.getText().toString() + firstAppraise2.getText().toString() + "    ");
                } else {
                    firstAppraise2.setBackgroundResource(R.drawable.bg_fff_e6);
                    String replaceAll = content.getText().toString().replace(firstAppraise2.getText().
                            toString() + "    ", "");
                    content.setText(replaceAll);
                }
                break;
            case R.id.firstAppraise3:
                if (firstAppraise3.isChecked()) {
                    firstAppraise3.setBackgroundResource(R.drawable.bg_ff6600);
                    content.setText(content.getText().toString() + firstAppraise3.getText().toString() + "    ");
                } else {
                    firstAppraise3.setBackgroundResource(R.drawable.bg_fff_e6);
                    String replaceAll = content.getText().toString().replace(firstAppraise3.getText().
                            toString() + "    ", "");
                    content.setText(replaceAll);
                }
                break;
            case R.id.firstAppraise4:
                if (firstAppraise4.isChecked()) {
                    firstAppraise4.setBackgroundResource(R.drawable.bg_ff6600);
                    content.setText(content.getText().toString() + firstAppraise4.getText().toString() + "    ");
                } else {
                    firstAppraise4.setBackgroundResource(R.drawable.bg_fff_e6);
                    String replaceAll = content.getText().toString().replace(firstAppraise4.getText().
                            toString() + "    ", "");
                    content.setText(replaceAll);
                }
                break;
        }
    }
}
