/*
 * Exercises the interview flows against the test server's seeded interviews for the logged-in seed
 * user: answering invitations, cancelling and confirming bookings, rating an attended interview,
 * reading the company's rating and reward, and filing and viewing appeals. Each test reaches a
 * screen by building it with Robolectric or by tapping, then opens the intent the app started. It
 * checks both what the screen shows and the interview's stage and fields in the server model.
 * Stages move from invitation to "booked", "declined", "cancelled" or "attended". The state-rule
 * tests try moves from stale screens and expect the server to refuse them with a toast.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.m.dongdaoz.activity.Appointment;
import com.m.dongdaoz.activity.InterViewManageActivity;
import com.m.dongdaoz.fragment.DaiMianShiFragment1;
import com.m.dongdaoz.fragment.DaiShenHeFragment1;
import com.m.dongdaoz.fragment.YiMianShiFragment1;
import com.m.dongdaoz.server.Model;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Interviews: invitations, my bookings, awaiting the company, done; rating an interview; appeals. */
public class InterviewTest extends AppTestBase {

    /** The seed user logged in, standing at the company of booking 5004 (浙江信达金融, 武林路). */
    @Before
    public void seedUser() {
        rememberLogin(SEED_PHONE);
        // The manager reads this remembered tab when built; manage() overrides it for each test.
        ApplicationEntry.myselectedposition = 0;
        // The distance shown when attendance is confirmed is measured from this fix.
        ApplicationEntry.mLocation = new BDLocation(30.2771, 120.1611, 30f, "中国浙江省杭州市拱墅区武林路100号", "杭州市");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void acceptedInvitationShowsUnderMyBookings() {
        // The invitations screen is built directly, and its list is read once the server's answer
        // shows 5001.
        Appointment invitations = Robolectric.buildActivity(Appointment.class).setup().get();
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.recycleview);
        waitFor(() -> shows(list, title(5001)));
        // The row is located by its job title, and the company name view in that same row is
        // checked.
        assertEquals("杭州启明教育科技", shownText(row(list, title(5001)).findViewById(R.id.companyName)));
        // jieshaouyaoqing is the row's accept button; the acceptance goes through the app's alert
        // first.
        row(list, title(5001)).findViewById(R.id.jieshaouyaoqing).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        // Accepting opens the interview manager, which must list 5001 under 我的预约 (tab 0) once it
        // has reloaded.
        Activity manage = open(next("InterViewManageActivity"));
        assertEquals("booked", stage(5001));
        waitFor(() -> shows(page(manage, 0), title(5001)));
        // The invitations list reloads too: 5001 leaves it while 5002 stays.
        waitFor(() -> !shows(list, title(5001)) && shows(list, title(5002)));
    }

    /** In an invitation's detail: declined, it leaves the list; accepted, the open manager switches to 我的预约 and lists it. */
    @Test
    public void invitationAnsweredInItsDetail() {
        // The manager is opened first on tab 2, so a later switch to tab 0 can only come from the
        // acceptance.
        InterViewManageActivity manage = manage(2);
        Appointment invitations = Robolectric.buildActivity(Appointment.class).setup().get();
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.recycleview);
        waitFor(() -> shows(list, title(5002)));
        row(list, title(5002)).performClick();
        // The intent is kept so the detail's result can be handed back to the list.
        Intent declineIntent = next("ShouDaoYaoqingDetailActivity2");
        Activity decline = open(declineIntent);
        decline.findViewById(R.id.refuse).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(decline::isFinishing);
        assertEquals("declined", stage(5002));
        // Robolectric does not deliver activity results by itself, so the detail's result code is
        // passed to the invitations screen by hand, and this is what reloads its list.
        shadowOf(invitations).receiveResult(declineIntent, shadowOf(decline).getResultCode(), null);
        waitFor(() -> !shows(list, title(5002)) && shows(list, title(5001)));

        // Lets the click guard reset before the next row click, as explained in toastOf.
        settle(50);
        row(list, title(5001)).performClick();
        Activity accept = open(next("ShouDaoYaoqingDetailActivity2"));
        accept.findViewById(R.id.btnConfirmInterview).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(accept::isFinishing);
        assertEquals("booked", stage(5001));
        // The manager that was opened on tab 2 now sits on tab 0.
        assertEquals(0, ((ViewPager) manage.findViewById(R.id.fragment_interview_viewpager)).getCurrentItem());
        waitFor(() -> shows(page(manage, 0), title(5001)));
    }

    @Test
    public void bookingsAndThoseAwaitingTheCompanyPageOnAsTheListIsScrolled() {
        String[] stages = {"booked", "attended"};      // the tabs 我的预约 and 待企业确认
        // The server's lists are changed under its lock, the same lock that interview() and
        // title() take.
        synchronized (server) {
            for (String stage : stages) {
                // Pads each stage to 12 interviews of the seed user, two more than a first page of
                // 10, so a second page must load.
                for (int i = 0; server.interviews(SEED_PHONE, stage).size() < 12; i++) {
                    Model.Interview x = new Model.Interview();
                    // Ids are 6000 plus the current list size, which grows with each add, so the
                    // new ids differ from one another.
                    x.id = 6000 + server.interviews.size();
                    x.user = server.user(SEED_PHONE).guid;
                    // Jobs are taken from the start of the server's job list, one for each added
                    // interview.
                    x.job = server.jobs.get(i).id;
                    x.stage = stage;
                    // Slot time and creation time are copied from booking 5003.
                    x.time = interview(5003).time;
                    x.created = interview(5003).created;
                    server.interviews.add(x);
                }
            }
        }
        InterViewManageActivity manage = manage(0);
        for (int tab = 0; tab < stages.length; tab++) {
            RecyclerView list = page(manage, tab);
            // 11 rows: the first 10 interviews plus the footer.
            waitFor(() -> allRows(list).size() == 11);
            // Scrolls by one screen on each poll until the second page arrives: 12 interviews plus
            // the footer make 13 rows.
            waitFor(() -> {
                list.scrollBy(0, list.getHeight());
                return allRows(list).size() == 13;
            });
            // Index 12, the last row, is the footer with the end-of-data text.
            assertEquals("没有数据了", allRows(list).get(12));
        }
    }

    @Test
    public void bookingCancelledInItsDetailIsGone() {
        InterViewManageActivity manage = manage(0);
        RecyclerView bookings = page(manage, 0);
        waitFor(() -> shows(bookings, title(5003)));
        row(bookings, title(5003)).performClick();
        // The intent is kept so the detail's result can be handed back to the manager.
        Intent detailIntent = next("DaiMianShiDetailActivity");
        Activity detail = open(detailIntent);
        detail.findViewById(R.id.refuse).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(detail::isFinishing);
        assertEquals("cancelled", stage(5003));
        // The result is handed to the manager by hand, after which its bookings tab reloads
        // without 5003 but still with 5004.
        shadowOf(manage).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> !shows(bookings, title(5003)) && shows(bookings, title(5004)));
    }

    @Test
    public void attendedAndRatedBookingWaitsForTheCompany() {
        InterViewManageActivity manage = manage(0);
        RecyclerView bookings = page(manage, 0);
        waitFor(() -> shows(bookings, title(5004)));
        // R.id.interviewed is the row's "我已面试" button; for 5004 it opens an alert that states the
        // distance to the company.
        row(bookings, title(5004)).findViewById(R.id.interviewed).performClick();
        Dialog where = alert();
        // The message names the address of the fix and then the distance to the company.
        assertTrue(texts(where.findViewById(R.id.alertMsg)), texts(where.findViewById(R.id.alertMsg)).contains("拱墅区武林路100号（距离公司为"));
        where.findViewById(R.id.alertPositive).performClick();
        // Confirming starts the rating screen, and the server now holds 5004 as attended.
        Intent rateIntent = next("EvaluationActivity");
        assertEquals("attended", stage(5004));
        assertEquals("1", interview(5004).fanxian); // confirmed within 500 m
        // Once attended, 5004 leaves the bookings list.
        waitFor(() -> !shows(bookings, title(5004)));

        Activity rate = open(rateIntent);
        // Saving with no text is refused first, with a toast.
        assertEquals("请写点意见吧!", toastOf(rate.findViewById(R.id.tvSave)));
        ((EditText) rate.findViewById(R.id.content)).setText("面试官很专业。");
        // The stars are not touched, so the saved rating must equal whatever the bar starts with.
        int shownStars = (int) ((RatingBar) rate.findViewById(R.id.retingbar)).getRating();   // left as the screen shows it
        // firstAppraise1 is a preset phrase whose text ends up right after the written opinion, as
        // the comment check below shows.
        rate.findViewById(R.id.firstAppraise1).performClick();
        assertEquals("评价成功!", toastOf(rate.findViewById(R.id.tvSave)));
        assertTrue(rate.isFinishing());
        assertEquals(shownStars, interview(5004).stars);
        assertTrue(interview(5004).comment.startsWith("面试官很专业。" + ((TextView) rate.findViewById(R.id.firstAppraise1)).getText()));
        // the rating switches the manager to 待企业确认, which reloads and lists it beside the seed's attended one
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.fragment_interview_viewpager)).getCurrentItem());
        // 5005 is the seed's own attended interview, so both must be listed.
        waitFor(() -> shows(page(manage, 1), title(5004)) && shows(page(manage, 1), title(5005)));
        row(page(manage, 1), title(5004)).performClick();
        Activity pending = open(next("DaiShenHeDetailActivity"));
        assertEquals(title(5004), text(pending, R.id.biaoti));
        // The time follows the label in the shape 00-00 00:00.
        assertTrue(text(pending, R.id.prescribedTime).matches("确认时间：\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // The same rating intent is opened again: a zero rating is refused first, then a full
        // attempt is refused because 5004 is already rated.
        Activity again = open(rateIntent);
        ((RatingBar) again.findViewById(R.id.retingbar)).setRating(0);
        assertEquals("请评个分吧!", toastOf(again.findViewById(R.id.tvSave)));
        ((RatingBar) again.findViewById(R.id.retingbar)).setRating(4);
        ((EditText) again.findViewById(R.id.content)).setText("再评一次");
        assertEquals("您已经评价过了", toastOf(again.findViewById(R.id.tvSave)));
    }

    @Test
    public void myInterviewsShowTheCompanysRatingAndReward() {
        InterViewManageActivity manage = manage(2);
        RecyclerView done = page(manage, 2);
        waitFor(() -> shows(done, title(5006)));
        View rated = row(done, title(5006));
        // The row text shows the outcome and the reward action: 5006's reward can be viewed,
        // 5007's collected, and 5009 was missed and offers an appeal.
        assertTrue(texts(rated).contains("已面试 | 查看赏金"));
        // A rated interview offers no appeal button.
        assertEquals(View.GONE, rated.findViewById(R.id.comlpain).getVisibility());
        assertTrue(texts(row(done, title(5007))).contains("已面试 | 领取赏金"));
        assertTrue(texts(row(done, title(5009))).contains("未面试 | 申诉"));
        rated.findViewById(R.id.checkReward).performClick();
        // The reward button must start ShangjinList.
        next("ShangjinList");

        row(done, title(5006)).performClick();
        Activity detail = open(next("YiMianShiDetailActivity"));
        // The company's rating block shows once the detail's data has loaded.
        waitFor(() -> detail.findViewById(R.id.RelaCompanyAppraise).getVisibility() == View.VISIBLE);
        assertEquals("准时守约 | 沟通顺畅 | 形象良好", texts(detail.findViewById(R.id.lable)));
        assertEquals("50.00", text(detail, R.id.rewardCount));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.rating)).getRating(), 0f);
        assertEquals("李明表现积极，欢迎再来。", text(detail, R.id.appraise));
        // A volume-down key press must leave the detail open.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(detail.isFinishing());
        // positionInfo is reached with touch(), and the job screen it opens must carry 5006's job
        // id in "key".
        touch(detail.findViewById(R.id.positionInfo));
        assertEquals(String.valueOf(interview(5006).job), next("JobDetailActivity4").getStringExtra("key"));
    }

    @Test
    public void appealWithTextAndPhotoIsSubmittedAndItsStateShows() throws Exception {
        InterViewManageActivity manage = manage(2);
        RecyclerView done = page(manage, 2);
        waitFor(() -> shows(done, title(5009)));
        row(done, title(5009)).findViewById(R.id.comlpain).performClick();
        Activity appeal = open(next("MianShiShengSuActivityNew"));
        EditText reason = (EditText) appeal.findViewById(R.id.edittext);
        // The reason box and the submit button show only after the appeal screen has loaded 5009's
        // state.
        waitFor(() -> reason.getVisibility() == View.VISIBLE && appeal.findViewById(R.id.tijiaoshengsu).getVisibility() == View.VISIBLE);
        // An empty reason is refused, and nothing reaches the server.
        assertEquals("申诉理由不能为空", toastOf(appeal.findViewById(R.id.tijiaoshengsu)));
        assertNull(interview(5009).appeal);

        settle(50);
        // iv1 opens the photo chooser dialog, and btnGallery starts a content pick for result.
        appeal.findViewById(R.id.iv1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 400 by 300 JPEG is written to external storage and returned as the pick's result,
        // standing in for a gallery choice.
        File photo = new File(Environment.getExternalStorageDirectory(), "receipt.jpg");
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo reaches the server as soon as it is picked: an appeal with one photo exists
        // there before any text is submitted.
        waitFor(() -> interview(5009).appeal != null && interview(5009).appeal.photos.size() == 1);
        settle(300);

        reason.setText("当天按时到达，前台未登记。");
        settle(50);
        assertEquals("提交成功", toastOf(appeal.findViewById(R.id.tijiaoshengsu)));
        waitFor(() -> appeal.findViewById(R.id.state).getVisibility() == View.VISIBLE);
        assertEquals("客服审核中", text(appeal, R.id.state));
        assertEquals("当天按时到达，前台未登记。", text(appeal, R.id.appealcontent));
        // Once the appeal is submitted, its submit button is hidden.
        assertEquals(View.GONE, appeal.findViewById(R.id.tijiaoshengsu).getVisibility());
        // Status "1" on the server is what shows as "客服审核中".
        assertEquals("1", interview(5009).appeal.status);
        assertEquals("当天按时到达，前台未登记。", interview(5009).appeal.content);
    }

    // ---------------------------------------------------------------- state rules

    /** What may follow an invitation: once declined it can no longer be accepted (here from its detail opened before). */
    @Test
    public void declinedInvitationCannotBeAccepted() {
        Appointment invitations = Robolectric.buildActivity(Appointment.class).setup().get();
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.recycleview);
        waitFor(() -> shows(list, title(5001)));
        row(list, title(5001)).performClick();
        // The detail is opened before the decline, so it still shows the invitation as open.
        Activity detail = open(next("ShouDaoYaoqingDetailActivity2"));
        settle(50);
        // jujueyaoqing is the list row's decline button.
        row(list, title(5001)).findViewById(R.id.jujueyaoqing).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(() -> "declined".equals(stage(5001)));
        waitFor(() -> !shows(list, title(5001)));

        detail.findViewById(R.id.btnConfirmInterview).performClick();
        // The toast record is cleared after the click that opens the alert and before the
        // confirmation, so only the server's answer is read.
        ShadowToast.reset();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该邀请已处理", ShadowToast.getTextOfLatestToast());
        assertEquals("declined", stage(5001));
        // The refusal leaves the detail open.
        assertFalse(detail.isFinishing());
    }

    /**
     * What may follow a booking: "我已面试" only from an hour before the slot; a cancelled booking can be neither
     * confirmed, cancelled again nor rated.
     */
    @Test
    public void bookingRules() {
        InterViewManageActivity manage = manage(0);
        RecyclerView bookings = page(manage, 0);
        waitFor(() -> shows(bookings, title(5003)));
        // 5003's slot is more than an hour away, so the button only shows a toast and the stage
        // stays booked.
        assertEquals("面试时间还未到", toastOf(row(bookings, title(5003)).findViewById(R.id.interviewed)));
        assertEquals("booked", stage(5003));

        row(bookings, title(5004)).performClick();
        Intent detailIntent = next("DaiMianShiDetailActivity");
        // Two details are opened from the same intent: the first cancels, and the second is left
        // stale.
        Activity first = open(detailIntent);
        Activity stale = open(detailIntent);
        first.findViewById(R.id.refuse).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(first::isFinishing);
        assertEquals("cancelled", stage(5004));

        // The stale detail's confirm and cancel are both refused by the server, each with its own
        // toast.
        stale.findViewById(R.id.btnConfirmInterview).performClick();
        ShadowToast.reset();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该预约无法确认", ShadowToast.getTextOfLatestToast());
        // Lets the click guard reset before the stale detail's next button.
        settle(50);
        stale.findViewById(R.id.refuse).performClick();
        ShadowToast.reset();
        alert().findViewById(R.id.alertPositive).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该预约无法取消", ShadowToast.getTextOfLatestToast());

        // the list, not yet reloaded, still offers 我已面试: the refusal opens the rating all the same
        row(bookings, title(5004)).findViewById(R.id.interviewed).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        Activity rate = open(next("EvaluationActivity"));
        ((EditText) rate.findViewById(R.id.content)).setText("没去");
        // The rating screen refuses to save, and 5004 stays cancelled with no stars.
        assertEquals("没有可评价的面试", toastOf(rate.findViewById(R.id.tvSave)));
        assertEquals("cancelled", stage(5004));
        assertEquals(0, interview(5004).stars);
    }

    /** A rating belongs to the interview just attended, not to one rated before for the same job (5001 and 5007: 课程顾问). */
    @Test
    public void ratingGoesToTheInterviewJustAttended() {
        synchronized (server) { // invitation 5001 accepted and its slot now 20 minutes away
            interview(5001).stage = "booked";
            // Written to the second in yyyy-MM-dd HH:mm:ss; 20 minutes ahead lies inside the hour
            // before the slot, so 我已面试 is allowed.
            interview(5001).time = LocalDateTime.now().plusMinutes(20).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        RecyclerView bookings = page(manage(0), 0);
        waitFor(() -> shows(bookings, title(5001)));
        row(bookings, title(5001)).findViewById(R.id.interviewed).performClick();
        alert().findViewById(R.id.alertPositive).performClick();
        Activity rate = open(next("EvaluationActivity"));
        ((EditText) rate.findViewById(R.id.content)).setText("顾问很热情。");
        assertEquals("评价成功!", toastOf(rate.findViewById(R.id.tvSave)));
        assertEquals("attended", stage(5001));
        assertEquals("顾问很热情。", interview(5001).comment);
        // 5007's earlier comment for the same job is left as it was.
        assertEquals("顾问岗位介绍得很清楚。", interview(5007).comment);
    }

    /** What may follow an appeal: once decided it is read-only and shows the reply; an attended interview has none. */
    @Test
    public void decidedAppealIsReadOnly() {
        InterViewManageActivity manage = manage(2);
        RecyclerView done = page(manage, 2);
        waitFor(() -> shows(done, title(5008)));
        row(done, title(5008)).findViewById(R.id.comlpain).performClick();
        Activity appeal = open(next("MianShiShengSuActivityNew"));
        // shibai shows once the decided appeal has loaded; 5008's appeal was refused.
        waitFor(() -> appeal.findViewById(R.id.shibai).getVisibility() == View.VISIBLE);
        assertEquals("经核实门店当天无到店记录，申诉未通过。", text(appeal, R.id.kefuhuifu));
        assertEquals("当天到店后前台未登记，已在店内等候30分钟。", text(appeal, R.id.appealcontent));
        assertEquals(View.GONE, appeal.findViewById(R.id.edittext).getVisibility());
        assertEquals(View.GONE, appeal.findViewById(R.id.tijiaoshengsu).getVisibility());
        // The photo slot no longer takes clicks.
        assertFalse(appeal.findViewById(R.id.iv1).isClickable());
    }

    // ---------------------------------------------------------------- helpers

    /** The interview manager as MessageFragment opens it, on the tab it remembers. */
    private static InterViewManageActivity manage(int rememberedTab) {
        // The manager reads its starting tab from ApplicationEntry.myselectedposition, so that
        // field is set before the manager is built.
        ApplicationEntry.myselectedposition = rememberedTab;
        return Robolectric.buildActivity(InterViewManageActivity.class).setup().get();
    }

    /** The list of one tab of the manager (0 我的预约, 1 待企业确认, 2 我的面试). */
    private static RecyclerView page(Activity manage, int tab) {
        // The tab index picks the fragment class; an index outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        Class<?> kind = new Class<?>[]{DaiMianShiFragment1.class, DaiShenHeFragment1.class, YiMianShiFragment1.class}[tab];
        for (Fragment f : ((InterViewManageActivity) manage).getSupportFragmentManager().getFragments()) {
            // The RecyclerView is looked up in the fragment's current view on each call.
            if (kind.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.recycleview);
        }
        throw new AssertionError("no tab " + tab);
    }

    private Model.Interview interview(int id) {
        synchronized (server) {
            // Returns the live server record under the lock, so later reads of its fields see the
            // changes the app has made.
            for (Model.Interview i : server.interviews) if (i.id == id) return i;
        }
        throw new AssertionError("no interview " + id);
    }

    private String stage(int id) {
        return interview(id).stage;
    }

    /** The title of the interview's job, as the lists show it. */
    private String title(int id) {
        // Goes from the interview to its job id, then to that job's title.
        int job = interview(id).job;
        synchronized (server) {
            for (Model.Job j : server.jobs) if (j.id == job) return j.title;
        }
        throw new AssertionError("no job " + job);
    }

    /** Every row the list's adapter holds (not only those on screen), as its texts. */
    @SuppressWarnings("unchecked")
    private static List<String> allRows(RecyclerView list) {
        // Each position is bound into a fresh holder, read through texts and dropped; the list's
        // own children are not used.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(texts(h.itemView));
        }
        return out;
    }

    private static boolean shows(RecyclerView list, String text) {
        // Matches the title followed by " | ", the separator seen in row texts, so a title that
        // only begins another title does not match.
        for (String r : allRows(list)) if (r.startsWith(text + " | ")) return true;
        return false;
    }

    /** The row on screen starting with the text (the list scrolled to it). */
    private static View row(RecyclerView list, String text) {
        // Scrolls to the matching position so that a child the list itself bound and attached
        // exists, then returns that child for clicks.
        List<String> all = allRows(list);
        for (int i = 0; i < all.size(); i++) {
            if (!all.get(i).startsWith(text + " | ")) continue;
            list.scrollToPosition(i);
            settle(50);
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).startsWith(text + " | ")) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row " + text + " in " + all);
    }

    /** The app's own message dialog (view.AlertDialog) now showing. */
    private static Dialog alert() {
        // Searches the shown dialogs newest first and takes the first one still showing that has
        // R.id.alertTitle, passing over other dialogs such as the photo chooser.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.alertTitle) != null) return d;
        }
        throw new AssertionError("no dialog");
    }

    /** Waits for the app to start the named screen (after the server answers) and gives its intent. */
    private static Intent next(String simpleName) {
        // A one-slot array lets the lambda keep its find between polls.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Every started intent is drained on each poll: ones that do not match are lost, and
            // when several match, the last one wins.
            for (Intent i; (i = nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + simpleName)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks and waits for the toast the click gives (at once or after the server answers). */
    private static String toastOf(View v) {
        settle(50); // ButterKnife lets the next click through once the main looper has run
        // Earlier toasts are cleared so the wait below sees only the toast this click causes.
        ShadowToast.reset();
        v.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView on the given screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
