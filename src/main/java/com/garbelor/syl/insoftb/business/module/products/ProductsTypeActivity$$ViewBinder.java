/*
 * Binds ProductsTypeActivity's back icon and wires its two click targets. bind looks up each
 * required view in the source through the ButterKnife finder, stores ivBack on the target, and
 * attaches debouncing listeners that call rlCurrentTypeClick and ll_backClick. unbind clears only
 * ivBack, the single bound field.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class ProductsTypeActivity$$ViewBinder<T extends ProductsTypeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The local view variable is reused, so each listener goes on the view found just before it.
    view = finder.findRequiredView(source, R.id.rlCurrentType, "method 'rlCurrentTypeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCurrentTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back, "method 'll_backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_backClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
  }
}
