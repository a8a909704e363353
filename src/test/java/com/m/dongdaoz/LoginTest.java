/*
 * Drives the login, registration and password screens end to end against the replacement server.
 * It reaches them as a user does: launch, switch to the me tab, tap an entry, then open the intent
 * that tap started. Tests check the app's side (Const, the application's token and Memberguid) and
 * what the server's Store recorded (passwords, tokens, push id, SMS codes). The static helpers are
 * also used by MeTabTest. They rely on the main looper being paused, so clicks, toasts and network
 * answers take effect only when waitFor, settle or clickable runs it.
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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;


import cn.jpush.android.api.JPushInterface;

import com.m.dongdaoz.activity.ForgetPassword;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.R_FillPassword;
import com.m.dongdaoz.activity.ResetPassword;
import com.m.dongdaoz.activity.SettingActivity;
import com.m.dongdaoz.fragment.MyCenter2;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.server.AppServer;
import com.m.dongdaoz.server.Model;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in by SMS code and by password, register, forgotten and changed password, log out. */
public class LoginTest extends AppTestBase {
    /**
     * Not a seed user, so the SMS login reaches the unregistered path; the registration test then
     * creates it in the store.
     */
    private static final String NEW_PHONE = "13912345678";

    @Test
    public void newPhoneGetsCodeAndRegistersOnToTheResumeWizard() {
        LoginActivityNew login = loginScreen();
        smsLogin(login, NEW_PHONE);
        // The unregistered answer comes from the server through the main looper, so the alert
        // exists only after waitFor has run it.
        waitFor(() -> alert() != null);
        Dialog dialog = alert();
        assertEquals("手机号未注册", text(dialog.findViewById(R.id.alertTitle)));
        // Confirming the alert starts the password step of registration; next() skips any screens
        // started before it.
        dialog.findViewById(R.id.alertPositive).performClick();
        R_FillPassword fill = open(next("R_FillPassword"));
        ((TextView) fill.findViewById(R.id.password1)).setText("pass5678");
        ((TextView) fill.findViewById(R.id.password2)).setText("pass5678");
        fill.findViewById(R.id.tvSave).performClick();
        // The screen finishes only after the server answers the save, so waiting for isFinishing
        // also waits for the account to exist.
        waitFor(fill::isFinishing);
        assertNotNull(next("R_FillInfo"));
        // The server must hold the chosen password, and the app must now treat that new account's
        // GUID as the logged-in member.
        Model.User u = server.user(NEW_PHONE);
        assertEquals("pass5678", u.password);
        assertEquals(u.guid, app().Memberguid);
    }

    @Test
    public void seedUserLogsInWithSmsCode() {
        LoginActivityNew login = loginScreen();
        smsLogin(login, SEED_PHONE);
        waitFor(login::isFinishing);
        Model.User u = server.user(SEED_PHONE);
        assertEquals(u.guid, Const.getUserInfo());
        // server.tokens maps each issued token to a member GUID; the token the app stored must
        // resolve to this member.
        assertEquals(u.guid, server.tokens.get(app().token));
        // the push registration id goes to the server under the member just logged in
        waitFor(() -> JPushInterface.getRegistrationID(app()).equals(server.user(SEED_PHONE).jpushId));
        // A code can be used once: after the login the store no longer returns one for this phone.
        assertNull("the code is used up", server.lastSmsCode(SEED_PHONE));
    }

    @Test
    public void seedUserLogsInWithPassword() {
        LoginActivityNew login = loginScreen();
        // Logs in with the seed account's name rather than its phone; the check on Const.getMobile
        // shows the app still ends up storing the phone.
        passwordLogin(login, "liming", "123456");
        waitFor(login::isFinishing);
        Model.User u = server.user(SEED_PHONE);
        assertEquals(u.guid, Const.getUserInfo());
        assertEquals(u.guid, server.tokens.get(app().token));
        assertEquals(SEED_PHONE, Const.getMobile());
    }

    @Test
    public void loginRefusesWhatItChecks() {
        LoginActivityNew login = loginScreen();
        TextView phone = login.findViewById(R.id.etPhone1);
        TextView code = login.findViewById(R.id.etCode);
        // This number fails the format check before any request, as the null lastSmsCode below
        // confirms.
        phone.setText("12800000001");
        assertEquals("手机号码格式不正确，请检查", toastOf(login.findViewById(R.id.getVercode)));
        assertEquals("手机号码格式不正确，请检查", toastOf(login.findViewById(R.id.tvCodeLogin)));
        phone.setText(SEED_PHONE);
        code.setText("");
        assertEquals("验证码不能为空", toastOf(login.findViewById(R.id.tvCodeLogin)));
        assertNull("nothing was sent", server.lastSmsCode(SEED_PHONE));

        // Only now is a code really sent. The wrong code is chosen to differ from it: 000000, or
        // 111111 if the real code happens to be 000000.
        assertEquals("验证码发送成功", toastOf(login.findViewById(R.id.getVercode)));
        String right = server.lastSmsCode(SEED_PHONE);
        code.setText(right.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastOf(login.findViewById(R.id.tvCodeLogin)));

        TextView name = login.findViewById(R.id.etPhone2);
        TextView password = login.findViewById(R.id.etPassword);
        name.setText("");
        password.setText("123456");
        assertEquals("用户名不能为空", toastOf(login.findViewById(R.id.tvPasswprdLogin)));
        name.setText("liming");
        password.setText("");
        assertEquals("密码不能为空", toastOf(login.findViewById(R.id.tvPasswprdLogin)));
        password.setText("654321");
        assertEquals("用户名或密码错误", toastOf(login.findViewById(R.id.tvPasswprdLogin)));
        // A company account is refused by the app with its own message rather than logged in.
        name.setText("hr_yunchuan");
        password.setText("123456");
        assertEquals("很抱歉,企业用户请使用企业版APP登录!", toastOf(login.findViewById(R.id.tvPasswprdLogin)));
        // No refusal may log anyone in: the screen stays open and the stored GUID is still the
        // empty one loginScreen set.
        assertFalse(login.isFinishing());
        assertEquals("", Const.getUserInfo());
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndThenLogsIn() {
        LoginActivityNew login = loginScreen();
        login.findViewById(R.id.forgetPassword).performClick();
        ForgetPassword forget = open(next("ForgetPassword"));
        ((TextView) forget.findViewById(R.id.phoneMum)).setText(SEED_PHONE);
        forget.findViewById(R.id.getVerificationCode).performClick();
        // The code reaches the store only after the request is answered, so wait before copying it
        // into the form.
        waitFor(() -> server.lastSmsCode(SEED_PHONE) != null);
        ((TextView) forget.findViewById(R.id.verificationCode)).setText(server.lastSmsCode(SEED_PHONE));
        ((TextView) forget.findViewById(R.id.newPassword)).setText("new654321");
        forget.findViewById(R.id.tvSave).performClick();
        waitFor(forget::isFinishing);

        // Back on the same login screen, the phone serves as the user name and only the new
        // password is expected to work.
        passwordLogin(login, SEED_PHONE, "new654321");
        waitFor(login::isFinishing);
        assertEquals(server.user(SEED_PHONE).guid, Const.getUserInfo());
    }

    @Test
    public void settingsChangePasswordAfterSmsLogin() {
        LoginActivityNew login = loginScreen();
        smsLogin(login, SEED_PHONE);
        waitFor(login::isFinishing);
        // next(Activity, int, String) idles the looper first so ButterKnife takes the click, taps
        // the change-password row and returns the screen it started.
        ResetPassword reset = open(next(settings(), R.id.rlayEditPwd, "ResetPassword"));
        assertEquals(SEED_PHONE, text(reset.findViewById(R.id.phoneMum)));
        ((TextView) reset.findViewById(R.id.verificationCode)).setText("123456");
        ((TextView) reset.findViewById(R.id.newPassword)).setText("changed99");
        reset.findViewById(R.id.tvSave).performClick();
        waitFor(reset::isFinishing);
        assertEquals("changed99", server.user(SEED_PHONE).password);
    }

    @Test
    public void logoutClearsLoginAndServerPushId() {
        synchronized (server) {
            // Plants a push id under the store's lock so the test can see logout clear it on the
            // server.
            server.user(SEED_PHONE).jpushId = "regid-before";
        }
        rememberLogin(SEED_PHONE);
        SettingActivity settings = settings();
        waitFor(() -> !app().token.isEmpty()); // the start fetched a token for the remembered member
        settings.findViewById(R.id.btnLogout).performClick();
        // The confirmation is the app's own alert; settings finishes at once, while the server's
        // push id is cleared later, so only that is awaited.
        alert().findViewById(R.id.alertPositive).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", Const.getUserInfo());
        assertEquals("", app().token);
        waitFor(() -> server.user(SEED_PHONE).jpushId.isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    static ApplicationEntry app() {
        // The application object is the app's ApplicationEntry, whose token and Memberguid fields
        // hold the session the tests inspect.
        return (ApplicationEntry) RuntimeEnvironment.getApplication();
    }

    /** The me tab of the program's start. */
    static MyCenter2 meTab() {
        MainActivity main = launch();
        // rb5 switches to the me tab; settle lets the fragment transaction and its first requests
        // run before the fragments are searched.
        main.findViewById(R.id.rb5).performClick();
        settle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenter2) return (MyCenter2) f;
        }
        // Fails instead of returning null, so callers can call getView() directly.
        throw new AssertionError("no me tab");
    }

    /** Logged out, the me tab's login entry opens the login screen. */
    static LoginActivityNew loginScreen() {
        // An empty stored GUID makes the me tab show its login entry; callers depend on starting
        // logged out.
        Const.setUserInfo("");
        meTab().getView().findViewById(R.id.login).performClick();
        return open(next("LoginActivityNew"));
    }

    /** The settings screen from the me tab of a logged-in member. */
    static SettingActivity settings() {
        // Assumes a logged-in member: logged out, this entry starts the login screen instead and
        // next() fails.
        meTab().getView().findViewById(R.id.set).performClick();
        return open(next("SettingActivity"));
    }

    /** Sends for a code, reads it as the phone shows it and logs in with it. */
    static void smsLogin(LoginActivityNew login, String phone) {
        ((TextView) login.findViewById(R.id.etPhone1)).setText(phone);
        login.findViewById(R.id.getVercode).performClick();
        // Uses AppServer.store() because the helper is static and cannot reach the inherited
        // server field.
        waitFor(() -> AppServer.store().lastSmsCode(phone) != null);
        ((TextView) login.findViewById(R.id.etCode)).setText(AppServer.store().lastSmsCode(phone));
        login.findViewById(R.id.tvCodeLogin).performClick();
    }

    static void passwordLogin(LoginActivityNew login, String name, String password) {
        ((TextView) login.findViewById(R.id.etPhone2)).setText(name);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.tvPasswprdLogin).performClick();
    }

    /** The next started screen of that class name, skipping others started before it. */
    static Intent next(String simpleName) {
        // Each nextStarted() call removes one intent from the queue, so intents skipped here are
        // gone for later calls.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + simpleName)) return i;
        }
        throw new AssertionError(simpleName + " not started");
    }

    static Intent next(Activity from, int id, String simpleName) {
        clickable();
        from.findViewById(id).performClick();
        return next(simpleName);
    }

    /** Clicks and waits for the toast the click gives (at once or after the server answers). */
    static String toastOf(View v) {
        // Clears the recorded toast first; otherwise one from an earlier click would end the wait
        // at once.
        ShadowToast.reset();
        clickable();
        v.performClick();
        // waitFor fails with "timed out" after 15 seconds if this click never yields a toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs what the main looper holds: ButterKnife takes clicks again only after its re-enabling message ran. */
    static void clickable() {
        // idle() runs only messages already due; unlike settle it does not wait for network
        // answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's own message dialog (view.AlertDialog) now showing, or null. */
    static Dialog alert() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list keeps closed dialogs, hence the isShowing check; alertTitle
            // tells the app's dialog apart from platform ones.
            if (d.isShowing() && d.findViewById(R.id.alertTitle) != null) return d;
        }
        return null;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
