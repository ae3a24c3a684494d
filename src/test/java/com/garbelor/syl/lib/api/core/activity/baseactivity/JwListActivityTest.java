/*
 * Runs JwListActivity's paging against a local JDK HttpServer. Its single handler answers every
 * list request with two items named after the requested pageIndex, so each row shows which page it
 * came from. PagedActivity sets up the list and counts each handled reply. The test waits on that
 * count, drags the list up and down with synthetic touches, and checks both the rows and the last
 * query sent. A final item click checks that the row position reaches onListItemClick.
 */
package com.garbelor.syl.lib.api.core.activity.baseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.garbelor.syl.lib.R;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.core.base.GarbelorApplication;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * JwListActivity's paging against a real HTTP server: the first load fills the rows, a pull up
 * appends the next page, a pull down replaces the rows with the first page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GarbelorApplication.class)
public class JwListActivityTest {

    /** A list screen as the app's screens build one: adapter, url, params, first page. */
    public static class PagedActivity extends JwListActivity {
        /**
         * This is the adapter's backing list: dataSourceLoad fills it, and the test compares it
         * with the expected page items.
         */
        final List<String> rows = new ArrayList<>();
        /**
         * Incremented once per handled reply; waitForLoads polls it from the test thread.
         */
        int loads = 0;
        /**
         * Stays -1 until onListItemClick records a position.
         */
        int clicked = -1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setHideNavigationBar(true);
            PullToRefreshListView listView = new PullToRefreshListView(this);
            // The test finds the list by this id.
            listView.setId(R.id.listview);
            setContentView(listView);
            setCommonAdapter(new CommonAdapter<String>(this, rows, android.R.layout.simple_list_item_1) {
                @Override
                public void convert(ViewHolder helper, String item) {
                    helper.setText(android.R.id.text1, item);
                }
            });
            // The base address comes from the intent so the server's randomly chosen port can be
            // used. Joined with "Test/list?", it reaches the handler's /insoftb/Test/list context.
            setsUrl(getIntent().getStringExtra("base") + "Test/list?");
            setsParams("parent_id=1");
            // Pages are numbered from 0, so the first request carries pageIndex=0 and the first
            // pull up asks for 1.
            setDefPage(0);
            initListViewController();
        }

        @Override
        public void dataSourceLoad(int mode, String sJson) {
            // The reply's item array is parsed as strings, for example ["1-a","1-b"] for page 1.
            List<String> items = JwJSONUtils.getParseArray(sJson, String.class);
            // As the assertions below show, this empties rows on a pull-down refresh and keeps
            // them on a pull-up next page.
            dataSourceClear(mode, rows);
            rows.addAll(items);
            // The count is raised after rows are updated, so a waiter that sees the new count also
            // sees the new rows.
            loads++;
        }

        @Override
        public void onListItemClick(int position) {
            clicked = position;
        }
    }

    private HttpServer server;
    /**
     * The field is volatile because the handler writes it on the server's thread while the test
     * thread reads it.
     */
    private volatile String lastQuery;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/insoftb/Test/list", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                lastQuery = exchange.getRequestURI().getRawQuery();
                // Takes the page number from the raw query; a request without pageIndex gets items
                // named "x-a" and "x-b".
                Matcher m = Pattern.compile("pageIndex=(\\d+)").matcher(lastQuery);
                String page = m.find() ? m.group(1) : "x";
                // For pageIndex=1 the body is {"status":0,"msg":"","item":["1-a","1-b"],"sum":2}.
                byte[] body = ("{\"status\":0,\"msg\":\"\",\"item\":[\"" + page + "-a\",\"" + page + "-b\"],\"sum\":2}")
                        .getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // Passing body.length sends a fixed Content-Length instead of a chunked reply.
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                // Closing the body stream completes the exchange.
                out.close();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void pagesLoadAppendAndRefresh() throws Exception {
        Intent intent = new Intent().putExtra("base",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/insoftb/");
        // setup() runs the activity through create, start and resume, which starts the first load.
        PagedActivity activity = Robolectric.buildActivity(PagedActivity.class, intent).setup().get();
        PullToRefreshListView view = (PullToRefreshListView) activity.findViewById(R.id.listview);

        waitForLoads(activity, 1);
        assertEquals(Arrays.asList("0-a", "0-b"), activity.rows);
        // On failure the assertion message shows the actual query. PagedActivity never sets
        // pageSize=20, so that value comes from JwListActivity itself.
        assertTrue(lastQuery, lastQuery.contains("parent_id=1") && lastQuery.contains("pageIndex=0")
                && lastQuery.contains("pageSize=20"));
        // The ListView count matching rows shows that the adapter is attached to this list.
        assertEquals(2, view.getRefreshableView().getCount());

        // A drag from y 400 to y 100 is an upward pull.
        drag(view, 400, 100); // pull up at the bottom: next page, appended
        waitForLoads(activity, 2);
        assertEquals(Arrays.asList("0-a", "0-b", "1-a", "1-b"), activity.rows);
        assertTrue(lastQuery, lastQuery.contains("pageIndex=1"));

        // A drag from y 100 to y 400 is a downward pull.
        drag(view, 100, 400); // pull down at the top: first page again, replacing
        waitForLoads(activity, 3);
        assertEquals(Arrays.asList("0-a", "0-b"), activity.rows);
        assertTrue(lastQuery, lastQuery.contains("pageIndex=0"));

        ListView list = view.getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals(1, activity.clicked);
    }

    /**
     * Sends one gesture at x 50: down at fromY, a move to the midpoint, a move to toY, then up,
     * each 10 ms apart. The main looper is drained first so that pending work, such as the adapter
     * update from the last load, is done before the touches.
     */
    private static void drag(View view, float fromY, float toY) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** The load runs on a background thread and hands its reply to the paused main looper. */
    private static void waitForLoads(PagedActivity activity, int loads) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds in all. Each round drains
        // the main looper so that a reply posted from the background thread is delivered.
        for (int i = 0; i < 250 && activity.loads < loads; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Using exact equality also catches an extra load beyond the one being awaited.
        assertEquals(loads, activity.loads);
    }
}
