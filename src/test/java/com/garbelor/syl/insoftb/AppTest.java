package com.garbelor.syl.insoftb;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.api.util.Contants;
import com.garbelor.syl.insoftb.business.TabHostActivity;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;
import com.garbelor.syl.lib.api.core.otto.OttoBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against a fresh server stand-in: the settings point at it before the first screen
 * starts, and the helpers wait for replies as a person would, with the main looper turning.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    /** The screens this test made: the bus is process-wide, so they leave it when the test ends. */
    private final List<Activity> screens = new ArrayList<Activity>();

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // This runs in @Before, so the URLs are saved before any test starts a screen that reads
        // them.
        pointAt(RuntimeEnvironment.getApplication(), server);
        // Records every activity created during the test, including those made with
        // Robolectric.buildActivity, and forgets destroyed ones. stopServer can then take them all
        // off the bus.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { screens.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { screens.remove(a); }
        });
    }

    @After
    public void stopServer() {
        // unregister throws IllegalArgumentException for a screen that never registered. Catching
        // it per screen lets the rest be unregistered and the server still stop.
        for (Activity a : screens) {
            try {
                OttoBus.getDefault().unregister(a);
            } catch (IllegalArgumentException notRegistered) {
                // a screen that never joined the bus
            }
        }
        server.stop();
    }

    public static void pointAt(Context context, StubServer server) {
        SharedPreferencesUtils.save(context, Contants.BASE_URL, server.baseUrl());
        SharedPreferencesUtils.save(context, Contants.PIC_URL, server.baseUrl());
        SharedPreferencesUtils.save(context, Contants.PAY_URL, "http://127.0.0.1:" + server.port() + "/");
    }

    /** Turns the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        // Uses wall-clock time, not looper time. Replies come from other threads, so only real
        // time lets them arrive.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A null result counts as not yet. An exception from the condition fails the test
                // at once instead of being retried.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                // The sleep gives worker threads time to post their results before the next idle.
                Thread.sleep(20);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the screen has started another, and starts that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Activity from, Class<T> type) {
        // A one-element array lets the anonymous Callable hand the intent back out.
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity takes the intent off the queue. A later next on the same
                // screen therefore sees only later starts.
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        // Fails here if the screen started some other activity.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // The new screen is built from the captured intent, so its extras reach it. setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Only the latest toast is compared. A matching toast replaced before a poll is
                // missed.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        // performClick runs the listener right away. Idling then runs whatever the listener
        // posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the list as a finger would, sees its label load, and waits until the load is done. */
    public static void pull(Activity a, boolean down) {
        final TextView label = drag(a, down);
        // The loading text must show right after the drag, which proves the pull passed the
        // threshold.
        assertEquals(down ? "正在刷新…" : "正在加载…", label.getText().toString());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The label going GONE marks the end of the load.
                return label.getVisibility() == View.GONE;
            }
        });
    }

    /** Drags the list down or up past the threshold; returns the label that pull shows. */
    public static TextView drag(Activity a, boolean down) {
        PullToRefreshListView view = (PullToRefreshListView) a.findViewById(R.id.listview);
        // Idle first, so the list is laid out before it gets touches.
        shadowOf(Looper.getMainLooper()).idle();
        // A 200-pixel drag at x=50: down runs 40→240, up runs 240→40. The middle move at 140 makes
        // the view see gradual movement.
        float from = down ? 40 : 240, to = down ? 240 : 40;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (from + to) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, to, 0));
        // Child 0 is the label of a downward pull (refresh), child 2 that of an upward pull (load
        // more).
        return (TextView) view.getChildAt(down ? 0 : 2);
    }

    public static void waitForRows(Activity a, final int n) {
        final ListView list = ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() == n;
            }
        });
    }

    /** Row i of the screen's list as the adapter draws it: the texts of the given views. */
    public static View assertRow(Activity a, int i, int[] ids, String... texts) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
        // Adapter positions count header views, so i is shifted by getHeaderViewsCount(). A null
        // convertView makes a fresh row.
        View row = list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
        for (int k = 0; k < ids.length; k++) {
            assertEquals(texts[k], ((TextView) row.findViewById(ids[k])).getText().toString());
        }
        return row;
    }

    /** Taps row i of the screen's list. */
    public static void tapRow(Activity a, int i) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.listview)).getRefreshableView();
        int p = i + list.getHeaderViewsCount();
        // Passes the row's view, position and id, as a real tap would.
        list.performItemClick(list.getAdapter().getView(p, null, list), p, list.getItemIdAtPosition(p));
    }

    /** The row the list shows at this position once laid out, as a person sees it. */
    public static View row(ListView list, int position) {
        // A fixed 480×1600 layout makes the list create its child views. Children are indexed from
        // the first visible position, so a position off screen gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** The row shown at from, bound again to position as a scrolled list reuses it. */
    public static View reused(ListView list, int from, int position) {
        // Handing the laid-out row in as convertView checks that the adapter rebinds every field
        // of a reused view.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), row(list, from), list);
    }

    /** Taps the row the list shows at this position, and lets the main looper turn. */
    public static void tap(ListView list, int position) {
        int p = position + list.getHeaderViewsCount();
        list.performItemClick(row(list, position), p, list.getItemIdAtPosition(p));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen as a person would, and returns the tab host it opens. */
    public TabHostActivity login(String user, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.etUsername, user);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        // next times out unless the login succeeded and opened the tab host.
        return next(login, TabHostActivity.class);
    }
}
