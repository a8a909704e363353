/*
 * Exercises the me tab and the screens behind it, mostly as the remembered seed member, against
 * the same replacement server. Screens are reached through LoginTest's static helpers (meTab,
 * settings, next, toastOf). Results are checked on screen (text, visibility, text drawn on a
 * canvas) and in the server's Store (certificate, feedback, uploaded files). Photo picking and the
 * app update run through Robolectric's records of started activities and services. The test writes
 * the files the gallery and crop screens would return and runs the download service by hand.
 */
package com.m.dongdaoz;

import static com.m.dongdaoz.LoginTest.app;
import static com.m.dongdaoz.LoginTest.meTab;
import static com.m.dongdaoz.LoginTest.next;
import static com.m.dongdaoz.LoginTest.settings;
import static com.m.dongdaoz.LoginTest.text;
import static com.m.dongdaoz.LoginTest.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.m.dongdaoz.activity.AboutActivityNew;
import com.m.dongdaoz.activity.FeedbackActivity;
import com.m.dongdaoz.activity.RealNameAuthentication;
import com.m.dongdaoz.activity.Score;
import com.m.dongdaoz.activity.SettingActivity;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.AppServer;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.service.DownloadService;
import com.m.dongdaoz.view.CreditSesame.NewCreditSesameView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadow.api.Shadow;

/** The me tab and settings — profile, credit score, real-name check, push switch, feedback, about, app update. */
public class MeTabTest extends AppTestBase {

    /** See LoginTest: the store the server now answers from, and ButterKnife's click flag. */
    @Test
    public void meTabShowsNameCompletenessAndScore() {
        rememberLogin(SEED_PHONE);
        View me = meTab().getView();
        // The profile loads after the tab opens; waiting for the name also lets the other fields
        // be filled from the same answer.
        waitFor(() -> text(me.findViewById(R.id.tvPortraitInfo)).length() > 0);
        assertEquals("李明", text(me.findViewById(R.id.tvPortraitInfo)));
        // shownText fails on a label laid out zero pixels wide, so the completeness must be
        // visible, not merely set.
        assertEquals("100%", shownText(me.findViewById(R.id.jianliwanzhengdu)).trim());
        assertEquals("92", text(me.findViewById(R.id.xinyuCount)));
        assertEquals(View.GONE, me.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void loggedOutEntriesSendToLogin() {
        Const.setUserInfo("");
        View me = meTab().getView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.login).getVisibility());
        int[] entries = {R.id.set, R.id.score, R.id.realNameAuthentication, R.id.imgPortrait, R.id.llayMyWallet,
                R.id.llayShangjinWallet, R.id.llayPerfectResume, R.id.rlayMyCollPosition, R.id.rlayInvitation};
        // Each entry of a logged-out tab must start the login screen; next() consumes that intent
        // so every entry is checked separately.
        for (int id : entries) {
            me.findViewById(id).performClick();
            settle(50); // ButterKnife takes clicks again once the main looper has run
            assertNotNull(next("LoginActivityNew"));
        }
    }

    @Test
    public void creditScoreScreenShowsTheScore() {
        rememberLogin(SEED_PHONE);
        View me = meTab().getView();
        waitFor(() -> text(me.findViewById(R.id.xinyuCount)).length() > 0);
        me.findViewById(R.id.score).performClick();
        Intent intent = next("Score");
        // The score travels as an int extra defaulting to 0, so reading 92 proves the tab sent it.
        assertEquals(92, intent.getIntExtra("score", 0));
        Score score = open(intent);
        NewCreditSesameView gauge = score.findViewById(R.id.creditSesame);
        // The gauge draws its number instead of holding it in a TextView, so it is drawn onto a
        // 400×300 bitmap and ShadowLegacyCanvas's recorded text calls are read back.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        gauge.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        assertTrue(texts.toString(), texts.contains("92"));
    }

    @Test
    public void realNameRequestIsSubmittedAndItsStateShows() throws IOException {
        // Grants camera and storage up front, as a user who had allowed them would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rememberLogin(SEED_PHONE);
        View me = meTab().getView();
        // The name is carried to the screen in the intent, so the profile must have loaded first,
        // along with a token.
        waitFor(() -> text(me.findViewById(R.id.tvPortraitInfo)).length() > 0 && !app().token.isEmpty());
        me.findViewById(R.id.realNameAuthentication).performClick();
        Intent intent = next("RealNameAuthentication");
        assertEquals("李明", intent.getStringExtra("name"));
        RealNameAuthentication auth = open(intent);
        settle(300);
        assertEquals("李明", shownText(auth.findViewById(R.id.name)));
        assertEquals("未实名", text(auth.findViewById(R.id.auth)));

        TextView name = auth.findViewById(R.id.realName);
        TextView number = auth.findViewById(R.id.id_number);
        View submit = auth.findViewById(R.id.submit);
        // The checks run in order (name, ID number, photos), so each fix exposes the next refusal;
        // 17 digits fails the number check and 18 pass it.
        assertEquals("请填写真实姓名", toastOf(submit));
        name.setText("李明");
        number.setText("33010619920101123");
        assertEquals("请填写真实身份证号码", toastOf(submit));
        number.setText("330106199201011234");
        assertEquals("请上传身份证照片或学历证照片", toastOf(submit));

        // Two separate slots; pickPhoto returns only after each upload has reached the store's
        // files.
        pickPhoto(auth, R.id.id_card);
        pickPhoto(auth, R.id.education_certificate);
        // The submit toast text is not asserted; success shows as the submit button going GONE and
        // both reviewd markers appearing.
        toastOf(submit);
        waitFor(() -> auth.findViewById(R.id.submit).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.id_reviewd).getVisibility());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.education_certificate_reviewd).getVisibility());
        Model.Cert cert = server.user(SEED_PHONE).cert;
        assertEquals("330106199201011234", cert.idCard);
        // Both documents must be recorded in state 5 after this submit.
        assertEquals(5, cert.idState);
        assertEquals(5, cert.certState);
        for (String url : new String[]{cert.idImg, cert.certImg}) {
            byte[] photo = fetch(url);
            // Each stored URL must serve a JPEG, whose first two bytes are always FF D8.
            assertTrue(url, (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8); // the JPEG the app sent
        }
        // Two uploads must yield two different URLs, not one photo stored for both slots.
        assertFalse(cert.idImg.equals(cert.certImg));
    }

    @Test
    public void pushSwitchStopsAndResumesPush() {
        rememberLogin(SEED_PHONE);
        SettingActivity settings = settings();
        com.m.dongdaoz.view.ToggleButton toggle = settings.findViewById(R.id.openPush);
        // Push is running at the start, so the switch must show checked.
        assertTrue("push is on at first", toggle.isChecked());
        toggle.performClick();
        assertTrue(JPushInterface.isPushStopped(app()));
        // A fresh SettingActivity shows whether the switch reads the stopped state back when the
        // screen starts, not only from the earlier tap.
        SettingActivity again = open(new Intent(app(), SettingActivity.class));
        toggle = again.findViewById(R.id.openPush);
        assertFalse("the switch shows push off", toggle.isChecked());
        toggle.performClick();
        assertFalse(JPushInterface.isPushStopped(app()));
    }

    @Test
    public void feedbackIsStored() {
        rememberLogin(SEED_PHONE);
        FeedbackActivity feedback = open(next(settings(), R.id.rlayFeedback, "FeedbackActivity"));
        ((TextView) feedback.findViewById(R.id.jianyineirong)).setText("希望增加夜班职位");
        // Content alone is refused: a contact is required too.
        assertEquals("联系方式不能为空", toastOf(feedback.findViewById(R.id.commit)));
        ((TextView) feedback.findViewById(R.id.lianxifangshi)).setText("13800000001");
        assertEquals("提交成功", toastOf(feedback.findViewById(R.id.commit)));
        assertTrue(feedback.isFinishing());
        // The newest feedback is the last in server.feedbacks; it must carry the member's GUID and
        // both texts.
        Model.Feedback f = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(server.user(SEED_PHONE).guid, f.user);
        assertEquals("希望增加夜班职位", f.contents);
        assertEquals("13800000001", f.contact);
    }

    @Test
    public void aboutShowsItsImage() {
        rememberLogin(SEED_PHONE);
        AboutActivityNew about = open(next(settings(), R.id.rlayAbout, "AboutActivityNew"));
        // The image loads asynchronously; the loading view going GONE marks the end, after which
        // the ImageView must hold a drawable.
        waitFor(() -> about.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        assertNotNull(((ImageView) about.findViewById(R.id.iv)).getDrawable());
    }

    @Test
    public void rateAndCallOpenOutsideApps() {
        rememberLogin(SEED_PHONE);
        SettingActivity settings = settings();
        settings.findViewById(R.id.comment).performClick();
        // Read right after the click: these rows start an outside app directly, without waiting
        // for the server.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.m.dongdaoz"), rate.getData());
        // Lets ButterKnife take clicks again before the second row is tapped.
        settle(50);
        settings.findViewById(R.id.rlayPhone).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0000-0000000", call.getData().toString());
    }

    @Test
    public void newerServerVersionIsOfferedAndDownloaded() throws IOException {
        synchronized (server) {
            // A server version above the app's makes the launch check offer an update; code 2 and
            // name 1.1.0 also appear in the APK's name and content.
            server.version.code = 2;
            server.version.name = "1.1.0";
        }
        launch();
        // Uses the platform AlertDialog shadow rather than alert(), because this offer is not the
        // app's own dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本,是否立即更新？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.clickable(); // the dialog hands the click on through its handler
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services may have been started during launch; this loop drops them until
        // DownloadService's intent, or null if none was started.
        while (start != null && (start.getComponent() == null || !start.getComponent().getClassName().endsWith(".DownloadService"))) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(start);
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals("http://www.app-vendor.example/app/android/Dongdaoz_1.1.0.apk", start.getStringExtra("url"));

        // Robolectric does not run started services, so the test builds DownloadService with that
        // intent and delivers the start command itself.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent install = null;
        // Polls up to 15 seconds for an ACTION_VIEW intent, the service's hand-over of the
        // finished file to the installer.
        for (long end = System.currentTimeMillis() + 15000; install == null && System.currentTimeMillis() < end; ) {
            settle(100);
            Intent i = nextStarted();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install = i;
        }
        assertNotNull("the installer is offered the download", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("Dongdaoz_1.1.0.apk", apk.getName());
        try (ZipFile zip = new ZipFile(apk)) { // the server's package of that version, complete
            ZipEntry version = zip.getEntry("version.txt");
            // version.txt inside the package holds "2 1.1.0", matching the version set above.
            assertEquals("2 1.1.0", new String(readAll(zip.getInputStream(version)), "UTF-8").trim());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Chooses a gallery picture for a photo slot and crops it, as the picker and crop screens answer. */
    private static void pickPhoto(RealNameAuthentication auth, int slot) throws IOException {
        ShadowActivity shadow = shadowOf(auth);
        // Runs pending messages so ButterKnife accepts this click even right after the previous
        // pick.
        LoginTest.clickable();
        auth.findViewById(slot).performClick();
        // The slot opens a PopupWindow chooser; its gallery button starts a GET_CONTENT request
        // for a result.
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The test plays the gallery: it writes a JPEG into the cache and returns that file's URI
        // as the result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(jpeg());
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The app then asks a crop screen to write to EXTRA_OUTPUT; the test writes the cropped
        // JPEG there itself before answering RESULT_OK with an empty intent.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(jpeg());
        }
        // The count is taken before the crop answer, so only a file added by this pick can end the
        // wait below.
        int files = AppServer.store().files.size();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> AppServer.store().files.size() > files);
        // Gives the app time to handle the upload answer and update the slot.
        settle(100);
    }

    /** What the server answers at the URL. */
    private static byte[] fetch(String url) throws IOException {
        // Opens the URL with java.net directly, reading whatever the server serves at it.
        return readAll(new URL(url).openStream());
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] b = new byte[8192];
            // Stops on a read of 0 or -1; with an 8192-byte buffer, a blocking read returns 0 only
            // for an empty buffer, so the loop ends at end of stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    /** A small JPEG. */
    private static byte[] jpeg() {
        // Encodes a blank 8×6 bitmap at quality 90; the checks only need a valid JPEG whose first
        // two bytes can be compared.
        Bitmap b = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
