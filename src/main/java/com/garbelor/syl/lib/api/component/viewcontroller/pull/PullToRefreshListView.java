/*
 * Gives PullToRefreshBase a ListView and the two edge checks it asks before starting a drag.
 * setAdapter and setOnItemClickListener just forward to the inner ListView. A missing or empty
 * adapter counts as both top and bottom, so either pull can start.
 */
package com.garbelor.syl.lib.api.component.viewcontroller.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新列表: a ListView that pulls down to refresh at its top and up for the next page at its
 * bottom.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // True only when the first row is on screen and its top has not scrolled above the top
        // padding; a partly scrolled first row gives false.
        if (listView.getFirstVisiblePosition() <= 0) {
            View first = listView.getChildAt(0);
            if (first != null) {
                return first.getTop() >= listView.getPaddingTop();
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // With 20 rows the last visible position must be 19, and then the last child's bottom must
        // sit inside the bottom padding.
        if (listView.getLastVisiblePosition() >= adapter.getCount() - 1) {
            View last = listView.getChildAt(listView.getChildCount() - 1);
            if (last != null) {
                return last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
            }
        }
        return false;
    }
}
