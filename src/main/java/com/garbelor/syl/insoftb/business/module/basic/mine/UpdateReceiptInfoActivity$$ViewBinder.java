/*
 * Connects UpdateReceiptInfoActivity to its layout through ButterKnife. bind finds four label text
 * views and four row containers by id, stores each in the matching activity field and wires a tap
 * on each container to its click method. unbind sets all eight fields back to null. If a view is
 * missing from the layout, the lookup fails with the quoted field description.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class UpdateReceiptInfoActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.basic.mine.UpdateReceiptInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the field's type. The row lookups use view to attach
    // their listener before it is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.tv_receipter_name, "field 'tvReceipterName'");
    target.tvReceipterName = finder.castView(view, R.id.tv_receipter_name, "field 'tvReceipterName'");
    view = finder.findRequiredView(source, R.id.rl_receipter, "field 'rlReceipter' and method 'rlReceipterClick'");
    target.rlReceipter = finder.castView(view, R.id.rl_receipter, "field 'rlReceipter'");
    // Debounced so that rapid repeated taps on a row do not open its edit screen more than once at
    // a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlReceipterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cellphone, "field 'tvCellphone'");
    target.tvCellphone = finder.castView(view, R.id.tv_cellphone, "field 'tvCellphone'");
    view = finder.findRequiredView(source, R.id.rl_cellphone, "field 'rlCellphone' and method 'rlCellphoneClick'");
    target.rlCellphone = finder.castView(view, R.id.rl_cellphone, "field 'rlCellphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlCellphoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'rlAreaClick'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlAreaClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_location, "field 'tvDetailLocation'");
    target.tvDetailLocation = finder.castView(view, R.id.tv_detail_location, "field 'tvDetailLocation'");
    view = finder.findRequiredView(source, R.id.rl_detail_area, "field 'rlDetailArea' and method 'rlDetailAreaClick'");
    target.rlDetailArea = finder.castView(view, R.id.rl_detail_area, "field 'rlDetailArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlDetailAreaClick();
      }
    });
  }

  /**
   * Clears the same eight fields that bind set, so the activity stops holding its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvReceipterName = null;
    target.rlReceipter = null;
    target.tvCellphone = null;
    target.rlCellphone = null;
    target.tvLocation = null;
    target.rlArea = null;
    target.tvDetailLocation = null;
    target.rlDetailArea = null;
  }
}
