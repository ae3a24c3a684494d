/*
 * Finds the required listview view in source, casts it to PullToRefreshListView and stores it on
 * the target; unbind sets that field back to null.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
