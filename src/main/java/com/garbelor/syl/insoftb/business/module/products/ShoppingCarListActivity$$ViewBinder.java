/*
 * Binds ShoppingCarListActivity's order button, list view and the two summary text views, and
 * wires the button's click. bind looks up each required view through the ButterKnife finder, casts
 * it onto the target's field, and attaches a debouncing listener to the order button that calls
 * clickCreateOrder. unbind nulls every one of the four fields it set.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class ShoppingCarListActivity$$ViewBinder<T extends ShoppingCarListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This one lookup serves both a field and a method, so the same view is stored on the target
    // and also gets the click listener.
    view = finder.findRequiredView(source, R.id.btnCreateOrder, "field 'btnCreateOrder' and method 'clickCreateOrder'");
    target.btnCreateOrder = finder.castView(view, R.id.btnCreateOrder, "field 'btnCreateOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.btnCreateOrder = null;
    target.listview = null;
    target.tvCount = null;
    target.tvPrice = null;
  }
}
