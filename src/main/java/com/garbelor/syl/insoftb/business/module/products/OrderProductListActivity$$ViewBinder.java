/*
 * Connects OrderProductListActivity to its layout: bind finds the required view with id listview,
 * casts it and stores it in the listview field, and unbind sets that field back to null.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class OrderProductListActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.products.OrderProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
