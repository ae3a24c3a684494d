/*
 * Wires EditPageActivity's single text input to the et_change_content view. bind finds it as a
 * required view and casts it into etChangeContent, and unbind sets that field back to null.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class EditPageActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.basic.mine.EditPageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.et_change_content, "field 'etChangeContent'");
      target.etChangeContent = finder.castView(view, R.id.et_change_content, "field 'etChangeContent'");
    }

    @Override public void unbind(T target) {
      target.etChangeContent = null;
    }
  }
