/*
 * Shows and edits an appeal tied to the item id passed in the launching intent. onCreate binds
 * views, prepares image options and calls getData, which fetches the appeal and switches the
 * layout between an editable form and read-only result views by the returned status. Tapping an
 * image slot opens a bottom dialog whose buttons re-enter onClick; the picked or captured picture
 * comes back through onActivityResult, is scaled and sent by upImage, and a successful upload
 * calls getData again to redraw. Submitting the reason sends a separate GET that also reloads
 * through getData.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ChaXunShenSuBean;
import com.m.dongdaoz.entity.MianshiShensuBean;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.ImageUtil;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.SDCardUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MianShiShengSuActivityNew extends Activity implements View.OnClickListener{

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the binder's unbind; they are null
     * before onCreate and must stay package-visible for the binder to assign them.
     */
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.edittext)
    EditText edittext;
    @Bind(R.id.appealcontent)
    TextView appealcontent;
    @Bind(R.id.tijiaoshengsu)
    TextView tijiaoshengsu;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tongguo)
    ImageView tongguo;
    @Bind(R.id.shibai)
    ImageView shibai;
    @Bind(R.id.kefuhuifu)
    TextView kefuhuifu;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.loadingview)
    View loadingview;
    @Bind(R.id.state)
    TextView state;

    /**
     * Buttons of the photo chooser dialog; showDialog replaces them and the dialog on each call,
     * and their clicks come back through this activity's onClick.
     */
    private Button btnGallery;
    private Button btnCancel;
    private Button btnTakingPictures;
    private String TAG =  "MianShiShengSuActivityNew";
    private Dialog dialog;
    private View vDialog;
    /**
     * Fixed file URI handed to the camera as its output; case 2 of onActivityResult reads the
     * photo back from the same URI, so every capture overwrites the previous one.
     */
    private Uri imageUri;
    /**
     * Item id from the intent extra "itemId", sent as the appeal key in the fetch, the reason
     * submit and the image upload.
     */
    private String itemId;
    /**
     * Progress HUD shared by show2 and disMiss2; disMiss2 sets it back to null, so the next show2
     * builds a new one with the spin style.
     */
    private KProgressHUD hud;
    /**
     * Creates the HUD only when none exists, then updates its label and shows it. The instance
     * made in onCreate is not null, so the first call reuses it without setStyle or setCancellable
     * being applied here.
     */
    public void show2(String label) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.setLabel(label);
        hud.show();
    }

    /**
     * Dismisses and drops the HUD; a second call finds null and does nothing, which lets each
     * upload outcome call it without tracking whether it already ran.
     */
    public void disMiss2() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }
    private DisplayImageOptions options;//加载图片配置信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this,ContextCompat.getColor(this,R.color.main_title));
        setContentView(R.layout.activity_shensu);
        ButterKnife.bind(this);
        itemId = getIntent().getStringExtra("itemId");

        // The camera's target is the SD card path returned by SDCardUtil plus /temp.jpg, fixed for
        // the life of the activity.
        String path = SDCardUtil.getSDCardPath();
        File file = new File(path + "/temp.jpg");
        imageUri = Uri.fromFile(file);

        // ivs maps slot index to view (0 to iv1, 1 to iv2, 2 to iv3); it must be built after bind
        // or it would hold nulls, and getData fills the slots in this order.
        ivs = new ImageView[]{iv1, iv2, iv3};
        hud = new KProgressHUD(this);
        initView();
        initData();
        initOption();
        getData();

    }

    /**
     * RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1000 photo takes about
     * 2 MB instead of 4 MB; IN_SAMPLE_INT shrinks large images by an integer sample factor while
     * decoding.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .displayer(new SimpleBitmapDisplayer())// 不设置动画显示
                .build();
    }

    private void initData() {

    }

    private void initView() {
        tvTitle.setText("申诉");

    }
    @Override
    @OnClick({R.id.ibBack,R.id.edittext,R.id.appealcontent,R.id.tijiaoshengsu,
            R.id.iv1,R.id.iv2,R.id.iv3
    })
    public void onClick(View view) {
        // Handles both the bound views and the dialog buttons wired in showDialog; ids with no
        // case fall out of the switch doing nothing.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            // All three slots open the same chooser; which slot was tapped is not kept, and
            // returned images are placed later by getData in the server's order.
            case R.id.iv2:
                showDialog();
                break;
            case R.id.iv1:
                showDialog();
                break;
            case R.id.iv3:
                showDialog();
                break;
            case R.id.tijiaoshengsu:
                // Only an empty reason is rejected; whitespace-only text passes this check.
                if (TextUtils.isEmpty(edittext.getText().toString())) {
                    Toast.makeText(MianShiShengSuActivityNew.this, "申诉理由不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The reason text is joined raw into the query string with the user guid and
                    // itemId, then the whole string goes through StringUtil.encodeUrl before being
                    // appended to Config.DEFAULT_URL.
                    String parm = "parm=UpdateAppeal&memberguid=" + Const.getUserInfo() + "&AppealContent=" + edittext.getText().toString() + "&yuyueId=" + itemId;
                    String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                    GsonRequest<MySimpleBean> gsonRequest = new GsonRequest<>(url, MySimpleBean.class, new Response.Listener<MySimpleBean>() {
                        @Override
                        public void onResponse(MySimpleBean response) {
                            // Only state 1 gives feedback: a toast and a getData reload, which
                            // redraws the layout for the stored appeal. A null body, any other
                            // state or a network error leaves the screen unchanged.
                            if (response != null) {
                                if (response.getState() == 1) {
                                    Toast.makeText(MianShiShengSuActivityNew.this, "提交成功", Toast.LENGTH_SHORT).show();
                                    getData();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                    if (ApplicationEntry.getInstance().requestQueue != null) {
                        ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
                    }

                }

                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btnGallery:
                // Gallery pick: request code 1 is matched in onActivityResult, which receives the
                // chosen content URI in data.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                intent.setType("image/*");
                dialog.dismiss();
                this.startActivityForResult(intent, 1);
                break;
            case R.id.btnTakingPictures:
                // Camera capture: with EXTRA_OUTPUT set the camera writes the image to imageUri
                // instead of returning it in the intent, which is why request code 2 reads the
                // file rather than data.
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                cameraIntent.putExtra("return-data", false);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraIntent.putExtra("outputFormat",
                        Bitmap.CompressFormat.JPEG.toString());
                cameraIntent.putExtra("noFaceDetection", true); // no face detection
                dialog.dismiss();
                this.startActivityForResult(cameraIntent, 2);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches follow the same path: obtain a bitmap, scale it with
        // SDCardUtil.setScaleBitmap(photo, 5), turn it into bytes, show the HUD and call upImage.
        switch (requestCode) {
            case 1:
                // A null data intent skips the upload entirely.
                if(data!=null){
                    String picPath;
                    try {
                        // The content URI is resolved to a file path and re-wrapped as a file URI
                        // before loading. If no path comes back, the File constructor or getBitmap
                        // throws, and the outer catch swallows it before any HUD is shown.
                        picPath = SDCardUtil.parsePicturePath(this, data.getData());
                        File file = new File(picPath);
                        Uri uri = Uri.fromFile(file);
                        Bitmap photo;
                        try {
                            photo = MediaStore.Images.Media.getBitmap(
                                    this.getContentResolver(), uri);
                            if (photo != null) {
                                Bitmap smallBmp = SDCardUtil.setScaleBitmap(photo, 5);
                                byte[] imgbytes = ImageUtil.Bitmap2Bytes(smallBmp);
                                // The HUD is shown before upImage runs. The upload is
                                // asynchronous, so its reply arrives later and dismisses the HUD.
                                show2("上传中...");
                                upImage(imgbytes);

                            }
                            if (photo != null && !photo.isRecycled()) {
                                photo.recycle();
                                photo = null;
                            }
                            System.gc();
                        } catch (OutOfMemoryError e) {
                            // OutOfMemoryError is an Error, not an Exception, so it needs this
                            // separate catch; the outer catch (Exception) would not see it.
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                Bitmap photo;
                try {
                    // Reads back the file the camera wrote to imageUri; if no file exists there,
                    // openInputStream throws and the catch below ends the case without an upload.
                    photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                    if(photo!=null){
                        try {
                            Bitmap smallBmp = SDCardUtil.setScaleBitmap(photo, 5);
                            byte[] imgbytes = ImageUtil.Bitmap2Bytes(smallBmp);
                            show2("上传中...");
                            upImage(imgbytes);
                            if (photo != null && !photo.isRecycled()) {
                                photo.recycle();
                                photo = null;
                            }
                            System.gc();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            // Case 2 has no break and falls into default, which only breaks, so other request
            // codes do nothing.
            default:
                break;
        }

    }

    /**
     * Uploads one scaled image as a form POST and reports the outcome through toasts and the HUD.
     * The caller shows the HUD with show2 first; the offline return, the error listener and both
     * parsed-reply branches call disMiss2.
     */
    public void upImage(final byte[] bytes) {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
            disMiss2();
            return;
        }
        // The image travels as the string field AppealPhone produced by StringUtil.encodeBytes;
        // with parm, memberGuid and yuyueid it forms the POST body.
        final String photo = StringUtil.encodeBytes(bytes);
        Map<String, String> map = new HashMap<>();
        map.put("parm", "SetAppeal");
        map.put("memberGuid",Const.getUserInfo());
        map.put("AppealPhone",photo);
        map.put("yuyueid",itemId);
        String url = "http://api.appeal-host.example/upload.aspx";
        // Volley delivers both listeners on the main thread, so they can update toasts, the HUD
        // and, through getData, the views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String json_result) {
                Log.i("MianShiShengSuActivity", "onResponse: "+json_result);
                if (json_result != null) {
                    Gson gson = new Gson();
                    MianshiShensuBean base = null;
                    try {
                        base = gson.fromJson(json_result, MianshiShensuBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // If parsing fails, base stays null and the user sees the failure toast. Only
                    // state 1 stores the returned photo URL and reloads the appeal; any other
                    // state shows the failure toast. Every case dismisses the HUD.
                    if (base != null) {
                        if (base.getState() == 1) {
                            Const.setShenSuPhoto(base.getTouxiangUrl());
                            Log.d("MianShiShengSuActivity", "图片Url:" + base.getTouxiangUrl());
                            getData();
                            disMiss2();
                        } else {
                            Toast.makeText(MianShiShengSuActivityNew.this, "上传失败", Toast.LENGTH_SHORT).show();
                            disMiss2();
                        }
                    } else {
                        Toast.makeText(MianShiShengSuActivityNew.this, "上传失败", Toast.LENGTH_SHORT).show();
                        disMiss2();
                    }
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(MianShiShengSuActivityNew.this, "上传失败", Toast.LENGTH_SHORT).show();
                disMiss2();
            }
        }){
            // Volley calls getParams to build the form-encoded POST body, so returning map here is
            // what sends the four fields.
            @Override
            protected Map<String, String> getParams() {
                return map;
            }
        };
        // When the queue is null the upload never starts and the HUD shown by the caller stays up.
        if (ApplicationEntry.getInstance().requestQueue != null) {
            ApplicationEntry.getInstance().requestQueue.add(stringRequest);
        }
    }

    /**
     * Builds a fresh chooser dialog on each call, full width and animated with
     * main_menu_animstyle. Its buttons use this activity as listener, so the choice is handled by
     * onClick's btnGallery, btnTakingPictures and btnCancel cases.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        vDialog = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.photo_choose_dialog, null);

        btnGallery = (Button) vDialog.findViewById(R.id.btnGallery);
        btnTakingPictures = (Button) vDialog.findViewById(R.id.btnTakingPictures);
        btnCancel = (Button) vDialog.findViewById(R.id.btnCancel);

        btnGallery.setOnClickListener(this);
        btnTakingPictures.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    private ImageView[] ivs;
    /**
     * Photo URLs from the last getData reply after splitting; only the first three are displayed.
     */
    private String[] picArray;
    /**
     * Fetches the stored appeal for itemId and redraws the screen from it. The request uses a
     * 30000 ms timeout with zero retries and backoff multiplier 1.0, so a slow reply fails once
     * rather than being resent.
     */
    public void getData() {
        String parm = "parm=GetAppeal&yuyueId=" + itemId;
        Log.d("MianShiShengSuActivity", parm);
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        Log.d("MianShiShengSuActivity", url);
        GsonRequest<ChaXunShenSuBean> gsonRequest = new GsonRequest<>(url, ChaXunShenSuBean.class, new Response.Listener<ChaXunShenSuBean>() {
            @Override
            public void onResponse(ChaXunShenSuBean response) {
                Log.i(TAG, "onResponse: ");
                if (response != null) {
                    // State 1 means an appeal record came back: the text input is hidden first,
                    // then the first list entry's appealstatus picks the layout. Any other state
                    // shows the empty form for a new appeal.
                    if (response.getState() == 1) {
                        edittext.setVisibility(View.GONE);
                        // Only entry 0 is used; an empty or null list leaves the input hidden and
                        // the loading view visible.
                        if (response.getList() != null && response.getList().size() > 0) {
                            ChaXunShenSuBean.ListBean bean = response.getList().get(0);
                            if (bean != null) {
                                // Status "1": images locked, submit hidden, the stored reason
                                // shown as text along with the state label, and neither result
                                // icon shown.
                                if ("1".equals(bean.getAppealstatus())) {
                                    iv1.setClickable(false);
                                    iv2.setClickable(false);
                                    iv3.setClickable(false);
                                    tijiaoshengsu.setVisibility(View.GONE);
                                    shibai.setVisibility(View.GONE);
                                    tongguo.setVisibility(View.GONE);
                                    appealcontent.setVisibility(View.VISIBLE);
                                    appealcontent.setText(bean.getAppealcontent());
                                    kefuhuifu.setVisibility(View.GONE);
                                    tv.setVisibility(View.GONE);
                                    edittext.setVisibility(View.GONE);
                                    state.setVisibility(View.VISIBLE);
                                } else if ("0".equals(bean.getAppealstatus())) {
                                    //图片可点击，申诉理由可输入
                                    iv1.setClickable(true);
                                    iv2.setClickable(true);
                                    iv3.setClickable(true);
                                    tijiaoshengsu.setVisibility(View.VISIBLE);
                                    shibai.setVisibility(View.GONE);
                                    tongguo.setVisibility(View.GONE);
                                    appealcontent.setVisibility(View.GONE);
                                    tv.setVisibility(View.GONE);
                                    edittext.setVisibility(View.VISIBLE);
                                    kefuhuifu.setVisibility(View.GONE);
                                } else if ("2".equals(bean.getAppealstatus())) {
                                    iv1.setClickable(false);
                                    iv2.setClickable(false);
                                    iv3.setClickable(false);

                                    tijiaoshengsu.setVisibility(View.GONE);
                                    tongguo.setVisibility(View.VISIBLE);
                                    shibai.setVisibility(View.GONE);
                                    appealcontent.setVisibility(View.VISIBLE);
                                    appealcontent.setText(bean.getAppealcontent());
                                    edittext.setVisibility(View.GONE);
                                    kefuhuifu.setVisibility(View.VISIBLE);
                                } else if ("3".equals(bean.getAppealstatus())) {
                                    iv1.setClickable(false);
                                    iv2.setClickable(false);
                                    iv3.setClickable(false);
                                    appealcontent.setVisibility(View.VISIBLE);
                                    appealcontent.setText(bean.getAppealcontent());
                                    edittext.setVisibility(View.GONE);
                                    tijiaoshengsu.setVisibility(View.GONE);
                                    kefuhuifu.setVisibility(View.VISIBLE);
                                    kefuhuifu.setText(bean.getFeedbackinfo());
                                    shibai.setVisibility(View.VISIBLE);
                                    tongguo.setVisibility(View.GONE);
                                }
                                loadingview.setVisibility(View.GONE);
                                String appealphone = bean.getAppealphonenew();
                                // No photos: iv1 gets the placeholder background and the other
                                // slots are left as they are.
                                if (TextUtils.isEmpty(appealphone)) {
                                    Log.d("MianShiShengSuActivity", "kong");
                                    iv1.setBackgroundResource(R.drawable.shensu);
                                } else {
                                    String s;
                                    // One leading comma is stripped before splitting. Example:
                                    // ",a.jpg,b.jpg" becomes "a.jpg,b.jpg", split gives ["a.jpg",
                                    // "b.jpg"], and they go to iv1 and iv2 while iv3 is untouched.
                                    if (bean.getAppealphonenew().substring(0, 1).equals(",")) {
                                        s = bean.getAppealphonenew().substring(1, bean.getAppealphonenew().length());
                                    } else {
                                        s = bean.getAppealphonenew();
                                    }
                                    // String.split drops trailing empty pieces, so "a.jpg," yields
                                    // one element; an empty piece in the middle, as in
                                    // "a.jpg,,b.jpg", survives and is skipped by the check below,
                                    // leaving that slot empty.
                                    picArray = s.split(",");

                                    int size = picArray.length;
                                    // Only three slots exist, so a list of five URLs shows just
                                    // the first three.
                                    if (size > 3) {
                                        size = 3;
                                    }
                                    for (int i = 0; i < size; i++) {
                                        if (picArray[i] != null && !"".equals(picArray[i])) {
                                            Log.i(TAG, "onResponse: "+picArray[i]);
                                            ImageLoader.getInstance().displayImage(picArray[i], ivs[i], options);
                                        }
                                    }
                                }
                            }


                        }
                    } else {
                        // No appeal yet: show the input and submit button and hide all result
                        // views.
                        loadingview.setVisibility(View.GONE);
                        tongguo.setVisibility(View.GONE);
                        shibai.setVisibility(View.GONE);
                        appealcontent.setVisibility(View.GONE);
                        edittext.setVisibility(View.VISIBLE);
                        tijiaoshengsu.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.GONE);
                        kefuhuifu.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the loading view stays visible.
                Log.i(TAG, "onErrorResponse: ");
            }
        });
        // 设置超时连接时间
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        if (ApplicationEntry.getInstance().requestQueue != null) {
            ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
        }
    }
}
