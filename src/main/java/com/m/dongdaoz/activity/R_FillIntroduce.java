/*
 * Lets the user write a self-evaluation, shows a live character count, and either saves it to the
 * server or skips ahead. Both skipping and a successful save open MainActivity with the same
 * "action" extra. The base activity's hooks inflate and bind the layout, set the title and button
 * text, and attach the text watcher. A click on save validates the text, then sendRequest shows
 * the shared progress HUD, calls the service off the UI thread, and dismisses the HUD in either
 * callback before acting on the result.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.MainActivity;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class R_FillIntroduce extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.etContext)
    EditText etContext;
    @Bind(R.id.count)
    TextView tvCount;

    /**
     * Created lazily by the first showDialog and reused afterwards; it stays null until then, so
     * dismissDialog checks for null.
     */
    private KProgressHUD hud;

    @Override
    public void showDialog(String label, boolean hasLabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        // A failure in setLabel or show is caught and only printed, so the network request that
        // follows still goes out.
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
        // If no dialog was ever shown this does nothing.
        if (hud != null)
            hud.dismiss();
    }

    @Override
    public void setMyContentView() {
        setContentView(R.layout.fill_introduce);
        ApplicationEntry.getInstance().addActivity(this);
        // Binding has to follow setContentView because the finder looks the ids up in the inflated
        // layout; before this every bound field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("自我评价");
        tvSave.setText("完成");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Seeds the label from whatever the field already holds before the watcher exists, e.g.
        // empty text gives "0/800".
        tvCount.setText(etContext.getText().length() + "/800");
        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after the edit, so this is the total length, e.g. 12
                // characters shows "12/800"; the 800 appears only in the label.
                tvCount.setText(s.toString().length() + "/800");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ibBack, R.id.tvSave, R.id.skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // isEmpty is true only for a zero-length string, so text made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(etContext.getText().toString())){
                    Toast.makeText(R_FillIntroduce.this,"自我介绍不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    sendRequest(etContext.getText().toString());
                }
                break;
            // Skipping sends no request and leaves this activity on the back stack.
            case R.id.skip:
                Intent main = new Intent(R_FillIntroduce.this, MainActivity.class);
                main.putExtra("action", "R_FillIntroduce");
                startActivity(main);
                break;
        }
    }

    private void sendRequest(String context) {
        // The raw text is concatenated into the query, and the whole string is then passed through
        // StringUtil.encodeUrl and appended to DEFAULT_URL.
        String parms = "parm=UpdateJianliPingjia&memberguid=" + Const.getUserInfo() + "&ziwoPingjia=" + context;
        showDialog("",false);
        // The call runs on the io scheduler and its callbacks come back on the main thread, so the
        // toasts and startActivity below run on the UI thread.
        NetWorkUtils.getMyAPIService().getMySimpleBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySimpleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error hides the spinner, but only an HTTP 401 shows a message;
                        // other failures are silent.
                        dismissDialog();
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response().code() == 401) {
                                Toast.makeText(R_FillIntroduce.this, "未授权", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(MySimpleBean mySimpleBean) {
                        dismissDialog();
                        // A state of 1 counts as success; any other value shows the save-failure
                        // toast and leaves the user on this screen to retry.
                        if (mySimpleBean.getState()==1){
                            Intent main = new Intent(R_FillIntroduce.this, MainActivity.class);
                            main.putExtra("action", "R_FillIntroduce");
                            startActivity(main);
                        }else {
                            Toast.makeText(R_FillIntroduce.this,"保存失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
