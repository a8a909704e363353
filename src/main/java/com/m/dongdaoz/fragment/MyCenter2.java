/*
 * Shows a member's personal center and what a tap on each entry does. With no stored member id
 * (Const.getUserInfo() empty) it shows a logged-out header and sends taps to the login screen.
 * Otherwise it fetches the member's record and fills in the portrait, name, wanzhengdu percentage
 * and credit score. Changing the portrait is a chain of activity results: gallery (request 1) or
 * camera (2) leads to a crop (3), whose file is halved, previewed and posted as an encoded string.
 * A successful upload fetches the record again. Request 5 returns from login and reloads the
 * header, and a pull down at the top of the scroll view enlarges the header image, which animates
 * back on release.
 */
package com.m.dongdaoz.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.InviteFriends;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.MyCollPositionActivity2;
import com.m.dongdaoz.activity.RealNameAuthentication;
import com.m.dongdaoz.activity.Score;
import com.m.dongdaoz.activity.SettingActivity;
import com.m.dongdaoz.activity.ShangjinList;
import com.m.dongdaoz.activity.VideoResumeActivityNew;
import com.m.dongdaoz.activity.WalletMainActivity;
import com.m.dongdaoz.entity.PrivateInfo2;
import com.m.dongdaoz.entity.UpImage;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.ImageUtil;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SDCardUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 个人中心
 */
public class MyCenter2 extends BaseFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks {
    private static final String TAG = "MyCenter2";

    /**
     * 相关信息
     */
    @Bind(R.id.imgPortrait)
    RoundedImageView imgPortrait;
    @Bind(R.id.tvPortraitInfo)
    TextView tvPortraitInfo;
    @Bind(R.id.rencaixinji)
    TextView rencaixinji;
    /**
     * 信誉度
     */
    @Bind(R.id.tvXinyu)
    TextView tvXinyu;

    @Bind(R.id.tvYuyue)
    TextView tvYuyue;
    /**
     * 简历完整度
     */
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.jianliwanzhengdu)
    TextView jianliwanzhengdu;
    @Bind(R.id.wanzhengdu)
    TextView wanzhengdu;
    @Bind(R.id.llayPerfectResume)
    RelativeLayout llayPerfectResume;
    /**
     * 邀请
     */
    @Bind(R.id.imgInvitation1)
    ImageView imgInvitation1;
    @Bind(R.id.rlayInvitation)
    RelativeLayout rlayInvitation;
    /**
     * 钱包
     */
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.llayMyWallet)
    RelativeLayout llayMyWallet;
    /**
     * 我的约面
     */
    @Bind(R.id.imgMyAppointment)
    ImageView imgMyAppointment;
    @Bind(R.id.llayShangjinWallet)
    RelativeLayout llayShangjinWallet;
    @Bind(R.id.imgInvitation2)
    ImageView imgInvitation2;
    @Bind(R.id.tvInterview2)
    TextView tvInterview2;
    @Bind(R.id.rlayMyCollPosition)
    RelativeLayout rlayMyCollPosition;
    /**
     * 信誉度
     */
    @Bind(R.id.ivXinyu)
    ImageView ivXinyu;
    @Bind(R.id.xinyuCount)
    TextView xinyuCount;
    @Bind(R.id.login)
    TextView login;
    @Bind(R.id.llrencaixinji)
    LinearLayout llrencaixinji;
    /**
     * Header image that the pull gesture enlarges; its width and height are set in code from the
     * screen width, not kept from the layout.
     */
    @Bind(R.id.iv_zoom)
    ImageView ivZoom;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.renzheng)
    ImageView renzheng;
    @Bind(R.id.set)
    ImageView set;
    @Bind(R.id.realNameAuthentication)
    RelativeLayout realNameAuthentication;
    @Bind(R.id.score)
    RelativeLayout score;

    /**
     * Volley框架
     */
    private ApplicationEntry app;

    /**
     * Root inflated in onCreateView; it is both the source ButterKnife searches when binding and
     * the view returned to the framework.
     */
    private View view;

    // 头部放大状态
    private boolean mScaling = false;
    /**
     * Finger Y at the start of a pull. It is reset only on a move while mScaling is false, so
     * within one gesture every distance is measured from the same anchor.
     */
    private float mFirstPosition = 0;

    /**
     * Filled in ScrollToBigImg; widthPixels is the rest width of ivZoom that both the pull and
     * replyImage work from.
     */
    private DisplayMetrics metric;

    /**
     * Reuses the existing progress dialog and builds a new cancellable spinner only when hud is
     * null, so repeated calls change the label instead of stacking dialogs.
     */
    public  void show2(String label) {
        if (hud == null) {
            hud = new KProgressHUD(getActivity());
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.setLabel(label);
        hud.show();
    }
    /**
     * Clearing hud after dismissing makes the next show2 build a fresh dialog. With no dialog
     * present the call does nothing.
     */
    public void disMiss2() {
        if (hud != null) {
            hud.dismiss();
            hud =null;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 根据返回结果， 做相应的处理
        switch (requestCode) {
            case 1:
                // SDCardUtil turns the picked content Uri into a file path, which is wrapped back
                // into a file Uri for the crop activity.
                if (data != null) {
                    // 得到图片的全路径
                     String picPath = SDCardUtil.parsePicturePath(getActivity(), data.getData());
                    File file = new File(picPath);
                    Uri uri = Uri.fromFile(file);
                    cropImg(uri);
                }
                break;
            case 2: // 接收照相机返回数据
                try {
                    // -1 is Activity.RESULT_OK. The camera wrote into imageUri (temp.jpg, set in
                    // onCreateView), so no data intent is read and that file is cropped directly.
                    if(resultCode == -1 && imageUri != null){
                        cropImg(imageUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3: // 接收裁剪返回的数据
                // The crop writes to SDCardUtil.getTempFile() (see cropImg), so the result is read
                // from that file rather than from the returned intent.
                if (resultCode == -1 && SDCardUtil.getTempFile() != null) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapFactory.decodeFile(SDCardUtil.getTempFile().getAbsolutePath(), null);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        // Halves each side. A 600x600 crop becomes 300x300 before it is shown and
                        // encoded, and setScaleBitmap recycles the full-size bitmap, so only
                        // smallBmp may be used from here on.
                        Bitmap smallBmp = setScaleBitmap(bitmap, 2);
                        // The preview is shown locally before the upload answers, and the progress
                        // dialog stays up until a successful response or an error dismisses it.
                        show2("上传中...");
                         imgPortrait.setImageBitmap(smallBmp);
                        // Bitmap2Bytes turns the reduced bitmap into bytes, which upImage encodes
                        // into the touxiang form field.
                        upImage(ImageUtil.Bitmap2Bytes(smallBmp));
                    }
                }
                break;
            case 5:
                // Login success is judged only by whether a member id is now stored. initData
                // redraws the header either way, which covers a cancelled login too.
                if (!TextUtils.isEmpty(Const.getUserInfo())) {
                    Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                }
                initData();
                break;
        }
    }
    //缩放图片
    private Bitmap setScaleBitmap(Bitmap photo, int SCALE) {
        Bitmap bitmap = null;
        if (photo != null) {
            bitmap = zoomBitmap(photo, photo.getWidth() / SCALE, photo.getHeight() / SCALE);
            photo.recycle();
        }
        return bitmap;
    }
    /***
     * 图片的缩放方法
     *
     * @param bitmap
     *            ：源图片资源
     * @param width
     *            ：缩放后宽度
     * @param height
     *            ：缩放后高度
     * @return
     */
    public Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Each scale factor is the target size over the source size, applied through a Matrix with
        // filtering on. For a 600x400 source and a 300x100 target that is 0.5 and 0.25, which
        // yields a 300x100 bitmap.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Asks the system crop activity for a 1:1 crop of uri, written into SDCardUtil.getTempFile()
     * instead of being returned as data. The result comes back as request 3, and case 3 reads that
     * same temp file.
     */
    public void cropImg(Uri uri) {
        File tempFile = SDCardUtil.getTempFile();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // return-data为true时，会直接返回bitmap数据，但是大图裁剪时会出现问题，推荐下面为false时的方式
        // return-data为false时，不会返回bitmap，但需要指定一个MediaStore.EXTRA_OUTPUT保存图片uri
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // Inflated with a null parent, so the layout_ attributes on the root of the XML are not
        // resolved against a container.
        view = inflater.inflate(R.layout.fragment_mycenter3, null);
        // 绑定注解
        ButterKnife.bind(this, view);
        app = (ApplicationEntry) getActivity().getApplication();
        // hud starts out non-null, so the first show2 reuses this instance and only sets its
        // label.
        hud = new KProgressHUD(getActivity());
        String path = SDCardUtil.getSDCardPath();
        // Camera captures land in temp.jpg at the SD card path. The camera button passes this Uri,
        // and case 2 crops the same Uri.
        File file = new File(path+ "/temp.jpg");
        Log.d(TAG, "file:" + file);
        imageUri = Uri.fromFile(file);
        initView();
        initData();
        initOption();
        initListener();
        return view;
    }

    private void initListener() {
    }

    private void initOption(){
        // The options cache in memory and on disk, honour EXIF orientation, sample down by
        // whole-number factors and decode as RGB_565, which uses two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer() )
                .build() ;
    }
    /**
     * The header depends only on whether the stored id is empty. An empty id shows the login
     * prompt and the no_login portrait. A non-empty id hides the prompt and starts getInfo, which
     * fills in the rest later. renzheng is hidden in both branches.
     */
    private void initData() {
        if (TextUtils.isEmpty(Const.getUserInfo())) {
            // 未登录
            tvPortraitInfo.setVisibility(View.GONE);
            jianliwanzhengdu.setVisibility(View.GONE);
            imgPortrait.setImageResource(R.drawable.no_login);
            wanzhengdu.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            renzheng.setVisibility(View.GONE);
        } else {
            renzheng.setVisibility(View.GONE);
            tvPortraitInfo.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            wanzhengdu.setVisibility(View.VISIBLE);
            getInfo(Const.getUserInfo());
        }
    }

    private void getInfo(String id) {
        // The offline toast needs an attached activity. When getActivity() is null the check is
        // skipped and the request is still made.
        if (getActivity()!= null && !MobileStateUtil.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // The whole query is URL-encoded by StringUtil.encodeUrl and appended to
            // Config.DEFAULT_URL. For an id abc the raw query is parm=readjianli&memberguid=abc.
            String parm = "parm=readjianli&memberguid=" + id;
            Log.d(TAG, "parm=readjianli:" + parm);
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            Log.d("UpImage", url);
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread, which is why onNext may touch views directly.
                NetWorkUtils.getMyAPIService().getPrivateInfo2(url)
                    .subscribeOn(Schedulers.io())       //在IO线程进行网络请求
                    .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                    .subscribe(new Subscriber<PrivateInfo2>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(PrivateInfo2 privateInfo2) {
                    // Only state 1 is treated as success. The returned list is stored in bean
                    // before any view changes, so the click handlers see the same record the
                    // header shows.
                    if (privateInfo2 != null && 1 == privateInfo2.getState()) {
                        bean = privateInfo2.getList();
                        // The stored id is read again when the reply arrives instead of reusing
                        // the id argument. The null checks cover a reply that comes after unbind
                        // has cleared the fields.
                        if (TextUtils.isEmpty(Const.getUserInfo())) {
                            if (jianliwanzhengdu != null) {
                                jianliwanzhengdu.setVisibility(View.GONE);
                            }
                        } else {
                            if (jianliwanzhengdu != null) {
                                jianliwanzhengdu.setVisibility(View.VISIBLE);
                                if (bean != null) {
                                    // Shows the value followed by a percent sign and two spaces,
                                    // so 80 becomes "80%  ".
                                    jianliwanzhengdu.setText(bean.getWanzhengdu() + "%  ");
                                }
                            }
                        }
                        // The portrait changes only when the record has a URL, so an empty
                        // touxiang keeps whatever image is already showing, such as the local
                        // preview from case 3.
                        if (!TextUtils.isEmpty(bean.getTouxiang())) {
                            ImageLoader.getInstance().displayImage(bean.getTouxiang(), imgPortrait);
                        }
                        if ("0".equals(bean.getChecked())) {
                            // 未验证
                            renzheng.setVisibility(View.GONE);
                        } else if ("1".equals(bean.getChecked())) {
                            // 已验证
                            renzheng.setVisibility(View.GONE);
                        }
                        tvPortraitInfo.setText(bean.getRealname());
                        // Appending an empty string turns the score into text, so a numeric value
                        // is shown as digits instead of being taken by setText as a string
                        // resource id.
                        xinyuCount.setText(bean.getCreditscore() + "");
                    }
                }
            });
        }
    }

    /**
     * 头像选择对话框
     */
    private Dialog dialog;
    private View vDialog;
    private Button btnCancel;
    private Button btnGallery;
    private Button btnTakingPictures;
    private Bitmap userphoto;
    private  String imgurl;
    /**
     * Camera output target, set once in onCreateView and used by both the capture intent and case
     * 2.
     */
    private Uri imageUri;
    /**
     * Shared by show2 and disMiss2; null means the next show2 builds a new dialog.
     */
    private   KProgressHUD hud;
    private DisplayImageOptions options;
    /**
     * Builds a new photo-source dialog on each call. Camera starts request 2 writing into
     * imageUri, gallery starts request 1 with a GET_CONTENT image picker, and cancel only closes
     * the dialog. Each choice dismisses the dialog before launching, so it is already gone when
     * the result returns.
     */
    private void showDialog() {
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        vDialog = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.photo_choose_dialog, null);
        btnGallery = (Button) vDialog.findViewById(R.id.btnGallery);
        btnTakingPictures = (Button) vDialog.findViewById(R.id.btnTakingPictures);
        btnTakingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                i.putExtra("return-data", false);
                i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                i.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                i.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(i, 2);
            }
        });
        btnCancel = (Button) vDialog.findViewById(R.id.btnCancel);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent1 = new Intent("android.intent.action.GET_CONTENT", null);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dlgwin = dialog.getWindow();
        dlgwin.getDecorView().setPadding(0, 0, 0, 0);
        dlgwin.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.x = 0;//设置x坐标
        lp.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();//设置y坐标
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited position and size to the dialog's window before it is shown.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);//设置点击屏幕外Dialog消失
        dialog.show();
    }
/**
 * 裁切头像
 * @param uri
 */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);//输出头像的长宽
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }


    /**
     * 头像上传
     * @param bytes
     */
    public void upImage(final byte[] bytes) {
        if (getActivity()!= null && !MobileStateUtil.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            String photo = StringUtil.encodeBytes(bytes);
            final Map<String, String> map = new HashMap<>();
            map.put("parm", "settouxiang");
            map.put("memberguid", Const.getUserInfo());
            map.put("touxiang", photo);
            // app.uploadUrl and app.requestQueue come from the ApplicationEntry set in
            // onCreateView, so this must not run before onCreateView.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, app.uploadUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Gson gs = new Gson();
                            UpImage info = null;
                            try {
                                // A reply Gson cannot parse is replaced by an empty UpImage, so
                                // the state check below decides on that object instead of throwing
                                // out of the callback.
                                info = gs.fromJson(response, UpImage.class);
                            } catch (Exception e) {
                                info = new UpImage();
                                Log.e("getIntegrity", "json parse error");
                            }
                            if (info != null && info.getState()==1) {
                                // 设置头像
                                Log.i(TAG, "onResponse: " + info.getTouxiangUrl());
                                Const.setUserPhoto(info.getTouxiangUrl());
                                disMiss2();
                                getInfo(Const.getUserInfo());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // Upload failures close the progress dialog and tell the member.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            disMiss2();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "上传失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return map;
                }
            };
            // Add the request to the RequestQueue.
            app.requestQueue.add(stringRequest);
        }

    }

    private void initView() {
        ScrollToBigImg();
    }

    /**
     * Sizes ivZoom to the screen width at 16:9, so a 1080-pixel screen gives 1080x607 with integer
     * division. It then installs the pull-to-zoom touch handler on scrollView.
     */
    private void ScrollToBigImg() {
        metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        ViewGroup.LayoutParams lp = ivZoom.getLayoutParams();
        lp.width = metric.widthPixels ;
        lp.height = metric.widthPixels * 9 / 16;
        Log.i(TAG, "ScrollToBigImg: " + lp.width + "," + lp.height);
        ivZoom.setLayoutParams(lp);
        /** 监听滑动事件 */
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({ "ClickableViewAccessibility", "NewApi" })
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only while a pull is enlarging the image, which consumes the move
                // so the scroll view does not scroll. Every other event returns false and scrolls
                // normally.
                Log.i(TAG, "onTouch: " + event.getY() + "_scrollView_" + scrollView.getScrollY());
                ViewGroup.LayoutParams lp = ivZoom.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE: {
                        // 当ScrollView显示在最顶端时，且用户的手是向下滑动的，则让图片变大
                        if (!mScaling) {
                            if (scrollView.getScrollY() != 0) {
                                break;
                            }
                            mFirstPosition = event.getY();
                        }
                        // Only 60% of the finger travel enlarges the image. A 100-pixel pull adds
                        // 60 pixels of width, so on a 1080-pixel screen the image becomes
                        // 1140x641.
                        int distance = (int) ((event.getY() - mFirstPosition) * 0.6);
                        Log.i(TAG, "onTouch: " + distance);
                        // A finger above the anchor gives a negative distance, and the event goes
                        // back to the scroll view without resizing.
                        if (distance  < 0) {
                            return false;
                        }
                        mScaling = true;
                        lp.width = metric.widthPixels + distance;
                        lp.height = (metric.widthPixels + distance) * 9 / 16;
                        Log.i(TAG, "ScrollToBigImg: " + lp.width + "," +lp.height);
                        ivZoom.setLayoutParams(lp);
                        return true;
                    }
                    // Release ends the pull and animates the image back to its rest size.
                    case MotionEvent.ACTION_UP: {
                        mScaling = false;
                        replyImage();
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @SuppressLint("NewApi")
    public void replyImage() {
        final ViewGroup.LayoutParams lp = ivZoom.getLayoutParams();
        final float w = ivZoom.getLayoutParams().width;// 图片当前宽度
        final float h = ivZoom.getLayoutParams().height;// 图片当前高度
		final float newW = metric.widthPixels;// 图片原宽度
        // Uses the same integer 9/16 arithmetic as ScrollToBigImg, so the end height matches the
        // rest height exactly.
        final float newH = metric.widthPixels * 9 / 16;// 图片原高度
 
 

        ValueAnimator anim = ObjectAnimator.ofFloat( 0.0f, 1.0f).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                lp.width = (int) (w - (w - newW) * cVal);
                lp.height = (int) (h - (h - newH) * cVal);
                ivZoom.setLayoutParams(lp);
            }
        });
        anim.start();
    }
 
 

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.imgPortrait, R.id.llayMyWallet,R.id.llayShangjinWallet, R.id.llayPerfectResume,
            R.id.rlayMyCollPosition, R.id.rlayInvitation, R.id.login,R.id.realNameAuthentication,
            R.id.score,R.id.set})
    public void onClick(View view) {
        // Built on every click but launched only on the login paths. The shangjin and invitation
        // branches build their own login intent.
        Intent intent3 = new Intent(getActivity(), LoginActivityNew.class);
        switch (view.getId()) {
            case R.id.login:
                startActivityForResult(intent3, 5);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                break;
            case R.id.set:
                if ("".equals(Const.getUserInfo()) ) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else  {
                    Intent intent6 = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent6);
                }
                break;
                // 更换头像
            case R.id.imgPortrait:
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    // On Android 6.0 and later, the storage and camera permissions are checked at
                    // run time. Request code 1 leads to onPermissionsGranted, which opens the
                    // dialog. Older versions grant them at install time, so the dialog opens at
                    // once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] perms =
                                {
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA
                                };
                        if (EasyPermissions.hasPermissions(getContext(), perms)) {
                            showDialog();
                        } else {
                            EasyPermissions.requestPermissions(this, "", 1, perms);
                        }
                    } else {
                        showDialog();
                    }
                }
                break;
            case R.id.realNameAuthentication:
                // 实名认证
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else  {
                  // Nothing happens until a successful getInfo has filled bean.
                  if (bean!= null) {
                      Intent intent = new Intent(getActivity(), RealNameAuthentication.class);
                      intent.putExtra("name", bean.getRealname());
                      intent.putExtra("degree", bean.getXuelicn());
                      intent.putExtra("photo", bean.getTouxiang());
                      startActivity(intent);
                  }
                }
                break;
            case R.id.score:
                // 信用规则
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else  {
                    if (bean!= null) {
                        Intent intent = new Intent(getActivity(), Score.class);
                        intent.putExtra("score", bean.getCreditscore());
                        startActivity(intent);
                    }
                }
                break;
            // 简历完整度
            case R.id.llayPerfectResume:
                if ("".equals(Const.getUserInfo())) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(getActivity(), VideoResumeActivityNew.class);
                    startActivity(intent);
                }
                break;
            // 我的钱包
            case R.id.llayMyWallet:
                if ("".equals(Const.getUserInfo())) {
                     startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(getActivity(), WalletMainActivity.class);
                    startActivity(intent);
                }
                break;
            // 赏金列表
            case R.id.llayShangjinWallet:
                if ("".equals(Const.getUserInfo())) {
                    Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                    startActivityForResult(intent, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(getActivity(), ShangjinList.class);
                    startActivity(intent);
                }
                break;
            // 我的职位
            case R.id.rlayMyCollPosition:
                if ("".equals(Const.getUserInfo())) {
                    startActivityForResult(intent3, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(getActivity(), MyCollPositionActivity2.class);
                    startActivity(intent);
                }
                break;
            // 邀请好友
            case R.id.rlayInvitation:
                if ("".equals(Const.getUserInfo())) {
                     Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                    startActivityForResult(intent, 5);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    Intent intent = new Intent(getActivity(), InviteFriends.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Last record from a successful getInfo, read by onClick for realNameAuthentication and score.
     * It is null until then and is replaced on each successful fetch.
     */
    PrivateInfo2.ListBean bean;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
