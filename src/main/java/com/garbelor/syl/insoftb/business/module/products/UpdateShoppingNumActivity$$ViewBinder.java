/*
 * Looks up the title, count field and the two buttons of UpdateShoppingNumActivity by id and
 * stores them in the activity's fields, then clears those four fields again in unbind.
 * findRequiredView throws when an id is absent from the inflated layout, and the quoted text names
 * the field in that error, so renaming an id in the layout breaks binding.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class UpdateShoppingNumActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.products.UpdateShoppingNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.etCount, "field 'etCount'");
    target.etCount = finder.castView(view, R.id.etCount, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btnOK, "field 'btnOK'");
    target.btnOK = finder.castView(view, R.id.btnOK, "field 'btnOK'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.etCount = null;
    target.btnCancel = null;
    target.btnOK = null;
  }
}
