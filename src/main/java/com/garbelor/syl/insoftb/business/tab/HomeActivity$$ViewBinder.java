/*
 * Connects a HomeActivity to its layout. bind looks up two views into the target's fields and
 * hooks two clickable views to the target's click methods, and unbind clears those fields again.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class HomeActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.tab.HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the field or method in its message;
    // castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.rlSearchCommodity, "method 'rlSearchCommodityClick'");
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so a
    // quick double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlSearchCommodityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCommodityType, "method 'btnCommodityTypeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnCommodityTypeClick();
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.convenientBanner = null;
  }
}
