/*
 * Looks up nine views by id and stores each in the matching field of an AddBankCardActivity. The
 * next button and the province row also receive debounced click listeners that call clickSubmit
 * and clickProvince. unbind clears all nine fields.
 */
package com.garbelor.syl.insoftb.business.module.products.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_branch, "field 'tvBranch'");
    target.tvBranch = finder.castView(view, R.id.tv_branch, "field 'tvBranch'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_label, "field 'tvBankNameLabel'");
    target.tvBankNameLabel = finder.castView(view, R.id.tv_bank_name_label, "field 'tvBankNameLabel'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'clickSubmit'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run on
    // the main thread, so a rapid double tap reaches clickSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'clickProvince'");
    target.llProvince = finder.castView(view, R.id.ll_province, "field 'llProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickProvince();
      }
    });
    // The view with id sp_guige is stored in spBankName; the id and the field name differ, so the
    // layout has to keep this exact id for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.sp_guige, "field 'spBankName'");
    target.spBankName = finder.castView(view, R.id.sp_guige, "field 'spBankName'");
  }

  /**
   * The click listeners attached in bind stay on their views; only the field references are
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.tvCard = null;
    target.tvName = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvBranch = null;
    target.tvBankNameLabel = null;
    target.btNext = null;
    target.llProvince = null;
    target.spBankName = null;
  }
}
