/*
 * Shows the user's resume and routes each edit. getData loads the resume, showResume fills the
 * views and keeps the intention ids, and onClick starts an editor or picker with its own request
 * code. onActivityResult either just reloads, for screens that save by themselves, or turns a
 * picked value into an id and sends the full intention through saveIntention, which reloads
 * afterwards. An upload event from EventBus also triggers a reload, and editors that need resume
 * data do nothing before the first load completes.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duanqu.qupai.android.app.QupaiServiceImpl;
import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;
import com.duanqu.qupai.recorder.EditorCreateInfo;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.common.Contant;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.entity.PrivateInfo;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetCategories;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的简历: shows the whole resume read with readjianli (basic info, job intention, work and
 * education entries, self-description, video) and opens its editors: the basic information, the
 * entry lists, the self-description, the intention pickers and the video screens. Each change is
 * read back from the server; result 200 tells the caller that the resume changed.
 */
public class VideoResumeActivityNew extends BaseActivityNew implements View.OnClickListener {
    private static final String TAG = "VideoResumeActivityNew";
    /**
     * Request codes that tell onActivityResult which editor or picker returned; each must stay
     * distinct.
     */
    private static final int REQ_EDU = 1, REQ_WORK = 2, REQ_INTRO = 3, REQ_POSITION = 4, REQ_SALARY = 5,
            REQ_TYPE = 6, REQ_AREA = 7, REQ_VIDEO = 8, REQ_RECORD = 9, REQ_BASIC = 10;

    private ImageView imgPortrait;
    private TextView tvName, tvInfo, tvContact, wanzhengdu;
    private TextView position, address, salary, type, jieshao, tvVideo;
    private LinearLayout llWork, llEdu;
    /**
     * The last loaded resume; editBasic and editVideo read it, and it stays null until the first
     * successful load.
     */
    private PrivateInfo.ListEntity resume;
    /**
     * The intention ids sent with UpdateJianliClaim; they start from the resume and a picker
     * replaces one of them before the save.
     */
    private String positionId = "", cityId = "", salaryId = "", categoryId = "", jobState = "";

    @Override
    public void setMyContentView() {
        setContentView(R.layout.activity_video_resume);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的简历");
        imgPortrait = (ImageView) findViewById(R.id.imgPortrait);
        tvName = (TextView) findViewById(R.id.tvName);
        tvInfo = (TextView) findViewById(R.id.tvInfo);
        tvContact = (TextView) findViewById(R.id.tvContact);
        wanzhengdu = (TextView) findViewById(R.id.wanzhengdu);
        position = (TextView) findViewById(R.id.position);
        address = (TextView) findViewById(R.id.address);
        salary = (TextView) findViewById(R.id.salary);
        type = (TextView) findViewById(R.id.type);
        jieshao = (TextView) findViewById(R.id.jieshao);
        tvVideo = (TextView) findViewById(R.id.tvVideo);
        llWork = (LinearLayout) findViewById(R.id.llWork);
        llEdu = (LinearLayout) findViewById(R.id.llEdu);
    }

    @Override
    public void initData() {
        // The position and industry pickers read these cached lists, and the picked names are
        // turned back into ids through them.
        GetCategories gc = new GetCategories(this);
        gc.getPositionCategory();
        gc.getIndustryCategory();
        getData();
    }

    @Override
    public void initListener() {
        // Registered here and unregistered in onDestroy, so upload events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        int[] ids = {R.id.ibBack, R.id.editBasic, R.id.realPosition, R.id.realAddres, R.id.realSalary, R.id.realType,
                R.id.editWork, R.id.editEdu, R.id.editIntro, R.id.editVideo};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shangchuanship posts "shangchuan" after a video upload, so the video line is read again.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        // Any other string posted on the bus is ignored.
        if ("shangchuan".equals(event)) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.editBasic:
                // Before the first load completes, resume is null and the tap does nothing.
                if (resume != null) {
                    // The keys are the ones BasicInfoActivity reads back to prefill its form.
                    intent = new Intent(this, BasicInfoActivity.class);
                    intent.putExtra("realname", resume.getRealname());
                    intent.putExtra("sex", resume.getSex());
                    intent.putExtra("chushengnianfen", resume.getChushengnianfen());
                    intent.putExtra("xueli", resume.getXueli());
                    intent.putExtra("xuelicn", resume.getXuelicn());
                    intent.putExtra("gongzuonianfen", resume.getGongzuonianfen());
                    intent.putExtra("zhuangtai", resume.getZhuangtai());
                    intent.putExtra("zhuangtaicn", resume.getZhuangtaicn());
                    intent.putExtra("email", resume.getEmail());
                    startActivityForResult(intent, REQ_BASIC);
                }
                break;
            case R.id.realPosition:
                // Position, salary and industry share ChooseCategoryActivity; "key" selects the
                // list, and the answer returns in the "key" extra with result code 1.
                intent = new Intent(this, ChooseCategoryActivity.class);
                intent.putExtra("key", "职位类别");
                intent.putExtra("cbstr", position.getText().toString());
                startActivityForResult(intent, REQ_POSITION);
                break;
            case R.id.realAddres:
                intent = new Intent(this, JobParkActivity.class);
                intent.putExtra("key", "工作地点");
                // No current value is passed; the result comes back as an area id in "aid".
                startActivityForResult(intent, REQ_AREA);
                break;
            case R.id.realSalary:
                intent = new Intent(this, ChooseCategoryActivity.class);
                intent.putExtra("key", "期望薪金");
                intent.putExtra("str", salary.getText().toString());
                startActivityForResult(intent, REQ_SALARY);
                break;
            case R.id.realType:
                intent = new Intent(this, ChooseCategoryActivity.class);
                intent.putExtra("key", "行业类别");
                intent.putExtra("str", type.getText().toString());
                startActivityForResult(intent, REQ_TYPE);
                break;
            case R.id.editWork:
                // The work and education list screens get no data; they save by themselves, and
                // their return reloads the resume.
                startActivityForResult(new Intent(this, AddWorkExperienceActivity.class), REQ_WORK);
                break;
            case R.id.editEdu:
                startActivityForResult(new Intent(this, AddEducationExperienceActivity.class), REQ_EDU);
                break;
            case R.id.editIntro:
                intent = new Intent(this, SelfIntroduce.class);
                intent.putExtra("data", jieshao.getText().toString());
                startActivityForResult(intent, REQ_INTRO);
                break;
            case R.id.editVideo:
                // With a video on the server it is played (and can be recorded again there);
                // without one a video is recorded to VideoCameraActivity's file, which that
                // screen then offers for upload.
                if (resume != null && !TextUtils.isEmpty(resume.getVideo())) {
                    intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("videoUrl", resume.getVideo());
                    // VideoPlayActivity returns with REQ_VIDEO, so a recording made there is
                    // picked up by the reload.
                    startActivityForResult(intent, REQ_VIDEO);
                } else {
                    EditorCreateInfo info = new EditorCreateInfo();
                    // The recorder limits length by the two Contant durations and records a square
                    // 480 by 480 video with a matching thumbnail.
                    info.setSessionCreateInfo(new VideoSessionCreateInfo.Builder()
                            .setOutputDurationLimit(Contant.DEFAULT_DURATION_MAX_LIMIT)
                            .setOutputDurationMin(Contant.DEFAULT_DURATION_LIMIT_MIN)
                            .setVideoSize(480, 480).build());
                    info.setOutputThumbnailSize(480, 480);
                    // The thumbnail's path is the video path plus ".png", so both files end up
                    // side by side.
                    info.setOutputVideoPath(VideoCameraActivity.VIDEOPATH);
                    info.setOutputThumbnailPath(VideoCameraActivity.VIDEOPATH + ".png");
                    // The recorder answers with REQ_RECORD, which onActivityResult handles.
                    new QupaiServiceImpl.Builder().setEditorCreateInfo(info).build().showRecordPage(this, REQ_RECORD);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_BASIC:
            case REQ_EDU:
            case REQ_WORK:
            case REQ_VIDEO:
                // The basic information, the entries and the video are saved by those screens
                // themselves.
                setResult(200);
                // The result code is not checked: any return, even a cancel, marks the resume as
                // changed and reloads it.
                getData();
                break;
            case REQ_RECORD:
                if (resultCode == RESULT_OK) {
                    // A finished recording continues to VideoCameraActivity with REQ_VIDEO, so its
                    // return reloads the resume like the other editors.
                    startActivityForResult(new Intent(this, VideoCameraActivity.class), REQ_VIDEO);
                }
                break;
            case REQ_INTRO:
                // Only result 1 marks the resume as changed and reloads it.
                if (resultCode == 1) {
                    setResult(200);
                    getData();
                }
                break;
            case REQ_POSITION:
                // A missing intent gives null names, and the "不限" choice is ignored the same way,
                // so neither changes the saved ids.
                String names = data == null ? null : data.getStringExtra("key");
                if (resultCode == 1 && names != null && !"不限".equals(names)) {
                    // The picker returns names such as "A,B,"; each is looked up in the cached
                    // position list.
                    GetCategories gc = new GetCategories(this);
                    StringBuilder ids = new StringBuilder();
                    // String.split drops trailing empty strings, so "A,B," yields two names; if
                    // their ids are 12 and 34, positionId becomes "12,34".
                    for (String name : names.split(",")) {
                        String id = gc.getCategoryId(Const.PREFS_POSITIONCATEGORY, name);
                        if (!TextUtils.isEmpty(id)) {
                            ids.append(ids.length() == 0 ? "" : ",").append(id);
                        }
                    }
                    // If no name maps to an id, positionId keeps its old value and nothing is
                    // sent.
                    if (ids.length() > 0) {
                        positionId = ids.toString();
                        saveIntention();
                    }
                }
                break;
            case REQ_SALARY:
                if (resultCode == 1 && data != null && data.getStringExtra("key") != null) {
                    // Unlike the other pickers, any text is accepted here; text without digits is
                    // saved as "0".
                    salaryId = getSalaryId(data.getStringExtra("key"));
                    saveIntention();
                }
                break;
            case REQ_TYPE:
                if (resultCode == 1 && data != null && data.getStringExtra("key") != null) {
                    String id = new GetCategories(this).getCategoryId(Const.PREFS_INDUSTRYCATEGORY, data.getStringExtra("key"));
                    // An industry name that is not in the cached list is ignored and no save is
                    // made.
                    if (!TextUtils.isEmpty(id)) {
                        categoryId = id;
                        saveIntention();
                    }
                }
                break;
            case REQ_AREA:
                // Back from the picker also answers 1, with "aid" "0".
                if (resultCode == 1 && data != null && data.getStringExtra("aid") != null && !"0".equals(data.getStringExtra("aid"))) {
                    // The area id is kept as text and sent as diquid.
                    cityId = data.getStringExtra("aid");
                    saveIntention();
                }
                break;
        }
    }

    /**
     * The expected salary as UpdateJianliClaim takes it: "0" for 面议, otherwise the number of
     * thousands the picked text starts with ("5千以上" gives "5").
     */
    private String getSalaryId(String text) {
        // The regex keeps only the first run of digits after any leading non-digits: "10千以上" gives
        // "10", while "面议" gives an empty string.
        String digits = text.replaceAll("^\\D*(\\d*).*$", "$1");
        return TextUtils.isEmpty(digits) ? "0" : digits;
    }

    private void getData() {
        // readjianli is addressed by the stored member guid, and the whole parameter string is
        // encoded before being appended to the base URL.
        String parm = "parm=readjianli&memberguid=" + Const.getUserInfo();
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        showDialog("", false);
        NetWorkUtils.getMyAPIService().getJianliNew(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrivateInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                        dismissDialog();
                        // A failed load keeps whatever the views showed before.
                        Toast.makeText(VideoResumeActivityNew.this, "简历加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(PrivateInfo privateInfo) {
                        dismissDialog();
                        // Only state 1 with a list counts as loaded; otherwise the server's info
                        // text is shown, and the previous views and ids stay.
                        if (privateInfo.getState() == 1 && privateInfo.getList() != null) {
                            showResume(privateInfo.getList());
                        } else {
                            Toast.makeText(VideoResumeActivityNew.this, privateInfo.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showResume(PrivateInfo.ListEntity r) {
        // Each load replaces the stored resume and resets all five intention ids from it, so a
        // picker change always starts from what the server holds.
        resume = r;
        positionId = r.getZhiwei() == null ? "" : r.getZhiwei();
        cityId = String.valueOf(r.getDiquid());
        // The salary is cast to int, so 5.0 gives "5", the same form that getSalaryId produces; 0
        // is shown as 面议 below.
        salaryId = String.valueOf((int) r.getQiwangyuexin());
        categoryId = String.valueOf(r.getCategory());
        jobState = String.valueOf(r.getZhuangtai());

        if (!TextUtils.isEmpty(r.getTouxiang())) {
            // The portrait is loaded only when a URL exists, so an empty one leaves the previous
            // image in place.
            ImageLoader.getInstance().displayImage(r.getTouxiang(), imgPortrait);
        }
        tvName.setText(r.getRealname());
        // Empty parts are left out, so sex "男", no degree and status "在职" give "男 | 在职".
        tvInfo.setText(join(" | ", r.getSex(), r.getXuelicn(), r.getZhuangtaicn()));
        tvContact.setText(join("  ", r.getMobile(), r.getEmail()));
        wanzhengdu.setText("简历完整度：" + r.getWanzhengdu() + "%");

        position.setText(r.getZhiweicn());
        address.setText(r.getDiqucn());
        // A zero salary shows as 面议, otherwise as whole thousands, so 8.0 shows "8千以上".
        salary.setText(r.getQiwangyuexin() == 0 ? "面议" : (int) r.getQiwangyuexin() + "千以上");
        type.setText(r.getCategorycn());
        jieshao.setText(r.getJieshao());
        // The video line only tells whether a URL exists; editVideo uses the URL itself.
        tvVideo.setText(TextUtils.isEmpty(r.getVideo()) ? "暂无视频简历，点击“查看”上传" : "已上传视频简历");

        LayoutInflater inflater = LayoutInflater.from(this);
        // The rows are rebuilt from scratch on each load, so a reload never duplicates entries.
        llWork.removeAllViews();
        if (r.getResumegongzuos() != null) {
            for (PrivateInfo.ListEntity.ResumegongzuosEntity work : r.getResumegongzuos()) {
                View item = inflater.inflate(R.layout.jobinfo, llWork, false);
                ((TextView) item.findViewById(R.id.tvJobName)).setText(work.getGongsiming() + "/" + work.getZhiwei());
                ((TextView) item.findViewById(R.id.tvJobInfo)).setText("工作内容:" + work.getZhize());
                ((TextView) item.findViewById(R.id.tvTime)).setText(work.getKaishinianyue() + "  至   " + work.getJiesunianyue());
                // The per-row edit button is hidden, because entries are edited through the list
                // screens that editWork and editEdu open.
                item.findViewById(R.id.editInfo).setVisibility(View.GONE);
                llWork.addView(item);
            }
        }
        llEdu.removeAllViews();
        if (r.getResumejiaoyus() != null) {
            for (PrivateInfo.ListEntity.ResumejiaoyusEntity edu : r.getResumejiaoyus()) {
                View item = inflater.inflate(R.layout.educationinfo, llEdu, false);
                ((TextView) item.findViewById(R.id.xuexiao)).setText(edu.getXuexiao());
                ((TextView) item.findViewById(R.id.zhuanye)).setText(edu.getXuelicn() + "." + edu.getZhuanye());
                ((TextView) item.findViewById(R.id.shijian)).setText(edu.getKaishinianyue() + "-" + edu.getJiesunianyue());
                item.findViewById(R.id.editInfo).setVisibility(View.GONE);
                llEdu.addView(item);
            }
        }
    }

    /**
     * Joins the non-empty parts with sep.
     */
    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) {
                // The separator goes only between appended parts, never first or last.
                sb.append(sb.length() == 0 ? "" : sep).append(p);
            }
        }
        return sb.toString();
    }

    /**
     * Sends the whole intention with one value replaced, as R_FillIntentionPosition does, and reads
     * the resume back on success.
     */
    private void saveIntention() {
        // All five ids are sent every time, so the server's intention is overwritten with the
        // stored values plus the one just picked; jobState is never changed on this screen and
        // always comes from the resume.
        String parms = "parm=UpdateJianliClaim&memberguid=" + Const.getUserInfo()
                + "&qiwangxinzi=" + salaryId
                + "&diquid=" + cityId
                + "&zhiwei=" + positionId
                + "&Category=" + categoryId
                + "&gongzuozhuangtai=" + jobState;
        // The whole parameter string goes through StringUtil.encodeUrl before being appended, as
        // in getData.
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parms);
        showDialog("", false);
        NetWorkUtils.getMyAPIService().getMySimpleBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySimpleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error brings no reload, so the screen keeps the ids, including
                        // the unsaved pick, until the next load.
                        dismissDialog();
                        Toast.makeText(VideoResumeActivityNew.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(MySimpleBean bean) {
                        dismissDialog();
                        if (bean.getState() == 1) {
                            setResult(200);
                        } else {
                            Toast.makeText(VideoResumeActivityNew.this, "提交失败，请重新提交", Toast.LENGTH_SHORT).show();
                        }
                        // Read back either way, so the screen shows what the server holds.
                        getData();
                    }
                });
    }
}
