/*
 * Binds AddReceiptActivity's annotated fields and click handlers to the views of its inflated
 * layout, and clears those fields again. bind looks up each required id through the Finder and
 * casts the view to the field's type. For the six row layouts it also attaches a click listener
 * that calls the matching handler on the target. unbind nulls the same twelve fields. Each lookup
 * carries a description naming the field and method, so a missing or mistyped view reports which
 * binding failed.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class AddReceiptActivity$$ViewBinder<T extends AddReceiptActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched. findRequiredView raises an error rather than
   * returning null when an id is absent, so every field below is non-null once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup and before the next lookup reassigns it.
    View view;
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'rlNameClick'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_receipter, "field 'rlReceipter' and method 'rlReceipterClick'");
    target.rlReceipter = finder.castView(view, R.id.rl_receipter, "field 'rlReceipter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlReceipterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cellphone, "field 'rlCellphone' and method 'rlCellphoneClick'");
    target.rlCellphone = finder.castView(view, R.id.rl_cellphone, "field 'rlCellphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCellphoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'rlPhoneClick'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlPhoneClick();
      }
    });
    // This row's handler is areaClick rather than a name derived from the id. The pairing of id
    // and method must match the @OnClick annotations in the activity.
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'areaClick'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_detail_area, "field 'rlDetailArea' and method 'rlDetailAreaClick'");
    target.rlDetailArea = finder.castView(view, R.id.rl_detail_area, "field 'rlDetailArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlDetailAreaClick();
      }
    });
    // The six text views get no listener. They only display values that the activity's event
    // handlers write into them.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_receipter_name, "field 'tvReceipterName'");
    target.tvReceipterName = finder.castView(view, R.id.tv_receipter_name, "field 'tvReceipterName'");
    view = finder.findRequiredView(source, R.id.tv_cellphone, "field 'tvCellphone'");
    target.tvCellphone = finder.castView(view, R.id.tv_cellphone, "field 'tvCellphone'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone'");
    target.tvTelephone = finder.castView(view, R.id.tv_telephone, "field 'tvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_detail_location, "field 'tvDetailLocation'");
    target.tvDetailLocation = finder.castView(view, R.id.tv_detail_location, "field 'tvDetailLocation'");
  }

  /**
   * After unbind, the target's view fields are null, so code that runs later, such as a late bus
   * event, must not touch them.
   */
  @Override public void unbind(T target) {
    target.rlName = null;
    target.rlReceipter = null;
    target.rlCellphone = null;
    target.rlPhone = null;
    target.rlArea = null;
    target.rlDetailArea = null;
    target.tvLocation = null;
    target.tvCustomerName = null;
    target.tvReceipterName = null;
    target.tvCellphone = null;
    target.tvTelephone = null;
    target.tvDetailLocation = null;
  }
}
