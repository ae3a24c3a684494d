/*
 * Binds ProductSearchActivity. bind fills the etWord field from the layout and attaches a
 * debounced listener on btnSearch that calls btnSearchClick. unbind clears only etWord, because
 * the button is bound to a method and never stored in a field.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class ProductSearchActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.products.ProductSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etWord, "field 'etWord'");
    target.etWord = finder.castView(view, R.id.etWord, "field 'etWord'");
    view = finder.findRequiredView(source, R.id.btnSearch, "method 'btnSearchClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnSearchClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etWord = null;
  }
}
