/*
 * Drives the three news screens as a logged-in user and checks the read marks on list rows, which
 * detail screen a tapped row opens, and that opening an unread item changes its read state on the
 * server. Each screen starts with an empty intent and is polled through loaded until its item list
 * fills. A tap on an unread item shows a loading dialog, and the test waits for that dialog to
 * close before it checks the row again.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Policy news, order messages and system notices, each screen started by its intent. */
public class NewsListsTest extends AppTest {

    @Test
    public void policyNewsOpensTheItemAndMarksItReadOnce() {
        login("alice", "123456");
        PolicyNewsListActivity news = loaded(PolicyNewsListActivity.class);
        ListView list = list(news);
        // newest first: 3 and 2 unread for alice, 1 read
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ivIsRead).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.ivIsRead).getVisibility());
        assertEquals(View.VISIBLE, reused(list, 2, 0).findViewById(R.id.ivIsRead).getVisibility());

        tap(list, 0);
        // Taken right after the tap, so this is the dialog shown for the status change;
        // waitUntilHidden later polls this same object.
        Dialog loading = ShadowDialog.getLatestDialog(); // shown while changeStatus runs
        PolicyNewsDetailActivity detail = next(news, PolicyNewsDetailActivity.class);
        assertEquals("2024-03-09", text(detail, R.id.tv_creatdate));
        assertEquals("老客户返利：季度累计满5000元返2%", text(detail, R.id.tv_introduce));
        // The status change has finished only once the dialog closes, so the row's mark is checked
        // then and not straight after the detail opens.
        waitUntilHidden(loading);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivIsRead).getVisibility());

        // A second tap on a read item must open the detail without showing a new dialog, so the
        // count of shown dialogs must stay the same.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(list, 0); // read now: the detail opens again, no second changeStatus
        assertEquals(PolicyNewsDetailActivity.class.getName(),
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // A fresh screen reloads from the server, so item 0 now reads 1 and item 1 still reads 0,
        // which shows the first tap's change was stored.
        PolicyNewsListActivity again = loaded(PolicyNewsListActivity.class);
        assertEquals(1, again.mListItems.get(0).getRead_state());
        assertEquals(0, again.mListItems.get(1).getRead_state());
    }

    @Test
    public void systemNoticesAndOrderMessagesOpenTheirPages() {
        login("alice", "123456");
        SystemNoticeListActivity notices = loaded(SystemNoticeListActivity.class);
        assertEquals(View.VISIBLE, reused(list(notices), 0, 1).findViewById(R.id.ivIsRead).getVisibility()); // 4 read, 3 not
        tap(list(notices), 2); // notice 2, unread for alice
        Dialog loading = ShadowDialog.getLatestDialog();
        NewsDetailActivity page = next(notices, NewsDetailActivity.class);
        assertEquals("新品T恤系列上市", text(page, R.id.title_tv));
        // The page's URL is the server's base URL, then html/notice/, then the notice id, here 2.
        assertEquals(server.baseUrl() + "html/notice/2.html", shadowOf(web(page)).getLastLoadedUrl());
        waitUntilHidden(loading);
        assertEquals(1, loaded(SystemNoticeListActivity.class).mListItems.get(2).getRead_state());

        OrderMessageListActivity messages = loaded(OrderMessageListActivity.class);
        assertRow(messages, 2, new int[]{R.id.tvTitle}, "单笔订单满1000元立减50元");
        tap(list(messages), 2);
        PolicyNewsDetailActivity message = next(messages, PolicyNewsDetailActivity.class);
        assertEquals("单笔订单满1000元立减50元", text(message, R.id.tv_introduce));
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T loaded(Class<T> type) {
        final T screen = start(type, new Intent());
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                List<?> items = (List<?>) screen.getClass().getDeclaredField("mListItems").get(screen);
                return !items.isEmpty();
            }
        });
        return screen;
    }

    private static void waitUntilHidden(final Dialog loading) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
    }

    private static WebView web(NewsDetailActivity page) {
        return (WebView) page.findViewById(R.id.webview);
    }

    /**
     * These screens keep their rows in a PullToRefreshListView at R.id.listview, so rows are read
     * from its inner refreshable ListView.
     */
    private static ListView list(android.app.Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView();
    }
}
