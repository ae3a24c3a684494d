/*
 * Wires PhoneActivity's views from its layout. bind looks up each required view by id, casts it
 * into the target's field, and attaches debounced click listeners that call clickSubmit and
 * nextSubmit. unbind nulls the same three fields.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class PhoneActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.products.PhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    // The view found for the button field also receives the click listener, so one lookup serves
    // both the field binding and the method binding.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'clickSubmit'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'nextSubmit'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nextSubmit();
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.editText = null;
    target.button = null;
    target.btNext = null;
  }
}
