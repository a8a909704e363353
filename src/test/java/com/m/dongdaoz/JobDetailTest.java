/*
 * Robolectric tests drive the job-detail screen and the collected-jobs screen, checking what each
 * screen shows against the base class's `server` model and against the records that model keeps.
 * Expected texts are worked out from the seed `Model` jobs, companies and interviews, so they
 * follow the seed data. Helpers find a job and its company by id and open a detail with the extras
 * the newest-jobs list passes. They also script a booking: tap the appointment view, turn the day
 * and hour wheels, press yuyuemianshi, then confirm the app's dialog. Tests that need a member
 * call rememberLogin first, and the @Before hook clears the first-run flag.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.conversation.YWMessage;
import com.baidu.location.BDLocation;
import com.m.dongdaoz.activity.InterViewManageActivity;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.MyCollPositionActivity2;
import com.m.dongdaoz.fragment.DaiMianShiFragment1;
import com.m.dongdaoz.fragment.MyCenter2;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.view.WheelView.LoopView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A job's detail: view, collect, share, chat with HR, book an interview; its reviews, rewards; the collected jobs. */
public class JobDetailTest extends AppTestBase {

    /** MainActivity shows its pop-up ad once per process; these tests look past it. */
    @Before
    public void notFirstRun() {
        // The flag is static, so it lives on from test to test; clearing it before every test
        // means any test that starts MainActivity gets past the ad, whatever order the tests run
        // in.
        ApplicationEntry.isFirstRun = false;
    }

    /**
     * Reads a TextView's current text by id; it throws ClassCastException if the id names another
     * view type and NullPointerException if the activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches the seed jobs one by one for the numeric id; an unknown id fails the test at once
     * instead of returning null, so later asserts never work on a null job.
     */
    private Model.Job job(int id) {
        for (Model.Job j : server.jobs) if (j.id == id) return j;
        throw new AssertionError("no job " + id);
    }

    /**
     * A company matches when either its ref or its guid equals the job's company field, so a seed
     * job linked by either key resolves; the first match in server.companies wins, and no match
     * fails the test.
     */
    private Model.Company companyOf(int job) {
        for (Model.Company c : server.companies) if (c.ref.equals(job(job).company) || c.guid.equals(job(job).company)) return c;
        throw new AssertionError("no company of " + job);
    }

    /** A job's detail as the newest-jobs list opens it {key, ckey, position}, loaded. */
    private JobDetailActivity4 detail(int job) {
        // The job id travels as a String extra, which is why tests parse "key" back with
        // Integer.parseInt or compare it with "101"; ckey always gets the company's guid,
        // whichever key the job links by.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity4.class);
        i.putExtra("key", String.valueOf(job));
        i.putExtra("ckey", companyOf(job).guid);
        i.putExtra("position", 1);
        JobDetailActivity4 d = open(i);
        // The loading overlay turning GONE is taken as the sign that the detail has its data; the
        // short settle afterwards comes before the caller starts clicking.
        waitFor(() -> d.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        settle(50);
        return d;
    }

    /** The share/collect pop-up of the title bar's share icon. */
    private static View sharePopup(JobDetailActivity4 d) {
        // Clicking the share icon shows a PopupWindow, and Robolectric's application shadow keeps
        // the latest one; its content view holds both the collect and the share entries, so it
        // must be read right after this click, before another popup becomes the latest.
        d.findViewById(R.id.imgShare).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static Intent nextScreen() {
        // Takes started intents from the queue in order and returns the first one that names a
        // component; intents with no component are consumed and dropped, and null comes back when
        // the queue is empty.
        for (Intent i; (i = nextStarted()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    /** Drags a wheel up by the given number of items and lets it come to rest. */
    private static void turn(LoopView wheel, int items) {
        // Drag length per wheel item, 15 × density × 2.2 pixels: at density 1.0 that is 33 px, so
        // turning 2 items moves the finger from y 400 to y 334.
        float step = 15 * wheel.getResources().getDisplayMetrics().density * 2.2f;
        long t = SystemClock.uptimeMillis();
        float y = 400;
        // All four events share the down time t; the two MOVEs go to the same end point 500 ms
        // apart and the UP is sent there too, so the finger is held at the target before release.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 50, y - step * items, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, y - step * items, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 50, y - step * items, 0));
        settle(800);
    }

    /** 预约面试: picks the day `day` days from today and the hour at index `hour` (09:00 + hour), confirms. */
    private static void book(JobDetailActivity4 d, int day, int hour) {
        // Nothing is checked until the wheels dialog is showing; lp1 takes the day offset and lp2
        // the hour index. The click on yuyuemianshi must bring up the dialog titled 确定面试吗？ that
        // confirm() then checks and accepts.
        d.findViewById(R.id.realAppointment).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        assertTrue(wheels.isShowing());
        turn((LoopView) wheels.findViewById(R.id.lp1), day);
        turn((LoopView) wheels.findViewById(R.id.lp2), hour);
        wheels.findViewById(R.id.yuyuemianshi).performClick();
        confirm("确定面试吗？");
    }

    /** Presses 确定 on the app's message dialog now showing, after checking its title. */
    private static void confirm(String title) {
        // Only the latest dialog is checked, so this must run right after the action that shows
        // it. The title is asserted before anything is pressed, so a flow that took another branch
        // fails here with the title it actually showed.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(title, ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
        alert.findViewById(R.id.alertPositive).performClick();
    }

    /**
     * Works in the JVM's default time zone and calendar: today plus `day` days as yyyy-MM-dd, then
     * " HH:00" with HH = 9 + hour. For example, day 1 and hour 2 give tomorrow's date followed by
     * " 11:00", which is compared with the first 16 characters of Interview.time.
     */
    private static String slot(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, day);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + String.format(" %02d:00", 9 + hour);
    }

    private Model.Interview booking(String phone, int job) {
        // Looks only at the member's interviews in the "booked" state and returns the first one
        // for the job; null is what the tests use to prove that no booking was stored.
        for (Model.Interview i : server.interviews(phone, "booked")) if (i.job == job) return i;
        return null;
    }

    /**
     * Reads only the rows now attached as children, not the adapter's whole data, so rows scrolled
     * off screen are missing; children with no tvTitle, such as a footer, are left out.
     */
    private static List<String> listed(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View t = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (t != null) out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void homeRowOpensTheJobsDetailAndRecordsTheView() {
        // The seed member is logged in so that the job view is recorded against that member's
        // guid, which the poll below looks for.
        rememberLogin(SEED_PHONE);
        MainActivity main = launch();
        RecyclerView list = StartTest.recommended(main);
        waitFor(() -> StartTest.titles(list).size() > 0);
        View row = null;
        // Takes the first attached child that has a rootview, which passes over any row without
        // one; if no child has it, row stays null and the click throws.
        for (int i = 0; row == null && i < list.getChildCount(); i++) row = list.getChildAt(i).findViewById(R.id.rootview);
        row.performClick();
        JobDetailActivity4 d = open(nextScreen());
        waitFor(() -> d.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        // The job id is read back from the detail's own intent, so the checks below hold for
        // whichever job the tapped row opened.
        int id = Integer.parseInt(d.getIntent().getStringExtra("key"));
        Model.Job j = job(id);
        // The tapped row is assumed to hold the list's first title; these two asserts tie the
        // list, the detail and the seed job together.
        assertEquals(StartTest.titles(list).get(0), text(d, R.id.biaoti));
        assertEquals(j.title, text(d, R.id.biaoti));
        assertEquals(companyOf(id).name, text(d, R.id.gongsiming));
        assertEquals(companyOf(id).address, text(d, R.id.tvCompanyAddress));
        // Salary is stored as "min-max" in thousands and may have decimals; each end is cut to an
        // int and followed by 千, so "4.5-8" is expected as "4千-8千".
        String[] pay = j.salary.split("-");
        assertEquals((int) Float.parseFloat(pay[0]) + "千-" + (int) Float.parseFloat(pay[1]) + "千", text(d, R.id.xinzi));
        waitFor(() -> {
            // jobViews is read while holding server's lock, the same lock the collected-jobs test
            // takes while adding to server.collections; the wait ends as soon as any view of this
            // job by the member's guid exists.
            synchronized (server) {
                for (Model.JobView v : server.jobViews) if (v.job == id && v.user.equals(server.user(SEED_PHONE).guid)) return true;
                return false;
            }
        });

        d.findViewById(R.id.companyInfo).performClick();
        Intent company = nextScreen();
        assertEquals("com.m.dongdaoz.activity.CompanyDetailActivity", company.getComponent().getClassName());
        assertEquals(companyOf(id).guid, company.getStringExtra("memberguid"));
        // The same short pause as after collecting, before the next click on the detail.
        settle(50);
        d.findViewById(R.id.companyAddress).performClick();
        Intent map = nextScreen();
        assertEquals("com.m.dongdaoz.activity.CompanyMap", map.getComponent().getClassName());
        // The map screen gets the coordinates as one "lng,lat" string, longitude first, and the
        // address in a separate extra.
        assertEquals(companyOf(id).lng + "," + companyOf(id).lat, map.getStringExtra("zuobiao"));
        assertEquals(companyOf(id).address, map.getStringExtra("dizhi"));
        BDLocation fix = ApplicationEntry.mLocation;
        ApplicationEntry.mLocation = null; // the map opens before the first location fix
        // The saved fix is put back in finally, so a failing assert doesn't leave the static
        // location null for the tests that follow.
        try {
            assertEquals(companyOf(id).address, text(open(map), R.id.gongsidizhi));
        } finally {
            ApplicationEntry.mLocation = fix;
        }
    }

    @Test
    public void collectingPutsTheJobInCollectedJobsAndUncollectingTakesItOut() {
        rememberLogin(SEED_PHONE);
        JobDetailActivity4 d = detail(101);
        // The collect entry toggles; on a job this member has not collected, the toast reports
        // success and the server's list then gains id 101.
        sharePopup(d).findViewById(R.id.collect).performClick();
        assertEquals("收藏职位成功!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> server.collectedJobs(SEED_PHONE).contains(101));
        settle(50); // ButterKnife lets the next click through once the main looper has run
        d.findViewById(R.id.ibBack).performClick();
        // Leaving a detail whose job was just collected sets result code 1; the uncollect half of
        // this test expects 2.
        assertEquals(1, shadowOf(d).getResultCode());

        // 我的 → 收藏的职位: the job is first; a tap opens its detail, which uncollects it
        MainActivity main = launch();
        // rb5 selects the tab that shows MyCenter2; the fragment is then found by type among the
        // activity's fragments, and if it has not been added yet, me stays null and the next line
        // throws.
        main.findViewById(R.id.rb5).performClick();
        settle(300);
        MyCenter2 me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyCenter2) me = (MyCenter2) f;
        me.getView().findViewById(R.id.rlayMyCollPosition).performClick();
        MyCollPositionActivity2 coll = open(nextScreen());
        RecyclerView list = coll.findViewById(R.id.recycleview);
        waitFor(() -> listed(list).size() > 0);
        assertEquals(job(101).title, listed(list).get(0));
        // The number of attached rows must equal the server's count of collected jobs, so here
        // every collected job has to fit on the screen at once.
        assertEquals(server.collectedJobs(SEED_PHONE).size(), listed(list).size());

        list.getChildAt(0).findViewById(R.id.rootview).performClick();
        // The collected list starts the detail for a result, so its intent is taken from the
        // for-result record; the same intent is handed back to receiveResult below.
        Intent again = shadowOf(coll).getNextStartedActivityForResult().intent;
        JobDetailActivity4 d2 = open(again);
        waitFor(() -> d2.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        sharePopup(d2).findViewById(R.id.collect).performClick();
        assertEquals("取消收藏成功!", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !server.collectedJobs(SEED_PHONE).contains(101));
        settle(50); // ButterKnife lets the next click through once the main looper has run
        d2.findViewById(R.id.ibBack).performClick();
        assertEquals(2, shadowOf(d2).getResultCode());
        // Robolectric does not return results by itself; delivering code 2 with the original
        // intent is what makes the list drop the job that is no longer collected.
        shadowOf(coll).receiveResult(again, 2, null);
        waitFor(() -> !listed(list).contains(job(101).title));
        assertEquals(server.collectedJobs(SEED_PHONE).size(), listed(list).size());
    }

    @Test
    public void longPressInCollectedJobsUncollects() {
        rememberLogin(SEED_PHONE);
        // The server's order is taken to be the list's order. The test needs at least two
        // collected jobs, because before.get(1) is read after the first one is removed.
        List<Integer> before = server.collectedJobs(SEED_PHONE);
        MyCollPositionActivity2 coll = open(new Intent(RuntimeEnvironment.getApplication(), MyCollPositionActivity2.class));
        RecyclerView list = coll.findViewById(R.id.recycleview);
        waitFor(() -> listed(list).size() == before.size());
        assertEquals(job(before.get(0)).title, listed(list).get(0));
        list.getChildAt(0).findViewById(R.id.rootview).performLongClick();
        confirm("提示");
        waitFor(() -> listed(list).size() == before.size() - 1);
        // Only the first collection goes, and the others keep their order.
        assertEquals(before.subList(1, before.size()), server.collectedJobs(SEED_PHONE));
        assertEquals(job(before.get(1)).title, listed(list).get(0));
        assertEquals("取消收藏成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOfCollectedJobsShorterThanAskedForEndsTheList() {
        rememberLogin(SEED_PHONE);
        // Adds collections for seed jobs in server order, skipping jobs already collected, until
        // the member has 12, so the list's last page comes out shorter than a full one. Each new
        // record copies the created time of the first existing collection, and get(i) throws if
        // the seed runs out of jobs first.
        synchronized (server) {
            for (int i = 0; server.collectedJobs(SEED_PHONE).size() < 12; i++) {
                Model.Collection c = new Model.Collection();
                c.user = server.user(SEED_PHONE).guid;
                c.job = server.jobs.get(i).id;
                c.created = server.collections.get(0).created;
                if (!server.collectedJobs(SEED_PHONE).contains(c.job)) server.collections.add(c);
            }
        }
        MyCollPositionActivity2 coll = open(new Intent(RuntimeEnvironment.getApplication(), MyCollPositionActivity2.class));
        RecyclerView list = coll.findViewById(R.id.recycleview);
        waitFor(() -> listed(list).size() > 0);
        // With 12 items at positions 0 to 11, position 12 is the row after them, where the footer
        // is expected; the last attached child must read as the no-more text.
        list.scrollToPosition(12);
        settle(100);
        assertEquals("没有更多数据了", texts(list.getChildAt(list.getChildCount() - 1)));
    }

    @Test
    public void sharingGoesThroughTheShareBoardWithTheJobsLink() {
        rememberLogin(SEED_PHONE);
        JobDetailActivity4 d = detail(101);
        // The share count is read before and after, so shares made by earlier tests don't affect
        // the check.
        int before = UMShareAPI.get(d).getShares().size();
        sharePopup(d).findViewById(R.id.share).performClick();
        // Item 2 of the share board's list dialog is the entry that, as the next asserts show,
        // shares to SHARE_MEDIA.WEIXIN.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        settle(100);
        List<ShareAction> shares = UMShareAPI.get(d).getShares();
        assertEquals(before + 1, shares.size());
        ShareAction s = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, s.getPlatform());
        // The share title is a fixed prefix, then the company's name, then 正在招聘 and the job's
        // title.
        assertEquals("【星海招聘】" + companyOf(101).name + "正在招聘" + job(101).title, s.getTitle());
        assertEquals("http://hz.jobsite.example/wapjobs/101.html", s.getTargetUrl());
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatWithHrSendsTheJobCardWhichOpensTheJob() throws Exception {
        rememberLogin(SEED_PHONE);
        launch();
        // MainActivity is launched and IM login awaited before the detail opens, and btChat is
        // then expected to be visible.
        waitFor(() -> ApplicationEntry.getInstance().isIMLogin);
        JobDetailActivity4 d = detail(101);
        assertEquals(View.VISIBLE, d.findViewById(R.id.btChat).getVisibility());
        d.findViewById(R.id.btChat).performClick();
        Activity chat = open(nextScreen());
        settle(100);
        String hr = companyOf(101).guid;
        // The conversation is looked up with the company's guid as the HR user id; its last
        // message should be the card just sent, a JSON body carrying the custom type and the job
        // id as a string.
        List<YWMessage> sent = ApplicationEntry.getInstance().mLKit.getConversationService().getConversationByUserId(hr).getMessages();
        JSONObject card = new JSONObject(sent.get(sent.size() - 1).getMessageBody().getContent());
        assertEquals("JobCard", card.getString("customizeMessageType"));
        assertEquals("101", card.getString("zhiweiID"));
        ListView rows = null;
        // Of the views that lists() returns for the chat's view tree, the last ListView is used as
        // the message list.
        for (View v : lists(chat.getWindow().getDecorView())) if (v instanceof ListView) rows = (ListView) v;
        View cardRow = null;
        // The card row is the child whose tvTitle equals the job's title; if more than one
        // matches, the last one wins, and none fails the assertNotNull.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View t = rows.getChildAt(i).findViewById(R.id.tvTitle);
            if (t != null && job(101).title.equals(((TextView) t).getText().toString())) cardRow = rows.getChildAt(i);
        }
        assertNotNull("the job card row", cardRow);
        cardRow.findViewById(R.id.rootview).performClick();
        // A card tapped in chat opens the detail again, with the extra from=chat on top of the
        // job's key.
        Intent back = nextScreen();
        assertEquals(JobDetailActivity4.class.getName(), back.getComponent().getClassName());
        assertEquals("101", back.getStringExtra("key"));
        assertEquals("chat", back.getStringExtra("from"));
    }

    @Test
    public void bookingADayAndHourListsItUnderMyBookings() {
        rememberLogin(SEED_PHONE);
        JobDetailActivity4 d = detail(101);
        // Day offset 1 and hour index 2: tomorrow at 11:00.
        book(d, 1, 2);
        // The stored booking is read only after the detail is finishing.
        waitFor(d::isFinishing);
        assertEquals(slot(1, 2), booking(SEED_PHONE, 101).time.substring(0, 16));
        Intent next = nextScreen();
        assertEquals(InterViewManageActivity.class.getName(), next.getComponent().getClassName());
        // lastintent holds the sender's simple class name, not its full name.
        assertEquals("JobDetailActivity4", next.getStringExtra("lastintent"));
        assertTrue(d.isFinishing());

        InterViewManageActivity manage = open(next);
        DaiMianShiFragment1 mine = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) if (f instanceof DaiMianShiFragment1) mine = (DaiMianShiFragment1) f;
        RecyclerView list = mine.getView().findViewById(R.id.recycleview);
        // Passes as soon as the job's title appears anywhere in the joined row texts of the
        // pending-interview list.
        waitFor(() -> rows(list).toString().contains(job(101).title));
    }

    @Test
    public void bookingTheSameJobTwiceIsRefused() {
        // a second booking of the same job, from a detail opened before the first one went through
        rememberLogin(SEED_PHONE);
        // Both details are loaded before either one books, so the second still offers booking
        // after the first one has succeeded.
        JobDetailActivity4 first = detail(101);
        JobDetailActivity4 second = detail(101);
        book(first, 1, 0);
        waitFor(first::isFinishing);
        book(second, 2, 0);
        // The server turns the second booking down; a toast is the only sign of it, and the second
        // detail stays open.
        waitFor(() -> "您已经预约该职位".equals(ShadowToast.getTextOfLatestToast()));
        // The stored booking keeps the first slot, day 1 at 09:00, not the second one's day 2.
        assertEquals(slot(1, 0), booking(SEED_PHONE, 101).time.substring(0, 16));
        assertFalse(second.isFinishing());
        // opened again, the detail says so and the button no longer books
        JobDetailActivity4 third = detail(101);
        // A detail opened now reads the existing booking: the button text changes and
        // realAppointment can no longer be clicked.
        assertEquals("已预约", text(third, R.id.btnAppointment));
        assertFalse(third.findViewById(R.id.realAppointment).isClickable());
    }

    @Test
    public void bookingWithAnIncompleteResumeLeadsToTheResumeScreen() {
        rememberLogin("13800000002");
        JobDetailActivity4 d = detail(101);
        book(d, 1, 0);
        // The alert comes after the booking flow and is recognized by its message mentioning 80%;
        // its negative button is the way to the resume screen.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alertMsg) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertMsg)).getText().toString().contains("80%"));
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.alertNegative).performClick();
        assertEquals("com.m.dongdaoz.activity.VideoResumeActivityNew", nextScreen().getComponent().getClassName());
        // No booking is stored and the detail is not finishing.
        assertNull(booking("13800000002", 101));
        assertFalse(d.isFinishing());
    }

    @Test
    public void bookingLoggedOutSendsToLoginFirstAndComesBack() {
        Const.setUserInfo("");
        JobDetailActivity4 d = detail(101);
        d.findViewById(R.id.realAppointment).performClick();
        // Logged out, the tap starts login for a result with activity=jobdetailactivity, and the
        // wheels dialog never appears.
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(LoginActivityNew.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("jobdetailactivity", login.intent.getStringExtra("activity"));
        assertNull(ShadowDialog.getLatestDialog());
        // Takes the login start off the queue so that the later nextScreen call returns the
        // interview screen instead.
        nextStarted();

        LoginActivityNew l = open(login.intent);
        ((TextView) l.findViewById(R.id.etPhone2)).setText(SEED_PHONE);
        ((TextView) l.findViewById(R.id.etPassword)).setText("123456");
        l.findViewById(R.id.tvPasswprdLogin).performClick();
        waitFor(l::isFinishing);
        // Hands the login screen's own result code and data back to the detail, as Android would
        // when login returns.
        shadowOf(d).receiveResult(login.intent, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // Logged in now, the detail goes through the same booking flow as the other tests.
        settle(50);
        book(d, 1, 0);
        waitFor(d::isFinishing);
        assertNotNull(booking(SEED_PHONE, 101));
        assertEquals(InterViewManageActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void bookingAtANonMemberCompanyAsksTwice() {
        rememberLogin(SEED_PHONE);
        JobDetailActivity4 d = detail(112);
        // Job 112's company is not a member; after the wheels, a dialog titled 提示 comes before the
        // usual confirmation, and both have to be accepted.
        d.findViewById(R.id.realAppointment).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        // Only the day wheel is turned, so the hour stays at index 0, 09:00.
        turn((LoopView) wheels.findViewById(R.id.lp1), 1);
        wheels.findViewById(R.id.yuyuemianshi).performClick();
        confirm("提示");
        confirm("确定面试吗？");
        waitFor(d::isFinishing);
        assertEquals(slot(1, 0), booking(SEED_PHONE, 112).time.substring(0, 16));
    }

    @Test
    public void reviewsAndRewardsListTheJobsOwn() {
        List<Model.Interview> rated = new java.util.ArrayList<>();
        // Rated means stars > 0 on job 101; they are sorted with the newest confirmed first,
        // comparing the confirmed strings, so a date text of fixed width sorts by time.
        for (Model.Interview i : server.interviews) if (i.job == 101 && i.stars > 0) rated.add(i);
        rated.sort(java.util.Comparator.comparing((Model.Interview i) -> i.confirmed).reversed());
        List<String> reviews = new java.util.ArrayList<>();
        List<String> rewards = new java.util.ArrayList<>();
        for (Model.Interview i : rated) {
            String name = server.user(i.user).resume.realname;
            // A review row joins the reviewer's resume name, the first 10 characters of confirmed
            // and the comment with " | ".
            reviews.add(name + " | " + i.confirmed.substring(0, 10) + " | " + i.comment);
            if (i.companyComment != null) {
                // A reward row exists only when the company commented. Its comma-separated labels
                // show as separate texts, and the amount is cut to whole yuan, so "12.5" is shown
                // as 12元.
                rewards.add("企业对" + name + "评价：" + i.companyComment.content + " | " + i.companyComment.labels.replace(",", " | ")
                        + " | 已打赏\n" + (int) Double.parseDouble(i.companyComment.money) + "元");
            }
        }
        JobDetailActivity4 d = detail(101);
        // The header count covers only the rated interviews of this job.
        assertEquals("面试评价(" + rated.size() + ")", text(d, R.id.tv_pinjiacount));

        d.findViewById(R.id.quanbupinlun).performClick();
        Intent all = nextScreen();
        assertEquals("101", all.getStringExtra("key"));
        RecyclerView list = open(all).findViewById(R.id.recycleview);
        // Waits for exactly as many attached rows as there are expected reviews.
        waitFor(() -> list.getChildCount() == reviews.size());
        assertEquals(reviews, rows(list));

        settle(50);
        d.findViewById(R.id.dashangjilu).performClick();
        RecyclerView list2 = open(nextScreen()).findViewById(R.id.recycleview);
        waitFor(() -> list2.getChildCount() == rewards.size());
        List<String> shown = new java.util.ArrayList<>();
        // Each reward row's first field, up to the first " | ", is dropped before comparing,
        // because the expected strings start with the company's comment.
        for (String r : rows(list2)) shown.add(r.substring(r.indexOf(" | ") + 3));
        assertEquals(rewards, shown);
    }
}
