/*
 * Robolectric tests that start from the me tab of MainActivity and follow its entries into the
 * red-packet list, the wallet with its withdrawal page, and the invite screen. They check the
 * views against a server model that they read and change directly under its lock, and whose pages
 * they also fetch over HTTP with get and post. Each screen is opened by tapping an entry and then
 * handing the queued start intent to open. nextScreen and started consume that queue, so the order
 * of checks matters. boundRows binds every adapter position by hand, so rows can be inspected
 * without any layout pass.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.m.dongdaoz.activity.WalletMainActivity;
import com.m.dongdaoz.entity.HongbaoBean;
import com.m.dongdaoz.fragment.MyCenter2;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.utils.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rewards and wallet: the red packets, the interview wallet and its withdrawal page, inviting friends. */
public class RewardTest extends AppTestBase {

    /** The me tab of MainActivity, the member logged in. */
    private View meTab(String phone) {
        // The login is stored before the launch, so the main screen starts already signed in as
        // this member.
        rememberLogin(phone);
        MainActivity main = launch();
        // rb5 switches to the me tab; its fragment is then found by type among the support
        // fragments, not by tag or position.
        main.findViewById(R.id.rb5).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenter2) return f.getView();
        }
        throw new AssertionError("no me tab");
    }

    /** The screen a tap on the me tab's entry opens. */
    private <T extends Activity> T entry(String phone, int id, String screen) {
        // The tap only queues a start intent; open then builds the screen from the intent that
        // nextScreen picks out.
        meTab(phone).findViewById(id).performClick();
        Intent next = nextScreen(screen);
        return open(next);
    }

    /** The next screen the app started, of that class (others, such as the permission dialog, passed over). */
    private static Intent nextScreen(String screen) {
        // Each nextStarted call takes one intent and gives null once the queue is empty. Intents
        // before the match are dropped; those after it stay queued. The leading dot anchors the
        // match: "activity.ShangjinList" matches com.m.dongdaoz.activity.ShangjinList but not a
        // class ending in "xactivity.ShangjinList".
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + screen)) return i;
        }
        throw new AssertionError(screen + " not started");
    }

    /** Whether the app started a screen of that class since the last look. */
    private static boolean started(String screen) {
        boolean found = false;
        // The loop does not stop at a match, so it drains the whole queue; a later call only sees
        // screens started after this one.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            found |= i.getComponent() != null && i.getComponent().getClassName().endsWith("." + screen);
        }
        return found;
    }

    /**
     * Each position gets a fresh holder bound to the adapter's current data, so every call returns
     * new views. Callers fetch rows again after a reload instead of keeping old ones.
     */
    private static List<View> boundRows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    private Model.RedPacket packet(int id) {
        // The model is read under its lock, the same lock the tests take when they change it.
        synchronized (server) {
            for (Model.RedPacket p : server.redPackets) if (p.id == id) return p;
        }
        // An unknown id fails the test with that id as the message.
        throw new AssertionError(id);
    }

    private Model.Company companyOfPacket(int id) {
        synchronized (server) {
            // Follows packet, then interview, then job, then company by guid; the last matching
            // interview wins. If none matches, job stays 0. packet re-enters the same lock, which
            // Java allows.
            int job = 0;
            for (Model.Interview i : server.interviews) if (i.id == packet(id).interview) job = i.job;
            for (Model.Job j : server.jobs) {
                if (j.id == job) {
                    for (Model.Company c : server.companies) if (c.guid.equals(j.company)) return c;
                }
            }
        }
        throw new AssertionError(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void redPacketsListAndOpeningOneMarksItOpenedAndShowsItsAmount() {
        Activity screen = entry(SEED_PHONE, R.id.llayShangjinWallet, "activity.ShangjinList");
        // The constructor waits until the first page has loaded.
        ShangjinListScreen list = new ShangjinListScreen(screen);
        // newest first: 7002 (opened), 7001 (not yet)
        assertEquals(2, list.rows().size());
        // rows() leaves out the footer, so indexes 0 and 1 are the two packets.
        assertEquals(companyOfPacket(7002).name, text(list.rows().get(0).findViewById(R.id.companyname)));
        assertEquals(View.VISIBLE, list.rows().get(0).findViewById(R.id.hasOpened).getVisibility());
        View unopened = list.rows().get(1);
        assertEquals(View.VISIBLE, unopened.findViewById(R.id.open).getVisibility());

        // The unopened row opens a dialog rather than a screen.
        unopened.findViewById(R.id.rootview).performClick();
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("来自" + companyOfPacket(7001).name + "的赏金", text(packet.findViewById(R.id.companyname)));
        // Showing the dialog is enough for the server to set packet 7001's state to "1", before
        // open is tapped.
        waitFor(() -> "1".equals(packet(7001).state));
        packet.findViewById(R.id.open).performClick(); // flips, then shows what is inside
        Intent detail = null;
        // The detail screen starts only after the flip plays, so this polls for up to 5 s. Each
        // round settles 50 ms, then drains the queued intents and keeps the first detail intent.
        for (long end = System.currentTimeMillis() + 5000; detail == null && System.currentTimeMillis() < end; ) {
            settle(50);
            for (Intent i = nextStarted(); i != null && detail == null; i = nextStarted()) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".activity.ShangjinXiangqing")) detail = i;
            }
        }
        assertFalse(packet.isShowing());
        Activity shown = open(detail);
        // The opened packet holds 25.
        assertEquals("25", text(shown.findViewById(R.id.jine)));
        assertEquals("来自" + companyOfPacket(7001).name + "的赏金", text(shown.findViewById(R.id.companyName)));

        // opened for good: back on the list, which reloads, it shows opened and opens its detail straight away
        shadowOf(screen).receiveResult(detail, Activity.RESULT_CANCELED, null);
        waitFor(() -> list.rows().get(1).findViewById(R.id.hasOpened).getVisibility() == View.VISIBLE);
        list.rows().get(1).findViewById(R.id.rootview).performClick();
        Intent again = nextScreen("activity.ShangjinXiangqing");
        // The row now goes straight to the detail; the bean in the "data" extra carries the packet
        // id as its reward log id.
        assertEquals("7001", ((HongbaoBean.DataBean) again.getSerializableExtra("data")).getRewardlogid());
    }

    @Test
    public void redPacketPageIsSharedWithItsAddress() throws IOException {
        ShangjinListScreen list = new ShangjinListScreen(entry(SEED_PHONE, R.id.llayShangjinWallet, "activity.ShangjinList"));
        // Row 0 is packet 7002, which is already opened, so it opens its detail directly.
        list.rows().get(0).findViewById(R.id.rootview).performClick();
        Activity detail = open(nextScreen("activity.ShangjinXiangqing"));
        // Shares are counted first, so shares from earlier tests do not matter; the newest share
        // is last in the list.
        int before = UMShareAPI.get(detail).getShares().size();
        ShadowToast.reset();
        detail.findViewById(R.id.share).performClick();
        // Item 2 of the chooser picks WeChat, as the platform check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        settle(100);
        List<ShareAction> shares = UMShareAPI.get(detail).getShares();
        assertEquals(before + 1, shares.size());
        ShareAction share = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        Model.RedPacket p = packet(7002);
        int job = 0;
        for (Model.Interview i : server.interviews) if (i.id == p.interview) job = i.job;
        // The company guid and job id are encoded with StringUtil.encodeUrl, as the app encodes
        // them.
        String url = "http://api.jobshare.example/Share.aspx?act="
                + StringUtil.encodeUrl("parm=sharepage&memberGuid=" + companyOfPacket(7002).guid + "&jobId=" + job);
        assertEquals(url, share.getTargetUrl());
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
        // the shared address is the job's page
        for (Model.Job j : server.jobs) if (j.id == job) assertTrue(get(url).contains(j.title));
    }

    @Test
    public void walletShowsServerBalanceAndWithdrawalPageOpensForTheMember() throws IOException {
        Activity wallet = entry(SEED_PHONE, R.id.llayMyWallet, "activity.WalletMainActivity");
        // The balance arrives from the server after the screen is up; the "￥" prefix marks that it
        // has arrived.
        TextView balance = (TextView) wallet.findViewById(R.id.tvBalance);
        waitFor(() -> text(balance).startsWith("￥"));
        // 50.00 comes from the one opened packet of the seed member.
        assertEquals("￥50.00", text(balance)); // the one opened packet
        wallet.findViewById(R.id.btnWithdram).performClick();
        Activity withdraw = open(nextScreen("activity.WalletWithdramActivity"));
        // The withdrawal page is a web page loaded for this member's guid.
        String page = shadowOf((WebView) withdraw.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://api.jobsite.example/Tixian.aspx?act="
                + StringUtil.encodeUrl("parm=shenqingtixian&memberguid=" + server.user(SEED_PHONE).guid), page);
        assertTrue(get(page).contains("可提现余额：￥50.00"));

        // a link of the page to another site is not opened inside it; one of its own site is
        WebView view = (WebView) withdraw.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A link to another host leaves the last loaded URL unchanged; a link on the page's own
        // host is loaded in the view.
        client.shouldOverrideUrlLoading(view, "http://elsewhere.example/pay.html");
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(view, "http://api.jobsite.example/Tixian.aspx?step=2");
        assertEquals("http://api.jobsite.example/Tixian.aspx?step=2", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void withdrawalOfferedOnlyAboveZeroAndTakenFromTheBalance() throws IOException {
        // a member without red packets has nothing to withdraw
        Activity empty = entry("13800000003", R.id.llayMyWallet, "activity.WalletMainActivity");
        waitFor(() -> text(empty.findViewById(R.id.tvBalance)).startsWith("￥"));
        assertEquals("￥0.00", text(empty.findViewById(R.id.tvBalance)));
        empty.findViewById(R.id.btnWithdram).performClick();
        // At zero, the button only shows a toast and starts nothing.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(started("activity.WalletWithdramActivity"));

        // the seed member: an opened packet adds its money, the withdrawal page takes it out
        meTab(SEED_PHONE).findViewById(R.id.llayMyWallet).performClick();
        // The wallet is built through a controller so that it can be paused and resumed later.
        ActivityController<WalletMainActivity> screen = Robolectric.buildActivity(WalletMainActivity.class,
                nextScreen("activity.WalletMainActivity")).setup();
        Activity wallet = screen.get();
        String me = server.user(SEED_PHONE).guid;
        synchronized (server) {
            // Marking 7001 opened adds 25 to the 50 already opened, so 75 is available.
            packet(7001).state = "1"; // 25.00 more
        }
        String page = "http://api.jobsite.example/Tixian.aspx?act=" + StringUtil.encodeUrl("parm=shenqingtixian&memberguid=" + me);
        // 80 is more than 75, so it is refused and nothing is recorded. Then exactly 75 is
        // accepted and stored as "75.00".
        assertTrue(post(page, "money=80&account=liming@example.com&name=李明").contains("余额不足"));
        assertTrue(server.withdrawals.isEmpty());
        assertTrue(post(page, "money=75&account=liming@example.com&name=李明").contains("提现申请已提交"));
        assertEquals(1, server.withdrawals.size());
        assertEquals("75.00", server.withdrawals.get(0).money);

        // Resuming makes the wallet fetch the balance again: 75 − 75 = 0.00.
        screen.pause().resume(); // back on the wallet
        TextView balance = (TextView) wallet.findViewById(R.id.tvBalance);
        waitFor(() -> text(balance).equals("￥0.00"));
        // The toast is reset and the screen settles, so the toast read next comes from this click.
        ShadowToast.reset();
        settle(50);
        wallet.findViewById(R.id.btnWithdram).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(started("activity.WalletWithdramActivity"));
    }

    @Test
    public void invitingFriendsSharesTheInviteLink() throws IOException {
        Activity invite = entry(SEED_PHONE, R.id.rlayInvitation, "activity.InviteFriends");
        int before = UMShareAPI.get(invite).getShares().size();
        invite.findViewById(R.id.invite_friend).performClick();
        // Item 0 of the chooser picks WeChat.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle(100);
        List<ShareAction> shares = UMShareAPI.get(invite).getShares();
        assertEquals(before + 1, shares.size());
        ShareAction share = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals("http://static.recruit.example/app/applogin/load.html", share.getTargetUrl());
        // Fetching the link shows that it serves the invite page.
        assertTrue(get(share.getTargetUrl()).contains("邀请好友"));
    }

    /** The red-packet list once its first page is in. */
    private static final class ShangjinListScreen {
        /**
         * The list's adapter ends with a footer item after the packets.
         */
        final RecyclerView list;

        ShangjinListScreen(Activity a) {
            list = (RecyclerView) a.findViewById(R.id.recycleview);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
        }

        /** The packet rows, footer left out. */
        List<View> rows() {
            List<View> all = boundRows(list);
            // The last bound item, the footer, is dropped. The constructor's wait ensures there is
            // at least one item.
            return all.subList(0, all.size() - 1);
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return read(c);
    }

    /** What the page's form sends. */
    private static String post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            body.append(body.length() == 0 ? "" : "&").append(kv[0]).append('=').append(URLEncoder.encode(kv[1], "UTF-8"));
        }
        // The body is written and the stream closed before read asks for the response.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static String read(HttpURLConnection c) throws IOException {
        // getInputStream throws IOException on an error status, so a failed page fails the test.
        // The whole body is buffered and then decoded once as UTF-8, so multi-byte characters
        // split across reads stay intact.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
