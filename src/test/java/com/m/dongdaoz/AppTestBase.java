package com.m.dongdaoz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.m.dongdaoz.activity.LoadActivity;
import butterknife.internal.DebouncingOnClickListener;
import com.m.dongdaoz.server.AppServer;
import com.m.dongdaoz.server.Store;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** What the tests share: the replacement server, waiting for the network, starting screens as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Store server;

    @Before
    public void startServer() {
        AppServer.start();
        // Tests read and change the store through server, which is the one that reset returns.
        server = AppServer.reset();
        // This runs before each test because a test that ended on a click in a closed screen
        // leaves the static flag false.
        enableClicks();
    }

    /** ButterKnife holds back further clicks until the main looper runs: let it run before the next test. */
    @After
    public void releaseClicks() {
        // Gives ButterKnife's posted re-enable a chance to run while the clicked view is still
        // attached.
        settle(50);
    }

    /**
     * ButterKnife re-enables clicks through a post on the clicked view, which never runs once that view is detached:
     * a test that ended on a click in a closed screen would leave every @OnClick of the next test ignored.
     */
    static void enableClicks() {
        try {
            // The field is static, which is why setBoolean takes null. If the field name stops
            // matching ButterKnife's, every test fails here with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The seed user (13800000001) logged in before: the app keeps only the member GUID and phone, as a login leaves them. */
    public static final String SEED_PHONE = "13800000001";

    protected void rememberLogin(String phone) {
        // The store must hold a user with this phone. The app then sees the same GUID and phone
        // that a login would leave.
        com.m.dongdaoz.provider.Const.setUserInfo(server.user(phone).guid);
        com.m.dongdaoz.provider.Const.setMobile(phone);
    }

    /** Runs the main looper until the condition holds: network answers arrive on it from other threads. */
    public static void waitFor(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // The deadline uses wall time because answers come from real threads. The looper's clock
        // does not move while the test waits for them.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            // A condition that is already true returns without any polling.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // This blocks up to 100 ms for messages posted from other threads, and idle() then
            // runs everything due.
            main.poll(100);
            main.idle();
        }
    }

    /** Lets the main looper run for a while (answers that nothing waits on explicitly). */
    public static void settle(long millis) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // With millis of 0 or less, nothing runs.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            main.poll(50);
            main.idle();
        }
    }

    /** The next screen the app asked Android to start, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so successive calls walk through the started
        // screens in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android does: only one that the manifest declares. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        // resolveActivity returns null for an activity the manifest does not declare.
        assertNotNull("declared in the manifest: " + intent.getComponent(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            // The intent must be explicit: the class comes from its component, which is null for
            // an implicit intent.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, as a launch
            // does.
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher: LoadActivity hands over to MainActivity. */
    public static MainActivity launch() {
        Robolectric.buildActivity(LoadActivity.class).setup();
        Intent main = null;
        // Polls in 50 ms rounds for up to 5 s of wall time until LoadActivity has asked for its
        // next screen.
        for (long end = System.currentTimeMillis() + 5000; main == null && System.currentTimeMillis() < end; ) {
            settle(50);
            main = nextStarted();
        }
        assertTrue("LoadActivity hands over", main != null && main.getComponent().getClassName().endsWith(".MainActivity"));
        return open(main);
    }

    /** The text that a TextView shows; it fails where the text is laid out 0 px wide, hidden from the user. */
    public static String shownText(View v) {
        // The width is only above 0 once the view has been laid out.
        assertTrue("laid out 0 px wide: " + ((TextView) v).getText(), v.getWidth() > 0);
        return ((TextView) v).getText().toString();
    }

    /**
     * A person's tap on the middle of the view, given to its window: a view that lies over it gets the tap instead,
     * and a view that can't be clicked ignores it.
     */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates: a view at (100, 200) that is 300×80 is tapped at (250,
        // 240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The event goes to the root view, so hit-testing picks the view on top, as a finger
        // would.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, well short of a long press, so it counts as a tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts its performClick on ACTION_UP, and this lets it run.
        settle(50);
    }

    /** Texts of the rows a list shows: one string per row, its texts joined by " | ". */
    public static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            String row = texts(g.getChildAt(i));
            // Rows with no visible text, such as empty spacers, are left out.
            if (!row.isEmpty()) out.add(row);
        }
        return out;
    }

    /** The visible texts under a view, joined by " | ". */
    public static String texts(View v) {
        List<String> parts = new ArrayList<>();
        collect(v, parts);
        return String.join(" | ", parts);
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        } else if (v instanceof ViewGroup && !(v instanceof RecyclerView) && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Every list (RecyclerView, ListView, GridView) under a view that shows rows. */
    public static List<ViewGroup> lists(View v) {
        List<ViewGroup> out = new ArrayList<>();
        findLists(v, out);
        return out;
    }

    private static void findLists(View v, List<ViewGroup> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty lists are not returned, but the search still descends into them. A list inside a
        // list is returned as well.
        if ((v instanceof RecyclerView || v instanceof AdapterView) && ((ViewGroup) v).getChildCount() > 0) out.add((ViewGroup) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findLists(g.getChildAt(i), out);
        }
    }
}
