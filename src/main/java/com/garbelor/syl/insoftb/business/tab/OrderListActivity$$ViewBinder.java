/*
 * Looks up the five views of OrderListActivity in a layout source, stores them in the activity's
 * fields, and wires the two tab views to the activity's click handlers; unbind clears the same
 * fields. Every lookup goes through findRequiredView, so each of these ids must be present in the
 * source when bind runs.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

public class OrderListActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.tab.OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitleTime, "field 'tvTitleTime'");
    target.tvTitleTime = finder.castView(view, R.id.tvTitleTime, "field 'tvTitleTime'");
    view = finder.findRequiredView(source, R.id.tvOrderSearch, "field 'tvOrderSearch'");
    target.tvOrderSearch = finder.castView(view, R.id.tvOrderSearch, "field 'tvOrderSearch'");
    view = finder.findRequiredView(source, R.id.tv_make_order, "field 'tvMakeOrder' and method 'makeOrderClick'");
    target.tvMakeOrder = finder.castView(view, R.id.tv_make_order, "field 'tvMakeOrder'");
    // DebouncingOnClickListener passes a tap on to doClick, which here switches the activity to
    // the order list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.makeOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'cancelOrderClick'");
    target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  /**
   * Nulls exactly the five fields that bind set, so the activity stops holding the views; the
   * click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvTitleTime = null;
    target.tvOrderSearch = null;
    target.tvMakeOrder = null;
    target.tvCancelOrder = null;
    target.listview = null;
  }
}
