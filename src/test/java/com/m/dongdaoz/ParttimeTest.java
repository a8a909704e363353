/*
 * Robolectric tests that drive the app's part-time job tab through its real screens. They check
 * both what those screens show and what the test `server` object records. partTab launches the
 * main screen and switches to the tab, next asserts which screen was started and opens it, and the
 * list helpers read job titles out of RecyclerView rows, scrolling when rows lie off screen.
 * Expected lists are not written out but derived from server.partJobs with the filters and
 * orderings the app should apply (openJobs, byPay). Tests that bend the rules change the server's
 * job and sign-up records directly, holding the server's lock as the other reads here do.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.m.dongdaoz.activity.Appraise;
import com.m.dongdaoz.activity.Complain;
import com.m.dongdaoz.activity.MyParttimeJob;
import com.m.dongdaoz.activity.MyParttimeJobEarnings;
import com.m.dongdaoz.activity.MyParttimeJobNear;
import com.m.dongdaoz.activity.ParttimeJobDetial;
import com.m.dongdaoz.activity.ParttimeJobMap;
import com.m.dongdaoz.activity.ParttimejobSearch;
import com.m.dongdaoz.activity.ParttimejobWithdraw;
import com.m.dongdaoz.activity.Record;
import com.m.dongdaoz.activity.SeeEvaluation;
import com.m.dongdaoz.fragment.ParttimeJob;
import com.m.dongdaoz.fragment.ParttimeJobFragment1;
import com.m.dongdaoz.fragment.ParttimeJobFragment2;
import com.m.dongdaoz.fragment.ParttimeJobFragment3;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.Model;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Part-time jobs (tab 3): list, search, nearby, detail, sign-up and cancel, wages, finished jobs, ratings, complaints, earnings. */
public class ParttimeTest extends AppTestBase {

    @Before
    public void noPopupAd() {
        // Runs before every test; the flag is static, so clearing it here keeps each launch off
        // the first-run path whatever an earlier test left.
        ApplicationEntry.isFirstRun = false;
    }

    /** From the launcher to tab 3; logged in as the seed user when asked, with the token GetToken gives. */
    private ParttimeJob partTab(boolean loggedIn) {
        // The login is remembered before launch so the app starts already logged in.
        if (loggedIn) rememberLogin(SEED_PHONE);
        MainActivity main = launch();
        // Waits for a non-empty token so that steps needing a login do not run before the app
        // holds one.
        if (loggedIn) waitFor(() -> !ApplicationEntry.getInstance().token.isEmpty());
        // rb3 is the radio button of the part-time tab; clicking it makes the tab's fragment.
        main.findViewById(R.id.rb3).performClick();
        settle(300);
        while (nextStarted() != null) ; // MainActivity's own: the location permission request
        // The tab is found by type among the attached fragments; if it was never made, the test
        // fails here rather than with a null later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ParttimeJob) return (ParttimeJob) f;
        }
        throw new AssertionError("no part-time tab");
    }

    /** The next screen started, which must be the given one, opened as Android does. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent i = nextStarted();
        // Compares class names with a null-safe side, so a missing start fails as a readable
        // mismatch instead of a NullPointerException.
        assertEquals(screen.getName(), i == null ? null : i.getComponent().getClassName());
        return open(i);
    }

    /** The titles of the job rows a list shows. */
    static List<String> titles(View list) {
        // Only rows currently laid out are read, so rows scrolled off screen are missing
        // (allTitles covers the whole list); rows whose title view is absent or not VISIBLE are
        // skipped.
        List<String> out = new ArrayList<>();
        RecyclerView r = (RecyclerView) list;
        for (int i = 0; i < r.getChildCount(); i++) {
            View t = r.getChildAt(i).findViewById(R.id.jobTitle);
            if (t instanceof TextView && t.getVisibility() == View.VISIBLE) out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    /** The row a list shows with the given title, or null. */
    static View shown(View list, String title) {
        // Unlike titles, visibility is not checked, and the row's root child is returned rather
        // than the title view, so callers can reach the row's own buttons.
        RecyclerView r = (RecyclerView) list;
        for (int i = 0; i < r.getChildCount(); i++) {
            View t = r.getChildAt(i).findViewById(R.id.jobTitle);
            if (t instanceof TextView && ((TextView) t).getText().toString().equals(title)) return r.getChildAt(i);
        }
        return null;
    }

    static View row(View list, String title) {
        // Fails with the titles currently on screen, which shows what was laid out when the row
        // was looked for.
        View row = shown(list, title);
        if (row == null) throw new AssertionError("no row " + title + " in " + titles(list));
        return row;
    }

    /** Taps the entry of the list in the pop-up just shown whose text is the given one. */
    private static void choose(int listId, String text) {
        // A short settle first lets the pop-up attach its window.
        settle(50);
        // The last window view is taken as the pop-up just opened; its list is found there by id.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = (ListView) windows.get(windows.size() - 1).findViewById(listId);
        // The adapter may be filled after the pop-up shows, so the entry is waited for before its
        // position is used.
        waitFor(() -> position(list, text) >= 0);
        int p = position(list, text);
        // A fresh view for the entry is built from the adapter and passed with the position, which
        // also serves as the id.
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
    }

    private static int position(ListView list, String text) {
        // Matches the whole text of each entry's view exactly; -1 when none matches, which keeps
        // choose's wait going.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).equals(text)) return i;
        }
        return -1;
    }

    private static String toast() {
        // Only the latest toast is seen, so checks compare against the message just expected and
        // wait when it may come late.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the app's AlertDialog just shown. */
    private static void confirm() {
        // Acts on the most recent dialog only, so it must follow the tap that opened it.
        ShadowDialog.getLatestDialog().findViewById(R.id.alertPositive).performClick();
    }

    private Model.PartJob job(String code) {
        // The live record from the server's list is returned, so a test that assigns to its fields
        // changes what the app's next request meets; a missing code fails with that code.
        synchronized (server) {
            for (Model.PartJob p : server.partJobs) if (p.code.equals(code)) return p;
        }
        throw new AssertionError(code);
    }

    private Model.PartSign sign(String code) {
        // The seed user's first sign-up for the job, or null when none is held.
        for (Model.PartSign s : server.partSigns(SEED_PHONE)) if (s.part.equals(code)) return s;
        return null;
    }

    /** The titles of every job row of a list, scrolling it from the top to the end. */
    static List<String> allTitles(View list) {
        // Starts from the top so rows above the current scroll position are counted too.
        RecyclerView r = (RecyclerView) list;
        r.scrollToPosition(0);
        settle(50);
        List<String> out = new ArrayList<>();
        // At most 40 half-screen steps; titles are kept in first-seen order and a title already
        // met is not added again, so two jobs sharing a name appear once.
        for (int i = 0; i < 40; i++) {
            for (String t : titles(r)) if (!out.contains(t)) out.add(t);
            // Stops once the list cannot scroll further down; reaching the end may also load
            // another page, which the next round then reads.
            if (!r.canScrollVertically(1)) break;
            // Half a height per step keeps each round overlapping the last, so no row slips
            // between two reads.
            r.scrollBy(0, r.getHeight() / 2);
            settle(50);
        }
        return out;
    }

    /** Scrolls a list until the row with the given title shows, and returns it. */
    static View scrollTo(View list, String title) {
        RecyclerView r = (RecyclerView) list;
        r.scrollToPosition(0);
        settle(50);
        // Same stepping as allTitles, but returns as soon as the row is laid out; the failure
        // lists every title the list holds.
        for (int i = 0; i < 40; i++) {
            if (shown(r, title) != null) return shown(r, title);
            if (!r.canScrollVertically(1)) break;
            r.scrollBy(0, r.getHeight() / 2);
            settle(50);
        }
        throw new AssertionError("no row " + title + " in " + allTitles(list));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list of one page of MyParttimeJob (已报名 1, 领工资 2, 已完成 3). */
    private static View myList(FragmentActivity my, Class<? extends Fragment> page) {
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            // The first fragment of the page's class gives its RecyclerView; a page not yet
            // created fails the test.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recycleview);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The open part-time jobs of a place, newest first, as the server holds them. */
    private List<Model.PartJob> openJobs(String area) {
        List<Model.PartJob> out = new ArrayList<>();
        synchronized (server) {
            for (Model.PartJob p : server.partJobs) {
                // A job counts as open when its state is 0, its stop time lies ahead of now and
                // server.inArea accepts its area for the asked place. The stop time is stored with
                // a space between date and time, which becomes ISO's T so LocalDateTime can parse
                // it.
                if (p.state == 0 && LocalDateTime.parse(p.stop.replace(' ', 'T')).isAfter(LocalDateTime.now()) && server.inArea(p.area, area)) {
                    out.add(p);
                }
            }
        }
        // Negated id as key puts higher ids first, e.g. 1004 before 1003.
        out.sort(Comparator.comparingInt((Model.PartJob p) -> -p.id));
        return out;
    }

    private static int pay(Model.PartJob p) {
        // With unit 1 the salary is multiplied by the hours, otherwise it is the whole pay; e.g.
        // salary 20 over 4 hours gives 80, while the same salary with another unit gives 20.
        return p.unit == 1 ? p.salary * p.hours : p.salary;
    }

    private static List<String> names(List<Model.PartJob> jobs) {
        List<String> out = new ArrayList<>();
        for (Model.PartJob p : jobs) out.add(p.name);
        return out;
    }

    private static List<String> byPay(List<Model.PartJob> jobs, boolean highFirst) {
        // A copy is sorted, so the caller's list keeps its order; List.sort is stable, so jobs of
        // equal pay stay newest first within their pay.
        List<Model.PartJob> sorted = new ArrayList<>(jobs);
        sorted.sort(highFirst ? Comparator.comparingInt((Model.PartJob p) -> -pay(p)) : Comparator.comparingInt(ParttimeTest::pay));
        return names(sorted);
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void listFiltersByDistrictAndCategoryAndOrdersByPay() {
        // Not logged in; the filters are applied one after another on the same tab, each on top of
        // the last choice.
        View tab = partTab(false).getView();
        View list = tab.findViewById(R.id.recycleview);
        // Place code 10 is the city the expectations are computed for.
        List<Model.PartJob> city = openJobs("10");
        waitFor(() -> titles(list).size() > 0);
        // Before any filter the list is the city's open jobs, newest first.
        assertEquals(names(city), allTitles(list));

        tab.findViewById(R.id.fliter).performClick();
        choose(R.id.listview, "由高到低");
        // Sorting is checked with waits on allTitles because the list reloads after each choice.
        waitFor(() -> allTitles(list).equals(byPay(city, true)));
        tab.findViewById(R.id.fliter).performClick();
        choose(R.id.listview, "由低到高");
        waitFor(() -> allTitles(list).equals(byPay(city, false)));

        tab.findViewById(R.id.selectType).performClick();
        choose(R.id.listview, "家教");
        List<Model.PartJob> tutors = new ArrayList<>();
        // Only category 3 jobs are expected after the choice, still low to high because the sort
        // choice holds.
        for (Model.PartJob p : city) if (p.category == 3) tutors.add(p);
        waitFor(() -> allTitles(list).equals(byPay(tutors, false)));
        assertEquals("家教", text(tab, R.id.tvType));

        tab.findViewById(R.id.selectType).performClick();
        // Clearing the category again leaves only the district picked next to narrow the list.
        choose(R.id.listview, "不限");
        tab.findViewById(R.id.selectCity).performClick();
        choose(R.id.lvLeft, "滨江区");
        choose(R.id.lvRight, "长河");
        // The street's place code 100401 must give exactly two open jobs, ordered low to high as
        // the sort choice still holds.
        List<String> changhe = byPay(openJobs("100401"), false);
        assertEquals(2, changhe.size());
        waitFor(() -> allTitles(list).equals(changhe));
        assertEquals("长河", text(tab, R.id.tvCity));
    }

    @Test
    public void searchFindsByKeyword() {
        partTab(false).getView().findViewById(R.id.search).performClick();
        ParttimejobSearch search = next(ParttimejobSearch.class);
        EditText keyword = (EditText) search.findViewById(R.id.keyword);
        keyword.setText("促销");
        // The keyword is sent through the keyboard's search action.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.recycleview);
        waitFor(() -> titles(list).size() > 0);
        List<Model.PartJob> hits = new ArrayList<>();
        // Expected hits are the open jobs of the current city whose names contain the keyword,
        // newest first; the seed must hold exactly two.
        for (Model.PartJob p : openJobs(Const.getNowCity())) if (p.name.contains("促销")) hits.add(p);
        assertEquals(2, hits.size());
        assertEquals(names(hits), allTitles(list));
    }

    @Test
    public void nearbyListsByDistance() {
        View tab = partTab(true).getView();
        // The app's location is awaited before the nearby screen is opened.
        waitFor(() -> ApplicationEntry.mLocation != null);
        tab.findViewById(R.id.near).performClick();
        MyParttimeJobNear near = next(MyParttimeJobNear.class);
        View list = near.findViewById(R.id.recycleview);
        waitFor(() -> titles(list).size() > 0);
        List<String> shown = allTitles(list);
        // Sets are compared because this list is ordered by distance, not by id.
        assertEquals(new HashSet<>(names(openJobs(""))), new HashSet<>(shown));
        int last = -1;
        for (String name : shown) {
            // Each row is scrolled into view and its distance text, such as 350米, has the unit
            // stripped and is parsed; the values must never decrease down the list.
            int metres = Integer.parseInt(text(scrollTo(list, name), R.id.distance).replace("米", ""));
            assertTrue(name + " " + metres, metres >= last);
            last = metres;
        }
    }

    @Test
    public void detailShowsTheJobItsCompanyRatingsAndAddress() {
        View list = partTab(false).getView().findViewById(R.id.recycleview);
        // PJ1004 already has as many sign-ups as places, so its detail must show it full.
        Model.PartJob full = job("PJ1004");
        scrollTo(list, full.name).performClick();
        ParttimeJobDetial detail = next(ParttimeJobDetial.class);
        // Opened from the tab's list, the detail gets flag 1; opened from the working page it gets
        // 3.
        assertEquals(1, detail.getIntent().getIntExtra("flag", 0));
        // Waiting on the sign-up count makes sure the detail has loaded before the other fields
        // are read.
        waitFor(() -> text(detail, R.id.joinNum).equals(String.valueOf(full.signed)));
        assertEquals(full.name, text(detail, R.id.jobTitle));
        assertEquals("/" + full.recruit, text(detail, R.id.sum));
        assertEquals("已报满", text(detail, R.id.application));
        // Without a login the contact number shows its first seven characters and four asterisks;
        // after a sign-up the full number shows.
        assertEquals(full.mobile.substring(0, 7) + "****", text(detail, R.id.hr_phone));

        detail.findViewById(R.id.seeEvaluation).performClick();
        SeeEvaluation ratings = next(SeeEvaluation.class);
        View rated = ratings.findViewById(R.id.recycleview);
        // Ratings load separately; the wait is on a rating's text, after which the company's reply
        // must be in the same rows.
        waitFor(() -> String.join("\n", rows(rated)).contains("结算很及时，工作轻松。"));
        assertTrue(String.join("\n", rows(rated)).contains("企业回复：感谢支持，欢迎再来！"));

        detail.findViewById(R.id.workAddressLocation).performClick();
        // The map screen is checked only through its intent: the address, and the latitude as a
        // string.
        Intent map = nextStarted();
        assertEquals(ParttimeJobMap.class.getName(), map.getComponent().getClassName());
        assertEquals(full.address, map.getStringExtra("address"));
        assertEquals(String.valueOf(full.lat), map.getStringExtra("latitude"));
    }

    @Test
    public void signUpCountsAndListsTheJob() {
        View list = partTab(true).getView().findViewById(R.id.recycleview);
        // PJ1003 starts with one sign-up, so a successful one must show 2 both on screen and on
        // the server.
        Model.PartJob tutor = job("PJ1003");
        scrollTo(list, tutor.name).performClick();
        ParttimeJobDetial detail = next(ParttimeJobDetial.class);
        waitFor(() -> text(detail, R.id.joinNum).equals("1"));
        detail.findViewById(R.id.application).performClick();
        confirm();
        waitFor(() -> "报名成功".equals(toast()));
        // Success opens the user's jobs on the signed-up page, where the new row shows its state.
        View signed = myList(next(MyParttimeJob.class), ParttimeJobFragment1.class);
        waitFor(() -> titles(signed).contains(tutor.name));
        assertEquals("已报名", text(row(signed, tutor.name), R.id.state));
        assertEquals(2, job("PJ1003").signed);

        // The tab's list stays usable behind the other screens; the job reopened shows the new
        // count, the button as signed up and the unmasked contact number.
        scrollTo(list, tutor.name).performClick();
        ParttimeJobDetial again = next(ParttimeJobDetial.class);
        waitFor(() -> text(again, R.id.joinNum).equals("2"));
        assertEquals("已报名", text(again, R.id.application));
        assertEquals(tutor.mobile, text(again, R.id.hr_phone));
    }

    @Test
    public void cancelFromSignedUpList() {
        partTab(true).getView().findViewById(R.id.my).performClick();
        // The my button opens MyParttimeJob; its first page holds the jobs signed up for.
        View signed = myList(next(MyParttimeJob.class), ParttimeJobFragment1.class);
        String name = job("PJ1001").name;
        waitFor(() -> titles(signed).contains(name));
        // Cancelling from the row asks for confirmation; afterwards the row must be gone, the
        // sign-up dropped and the job's count at 2.
        row(signed, name).findViewById(R.id.cancle).performClick();
        confirm();
        waitFor(() -> "取消报名成功".equals(toast()));
        waitFor(() -> !titles(signed).contains(name));
        assertNull(sign("PJ1001"));
        assertEquals(2, job("PJ1001").signed);
    }

    @Test
    public void cancelFromTheDetailOfASignedUpJob() {
        partTab(true).getView().findViewById(R.id.my).performClick();
        View signed = myList(next(MyParttimeJob.class), ParttimeJobFragment1.class);
        String name = job("PJ1001").name;
        waitFor(() -> titles(signed).contains(name));
        row(signed, name).performClick();
        ParttimeJobDetial detail = next(ParttimeJobDetial.class);
        waitFor(() -> text(detail, R.id.jobTitle).equals(name));
        assertEquals("取消报名", text(detail, R.id.application));
        // From a signed-up job the detail's main button cancels; no confirmation is tapped here.
        touch(detail.findViewById(R.id.application));
        waitFor(() -> "取消报名成功".equals(toast()));
        assertNull(sign("PJ1001"));
    }

    @Test
    public void collectWageThenTheCompanysPayShowsInEarnings() {
        View tab = partTab(true).getView();
        tab.findViewById(R.id.my).performClick();
        // Page 2 of MyParttimeJob holds jobs in progress.
        View working = myList(next(MyParttimeJob.class), ParttimeJobFragment2.class);
        Model.PartJob promo = job("PJ1002");
        waitFor(() -> titles(working).contains(promo.name));
        View row = row(working, promo.name);
        assertEquals("进行中", text(row, R.id.state));
        // Asking for the wage turns the row to waiting for the company, hides its button and sets
        // the sign-up's state to 10 on the server.
        row.findViewById(R.id.getMoney).performClick();
        waitFor(() -> "待企业确认".equals(text(row(working, promo.name), R.id.state)));
        assertEquals(View.GONE, row(working, promo.name).findViewById(R.id.getMoney).getVisibility());
        assertEquals(10, sign("PJ1002").state);

        // payWage pays the requested wage on the server side and returns true here.
        assertTrue(server.payWage(SEED_PHONE, "PJ1002"));
        tab.findViewById(R.id.earnings).performClick();
        MyParttimeJobEarnings earnings = next(MyParttimeJobEarnings.class);
        // The seed earnings are 350 income and 150 balance, so both grow by the job's pay; e.g. a
        // pay of 80 gives ¥430 and 230.
        waitFor(() -> text(earnings, R.id.income).equals("¥" + (350 + pay(promo))));
        assertEquals(String.valueOf(150 + pay(promo)), text(earnings, R.id.tvBalance));
    }

    @Test
    public void finishedJobIsRatedAndItsRatingShows() {
        partTab(true).getView().findViewById(R.id.my).performClick();
        MyParttimeJob my = next(MyParttimeJob.class);
        // Page 3 holds finished jobs, whose buttons depend on each one's state.
        View finished = myList(my, ParttimeJobFragment3.class);
        String name = job("PJ1010").name;
        waitFor(() -> titles(finished).contains(name));
        assertEquals("已完成", text(row(finished, name), R.id.state));
        row(finished, name).findViewById(R.id.appraise).performClick();
        Appraise appraise = next(Appraise.class);
        ((RatingBar) appraise.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) appraise.findViewById(R.id.content)).setText("结算准时，推荐");
        appraise.findViewById(R.id.tvSave).performClick();
        waitFor(appraise::isFinishing);
        assertEquals("评价成功", toast());
        // Each screen was built separately, so the Appraise result is handed to MyParttimeJob by
        // hand; only then does the row refresh.
        shadowOf(my).receiveResult(appraise.getIntent(), shadowOf(appraise).getResultCode(), null);
        settle(100);
        // After the result the row offers seeing its rating, which opens the rating just written.
        View seeRating = row(finished, name).findViewById(R.id.seeEvaluation);
        assertEquals(View.VISIBLE, seeRating.getVisibility());

        seeRating.performClick();
        SeeEvaluation rating = next(SeeEvaluation.class);
        View rows = rating.findViewById(R.id.recycleview);
        waitFor(() -> String.join("\n", rows(rows)).contains("结算准时，推荐"));
    }

    @Test
    public void complaintAboutAnAbsenceGoesToReview() {
        partTab(true).getView().findViewById(R.id.my).performClick();
        MyParttimeJob my = next(MyParttimeJob.class);
        View finished = myList(my, ParttimeJobFragment3.class);
        String name = job("PJ1011").name;
        waitFor(() -> titles(finished).contains(name));
        // PJ1011 shows as an absence, the state that offers a complaint.
        assertEquals("未出勤", text(row(finished, name), R.id.state));
        row(finished, name).findViewById(R.id.complain).performClick();
        Complain complain = next(Complain.class);
        ((EditText) complain.findViewById(R.id.content)).setText("当天按时到岗，有签到记录");
        complain.findViewById(R.id.tvSave).performClick();
        waitFor(complain::isFinishing);
        assertEquals("申诉已提交，请等待审核", toast());
        Model.PartSign s = sign("PJ1011");
        // The server marks the appeal with a positive value and keeps its text.
        assertTrue(s.appeal > 0);
        assertEquals("当天按时到岗，有签到记录", s.appealContent);
        shadowOf(my).receiveResult(complain.getIntent(), shadowOf(complain).getResultCode(), null);
        settle(100);
        // Once the result reaches the list, the row shows the appeal under review and no longer
        // offers to complain.
        assertEquals("申诉审核中", text(row(finished, name), R.id.state));
        assertEquals(View.GONE, row(finished, name).findViewById(R.id.complain).getVisibility());
    }

    @Test
    public void earningsWithdrawalAndRecord() {
        View tab = partTab(true).getView();
        tab.findViewById(R.id.earnings).performClick();
        MyParttimeJobEarnings earnings = next(MyParttimeJobEarnings.class);
        // Seed figures: 350 earned, 200 withdrawn, and 150 left, the difference of the two.
        waitFor(() -> text(earnings, R.id.tvBalance).equals("150"));
        assertEquals("¥350", text(earnings, R.id.income));
        assertEquals("¥200", text(earnings, R.id.withdrawn));

        earnings.findViewById(R.id.withdraw).performClick();
        ParttimejobWithdraw withdraw = next(ParttimejobWithdraw.class);
        assertEquals("账户余额150元", text(withdraw, R.id.sum));
        ((EditText) withdraw.findViewById(R.id.money)).setText("100");
        ((EditText) withdraw.findViewById(R.id.account)).setText("zhang@alipay.example");
        withdraw.findViewById(R.id.withdraw).performClick();
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());
        // Withdrawing 100 takes the balance from 150 to 50 and the withdrawn sum from 200 to 300,
        // once the result reaches the earnings screen.
        shadowOf(earnings).receiveResult(withdraw.getIntent(), shadowOf(withdraw).getResultCode(), null);
        waitFor(() -> text(earnings, R.id.tvBalance).equals("50"));
        assertEquals("¥300", text(earnings, R.id.withdrawn));
        // The earnings screen fills its private account field again after the result, and the next
        // withdrawal screen opens with that account filled in.
        waitFor(() -> "zhang@alipay.example".equals(ReflectionHelpers.getField(earnings, "alipayAccount"))); // read again
        earnings.findViewById(R.id.withdraw).performClick();
        assertEquals("zhang@alipay.example", text(next(ParttimejobWithdraw.class), R.id.account));

        earnings.findViewById(R.id.record).performClick();
        Record record = next(Record.class);
        View entries = record.findViewById(R.id.recycleview);
        waitFor(() -> rows(entries).size() > 0);
        // The newest record comes first and shows the withdrawal as a negative amount with two
        // decimals.
        assertTrue(rows(entries).get(0), rows(entries).get(0).contains("-100.00"));
    }

    // ---------------------------------------------------------------- the rules

    @Test
    public void signUpRefusesAFullJobASecondSignUpAndAnInvalidToken() {
        // Three refusals by the server, each after the detail has loaded showing room or no
        // sign-up.
        View list = partTab(true).getView().findViewById(R.id.recycleview);
        Model.PartJob lunch = job("PJ1006");
        scrollTo(list, lunch.name).performClick();
        ParttimeJobDetial detail = next(ParttimeJobDetial.class);
        waitFor(() -> text(detail, R.id.joinNum).equals("0"));
        // The live record is changed under the server's lock, so the screen still shows 0 while
        // the server counts the job full.
        synchronized (server) {
            lunch.signed = lunch.recruit; // others fill it while the screen is open
        }
        detail.findViewById(R.id.application).performClick();
        confirm();
        waitFor(() -> "报名人数已满".equals(toast()));
        assertNull(sign("PJ1006"));
        // A refused sign-up opens no screen.
        assertNull(nextStarted());

        Model.PartJob tutor = job("PJ1003");
        scrollTo(list, tutor.name).performClick();
        // Two details of the same job are opened before either signs up, so the second still
        // offers signing up after the first succeeds.
        ParttimeJobDetial first = next(ParttimeJobDetial.class);
        scrollTo(list, tutor.name).performClick();
        ParttimeJobDetial second = next(ParttimeJobDetial.class);
        waitFor(() -> text(second, R.id.joinNum).equals("1"));
        first.findViewById(R.id.application).performClick();
        confirm();
        waitFor(() -> "报名成功".equals(toast()));
        // Discards the MyParttimeJob start the first success made.
        nextStarted();
        second.findViewById(R.id.application).performClick();
        confirm();
        waitFor(() -> "您已报名该兼职".equals(toast()));
        // The duplicate leaves the count at 2.
        assertEquals(2, job("PJ1003").signed);

        // With an unknown token the server answers with a login prompt and stores no sign-up.
        ApplicationEntry.getInstance().token = "expired";
        Model.PartJob english = job("PJ1008");
        scrollTo(list, english.name).performClick();
        ParttimeJobDetial third = next(ParttimeJobDetial.class);
        waitFor(() -> text(third, R.id.joinNum).equals("0"));
        third.findViewById(R.id.application).performClick();
        confirm();
        waitFor(() -> "请先登录".equals(toast()));
        assertNull(sign("PJ1008"));
    }

    @Test
    public void wageIsAskedOnceAfterTheStartAndPaidOnceAndASignUpIsNotCancelledOnceStarted() {
        partTab(true).getView().findViewById(R.id.my).performClick();
        MyParttimeJob my = next(MyParttimeJob.class);
        View working = myList(my, ParttimeJobFragment2.class);
        Model.PartJob promo = job("PJ1002");
        waitFor(() -> titles(working).contains(promo.name));
        row(working, promo.name).performClick();
        ParttimeJobDetial detail = next(ParttimeJobDetial.class);
        // Opened from page 2, the detail gets flag 3 and its main button asks for the wage.
        assertEquals(3, detail.getIntent().getIntExtra("flag", 0));
        waitFor(() -> text(detail, R.id.jobTitle).equals(promo.name));
        touch(detail.findViewById(R.id.application));
        waitFor(() -> "已申请领取工资，等待企业确认".equals(toast()));
        assertEquals(10, sign("PJ1002").state);
        // A second request is refused once the state is 10.
        touch(detail.findViewById(R.id.application));
        waitFor(() -> "无法申请领取工资".equals(toast()));
        // payWage succeeds once for a requested wage; paying it again, or paying a sign-up that
        // never asked, returns false.
        assertTrue(server.payWage(SEED_PHONE, "PJ1002"));
        assertFalse(server.payWage(SEED_PHONE, "PJ1002"));
        assertFalse("only a requested wage is paid", server.payWage(SEED_PHONE, "PJ1001"));

        View signed = myList(my, ParttimeJobFragment1.class);
        Model.PartJob diner = job("PJ1001");
        waitFor(() -> titles(signed).contains(diner.name));
        synchronized (server) {
            // The start moves an hour back in the server's date form: fractions of a second
            // dropped and T replaced by a space.
            diner.start = LocalDateTime.now().minusHours(1).withNano(0).toString().replace('T', ' ');
        }
        row(signed, diner.name).findViewById(R.id.cancle).performClick();
        confirm();
        // Cancelling a started job is refused and the sign-up keeps state 0.
        waitFor(() -> "兼职已开始，无法取消报名".equals(toast()));
        assertEquals(0, sign("PJ1001").state);
    }

    @Test
    public void cancelAfterPagingReloadsTheSignedUpListFromItsFirstPage() {
        // The seed user's guid ties the new sign-ups to that user.
        String guid = server.user(SEED_PHONE).guid;
        synchronized (server) {
            Gson gson = new Gson();
            // Eleven copies of PJ1001 with ids 901 to 911 and codes PJ91 to PJ911, each signed up
            // by the seed user; with PJ1001 that makes 12 signed-up jobs.
            for (int i = 1; i <= 11; i++) {
                // The Gson round trip gives each copy its own fields, so changing a copy leaves
                // PJ1001 as it was.
                Model.PartJob p = gson.fromJson(gson.toJson(job("PJ1001")), Model.PartJob.class);
                p.id = 900 + i;
                p.code = "PJ9" + i;
                p.name = "周末服务员" + i;
                server.partJobs.add(p);
                Model.PartSign x = new Model.PartSign();
                x.id = 9900 + i;
                x.user = guid;
                x.part = p.code;
                // Each sign-up's creation time is taken from PJ1001's start.
                x.created = job("PJ1001").start;
                server.partSigns.add(x);
            }
        }
        partTab(true).getView().findViewById(R.id.my).performClick();
        View signed = myList(next(MyParttimeJob.class), ParttimeJobFragment1.class);
        waitFor(() -> titles(signed).size() > 0);
        waitFor(() -> allTitles(signed).size() == 12); // the second page comes with scrolling to the end
        RecyclerView rows = (RecyclerView) signed;
        // The last laid-out child is the list's end marker, read by its whole text.
        assertEquals("没有更多了", texts(rows.getChildAt(rows.getChildCount() - 1)));   // its two rows end the list
        // The first visible row is cancelled; its title is read right after for the later check.
        row(signed, titles(signed).get(0)).findViewById(R.id.cancle).performClick();
        String cancelled = titles(signed).get(0);
        confirm();
        waitFor(() -> "取消报名成功".equals(toast()));
        // The list must drop the row across all its pages, and the server must keep 10 of the
        // copies' sign-ups.
        waitFor(() -> !allTitles(signed).contains(cancelled));
        assertEquals(10, server.partSigns(SEED_PHONE).stream().filter(x -> x.part.startsWith("PJ9")).count());
    }

    @Test
    public void withdrawalIsRefusedAboveTheBalanceOrWithoutAnAmount() {
        partTab(true).getView().findViewById(R.id.earnings).performClick();
        MyParttimeJobEarnings earnings = next(MyParttimeJobEarnings.class);
        waitFor(() -> text(earnings, R.id.tvBalance).equals("150"));
        earnings.findViewById(R.id.withdraw).performClick();
        ParttimejobWithdraw withdraw = next(ParttimejobWithdraw.class);
        EditText money = (EditText) withdraw.findViewById(R.id.money);
        ((EditText) withdraw.findViewById(R.id.account)).setText("zhang@alipay.example");
        // The number of profit records before any attempt; the three refused attempts must leave
        // it unchanged.
        int entries = server.partProfits.size();

        withdraw.findViewById(R.id.withdraw).performClick();
        // The empty amount is refused at once, without a wait, unlike the two checks after it.
        assertEquals("请输入提现金额", toast());
        settle(20); // a person's next tap comes after the screen has drawn
        money.setText("151");
        withdraw.findViewById(R.id.withdraw).performClick();
        // 151 is one above the balance of 150.
        waitFor(() -> "可提现金额不足".equals(toast()));
        money.setText("0");
        // Zero is refused as an invalid amount.
        withdraw.findViewById(R.id.withdraw).performClick();
        waitFor(() -> "请输入正确的金额".equals(toast()));
        assertEquals(entries, server.partProfits.size());
        assertFalse(withdraw.isFinishing());

        // The withdraw-all button fills in the whole balance, 150, which is then accepted and adds
        // exactly one record.
        withdraw.findViewById(R.id.allwithdraw).performClick();
        assertEquals("150", money.getText().toString());
        settle(20);
        withdraw.findViewById(R.id.withdraw).performClick();
        waitFor(withdraw::isFinishing);
        assertEquals(entries + 1, server.partProfits.size());
    }
}
