/*
 * Binds the detail activity's two TextView fields by view id and clears them again on unbind.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class PolicyNewsDetailActivity$$ViewBinder<T extends PolicyNewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field in its message, when the layout lacks the
    // id, so both views must exist in it.
    view = finder.findRequiredView(source, R.id.tv_creatdate, "field 'tvCreatdate'");
    target.tvCreatdate = finder.castView(view, R.id.tv_creatdate, "field 'tvCreatdate'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
  }

  @Override public void unbind(T target) {
    target.tvCreatdate = null;
    target.tvIntroduce = null;
  }
}
