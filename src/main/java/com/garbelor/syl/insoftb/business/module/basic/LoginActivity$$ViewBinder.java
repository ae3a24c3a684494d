/*
 * Binds the login screen's two text fields and attaches click handlers for the login and
 * experience views to the target activity. unbind clears the field references.
 */
package com.garbelor.syl.insoftb.business.module.basic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source layout, so every id listed here
   * must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.etUsername, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'btnLoginClick'");
    // The debouncing listener ignores taps that arrive in quick succession before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.experience, "method 'experienceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.experienceClick();
      }
    });
  }

  /**
   * Only the two fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
  }
}
