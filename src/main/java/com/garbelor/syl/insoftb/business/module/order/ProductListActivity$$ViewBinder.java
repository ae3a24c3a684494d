/*
 * Binds ProductListActivity's listview field to the view with id R.id.listview in bind, casting it
 * to the field's type, and sets that field back to null in unbind.
 */
package com.garbelor.syl.insoftb.business.module.order;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class ProductListActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.order.ProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view has this id, and puts the field description in its error
    // message.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
  }
}
