/*
 * Collects a job seeker's basic resume details and an avatar, submits the details, then opens the
 * job intention step. Tapping a row builds a choice list and opens a CustomBottomDialog tied to
 * the shared handler. The handler writes the pick into the row's text view and into a field such
 * as chushengnianf, jingyan, selectXueliId or state, which the save button reads later. The avatar
 * passes through three activity results in turn: gallery or camera, a square crop into a temp
 * file, then decode, display and upload. Saving validates the form, checks the gap between birth
 * and work years and posts through an Rx API service under a progress HUD.
 */
package com.m.dongdaoz.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.SimpleStringBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CustomBottomDialog;
import com.m.dongdaoz.utils.ImageUtil;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SDCardUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.MyAlertDialog.ActionSheetDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class R_FillInfo extends BaseActivityNew {
    String TAG = R_FillInfo.class.getSimpleName();
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.photo)
    TextView photo;
    @Bind(R.id.tvname)
    TextView tvname;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.man)
    RadioButton man;
    @Bind(R.id.women)
    RadioButton women;
    @Bind(R.id.sex)
    RadioGroup R_Sex;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.tvBirthDay)
    TextView tvBirthDay;
    @Bind(R.id.rlchushengnianf)
    RelativeLayout rlchushengnianf;
    @Bind(R.id.joinJob)
    TextView joinJob;
    @Bind(R.id.joinJobTime)
    TextView joinJobTime;
    @Bind(R.id.rlgongzuonianxian)
    RelativeLayout rlgongzuonianxian;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.e_Mail)
    EditText eMail;
    @Bind(R.id.state)
    TextView T_State;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.rlstate)
    RelativeLayout rlstate;
    @Bind(R.id.selectPic)
    ImageView selectPic;
    @Bind(R.id.degree)
    TextView degree;
    @Bind(R.id.rlDegree)
    RelativeLayout rlDegree;



    /**
     * Degree names from R.array.xueli, rebuilt on each tap of the degree row and indexed by
     * handler case 1.
     */
    private List<String> XueliCn;
    /**
     * Set in initData; the camera writes its photo here and request code 2 crops it.
     */
    private Uri imageUri;

    /**
     * Birth year as the digits before 年; empty until picked, which blocks saving and changes how
     * the work-year list is built.
     */
    String chushengnianf="";
    String selectXueliId="";

    /**
     * Sent as is when neither radio button is tapped; man and women overwrite it with one of the
     * same two values.
     */
    String sex = "男";//性别
    /**
     * Status code 1 to 4 set by handler case 4; the save check tests tvState's text, not this
     * field.
     */
    String state="";
    private String cityId = "";
    private String jsonOfCity = "";
    private List<Getdiqu.ListEntity> getdiquList;
    private List<String> cityNameList;
    private List<String> gongzuoshijian;
    private List<String> chushengshijian;
    private KProgressHUD hud;
    List<String> list;
    /**
     * Year of starting work as digits; null until picked, which TextUtils.isEmpty treats as empty.
     */
    String jingyan;

    /**
     * msg.what is the code each CustomBottomDialog was built with (1 degree, 2 work year, 3 birth
     * year, 4 status) and msg.arg2 indexes the list onClick built for it. Created on the main
     * thread, so handleMessage runs there and may set text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://选择学历
                    degree.setText(XueliCn.get(msg.arg2).toString());
                    // The text view keeps the name; the matching id goes into selectXueliId and is
                    // sent as xueli.
                    selectXueliId=GetXueLiIdFromXueLi.getXueLiIdFromXueLi(XueliCn.get(msg.arg2).toString());
                    break;
                case 2:
                    joinJobTime.setText(gongzuoshijian.get(msg.arg2).toString());
                    // Every work-year entry has the form N年, so jingyan becomes N.
                    if (joinJobTime.getText().toString().contains("年")) {
                        jingyan=joinJobTime.getText().toString().split("年")[0];
                    }
                    break;
                case 3:
                    tvBirthDay.setText(chushengshijian.get(msg.arg2).toString());
                    // Birth-year entries also end in 年; the else branch keeps the raw text, which
                    // must still parse as an integer later.
                    if (tvBirthDay.getText().toString().contains("年")) {
                        chushengnianf=tvBirthDay.getText().toString().split("年")[0];
                    }else {
                        chushengnianf=tvBirthDay.getText().toString();
                    }
                    break;
                case 4:
                    tvState.setText(list.get(msg.arg2));
                    // Maps the four texts added in onClick to codes 1 to 4 by exact match; any
                    // other text falls back to 2, so these strings and the ones in onClick must
                    // stay identical.
                    if ("在职".equals(list.get(msg.arg2))){
                        state="1";
                    }else if ("马上可入职".equals(list.get(msg.arg2))){
                        state="2";
                    }else if ("已找到工作，暂时不考虑换工作".equals(list.get(msg.arg2))){
                        state="3";
                    }else if ("在职，正考虑换个新环境".equals(list.get(msg.arg2))){
                        state="4";
                    }else {
                        state="2";
                    }
                    break;

            }
        }
    };

    /**
     * The HUD is created once and reused; the label only changes when hasLabel is true, so an empty
     * call keeps the previous label. Errors from show() are swallowed so a HUD shown while the
     * window is closing cannot crash the screen.
     */
    @Override
    public void showDialog(String msg, boolean hasLabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        }
        try {
            if (hasLabel) {
                hud.setLabel(msg);
            }
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        // Does nothing before the first showDialog, since hud is only built there.
        if (hud != null) {
            hud.dismiss();
        }
    }


    @Override
    public void setMyContentView() {
        // The layout must be set before ButterKnife.bind, because the binder looks each view up in
        // it and throws when a required one is missing.
        setContentView(R.layout.fill_info);
        ApplicationEntry.getInstance().addActivity(this);
        ButterKnife.bind(this);

        // Runs the request through NetUtils and keeps the raw response in jsonOfCity when
        // dataProcess fires.
        new NetUtils() {
            @Override
            protected void dataProcess(String response) {
                jsonOfCity = response;
            }
        }.requestNet("http://api.recruit.example/?act=cA=ybT1nZXRkaXF1JmRpcXU9MGF=");
    }

    @Override
    public void initView() {
        // The header shows the 填写信息 title, tvSave becomes the 下一步 button that submits, and the
        // back button is hidden.
        tvTitle.setText("填写信息");
        tvSave.setText("下一步");
        tvSave.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The camera output file is fixed, so each new photo overwrites temp.jpg.
        String path = SDCardUtil.getSDCardPath();
        File file = new File(path + "/temp.jpg");
        imageUri = Uri.fromFile(file);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack, R.id.tvSave, R.id.man, R.id.women, R.id.rlchushengnianf, R.id.rlgongzuonianxian,
        R.id.rlstate, R.id.selectPic,R.id.rlDegree})
    public void onClick(View view) {
        // One handler for all nine bound clickables, told apart by view id.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            // Checks run in order and stop at the first failure with a toast: name, birth year,
            // degree, work year, status, then email only when one is typed.
            case R.id.tvSave:

                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Toast.makeText(R_FillInfo.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty( chushengnianf)) {
                    Toast.makeText(R_FillInfo.this, "出生年份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(degree.getText().toString())) {
                    Toast.makeText(R_FillInfo.this, "学历不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(jingyan)) {
                    Toast.makeText(R_FillInfo.this, "参加工作时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvState.getText().toString())) {
                    Toast.makeText(R_FillInfo.this, "当前工作状态不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(eMail.getText().toString())) {
                    boolean isEmail = eMail.getText().toString().matches("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}");
                    if (!isEmail) {
                        Toast.makeText(R_FillInfo.this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // City id is passed empty, so areaId goes out blank.
                sendRequest(etName.getText().toString(), sex, chushengnianf, selectXueliId, jingyan, eMail.getText().toString(),
                        state, "");
                break;
            case R.id.selectPic:
                //判断6.0权限
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(this, perms)) {
                        showDialog2();
                    } else {
                        EasyPermissions.requestPermissions(this, "", 1, perms);
                    }
                } else {
                    showDialog2();
                }
                break;
            case R.id.man:
                sex = "男";
                break;
            case R.id.women:
                sex = "女";
                break;
            case R.id.rlchushengnianf:
                chushengshijian = new ArrayList<>();
                // With current year Y the loop yields 44 entries, Y-16 down to Y-59, newest first.
                for (int i =Calendar.getInstance().get(Calendar.YEAR)-16; i >Calendar.getInstance().get(Calendar.YEAR)-60 ; i--) {
                    chushengshijian.add(i+"年");
                }
                CustomBottomDialog dialog=new CustomBottomDialog(chushengshijian,null,this,this,"出生年月",handler,3);
                dialog.createDialog().show();
                break;
            case R.id.rlDegree:
                String [] str=getResources().getStringArray(R.array.xueli);
                 XueliCn = new ArrayList<>();
                for (String xueli: str) {
                    XueliCn.add(xueli);
                }
                 dialog=new CustomBottomDialog(XueliCn,null,this,this,"学历",handler,1);
                dialog.createDialog().show();
                break;
            case R.id.rlgongzuonianxian:
                gongzuoshijian = new ArrayList<>();
                // With birth year B the condition Y-B-(Y-i) >= 16 reduces to i >= B+16, so the
                // list runs from Y down to B+16; B = Y-30 gives 15 entries, Y down to Y-14.
                if (!TextUtils.isEmpty(chushengnianf)) {
                    int item=Integer.parseInt(chushengnianf);
                    for (int i = Calendar.getInstance().get(Calendar.YEAR);Calendar.getInstance().get(Calendar.YEAR)-item-(Calendar.getInstance().get(Calendar.YEAR)-i)>=16; i--) {
                        gongzuoshijian.add(i + "年");
                    }
                }else {
                    // Without a birth year it offers 45 entries, Y down to Y-44.
                    for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= Calendar.getInstance().get(Calendar.YEAR)-44; i--) {
                        gongzuoshijian.add(i + "年");
                    }
                }
              CustomBottomDialog  customDialog =new CustomBottomDialog(gongzuoshijian,null,this,this,"参加工作时间",handler,2);
                customDialog.createDialog().show();
                break;
            case R.id.rlstate:
                 // These texts must match handler case 4 exactly, or the status code falls back to
                 // 2.
                 list = new ArrayList<>();
                list.add("在职");
                list.add("马上可入职");
                list.add("已找到工作，暂时不考虑换工作");
                list.add("在职，正考虑换个新环境");
                CustomBottomDialog stateSelect=new CustomBottomDialog(list,null,this,this,"当前状态",handler,4);
                stateSelect.createDialog().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes set in this class: 1 gallery pick, 2 camera capture, 3 crop.
        switch (requestCode) {
            case 1:
                // Only null data is checked here, not resultCode; the picked URI becomes a file
                // path and then a file URI for the crop.
                if (data != null)
                {
                    String picPath = SDCardUtil.parsePicturePath(this, data.getData());
                    File file = new File(picPath);
                    final Uri uri = Uri.fromFile(file);
                    cropImg(uri);
                }
                break;
            case 2:
                try
                {
                    // The photo went to imageUri through EXTRA_OUTPUT, so resultCode alone tells
                    // whether capture succeeded.
                    if (resultCode == RESULT_OK && imageUri != null)
                    {
                        cropImg(imageUri);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case 3://图片裁剪
                // The crop wrote its output to this temp file, so the bitmap is read from disk
                // rather than from data.
                if (SDCardUtil.getTempFile() != null)
                {
                    Bitmap bitmap = null;
                    try
                    {
                        bitmap = BitmapFactory.decodeFile(SDCardUtil.getTempFile().getAbsolutePath(), null);
                    }
                    catch (OutOfMemoryError e)
                    {
                        // An out-of-memory decode leaves bitmap null, so nothing is shown or
                        // uploaded.
                        e.printStackTrace();
                    }
                    if (bitmap != null)
                    {
                        selectPic.setImageBitmap(bitmap);
                        upImage(ImageUtil.Bitmap2Bytes(bitmap));
                    }
                }
                break;
        }
    }

    /**
     * 上传图片
     *
     */
    private void upImage(byte[] bytes) {
        // The image bytes become one string form field, so the whole picture travels in a single
        // form post.
        String photo = StringUtil.encodeBytes(bytes);
        //建立请求表单，添加上传服务器的参数
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder().add("parm", "settouxiang")
                .add("memberguid",app.Memberguid)
                .add("touxiang", photo)
                .build();
        Request request = new Request.Builder().url(app.uploadUrl).post(formBody).build();
        // OkHttp runs these callbacks on a worker thread, so they must not touch views; failures
        // are ignored and the reply is only logged.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i(TAG, "onResponse: "+response.body().string());
            }
        });
    }

    public void cropImg(Uri uri)
    {
        // Output goes to the same temp file that the code-3 branch decodes.
        File tempFile = SDCardUtil.getTempFile();
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        // With an output URI and return-data false the result arrives as a file, not as a bitmap
        // in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 3);
    }














    /**
     * 弹窗功能
     */
    private void showDialog2() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("图库", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent selectPic = new Intent(Intent.ACTION_GET_CONTENT);
                selectPic.setType("image/*");
                // Code 1 routes the pick to the branch that resolves its path and crops it.
                startActivityForResult(selectPic, 1);
            }
        }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, 2);
            }
        }).setCancelable(true).show();
    }

    /**
     * 提交简历基本信息
     */
    private void sendRequest(String name, String sex, String chushengnianf, String selectXueliId, String jingyan,
                             String email, String state,String cityid) {
        // Reduces to W-B >= 16 for work year W and birth year B: W = B+15 gives 15 and shows the
        // toast, W = B+16 passes. Both must parse as integers.
        if (Calendar.getInstance().get(Calendar.YEAR)-Integer.parseInt(chushengnianf)
                -(Calendar.getInstance().get(Calendar.YEAR)-Integer.parseInt(jingyan))>=16) {
            // hasLabel false keeps whatever label the HUD already had.
            showDialog("", false);
            // Values are joined raw into one query string, which StringUtil.encodeUrl transforms
            // before it is appended to Config.DEFAULT_NEWURL.
            String parm = "parm=AddResume&userGuid=" + app.Memberguid +
                    "&realName=" + name +
                    "&sex=" + sex + "&birthYear=" + chushengnianf +
                    "&xueli=" + selectXueliId + "&workYear=" + jingyan +
                    "&areaId=" + cityid + "&zhuangTai=" + state + "&email=" + email;
            Log.d("R_FillInfo","parm="+parm);
            String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
            Log.i(TAG, "sendRequest: " + url);
            // The call runs on the io scheduler and reports on the main thread, so the callbacks
            // may dismiss the HUD and show toasts.
            NetWorkUtils.getMyAPIService().getSimpleStringBean(url).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimpleStringBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Errors and non-success codes both hide the HUD and show the same retry
                    // toast, leaving the form filled for another try.
                    dismissDialog();
                    Toast.makeText(R_FillInfo.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(SimpleStringBean simpleStringBean) {
                    dismissDialog();
                    // Only code "0001" counts as success; it stores the member as having user info
                    // and calls onSaved.
                    if ("0001".equals(simpleStringBean.getCode())) {
                        Const.setUserInfo(app.Memberguid);
                        onSaved();
                    }else {
                        Toast.makeText(R_FillInfo.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            Toast.makeText(this, "请填写真实工作年限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a successful save the wizard goes on to the job intention step.
     */
    void onSaved() {
        // This activity is not finished here, so it stays below the next step.
        Intent fillExp = new Intent(R_FillInfo.this, R_FillIntentionPosition.class);
        startActivity(fillExp);
    }
}
