/*
 * Drives MainActivity's message tab, and the screens it leads to, under Robolectric, and checks
 * them against the test server's model. Each test sets its login and first-run state before
 * launch. Server lists that the app changes asynchronously are polled with waitFor, and interviews
 * and resume views are read under a lock on the server object. Every screen the app starts is read
 * back through nextScreen, which skips intents without a component, and is then opened with open
 * when the test follows it. The IM tests first have the company's HR send a message, so the seed
 * user's conversation list already holds one conversation when chatFromMessageTab opens it.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWGeoMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.chat.ChattingActivity;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.m.dongdaoz.YWIM.IMMapUI;
import com.m.dongdaoz.fragment.MessageFragment;
import com.m.dongdaoz.server.Model;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message tab: badges, who viewed my resume, push notifications, the pop-up ad, IM chat and location messages. */
public class MessageTest extends AppTestBase {

    /** The next screen of the app that was started (the permission dialog's request is passed over). */
    private static Intent nextScreen() {
        // Each intent without a component is consumed and dropped, so no later call sees it. The
        // loop ends with null once the started queue is empty, which is how the push test proves
        // that nothing more was started.
        for (Intent i; (i = nextStarted()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    /**
     * Serves both as the owner key of interviews and as the seed user's IM peer id in the HR's
     * conversation.
     */
    private String guid() {
        return server.user(SEED_PHONE).guid;
    }

    private int unseenInvitations() {
        // Iteration runs inside synchronized(server), the same lock view() takes, so it cannot
        // interleave with other code that locks the server.
        synchronized (server) {
            int n = 0;
            // Counts only the seed user's interviews at stage "invited" that are not yet seen. The
            // badge test waits for this count to reach 0 after the appointment screen opens.
            for (Model.Interview i : server.interviews) if (i.user.equals(guid()) && "invited".equals(i.stage) && !i.seen) n++;
            return n;
        }
    }

    /** MainActivity on tab 4, the seed user logged in. */
    private MessageFragment messageTab(MainActivity main) {
        // rb4 selects the fourth tab. The fragment manager is searched only after settle(100), so
        // the tab's fragment has been added by then.
        main.findViewById(R.id.rb4).performClick();
        settle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) return (MessageFragment) f;
        }
        // Fails the test rather than returning null when no MessageFragment is attached.
        throw new AssertionError("no message tab");
    }

    @Test
    public void badgesShowServerCountsAndOpeningTheirScreensClearsThem() {
        rememberLogin(SEED_PHONE);
        // Cleared here, while popupAdShowsOnceAndOpensItsPage sets it to true to get its pop-up.
        ApplicationEntry.isFirstRun = false;
        MainActivity main = launch();
        View tab = messageTab(main).getView();
        View invitations = tab.findViewById(R.id.point2);
        View viewed = tab.findViewById(R.id.point1);
        // Both badges are filled from server counts after launch, so the test polls until both are
        // visible rather than asserting at once.
        waitFor(() -> invitations.getVisibility() == View.VISIBLE && viewed.getVisibility() == View.VISIBLE);
        // textView4 must show the count 2 from the seed data, and reddot on the main screen must
        // be visible along with it.
        assertEquals("2", ((TextView) tab.findViewById(R.id.textView4)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.reddot).getVisibility());

        // Opening the invitations screen hides point2 at once. The server's seen flags change
        // later, hence the waitFor on unseenInvitations.
        tab.findViewById(R.id.realAppointment).performClick();
        assertTrue(nextScreen().getComponent().getClassName().endsWith(".activity.Appointment"));
        assertEquals(View.GONE, invitations.getVisibility());
        waitFor(() -> unseenInvitations() == 0);

        settle(50); // ButterKnife lets the next click through once the main looper has run
        tab.findViewById(R.id.realVisit).performClick();
        assertTrue(nextScreen().getComponent().getClassName().endsWith(".activity.VisitMe"));
        assertEquals(View.GONE, viewed.getVisibility());
        // lookRemind on the seed user must fall to 0 once VisitMe has opened.
        waitFor(() -> server.user(SEED_PHONE).lookRemind == 0);
    }

    @Test
    public void loggedOutMessageTabOffersLoginInPlaceOfConversations() {
        // No rememberLogin here, so the app starts logged out.
        MainActivity main = launch();
        View tab = messageTab(main).getView();
        settle(200);
        // settle(200) runs first, so a badge that turned visible late would still fail these
        // checks.
        assertEquals(View.GONE, tab.findViewById(R.id.point1).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.point2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.reddot).getVisibility());
        tab.findViewById(R.id.login).performClick();
        assertTrue(nextScreen().getComponent().getClassName().endsWith(".activity.LoginActivityNew"));
        settle(50);
        // The visitors entry also leads to the login screen instead of VisitMe while logged out.
        // The settle(50) before it mirrors the one before the second click in the badge test.
        tab.findViewById(R.id.realVisit).performClick();
        assertTrue(nextScreen().getComponent().getClassName().endsWith(".activity.LoginActivityNew"));
    }

    @Test
    public void visitorsListUnreadMarkedAndTapMarksReadAndOpensCompany() {
        rememberLogin(SEED_PHONE);
        ApplicationEntry.isFirstRun = false;
        MainActivity main = launch();
        messageTab(main).getView().findViewById(R.id.realVisit).performClick();
        // VisitMe is opened from the intent the click started, so it gets whatever extras the
        // click put there.
        android.app.Activity visit = open(nextScreen());
        RecyclerView list = (RecyclerView) visit.findViewById(R.id.recycleview);
        // Rows appear only after the server answers. The extra settle lets the rest of the page
        // bind before the rows are read.
        waitFor(() -> list.getChildCount() > 0);
        settle(100);
        List<String> companies = new ArrayList<>();
        List<Integer> backgrounds = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.rootview);
            // Children without a rootview are skipped, so companies and backgrounds stay
            // index-aligned with each other.
            if (row == null) continue;
            companies.add(((TextView) row.findViewById(R.id.company_name)).getText().toString());
            backgrounds.add(((ColorDrawable) row.getBackground()).getColor());
        }
        List<String> expected = new ArrayList<>();
        // The expected order is seed companies C006, C003, C004, mapped to names through
        // company(), so no name is written into the test.
        for (String ref : new String[]{"C006", "C003", "C004"}) expected.add(company(ref).name);
        assertEquals(expected, companies);
        // The first row (C006) starts with the 0xfff1f1f1 background and the second with white
        // 0xffffffff. The tap below turns the first row white.
        assertEquals(0xfff1f1f1, (int) backgrounds.get(0));
        assertEquals(0xffffffff, (int) backgrounds.get(1));

        View first = list.getChildAt(0).findViewById(R.id.rootview);
        // Tapping row 0 must open CompanyDetailActivity with C006's guid as memberguid, whiten the
        // row at once and, later, set the status of the resume view with id 8001 to "1", which is
        // polled for.
        first.performClick();
        Intent company = nextScreen();
        assertTrue(company.getComponent().getClassName().endsWith(".activity.CompanyDetailActivity"));
        assertEquals(company("C006").guid, company.getStringExtra("memberguid"));
        assertEquals(0xffffffff, ((ColorDrawable) first.getBackground()).getColor());
        waitFor(() -> "1".equals(view(8001).status));
    }

    private Model.Company company(String ref) {
        // An unknown ref fails the test, with the ref as the message.
        for (Model.Company c : server.companies) if (ref.equals(c.ref)) return c;
        throw new AssertionError(ref);
    }

    private Model.ResumeView view(int id) {
        // Takes the same lock as unseenInvitations. The throw after the block keeps the failure
        // outside the lock.
        synchronized (server) {
            for (Model.ResumeView v : server.resumeViews) if (v.id == id) return v;
        }
        throw new AssertionError(id);
    }

    @Test
    public void openedPushNotificationOpensTheScreenItNames() {
        rememberLogin(SEED_PHONE);
        ApplicationEntry.isFirstRun = false;
        launch();
        // Each row pairs an alert text with the class-name suffix of the screen that must open for
        // it. The loop below checks them in this order.
        String[][] routes = {
                {"用户打开的是我的面试", ".activity.InterViewManageActivity"},
                {"用户打开的是职位邀请", ".activity.Appointment"},
                {"企业查看简历", ".activity.VisitMe"},
                {"用户打开的是一般推送", ".activity.TuiSongDetailActivity3"},
                {"您有一个现金红包，赶快领取吧！", ".activity.ShangjinList"},
        };
        for (String[] route : routes) {
            while (nextStarted() != null) ;
            // openNotification returns false when the device has no registration id or push is
            // stopped, so true shows the launch left push registered and running.
            assertTrue(JPushInterface.openNotification(RuntimeEnvironment.getApplication(), "东道主", route[0], "{}"));
            settle(50);
            // The first screen started is MainActivity, carrying the alert text in the "info"
            // extra. Only opening that activity starts the named screen.
            Intent main = nextScreen();
            assertTrue(route[0], main.getComponent().getClassName().endsWith(".MainActivity"));
            assertEquals(route[0], main.getStringExtra("info"));
            open(main);
            Intent screen = nextScreen();
            assertTrue(route[0], screen.getComponent().getClassName().endsWith(route[1]));
            if (route[1].endsWith("TuiSongDetailActivity3")) { // the general push shows the server's message page
                WebView page = (WebView) open(screen).findViewById(R.id.webView);
                assertEquals("http://api.jobshare.example/Tuisong.aspx", shadowOf(page).getLastLoadedUrl());
            }
        }
        // any other text only opens the main screen
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), "东道主", "新职位上线", "{}");
        // The alert text matches no route. Opening MainActivity then must start nothing, which the
        // assertNull on the next line checks.
        settle(50);
        open(nextScreen());
        assertNull(nextScreen());
    }

    @Test
    public void popupAdShowsOnceAndOpensItsPage() {
        // True makes the launch show the pop-up ad.
        ApplicationEntry.isFirstRun = true;
        MainActivity main = launch();
        PopupWindow popup = waitForPopup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.iv).performClick();
        Intent page = nextScreen();
        // The ad image's click passes the server's popupAd link as tuiSongWebUrl, and the web
        // screen that opens loads that same link.
        assertEquals(server.popupAd.link, page.getStringExtra("tuiSongWebUrl"));
        android.app.Activity web = open(page);
        assertEquals(server.popupAd.link, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // xx is the close control. The pop-up must no longer be showing after the click.
        popup.getContentView().findViewById(R.id.xx).performClick();
        assertFalse(popup.isShowing());

        // the next main screen of the same run shows no pop-up
        open(new Intent(main, MainActivity.class));
        settle(100);
        // Advances the main looper clock by 2 s, so a pop-up posted with a delay would have
        // appeared before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // assertSame proves no newer PopupWindow was created after the first, and the first stays
        // closed.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(popup.isShowing());
    }

    private PopupWindow waitForPopup() {
        // Polls for up to 15 s of wall-clock time. Each round runs settle(100) and advances the
        // main looper by 500 ms, so a pop-up posted with a delay is reached in a few rounds.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            settle(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Only a showing window counts. One already dismissed keeps the loop going until the
            // deadline and the AssertionError.
            if (p != null && p.isShowing()) return p;
        }
        throw new AssertionError("no pop-up");
    }

    /** The company's HR writes to the seed user through the IM service, as the HR's own client would. */
    private YWConversation hrWrites(String hr, String text) {
        YWIMKit kit = YWAPI.getIMKitInstance(hr, ApplicationEntry.getInstance().APP_KEY);
        // The HR logs in under its own guid with a null callback, so the login result is not
        // checked.
        kit.getLoginService().login(YWLoginParam.createLoginParam(hr, "pw"), null);
        // The conversation is keyed by the seed user's guid, the peer who receives the text.
        YWConversation c = kit.getConversationService().getConversationByUserId(guid());
        c.getMessageSender().sendMessage(YWMessageChannel.createTextMessage(text), 120, null);
        return c;
    }

    private ChattingActivity chatFromMessageTab(String hr) {
        rememberLogin(SEED_PHONE);
        ApplicationEntry.isFirstRun = false;
        MainActivity main = launch();
        View tab = messageTab(main).getView();
        TextView dot = (TextView) main.findViewById(R.id.reddot);
        // The tab-bar dot must read "1", so exactly one hrWrites must come before this helper.
        waitFor(() -> "1".equals(dot.getText().toString())); // the unread message on tab 4
        // The first list found under the tab's fragment container is taken as the conversation
        // list.
        ListView conversations = (ListView) lists(tab.findViewById(R.id.fragment)).get(0);
        List<String> shown = rows(conversations);
        assertEquals(1, shown.size());
        // The greeting text is fixed here, so each caller must send exactly that text first. Both
        // chat tests do.
        assertTrue(shown.get(0), shown.get(0).contains(hr) && shown.get(0).contains("您好，方便来面试吗？"));
        // A ListView item click opens the chat as a tap would, and the intent it starts is opened
        // as a ChattingActivity.
        shadowOf(conversations).performItemClick(0);
        ChattingActivity chat = open(nextScreen());
        settle(100);
        return chat;
    }

    private ListView messages(ChattingActivity chat) {
        // The first ListView in the chat's window is taken as the message list; other groups that
        // lists() returns are passed over.
        for (ViewGroup g : lists(chat.getWindow().getDecorView())) if (g instanceof ListView) return (ListView) g;
        throw new AssertionError("no message list");
    }

    @Test
    public void chatWithHrListsItsMessages() {
        String hr = company("C001").guid;
        hrWrites(hr, "您好，方便来面试吗？");
        ChattingActivity chat = chatFromMessageTab(hr);
        List<String> shown = rows(messages(chat));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("您好，方便来面试吗？"));

        // This message arrives while the chat is open. After settle the list has two rows, with
        // the new text in row 1.
        hrWrites(hr, "周三下午两点可以吗？");
        settle(100);
        shown = rows(messages(chat));
        assertEquals(2, shown.size());
        assertTrue(shown.get(1).contains("周三下午两点可以吗？"));
    }

    @Test
    public void chatFromJobDetailOpensWithJobCardThatLeadsBackToTheJob() {
        rememberLogin(SEED_PHONE);
        ApplicationEntry.isFirstRun = false;
        MainActivity main = launch();
        settle(200); // the IM login
        // key is the job id 101 and ckey the company's guid. The chat button is checked only after
        // the title view biaoti has text.
        android.app.Activity detail = open(new Intent(main, com.m.dongdaoz.activity.JobDetailActivity4.class).putExtra("key", "101").putExtra("ckey", company("C001").guid));
        View chatButton = detail.findViewById(R.id.btChat);
        waitFor(() -> ((TextView) detail.findViewById(R.id.biaoti)).getText().length() > 0);
        assertEquals(View.VISIBLE, chatButton.getVisibility());
        chatButton.performClick();
        ChattingActivity chat = open(nextScreen());
        settle(100);

        // the first message is the job's card; the HR gets it too
        YWConversation hrSide = YWAPI.getIMKitInstance(company("C001").guid, null).getConversationService().getConversationByUserId(guid());
        assertEquals(1, hrSide.getMessages().size());
        assertTrue(hrSide.getLastMessage().getMessageBody().getContent().contains("\"zhiweiID\":\"101\""));
        ListView list = messages(chat);
        List<String> shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("互联网广告销售代表"));
        // Tapping the card's rootview must reopen JobDetailActivity4 with key 101 and from set to
        // "chat".
        list.getChildAt(0).findViewById(R.id.rootview).performClick();
        Intent job = nextScreen();
        assertTrue(job.getComponent().getClassName().endsWith(".activity.JobDetailActivity4"));
        assertEquals("101", job.getStringExtra("key"));
        assertEquals("chat", job.getStringExtra("from"));
    }

    @Test
    public void locationPickedInMapIsSentAsLocationMessageAndOpensForViewing() {
        String hr = company("C001").guid;
        // hrSide is kept to read the location that the seed user sends back.
        YWConversation hrSide = hrWrites(hr, "您好，方便来面试吗？");
        ChattingActivity chat = chatFromMessageTab(hr);
        settle(200); // the location fix
        // The location action is found by its button text anywhere in the chat window.
        clickText(chat.getWindow().getDecorView(), "位置");
        Intent pick = nextScreen();
        // canClick true opens IMMapUI in pick mode, where a map click shows tvSave. The viewer
        // opened later gets canClick false and hides tvSave.
        assertTrue(pick.getBooleanExtra("canClick", false));
        IMMapUI map = open(pick);
        ((MapView) map.findViewById(R.id.mapview)).getMap().performMapClick(new LatLng(30.2591, 120.1641));
        settle(100);
        TextView save = (TextView) map.findViewById(R.id.tvSave);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The greeting plus the location make 2 messages on the HR's side, so reaching 2 means the
        // location was sent.
        waitFor(() -> hrSide.getMessages().size() == 2);

        YWMessage geo = hrSide.getLastMessage();
        assertEquals(8, geo.getSubType());
        // The body must be a YWGeoMessageBody carrying the clicked coordinates to within 1e-6 and
        // a non-empty address.
        YWGeoMessageBody body = (YWGeoMessageBody) geo.getMessageBody();
        assertEquals(30.2591, body.getLatitude(), 1e-6);
        assertEquals(120.1641, body.getLongitude(), 1e-6);
        assertFalse(body.getAddress().isEmpty());
        // the chat shows it as a location row with its address; a tap opens the map to view it
        settle(100);
        ListView list = messages(chat);
        // Row 1, after the greeting, must show that address. Tapping it opens the map read-only at
        // the same latitude.
        assertTrue(rows(list).get(1).contains(body.getAddress()));
        shadowOf(list).performItemClick(1);
        Intent view = nextScreen();
        assertFalse(view.getBooleanExtra("canClick", true));
        assertEquals(30.2591, view.getDoubleExtra("latitude", 0), 1e-6);
        IMMapUI viewer = open(view);
        assertEquals(View.GONE, viewer.findViewById(R.id.tvSave).getVisibility());
    }

    private static void clickText(View v, String text) {
        // Depth-first search that clicks every TextView whose whole text equals the given text. A
        // match returns only from its own branch, so a later view with the same text is clicked
        // too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }
}
