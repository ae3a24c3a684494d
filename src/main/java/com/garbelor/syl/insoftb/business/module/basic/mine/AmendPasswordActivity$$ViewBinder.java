/*
 * Wires AmendPasswordActivity's three password inputs to their views. bind looks up each view by
 * resource id in the source and casts it into the target's field, failing with the quoted field
 * name if the view is absent. unbind sets the same three fields to null so the target no longer
 * holds the views.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class AmendPasswordActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.basic.mine.AmendPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.password, "field 'password'");
      target.password = finder.castView(view, R.id.password, "field 'password'");
      view = finder.findRequiredView(source, R.id.newPassword, "field 'newPassword'");
      target.newPassword = finder.castView(view, R.id.newPassword, "field 'newPassword'");
      view = finder.findRequiredView(source, R.id.reNewPassword, "field 'reNewPassword'");
      target.reNewPassword = finder.castView(view, R.id.reNewPassword, "field 'reNewPassword'");
    }

    @Override public void unbind(T target) {
      target.password = null;
      target.newPassword = null;
      target.reNewPassword = null;
    }
  }
