/*
 * Connects ReceiptInfoActivity to its layout through ButterKnife. bind looks up the list, the add
 * button and the add-standard container by id, stores them in the activity's fields and routes
 * taps on the add button to addReceiptClick. unbind clears the same three fields so the activity
 * no longer holds these views.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class ReceiptInfoActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.basic.mine.ReceiptInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_add_receipt, "field 'btnAddReceipt' and method 'addReceiptClick'");
    target.btnAddReceipt = finder.castView(view, R.id.btn_add_receipt, "field 'btnAddReceipt'");
    // A debouncing listener, so a burst of quick taps does not start addReceiptClick several times
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addReceiptClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add_standard, "field 'llAddStandard'");
    target.llAddStandard = finder.castView(view, R.id.ll_add_standard, "field 'llAddStandard'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.btnAddReceipt = null;
    target.llAddStandard = null;
  }
}
