/*
 * Lets the user write a review and a star rating for a part-time job, then posts them to the
 * server. initData reads the job code and member id from the intent and keeps a live character
 * count. Tapping the save text builds a form map, and sendAppraise sends it on an IO thread, with
 * results delivered on the main thread. While a request is pending, the save text cannot be
 * clicked and a spinner shows. Success sets result 1 and closes the screen, and onDestroy
 * unsubscribes so that callbacks cannot reach a destroyed activity.
 */
package com.m.dongdaoz.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import java.util.Map;
import java.util.TreeMap;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Appraise extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.ratingbar)
    RatingBar ratingbar;

    private String parttimejobCode;
    private String MemberGuid;
    private KProgressHUD hud;
    private Subscription subscription;
    String TAG = "Appraise";
    /**
     * Sent as "0" in every request, since nothing in this class changes it.
     */
    private int isAnonymous = 0; //是否匿名

    /**
     * The HUD is built once and reused. It is cancellable, so the user can hide the spinner, but
     * cancelling does not stop the request.
     */
    public void showDialog() {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.show();
    }

    @Override
    public void dismissDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void setMyContentView() {
        setContentView(R.layout.parttimejob_appraise);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvSave.setText("完成");
        tvSave.setVisibility(View.VISIBLE);
        imgShare.setVisibility(View.GONE);
        tvTitle.setText("填写评价");
    }

    @Override
    public void initData() {
        parttimejobCode = getIntent().getStringExtra("parttimejobCode");
        MemberGuid = getIntent().getStringExtra("memberGuid");
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // e.g. 12 characters show "12/500字". The field is qualified with Appraise.this
                // because the parameter named count shadows it.
                Appraise.this.count.setText(charSequence.length() + "/500字");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack, R.id.tvSave,R.id.ratingbar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // Empty text shows a toast and returns without sending. Text made only of spaces
                // passes, because only the length is checked.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    Toast.makeText(Appraise.this, "请填写评价内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/AddPartComments";
                // A TreeMap iterates its keys in sorted order, uppercase first: Content,
                // IsAnonymous, RepliedUserID, Star, partCode.
                Map<String, String> map = new TreeMap<>();
                map.put("partCode", this.parttimejobCode);
                // The cast truncates, so a 3.5 rating is sent as "3".
                map.put("Star", (int) ratingbar.getRating() + "");
                map.put("Content", this.content.getText().toString());
                map.put("RepliedUserID", MemberGuid);
                map.put("IsAnonymous", isAnonymous + "");
                sendAppraise(url, map);
                // sendAppraise returns at once, and its callbacks are queued on the main thread
                // behind this click handler. So disabling the button here always happens before
                // onCompleted or onError enables it again.
                tvSave.setClickable(false);
                showDialog();
                break;
        }
    }

    private void sendAppraise(String url, Map<String, String> map) {
        subscription = NetWorkUtils.getMyAPIService()
                .getAppraise(app.token, url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                        tvSave.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                        dismissDialog();
                        tvSave.setClickable(true);
                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {
                        // On success, result code 1 is set and the screen closes; the server's
                        // message is shown as a toast either way.
                        if (parttimgJobResult.isStatus()) {
                            setResult(1);
                            finish();
                        }
                        Toast.makeText(Appraise.this, parttimgJobResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending request from dismissing the dialog or touching views after
        // the activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
