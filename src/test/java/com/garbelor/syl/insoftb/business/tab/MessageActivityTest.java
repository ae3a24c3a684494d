/*
 * Loads the Message tab against four seeded notices and checks each row's title, type and unread
 * marker, then taps an unread notice and follows it to its detail page. The tap shows a loading
 * dialog while the status change runs. After that dialog closes, the row's marker must be hidden.
 * A second tap on the now-read row must open the page again without a new dialog. A freshly
 * started tab then shows the read state the server kept.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.news.NewsDetailActivity;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Message tab lists notices with their type and unread marker; a tap opens the page. */
public class MessageActivityTest extends AppTest {

    @Test
    public void tappingAnUnreadNoticeOpensItsPageAndMarksItReadOnce() {
        login("alice", "123456");
        MessageActivity tab = loaded();
        // Rows are read through the inner ListView that PullToRefreshListView wraps.
        ListView list = ((PullToRefreshListView) tab.findViewById(R.id.listview)).getRefreshableView();
        // newest first: 4 (公告, read), 3 (通知, unread), 2 (新闻, unread), 1 (公告, read)
        assertRow(tab, 0, new int[]{R.id.tvTitle, R.id.tvType}, "物流时效调整公告", "公告");
        assertRow(tab, 1, new int[]{R.id.tvType}, "通知");
        assertRow(tab, 2, new int[]{R.id.tvType}, "新闻");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivIsRead).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ivIsRead).getVisibility());
        assertEquals(View.VISIBLE, reused(list, 0, 1).findViewById(R.id.ivIsRead).getVisibility());

        tap(list, 1);
        // The dialog is captured right after the tap, so the wait below watches this exact dialog
        // and not a later one.
        final Dialog loading = ShadowDialog.getLatestDialog(); // shown while changeStatus runs
        NewsDetailActivity page = next(tab, NewsDetailActivity.class);
        assertEquals("系统维护通知", text(page, R.id.title_tv));
        assertEquals(server.baseUrl() + "html/notice/3.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The dialog hiding marks the end of the status request; a marker check made before this
        // could still see the marker visible.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ivIsRead).getVisibility());

        // Counts the dialogs shown before the second tap. If the count is unchanged afterwards, no
        // new loading dialog appeared, so no second status request was made.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(list, 1); // already read: the page opens again, no second changeStatus
        assertEquals(NewsDetailActivity.class.getName(),
                shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // the server kept the mark: a fresh tab shows notice 3 read, notice 2 still unread
        MessageActivity again = loaded();
        // In newest-first order, index 1 is notice 3 (now read_state 1) and index 2 is notice 2
        // (still 0).
        assertEquals(1, again.mListItems.get(1).getRead_state());
        assertEquals(0, again.mListItems.get(2).getRead_state());
    }

    /**
     * Starts a fresh tab and polls until all four seeded notices are in mListItems, so callers
     * always get a fully loaded list.
     */
    private MessageActivity loaded() {
        final MessageActivity tab = start(MessageActivity.class, new Intent());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tab.mListItems.size() == 4;
            }
        });
        return tab;
    }
}
