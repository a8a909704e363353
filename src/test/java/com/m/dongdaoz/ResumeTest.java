/*
 * Robolectric tests of the resume flows: the registration wizard from R_FillPassword to
 * R_FillIntroduce, the resume screen's editors, the avatar and the video. They check both the
 * screens and the records the `server` object stores. Screens are built by hand and kept on a
 * stack that mimics Android's: first starts one, go builds the screen the top one started and
 * stops its caller, and back destroys a finished top screen, hands its result to the caller and
 * resumes it. Each go pushes one entry on each of stack, requests and codes, and each back pops
 * one from each, so the three stay in step. Small helpers act on screens: text and click on
 * fields, pick on wheel pickers, answer for another app's result, and nextIntent waits for a
 * started screen.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.duanqu.qupai.recorder.RecorderActivity;
import com.m.dongdaoz.activity.LoadActivity;
import com.m.dongdaoz.activity.R_FillEdu;
import com.m.dongdaoz.activity.R_FillExp;
import com.m.dongdaoz.activity.R_FillIntentionPosition;
import com.m.dongdaoz.activity.R_FillIntroduce;
import com.m.dongdaoz.activity.R_FillPassword;
import com.m.dongdaoz.activity.VideoResumeActivityNew;
import com.m.dongdaoz.entity.PositionRightBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.view.WheelView.LoopView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The resume: the first-time wizard, the resume screen and its editors, avatar and video. */
public class ResumeTest extends AppTestBase {

    /**
     * A phone with no account; register marks it verified so the wizard can start for it.
     */
    static final String NEW_PHONE = "13900001234";
    /**
     * The current year, read once; the wheels count rows back from it. The birth wheel's row r
     * means YEAR-16-r, e.g. row 10 is YEAR-26.
     */
    static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** A phone whose SMS login found no account (what LoginActivityNew leaves before R_FillPassword). */
    Activity register(String phone) {
        synchronized (server) {
            // The phone joins the server's verified set under its lock.
            server.verifiedPhones.add(phone);
        }
        ((ApplicationEntry) RuntimeEnvironment.getApplication()).phoneNum = phone;
        // The password screen is the bottom of the stack; saving with two equal passwords starts
        // R_FillInfo, which go builds and returns.
        R_FillPassword screen = first(R_FillPassword.class);
        text(screen, R.id.password1, "secret1");
        text(screen, R.id.password2, "secret1");
        click(screen, R.id.tvSave);
        return go("R_FillInfo");
    }

    /**
     * Walks every wizard step for a new user, then checks the codes the server stored for each
     * choice.
     */
    @Test
    public void wizardFillsTheResumeOfANewUser() {
        Activity info = register(NEW_PHONE);
        text(info, R.id.etName, "陈新");
        click(info, R.id.women);
        click(info, R.id.rlchushengnianf);
        pick(10, 0);                                  // born YEAR-26
        click(info, R.id.rlDegree);
        pick(4, 0);                                   // 本科
        click(info, R.id.rlgongzuonianxian);
        pick(3, 0);                                   // started YEAR-3
        click(info, R.id.rlstate);
        pick(1, 0);                                   // 马上可入职
        click(info, R.id.tvSave);

        Activity intention = go("R_FillIntentionPosition");
        click(intention, R.id.realPosition);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView categories = (ListView) picker.findViewById(R.id.lfList);
        ListView positions = (ListView) picker.findViewById(R.id.riList);
        waitFor(() -> positions.getAdapter().getCount() > 0);
        // An item click with no view at position 1 picks the second category; the wait then checks
        // the right list shows that category's first position, so a stale list is not clicked.
        categories.performItemClick(null, 1, 1);      // a second category: 技术
        waitFor(() -> positions.getAdapter().getCount() > 0
                && ((PositionRightBean.ListBean) positions.getAdapter().getItem(0)).getZhiwei().equals("Java开发工程师"));
        positions.performItemClick(null, 1, 1);       // 技术 / Android开发工程师
        settle(100);
        click(intention, R.id.realSalary);
        pick(3, 0);                                   // 5 thousand
        click(intention, R.id.realAddres);
        settle(800);                                  // the cities and districts arrive
        pick(0, 1);                                   // 杭州 / 上城区
        // The industry list is awaited before its picker opens.
        waitFor(() -> Const.getIndustryList().size() > 0);
        click(intention, R.id.realType);
        pick(2, 0);                                   // 金融
        // The four choices must show in their labels before saving.
        assertEquals("Android开发工程师 | 5千以上 | 上城区 | 金融", String.join(" | ", text(intention, R.id.position), text(intention, R.id.salary),
                text(intention, R.id.address), text(intention, R.id.type)));
        click(intention, R.id.tvSave);

        Activity exp = go("R_FillExp");
        text(exp, R.id.tvCompanyName, "杭州某餐饮公司");
        text(exp, R.id.jobTitle, "收银员");
        click(exp, R.id.inTime);
        // Month rows start at January, so row 6 is July; with the year row counted back from YEAR,
        // (3, 6) is July of YEAR-3 and (1, 11) December of YEAR-1.
        pick(3, 6);
        click(exp, R.id.outTime);
        pick(1, 11);
        text(exp, R.id.etJobInfo, "收银与对账");
        click(exp, R.id.tvSave);

        Activity edu = go("R_FillEdu");
        // The education step is skipped, so the server keeps no education entry.
        click(edu, R.id.skip);
        Activity intro = go("R_FillIntroduce");
        text(intro, R.id.etContext, "踏实肯干");
        click(intro, R.id.tvSave);
        // Saving the last step starts the main screen with action R_FillIntroduce.
        Intent main = nextIntent();
        assertEquals("R_FillIntroduce", main.getStringExtra("action"));

        // The stored resume holds codes, not labels: e.g. degree 5 and state 2 for the wizard's
        // choices, position 22 and area 1002 for the intention.
        Model.Resume r = server.resume(NEW_PHONE);
        assertEquals("陈新 女 " + (YEAR - 26) + " 5 " + (YEAR - 3) + " 2", r.realname + " " + r.sex + " " + r.birthYear + " " + r.xueli
                + " " + r.workYear + " " + r.zhuangtai);
        assertEquals("22 5 1002 3", r.position + " " + r.salary + " " + r.area + " " + r.industry);
        assertEquals(1, r.works.size());
        assertEquals("杭州某餐饮公司 收银员 " + (YEAR - 3) + "年7月 " + (YEAR - 1) + "年12月 收银与对账", r.works.get(0).company + " "
                + r.works.get(0).title + " " + r.works.get(0).start + " " + r.works.get(0).end + " " + r.works.get(0).duties);
        assertEquals(0, r.edus.size());
        assertEquals("踏实肯干", r.intro);
    }

    @Test
    public void basicInformationIsEditedFromTheResumeHeader() {
        // The seed user's resume opens directly as the first screen.
        rememberLogin(SEED_PHONE);
        VideoResumeActivityNew resume = first(VideoResumeActivityNew.class);
        waitFor(() -> text(resume, R.id.tvName).equals("李明"));
        // The header's edit link is found by its text under editBasic.
        assertEquals("编辑", shownText(withText(resume.findViewById(R.id.editBasic), "编辑")));
        click(resume, R.id.editBasic);
        Activity info = go("BasicInfoActivity");
        assertEquals("李明 1992年 本科 2014年 在职考虑换环境 liming@example.com", String.join(" ", text(info, R.id.etName),
                text(info, R.id.tvBirthDay), text(info, R.id.degree), text(info, R.id.joinJobTime), text(info, R.id.tvState),
                text(info, R.id.e_Mail)));
        text(info, R.id.etName, "李明远");
        click(info, R.id.rlDegree);
        pick(6, 0);                                   // MBA/EMBA
        // Saving finishes the editor; back gives the resume screen the result and resumes it,
        // after which the header shows the new name and degree.
        click(info, R.id.tvSave);
        back();
        waitFor(() -> text(resume, R.id.tvName).equals("李明远"));
        assertEquals("男 | MBA/EMBA | 在职考虑换环境", text(resume, R.id.tvInfo));
        // The server keeps the new degree as code 3 and the other fields as before.
        Model.Resume r = server.resume(SEED_PHONE);
        assertEquals("李明远 男 1992 3 2014 4 liming@example.com", r.realname + " " + r.sex + " " + r.birthYear + " " + r.xueli
                + " " + r.workYear + " " + r.zhuangtai + " " + r.email);
    }

    @Test
    public void educationEntriesAreAddedAndEdited() {
        rememberLogin(SEED_PHONE);
        VideoResumeActivityNew resume = first(VideoResumeActivityNew.class);
        // One seed education entry is shown before editing.
        waitFor(() -> ((ViewGroup) resume.findViewById(R.id.llEdu)).getChildCount() == 1);
        click(resume, R.id.editEdu);
        Activity list = go("AddEducationExperienceActivity");
        ListView rows = (ListView) list.findViewById(R.id.lvEducation);
        waitFor(() -> rows(rows).size() == 1);
        assertEquals("浙江工商大学 | 本科.市场营销 | 2014年6月", rows(rows).get(0));

        rows.getChildAt(0).findViewById(R.id.editInfo).performClick();
        Activity edit = go("EducationInfoActivity");
        assertEquals("浙江工商大学 2010年9月 2014年6月 市场营销 本科", String.join(" ", text(edit, R.id.schoolName), text(edit, R.id.ruxueshijan),
                text(edit, R.id.biyeshijian), text(edit, R.id.zhuanye), text(edit, R.id.xueli)));
        text(edit, R.id.zhuanye, "电子商务");
        click(edit, R.id.tvSave);
        back();
        waitFor(() -> rows(rows).get(0).contains("电子商务"));

        click(list, R.id.addEducation);
        Activity add = go("EducationInfoActivity");
        text(add, R.id.schoolName, "浙江大学");
        click(add, R.id.rellruxue);
        // Year row YEAR-2014 with month row 8 gives 2014年9月; YEAR-2017 with row 2 gives 2017年3月.
        pick(YEAR - 2014, 8);
        click(add, R.id.rellBiyeshijan);
        pick(YEAR - 2017, 2);
        text(add, R.id.zhuanye, "工商管理");
        click(add, R.id.rellXueli);
        // Degree row 5 is stored as code 4.
        pick(5, 0);
        click(add, R.id.tvSave);
        back();
        waitFor(() -> rows(rows).size() == 2);
        assertEquals("浙江大学 | 硕士.工商管理 | 2017年3月", rows(rows).get(1));
        // The list screen is left by its back button; the resume then shows both entries, the new
        // one with its full date range.
        click(list, R.id.ibBack);
        back();
        waitFor(() -> ((ViewGroup) resume.findViewById(R.id.llEdu)).getChildCount() == 2);
        assertEquals("浙江大学 | 硕士.工商管理 | 2014年9月-2017年3月", texts(((ViewGroup) resume.findViewById(R.id.llEdu)).getChildAt(1)));
        List<Model.Edu> edus = server.resume(SEED_PHONE).edus;
        // The edited entry keeps degree 5 with its new major; the added one has degree 4.
        assertEquals("电子商务 5 工商管理 4", edus.get(0).major + " " + edus.get(0).degree + " " + edus.get(1).major + " " + edus.get(1).degree);
    }

    @Test
    public void workEntriesAreAddedAndEditedAndTheHomeBannerFollows() {
        rememberLogin("13800000002");                   // 王芳: no work yet, 70 %
        MainActivity main = start();
        // The home banner is visible at 70% and must be gone once the work entry takes the resume
        // to 90%.
        View banner = main.findViewById(R.id.rl_bottom);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        click(main, R.id.quwanshan);
        VideoResumeActivityNew resume = go("VideoResumeActivityNew");
        waitFor(() -> text(resume, R.id.wanzhengdu).equals("简历完整度：70%"));
        assertEquals("王芳", text(resume, R.id.tvName));
        click(resume, R.id.editWork);
        Activity list = go("AddWorkExperienceActivity");
        click(list, R.id.addWork);
        Activity add = go("WorkInfoActivity");
        text(add, R.id.tvCompanyName, "西湖国宾馆");
        text(add, R.id.jobTitle, "前台");
        click(add, R.id.inTime);
        pick(YEAR - 2017, 6);
        click(add, R.id.outTime);
        pick(YEAR - 2019, 1);
        text(add, R.id.etJobInfo, "接待");
        click(add, R.id.tvSave);
        back();
        ListView rows = (ListView) list.findViewById(R.id.lvWork);
        waitFor(() -> rows(rows).size() == 1);
        // The row joins company and title, the date range with its spacing, and the duties.
        assertEquals("西湖国宾馆/前台 | 2017年7月  至   2019年2月 | 工作内容:接待", rows(rows).get(0));

        rows.getChildAt(0).findViewById(R.id.editInfo).performClick();
        Activity edit = go("WorkInfoActivity");
        assertEquals("西湖国宾馆 前台 2017年7月 2019年2月 接待", String.join(" ", text(edit, R.id.tvCompanyName), text(edit, R.id.jobTitle),
                text(edit, R.id.inTime), text(edit, R.id.outTime), text(edit, R.id.etJobInfo)));
        // Only the title changes; the entry is edited in place, so the list keeps one row.
        text(edit, R.id.jobTitle, "前台主管");
        click(edit, R.id.tvSave);
        back();
        waitFor(() -> rows(rows).get(0).startsWith("西湖国宾馆/前台主管"));
        assertEquals(1, rows(rows).size());
        click(list, R.id.ibBack);
        back();
        // The work entry adds 20 points: 70 becomes 90.
        waitFor(() -> text(resume, R.id.wanzhengdu).equals("简历完整度：90%"));
        assertEquals("西湖国宾馆/前台主管 | 2017年7月  至   2019年2月 | 工作内容:接待", texts(((ViewGroup) resume.findViewById(R.id.llWork)).getChildAt(0)));
        click(resume, R.id.ibBack);
        back();
        waitFor(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void introductionIsEditedAndMyCenterFollows() {
        rememberLogin("13800000002");
        MainActivity main = start();
        main.findViewById(R.id.rb5).performClick();
        TextView percent = (TextView) main.findViewById(R.id.jianliwanzhengdu);
        // The My tab's percentage is watched from before the edit to after it.
        waitFor(() -> percent.getText().toString().trim().equals("70%"));
        click(main, R.id.llayPerfectResume);
        VideoResumeActivityNew resume = go("VideoResumeActivityNew");
        waitFor(() -> text(resume, R.id.tvName).equals("王芳"));
        click(resume, R.id.editIntro);
        Activity intro = go("SelfIntroduce");
        click(intro, R.id.tvSave);
        // An empty introduction is refused on the spot.
        assertEquals("自我描述不能为空", ShadowToast.getTextOfLatestToast());
        // 900 copies of one character; the field keeps 800, the counter's limit.
        text(intro, R.id.etContext, new String(new char[900]).replace('\0', '好'));
        assertEquals("800/800", text(intro, R.id.count));  // no more than the server keeps
        text(intro, R.id.etContext, "三年酒店前台经验，熟悉接待流程。");
        assertEquals("16/800", text(intro, R.id.count));
        // The member value is kept so it can be put back after the refused attempt.
        String member = Const.getUserInfo();
        Const.setUserInfo("no-such-member");              // the server refuses: the screen stays and says so
        click(intro, R.id.tvSave);
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(intro.isFinishing());
        Const.setUserInfo(member);
        click(intro, R.id.tvSave);
        back();
        // The introduction adds 10 points, 70 to 80, on the resume and then on the My tab.
        waitFor(() -> text(resume, R.id.jieshao).equals("三年酒店前台经验，熟悉接待流程。"));
        assertEquals("简历完整度：80%", text(resume, R.id.wanzhengdu));
        click(resume, R.id.ibBack);
        back();
        waitFor(() -> percent.getText().toString().trim().equals("80%"));
    }

    @Test
    public void intentionIsChangedThroughThePickers() {
        rememberLogin(SEED_PHONE);                      // 销售代表, 文三路, 6千以上, 互联网
        Const.setNowCity("10");                         // the city the home page settled on
        VideoResumeActivityNew resume = first(VideoResumeActivityNew.class);
        // Waits for both the current intention and the cached position list the category screen
        // needs.
        waitFor(() -> text(resume, R.id.position).equals("销售代表") && Const.getPositionList() != null
                && Const.getPositionList().size() > 0);
        click(resume, R.id.realPosition);
        Activity positions = go("ChooseCategoryActivity");
        ListView lv = (ListView) positions.findViewById(R.id.lvList);
        // Rows 0 and 1 are tapped; the server stores them as 1,2 and the screen shows their names
        // joined by a comma.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        click(positions, R.id.tvSave);
        back();
        waitFor(() -> text(resume, R.id.position).equals("销售,技术"));
        click(resume, R.id.realPosition);
        Activity again = go("ChooseCategoryActivity");   // saved without a tap: the chosen two go back
        click(again, R.id.tvSave);
        // Reopened, the screen marks the two again, and its result carries the names with a
        // trailing comma.
        assertEquals("销售,技术,", shadowOf(again).getResultIntent().getStringExtra("key"));
        back();

        click(resume, R.id.realAddres);
        ShadowToast.reset();
        click(go("JobParkActivity"), R.id.ibBack);      // left without a choice: the place stays, nothing is sent
        back();
        settle(300);
        // No toast at all shows that nothing was sent.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("西湖区文三路", text(resume, R.id.address));
        // A district without children is added to the first city on the server; row 4 is later
        // tapped as that district.
        Model.Area bare = new Model.Area();
        bare.id = "1005";
        bare.name = "余杭区";
        synchronized (server) {
            server.areas.get(0).children.add(bare);    // a district with no places under it
        }
        click(resume, R.id.realAddres);
        Activity park = go("JobParkActivity");
        ListView right = (ListView) park.findViewById(R.id.lvRight);
        waitFor(() -> rows(right).size() == 2);
        ListView left = (ListView) park.findViewById(R.id.lvLeft);
        int toasts = ShadowToast.shownToastCount();
        // The tap must toast once; the extra settle gives any repeat time to show before the count
        // is checked.
        left.performItemClick(left.getChildAt(4), 4, 4);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        settle(500);
        assertEquals("暂无下级地区", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());    // asked once, not again and again
        // Row 3 lists two places; the second is stored as area 100402.
        left.performItemClick(left.getChildAt(3), 3, 3);
        waitFor(() -> rows(right).equals(Arrays.asList("长河", "西兴")));
        right.performItemClick(right.getChildAt(1), 1, 1);
        back();
        waitFor(() -> text(resume, R.id.address).equals("滨江区西兴"));

        click(resume, R.id.realSalary);
        Activity salary = go("ChooseCategoryActivity");
        ListView salaries = (ListView) salary.findViewById(R.id.lvList);
        // Salary row 5 shows as 7千以上 and is stored as 7.
        salaries.performItemClick(salaries.getChildAt(5), 5, 5);
        back();
        waitFor(() -> text(resume, R.id.salary).equals("7千以上"));

        Const.setIndustryCategory("");                    // not cached, and the answer comes late
        Activity type;
        // While this thread holds the server's monitor, the screen is opened and the main looper
        // idled three seconds, so any server work that needs that monitor runs only after the
        // block.
        synchronized (server) {
            click(resume, R.id.realType);
            type = go("ChooseCategoryActivity");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        ListView types = (ListView) type.findViewById(R.id.lvList);
        // Each check idles the looper another half second, until more than three industries show.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return types.getChildCount() > 3;
        });
        // Row 3 is stored as industry 4.
        types.performItemClick(types.getChildAt(3), 3, 3);
        back();
        waitFor(() -> text(resume, R.id.type).equals("教育"));
        Model.Resume r = server.resume(SEED_PHONE);
        assertEquals("1,2 100402 7 4", r.position + " " + r.area + " " + r.salary + " " + r.industry);
    }

    @Test
    public void wizardRefusesEmptyRequiredFields() {
        Activity info = register(NEW_PHONE);
        // Each refused call checks the exact message for the first missing or wrong field, as the
        // fields are filled one by one.
        refused(info, "姓名不能为空");
        text(info, R.id.etName, "陈新");
        refused(info, "出生年份");
        click(info, R.id.rlchushengnianf);
        pick(10, 0);                                  // born YEAR-26
        refused(info, "学历不能为空");
        click(info, R.id.rlDegree);
        pick(4, 0);
        refused(info, "参加工作时间不能为空");
        click(info, R.id.rlgongzuonianxian);
        pick(10, 0);                                  // the earliest offered: at 16, YEAR-10
        refused(info, "当前工作状态不能为空");
        click(info, R.id.rlstate);
        pick(0, 0);
        text(info, R.id.e_Mail, "chen@");
        refused(info, "邮箱格式不正确");
        text(info, R.id.e_Mail, "chen@example.com");
        click(info, R.id.rlchushengnianf);
        pick(0, 0);                                   // born YEAR-16: working at 6
        // Born YEAR-16 yet working since YEAR-10 is refused as an untrue work length.
        refused(info, "请填写真实工作年限");
        settle(300);
        // No step was passed, so no screen started and the server holds no resume for the phone.
        assertEquals(null, nextStarted());
        assertEquals(null, server.resume(NEW_PHONE));

        // the later steps, as their predecessors open them
        Object[][] steps = {{R_FillIntentionPosition.class, "职位不能为空"}, {R_FillExp.class, "公司名不能为空"},
                {R_FillEdu.class, "学校名称不能为空"}, {R_FillIntroduce.class, "自我介绍不能为空"}};
        for (Object[] step : steps) {
            // Each later step is built on its own, outside the screen stack; saving it empty must
            // refuse with its own message and start nothing.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) step[0]).setup().get();
            refused(a, (String) step[1]);
            assertEquals(null, nextStarted());
        }
    }

    @Test
    public void avatarIsUploadedFromTheWizardAndFromMyCenter() throws Exception {
        // Camera and storage are granted up front so no permission request comes between the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = register(NEW_PHONE);
        click(info, R.id.selectPic);
        // The wizard's photo dialog offers the gallery by its text.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图库").performClick();
        // The gallery answers with a blue photo file; the app then asks for a crop, whose answer
        // writes a red photo to the output the app chose.
        answer(info, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("gallery.jpg", 0x3366cc))));
        Intent crop = answer(info, "com.android.camera.action.CROP", Activity.RESULT_OK, null, 0xcc3333);
        // The crop output is a file of the same name in external storage.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gallery.jpg")), crop.getData());
        // The upload is done when the server keeps a non-empty photo URL; the bytes stored there
        // must be a JPEG.
        waitFor(() -> !server.user(NEW_PHONE).touxiang.isEmpty());
        assertTrue(((ImageView) info.findViewById(R.id.selectPic)).getDrawable() != null);
        String first = server.user(NEW_PHONE).touxiang;
        assertTrue(first, isJpeg(stored(first)));

        // A second login, as the seed user, through the My tab; its screen is pushed above the
        // wizard's.
        rememberLogin(SEED_PHONE);
        MainActivity main = start();
        main.findViewById(R.id.rb5).performClick();
        waitFor(() -> text(main, R.id.tvPortraitInfo).equals("李明"));
        click(main, R.id.imgPortrait);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        answer(main, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("gallery2.jpg", 0x33cc33))));
        Intent crop2 = answer(main, "com.android.camera.action.CROP", Activity.RESULT_OK, null, 0x999999);
        assertEquals("gallery2.jpg", crop2.getData().getLastPathSegment());
        waitFor(() -> !Const.getUserPhoto().isEmpty());          // the answer of the upload
        // The app keeps the URL the server stored.
        assertEquals(server.user(SEED_PHONE).touxiang, Const.getUserPhoto());
        assertTrue(isJpeg(stored(Const.getUserPhoto())));
    }

    @Test
    public void videoIsRecordedUploadedAndRecordedAgain() throws Exception {
        rememberLogin(SEED_PHONE);
        VideoResumeActivityNew resume = first(VideoResumeActivityNew.class);
        // The seed resume starts without a video.
        waitFor(() -> text(resume, R.id.tvVideo).startsWith("暂无视频简历"));
        click(resume, R.id.editVideo);
        // editVideo opens the recorder, which writes to the fixed path VIDEOPATH.
        File take1 = record(go("RecorderActivity"));
        assertEquals(new File(com.m.dongdaoz.activity.VideoCameraActivity.VIDEOPATH), take1);
        byte[] clip1;
        Activity camera = go("VideoCameraActivity");
        try {
            // The clip is read before upload so it can be compared with what the server stores.
            clip1 = Files.readAllBytes(take1.toPath());
            click(camera, R.id.btnUpload);
            waitFor(camera::isFinishing);
        } finally {
            // The take and its thumbnail are removed even when the upload fails.
            take1.delete();
            new File(take1 + ".png").delete();           // the thumbnail beside it
            take1.getParentFile().delete();              // only when empty: the fixed path is outside the sandbox
        }
        assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
        back();
        waitFor(() -> text(resume, R.id.tvVideo).equals("已上传视频简历"));
        String url1 = server.resume(SEED_PHONE).video;
        // The server keeps the clip byte for byte under the resume's video URL.
        assertArrayEquals(clip1, stored(url1));

        click(resume, R.id.editVideo);
        // With a video present, editVideo opens the player with its URL.
        Activity player = go("VideoPlayActivity");
        assertEquals(url1, player.getIntent().getStringExtra("videoUrl"));
        click(player, R.id.chongxinpaishe);
        File take2 = record(go("RecorderActivity"));
        Activity upload = go("Shangchuanship");
        // Re-recording hands the new path to the upload screen in its obj extra.
        assertEquals(take2.getPath(), upload.getIntent().getStringExtra("obj"));
        click(upload, R.id.shangchuanshipin);
        waitFor(upload::isFinishing);
        back();
        // Back on the player, it plays the local take and shows the review message.
        assertEquals(take2.getPath(), shadowOf((VideoView) player.findViewById(R.id.vvVideo)).getVideoURIString());
        assertEquals("简历视频审核中...", text(player, R.id.message));
        click(player, R.id.ibBack);
        back();
        String url2 = server.resume(SEED_PHONE).video;
        // A new upload gets a new URL and keeps the new take's bytes.
        assertTrue(!url2.equals(url1));
        assertArrayEquals(Files.readAllBytes(take2.toPath()), stored(url2));
    }

    @Test
    public void completenessCountsEachPartOfTheResume() {
        rememberLogin(SEED_PHONE);
        MainActivity main = start();
        main.findViewById(R.id.rb5).performClick();
        TextView percent = (TextView) main.findViewById(R.id.jianliwanzhengdu);
        Model.Resume r = server.resume(SEED_PHONE);
        // Drops pile up on the same record: intro, then education, work, position and sex, each
        // under the server's lock.
        Runnable[] drop = {() -> {}, () -> r.intro = "", () -> r.edus.clear(), () -> r.works.clear(), () -> r.position = "",
                () -> r.sex = ""};
        // The differences give each part's share: intro 10, education 20, work 20, position 20,
        // and emptying sex takes the last 30, down to 0.
        int[] expected = {100, 90, 70, 50, 30, 0};
        for (int i = 0; i < drop.length; i++) {
            synchronized (server) {
                drop[i].run();
            }
            String shown = expected[i] + "%";
            // Up to five pause-resume rounds of the top screen, each followed by up to 30 settles
            // of 100 ms, for the label to reach the expected value.
            for (int tries = 0; !percent.getText().toString().trim().equals(shown); tries++) {
                assertTrue("timed out", tries < 5);
                stack.peek().pause().resume();           // MyCenter2 reads the resume again when it comes back
                for (int t = 0; t < 30 && !percent.getText().toString().trim().equals(shown); t++) settle(100);
            }
        }
    }

    // ---------------------------------------------------------------- screens as Android stacks them

    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The intent of each screen go built, newest first.
     */
    final Deque<Intent> requests = new ArrayDeque<>();
    /**
     * The request code for each screen go built, -1 when it was started without asking for a
     * result; back hands a result only to codes of 0 or more.
     */
    final Deque<Integer> codes = new ArrayDeque<>();

    /** The first screen, started by the test with the intent a caller would give. */
    <T extends Activity> T first(Class<T> cls, Intent... intent) {
        // Without an intent an empty one is used; the screen is set up to resumed and pushed with
        // no request or code.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.length > 0 ? intent[0] : new Intent()).setup();
        stack.push(c);
        return c.get();
    }

    /** Screens still open are closed, as they unregister from the app's static state (EventBus). */
    @After
    public void closeScreens() {
        // Only the top screen is paused and stopped before it is destroyed; the rest are destroyed
        // as they are.
        if (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
    }

    /** From the launcher: LoadActivity hands over to MainActivity. */
    MainActivity start() {
        // LoadActivity is built but not kept on the stack; only the MainActivity it starts is.
        Robolectric.buildActivity(LoadActivity.class).setup();
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return first(MainActivity.class, main);
    }

    /** The screen the top screen started: it covers its caller. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T go(String name) {
        Intent i = nextIntent();
        // Compares only the class's own name: everything up to the last dot is removed, so both
        // .activity.R_FillExp and com.duanqu.qupai.recorder.RecorderActivity reduce to it.
        assertEquals(name, i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        int code = -1;
        // Drains every for-result start of the top screen, keeping the request code of the last
        // one equal to the intent under filterEquals (action, data, type, component, categories;
        // extras do not count).
        for (ShadowActivity.IntentForResult r; (r = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) {
            code = r.intent.filterEquals(i) ? r.requestCode : code;
        }
        codes.push(code);
        // The caller is paused and stopped before the new screen is created, in Android's order.
        stack.peek().pause().stop();
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
            stack.push(c);
            requests.push(i);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The top screen has finished: its caller gets the result and comes back. */
    void back() {
        settle(50);
        Activity done = stack.peek().get();
        // A top screen that has not finished fails the test, with the latest toast in the message
        // to show why.
        assertTrue(done.getClass().getSimpleName() + " finished (" + ShadowToast.getTextOfLatestToast() + ")", done.isFinishing());
        stack.pop().pause().stop().destroy();
        Intent request = requests.pop();
        ActivityController<? extends Activity> caller = stack.peek();
        // Results go only to callers that asked for one; the caller then restarts and resumes as
        // Android would bring it back.
        if (codes.pop() >= 0) {
            shadowOf(caller.get()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        caller.restart().resume();
        settle(50);
    }

    // ---------------------------------------------------------------- acting on screens

    /** The recorder: "完成" records the take to the path the recorder was given and hands it back. */
    File record(Activity recorder) {
        // The recorder's 完成 button is found by its text; back then hands the result to the screen
        // that opened it.
        withText(recorder.getWindow().getDecorView(), "完成").performClick();
        back();
        // The path is the one the caller gave the recorder in its intent.
        return new File(recorder.getIntent().getStringExtra(RecorderActivity.EXTRA_VIDEO_PATH));
    }

    /** Another app (gallery, camera, cropper) answers the screen's request; a colour makes it write a photo where it was told to. */
    Intent answer(Activity caller, String action, int resultCode, Intent data, int... colour) throws Exception {
        Intent i = nextIntent();
        assertEquals(action, i.getAction());
        int code = -1;
        // The request must have been started for a result, found as in go.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            code = r.intent.filterEquals(i) ? r.requestCode : code;
        }
        assertTrue("started for a result", code >= 0);
        // With a colour, a photo is written to the path in the request's MediaStore.EXTRA_OUTPUT,
        // so the request must carry that extra.
        if (colour.length > 0) {
            Uri out = i.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            photo(new File(out.getPath()), colour[0]);
        }
        // The result goes straight to the caller; no screen is built for the other app.
        shadowOf(caller).receiveResult(i, resultCode, data);
        settle(50);
        return i;
    }

    static File photo(String name, int colour) throws Exception {
        // Placed in the external storage directory.
        return photo(new File(Environment.getExternalStorageDirectory(), name), colour);
    }

    static File photo(File f, int colour) throws Exception {
        // A solid 64 by 64 RGB image of the colour, written as JPEG after the parent directories
        // are made; a false from ImageIO.write fails the test.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, colour);
            }
        }
        f.getParentFile().mkdirs();
        assertTrue(ImageIO.write(img, "jpg", f));
        return f;
    }

    /** The bytes the server keeps under an uploaded file's URL. */
    byte[] stored(String url) {
        synchronized (server) {
            // Files are kept by URL path; null when nothing was stored there.
            return server.files.get(Uri.parse(url).getPath());
        }
    }

    static boolean isJpeg(byte[] b) {
        // Checks the JPEG start marker FF D8, masking with 0xff because Java bytes are signed, and
        // asks for more than 100 bytes.
        return b != null && b.length > 100 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
    }

    static View withText(View v, String text) {
        // Depth-first with an exact match on the whole text; the first match in child order wins,
        // null when none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saving is refused with the message, and nothing is sent. */
    static void refused(Activity a, String message) {
        // The toast log is cleared first so an older message cannot pass; the message must match
        // exactly.
        ShadowToast.reset();
        click(a, R.id.tvSave);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void text(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(a.findViewById(id).performClick());
        settle(50);
    }

    /** The open bottom picker: turns its wheels to the rows and confirms. */
    static void pick(int left, int right) {
        // The picker is taken as the latest dialog; each wheel's position is set directly instead
        // of scrolled, then queding is tapped.
        Dialog d = ShadowDialog.getLatestDialog();
        ((LoopView) d.findViewById(R.id.leftView)).setInitPosition(left);
        ((LoopView) d.findViewById(R.id.rightView)).setInitPosition(right);
        d.findViewById(R.id.queding).performClick();
        settle(50);
    }

    static Intent nextIntent() {
        Intent i = null;
        // Polls in 50 ms settles for up to ten seconds of wall-clock time; on failure the latest
        // toast is included to show what the app said.
        for (long end = System.currentTimeMillis() + 10000; i == null && System.currentTimeMillis() < end; ) {
            settle(50);
            i = nextStarted();
        }
        assertTrue("a screen was started (" + ShadowToast.getTextOfLatestToast() + ")", i != null);
        return i;
    }
}
