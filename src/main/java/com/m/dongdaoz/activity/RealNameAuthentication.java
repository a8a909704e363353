/*
 * Lets the user enter a real name and an ID number, attach photos of an ID card and an education
 * certificate, submit them, and see the server's review state for each. Tapping either image
 * records the target in imgSelect, checks storage and camera permissions, then opens a popup to
 * pick from the gallery or take a photo. Both paths pass through a crop step whose result is
 * decoded, shown in the tapped ImageView and uploaded. The image name returned by the upload goes
 * into idCardImgUrl or certImgUrl, which submitAuthentication sends along with the text fields.
 * getData loads the current state at start and after a successful submit, locking fields and
 * toggling the markers and the submit button.
 */
package com.m.dongdaoz.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimeJobUploadImg;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.entity.RealNameAuth;
import com.m.dongdaoz.utils.ImageUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SDCardUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实名认证（认证身份和学历信息）
 **/

public class RealNameAuthentication extends BaseActivityNew {

    @Bind(R.id.photo)
    RoundedImageView photo;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.realName)
    EditText realName;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.id_number)
    EditText idNumber;
    @Bind(R.id.id_card)
    ImageView idCard;
    @Bind(R.id.education_certificate)
    ImageView educationCertificate;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.authFiled)
    TextView authFiled;
    @Bind(R.id.auth)
    TextView auth;
    @Bind(R.id.degree)
    TextView degree;

    @Bind(R.id.id_reviewd)
    ImageView idReviewd;
    @Bind(R.id.id_card_approved)
    ImageView idCardApproved;
    @Bind(R.id.education_certificate_reviewd)
    ImageView educationCertificateReviewd;
    @Bind(R.id.education_certificate_approved)
    ImageView educationCertificateApproved;

    /**
     * Values taken from the starting Intent under "photo", "name" and "degree"; they are only used
     * to fill the header in initData.
     */
    private String resumePhoto;
    private String resumeName;
    private String resumeDegree;
    private DisplayImageOptions options;

    /**
     * Which image the current pick targets: 1 for the ID card, 2 for the certificate, 0 before any
     * tap. Every branch that reads it treats any value other than 1 as the certificate. The upload
     * callbacks read it when the response arrives, not when the upload starts.
     */
    private int imgSelect = 0;

    private PopupWindow selectPic;
    private Button btnCancel;
    private Button btnGallery;
    private Button btnTakingPictures;
    /**
     * Camera output target. file is created in setMyContentView, and fileUri is set only when the
     * camera button is pressed, so request code 2 in onActivityResult can check that a capture was
     * started.
     */
    private Uri fileUri;
    private File file;

    private KProgressHUD hud;
    /**
     * Server image names from successful uploads. An empty string means nothing has been uploaded
     * for that slot; the submit check relies on this, and the empty value is sent as is for a
     * missing image.
     */
    private String idCardImgUrl = "";
    private String certImgUrl = "";

    /**
     * Creates the HUD once and reuses it afterwards. The chained setCancellable(true) runs after
     * the earlier false, so the HUD ends up cancellable.
     */
    private void showHud() {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setCancellable(false);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.show();
    }

    /**
     * Does nothing if showHud has never run, since hud is only created lazily there.
     */
    private void disHud() {
        if (hud != null) {
            hud.dismiss();
        }
    }


    @Override
    public void setMyContentView() {
        setContentView(R.layout.realname_authentication);
        ButterKnife.bind(this);
        // The same SD card path is handed to the camera on every capture.
        file = new File(SDCardUtil.getSDCardPath() + "/imgtemp.jpg");
    }

    @Override
    public void initView() {
        // tvTitle is only non-null after ButterKnife.bind in setMyContentView, so this must run
        // after that method.
        tvTitle.setText("实名认证");
    }

    @Override
    public void initData() {
        // A missing extra yields null, which setText shows as empty text.
        resumeName = getIntent().getStringExtra("name");
        resumeDegree = getIntent().getStringExtra("degree");
        resumePhoto = getIntent().getStringExtra("photo");
        initOptions();
        // getData is asynchronous, so the header and the default auth label set below appear
        // first. Its response replaces the auth text only when the ID state comes back as 10.
        getData();
        ImageLoader.getInstance().displayImage(resumePhoto, photo, options);
        name.setText(resumeName);
        degree.setText(resumeDegree);
        auth.setText("未实名");
    }

    private void initOptions() {
        // Caches in memory and on disk. The same options serve the header photo and the server's
        // ID card and certificate images.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public void initListener() {

    }

    /**
     * Single handler for the four clickable views. The two image taps set imgSelect before
     * requesting permissions, because the later crop and upload steps read it to pick the
     * ImageView and the name field to fill.
     */
    @OnClick({R.id.ibBack, R.id.id_card, R.id.education_certificate, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.id_card:
                imgSelect = 1;
                getPermission();
                break;
            case R.id.education_certificate:
                imgSelect = 2;
                getPermission();
                break;
            // Checks run in order (name, ID format, then at least one uploaded image), and the
            // first failure shows a toast and stops. matches needs the whole text to fit either 17
            // digits plus a digit or x/X, or exactly 15 digits: 12345678901234567X passes, while a
            // 16-digit number fits neither. Only one of the two images is required.
            case R.id.submit:
                if (TextUtils.isEmpty(realName.getText())) {
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                } else if (!idNumber.getText().toString().matches("\\d{17}[\\dxX]|\\d{15}")) {
                    Toast.makeText(this, "请填写真实身份证号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(idCardImgUrl) && TextUtils.isEmpty(certImgUrl)) {
                    Toast.makeText(this, "请上传身份证照片或学历证照片", Toast.LENGTH_SHORT).show();
                } else {
                    showHud();
                    submitAuthentication();
                }
                break;
        }
    }

    /**
     * Posts the ID number, the name and both image names to SubmitUserCert with the app token. A
     * TreeMap keeps the keys in sorted order.
     */
    private void submitAuthentication() {
        final String url = Config.DEFULE_PARTTIMEJOB_URL + "user/SubmitUserCert";
        Map<String, String> map = new TreeMap<>();
        map.put("idCard", idNumber.getText().toString());
        map.put("idName", realName.getText().toString());
        map.put("idCardImg", idCardImgUrl);
        map.put("certImg", certImgUrl);
        // The request runs on the IO scheduler and the callbacks on the main thread, since they
        // touch views and show toasts.
        NetWorkUtils.getMyAPIService()
                .getResultnew(app.token, map, url)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {
                    @Override
                    public void onCompleted() {
                        // The HUD is dismissed on completion or on error; onNext leaves it
                        // showing.
                        disHud();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disHud();
                        Log.e("eeeeee", "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {
                        // Only a true status triggers getData, which refreshes the locks, markers
                        // and submit button. The server message is toasted either way.
                        if (parttimgJobResult.isStatus()) {
                            getData();
                        }
                        Toast.makeText(RealNameAuthentication.this, parttimgJobResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Continues the request made with code 1 in getPermission. An empty grantResults does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            // Reads the first three results, matching the three permissions requested, and opens
            // the picker only when all of them are granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                showDialog();
            }
        }
    }

    private void getPermission() {
        // Below Android M, permissions are granted at install, so the picker opens at once. From M
        // on, all three permissions must already be held, or they are requested and
        // onRequestPermissionsResult takes over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasReadPermission = ContextCompat
                    .checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;

            boolean hasWrirePermission = ContextCompat
                    .checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            boolean hasCameraPermission = ContextCompat
                    .checkSelfPermission(this,
                            Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED;
            if (hasReadPermission && hasWrirePermission && hasCameraPermission) {
                showDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA},
                        1);
            }

        } else {
            showDialog();
        }
    }

    /**
     * Builds a new bottom popup on each call, with gallery, camera and cancel buttons, each of
     * which dismisses it first. Setting focusable, outside-touchable and a background drawable
     * lets an outside tap or back close it.
     */
    private void showDialog() {
        View view = View.inflate(this, R.layout.photo_choose_dialog, null);
        selectPic = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        selectPic.setFocusable(true);
        selectPic.setOutsideTouchable(true);
        selectPic.setBackgroundDrawable(new BitmapDrawable());
        btnGallery = (Button) view.findViewById(R.id.btnGallery);
        btnTakingPictures = (Button) view.findViewById(R.id.btnTakingPictures);
        btnTakingPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic.dismiss();
                // Asks the camera to write into file instead of returning a bitmap in the result.
                // The result comes back as request code 2.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("return-data", false);
                fileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, 2);
            }
        });
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic.dismiss();
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, null);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic.dismiss();
            }
        });
        // idCard only supplies the window token. Gravity BOTTOM places the popup at the screen
        // bottom whichever image was tapped.
        selectPic.showAtLocation(idCard, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 0.7 alpha while the popup is open. The dismiss listener restores 1
        // on the same attributes object, so every way of closing the popup undoes the dimming.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        selectPic.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Request codes 1 (gallery) and 2 (camera) both feed cropImg, and 3 (crop) shows and uploads
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            // The returned uri is turned into a file path and rewrapped as a file
                            // uri for the crop intent. Any exception is printed and the pick is
                            // dropped without feedback.
                            String path = SDCardUtil.parsePicturePath(this, data.getData());
                            // This local file shadows the field, so the camera target is
                            // unchanged.
                            File file = new File(path);
                            Uri gallayuri = Uri.fromFile(file);
                            cropImg(gallayuri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 2:
                try {
                    // fileUri stays null unless the camera button was pressed. A cancelled capture
                    // returns a non-OK code and is ignored.
                    if (resultCode == Activity.RESULT_OK && fileUri != null) {
                        cropImg(fileUri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK && SDCardUtil.getTempFile() != null) {
                    try {
                        // Decodes the cropped JPEG from the temp file that cropImg named as
                        // output. An OutOfMemoryError anywhere in this block is caught and skips
                        // the steps after it, so nothing may be uploaded.
                        Bitmap photo = BitmapFactory.decodeFile(SDCardUtil.getTempFile().getAbsolutePath(), null);
                        if (imgSelect == 1) {
                            idCard.setImageBitmap(photo);
                        } else {
                            educationCertificate.setImageBitmap(photo);
                        }
                        upImage(ImageUtil.Bitmap2Bytes(photo));
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Sends the image through the system crop action. The output is written to
     * SDCardUtil.getTempFile() instead of being returned in the intent, and request code 3 reads
     * that same file back.
     */
    public void cropImg(Uri uri) {
        File file = SDCardUtil.getTempFile();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");//设置要剪切的文件
        //设置可裁剪
        intent.putExtra("crop", "true");
        //设置剪切框的比例,这里选择4:3
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("return-data", false);//设置是否将数据保留在Bitmap中返回
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);

    }

    /**
     * 上传身份证或学历证照片
     *
     * @param datas 图片数据
     */
    private void upImage(byte[] datas) {
        // The HUD shown here is dismissed by onNext or onError; onCompleted does nothing.
        showHud();
        final String url = Config.PARTTIMEJOB_UPLOADIMG;
        // Both image kinds are sent under the same IDImg key. Which name field the response fills
        // depends only on imgSelect.
        String photo = StringUtil.encodeBytes(datas);
        Map<String, String> bitmapMap = new TreeMap<>();
        bitmapMap.put("IDImg", photo);
        NetWorkUtils.getMyAPIService()
                .uploadImage(app.token, url, bitmapMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobUploadImg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the tapped image goes back to the addpic placeholder and the
                        // stored name for that slot is left as it was.
                        disHud();
                        Log.e("eeeeee", "onError: " + e.toString());
                        if (imgSelect == 1) {
                            idCard.setImageResource(R.drawable.addpic);
                        } else {
                            educationCertificate.setImageResource(R.drawable.addpic);
                        }
                        Toast.makeText(RealNameAuthentication.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ParttimeJobUploadImg parttimeJobUploadImg) {
                        // A false status dismisses the HUD but keeps the preview and leaves the
                        // stored name unchanged.
                        disHud();
                        if (parttimeJobUploadImg.isStatus()) {
                            if (imgSelect == 1) {
                                idCardImgUrl = parttimeJobUploadImg.getData().getImgName();
                            } else {
                                certImgUrl = parttimeJobUploadImg.getData().getImgName();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the saved certification info and applies it to the form. Errors are ignored, leaving
     * the form as initData set it.
     */
    public void getData() {
        final String url = Config.DEFULE_PARTTIMEJOB_URL + "user/GetUserCertInfo";
        NetWorkUtils.getMyAPIService()
                .getRealNameAuth(app.token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealNameAuth>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RealNameAuth realNameAuth) {
                        // Name and number are filled from the server whenever status is true; the
                        // state checks below then decide whether they stay editable.
                        if (realNameAuth.isStatus()) {
                            realName.setText(realNameAuth.getData().getIDName());
                            idNumber.setText(realNameAuth.getData().getIDCard());
                            // ID states 10 and 5 both show the server's ID card image and lock the
                            // name, number and image. 10 also sets auth and shows idCardApproved,
                            // while 5 shows idReviewd. State 0 unlocks the fields, -10 only
                            // reveals authFiled, and any other value changes nothing.
                            if (realNameAuth.getData().getIDCartState() == 10) {
                                ImageLoader.getInstance().displayImage(realNameAuth.getData().getIDCardImg(), idCard, options);
                                realName.setFocusable(false);
                                idNumber.setFocusable(false);
                                idCard.setClickable(false);
                                auth.setText("已实名");
                                idCardApproved.setVisibility(View.VISIBLE);
                                idReviewd.setVisibility(View.GONE);
                            } else if (realNameAuth.getData().getIDCartState() == -10) {
                                authFiled.setVisibility(View.VISIBLE);
                            } else if (realNameAuth.getData().getIDCartState() == 0) {
                                realName.setFocusable(true);
                                idNumber.setFocusable(true);
                                idCard.setClickable(true);
                            } else if (realNameAuth.getData().getIDCartState() == 5) {
                                ImageLoader.getInstance().displayImage(realNameAuth.getData().getIDCardImg(), idCard, options);
                                realName.setFocusable(false);
                                idNumber.setFocusable(false);
                                idCard.setClickable(false);
                                idReviewd.setVisibility(View.VISIBLE);
                                idCardApproved.setVisibility(View.GONE);
                            }

                            // Certificate states touch only the certificate image and its markers.
                            // 10 and 5 load the server image and lock it, showing the approved or
                            // reviewd mark respectively, while 0 and -10 make it tappable again.
                            if (realNameAuth.getData().getCertState() == 10) {
                                ImageLoader.getInstance().displayImage(realNameAuth.getData().getCertImg(), educationCertificate, options);
                                educationCertificate.setClickable(false);
                                educationCertificateApproved.setVisibility(View.VISIBLE);
                                educationCertificateReviewd.setVisibility(View.GONE);
                            } else if(realNameAuth.getData().getCertState() == 5){
                                ImageLoader.getInstance().displayImage(realNameAuth.getData().getCertImg(), educationCertificate, options);
                                educationCertificateApproved.setVisibility(View.GONE);
                                educationCertificateReviewd.setVisibility(View.VISIBLE);
                                educationCertificate.setClickable(false);
                            }else if(realNameAuth.getData().getCertState() == 0){
                                educationCertificate.setClickable(true);
                            }else if (realNameAuth.getData().getCertState() == -10){
                                educationCertificate.setClickable(true);
                            }

                            // Submit stays visible while either state is 0 or -10. For example, ID
                            // 10 with certificate 5 hides it, and ID 10 with certificate -10 shows
                            // it.
                            if (realNameAuth.getData().getCertState() != 0 && realNameAuth.getData().getCertState() != -10
                                    && realNameAuth.getData().getIDCartState() != 0 && realNameAuth.getData().getIDCartState() != -10) {
                                submit.setVisibility(View.GONE);
                            } else {
                                submit.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
