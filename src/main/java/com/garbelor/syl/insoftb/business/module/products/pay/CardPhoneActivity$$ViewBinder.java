/*
 * Binds the phone and SMS-code inputs of a CardPhoneActivity by id, attaches debounced click
 * listeners to the next and send buttons, and clears the two input fields in unbind.
 */
package com.garbelor.syl.insoftb.business.module.products.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class CardPhoneActivity$$ViewBinder<T extends CardPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_message_code, "field 'etMessageCode'");
    target.etMessageCode = finder.castView(view, R.id.et_message_code, "field 'etMessageCode'");
    // Both methods bound to bt_next share this one listener and run in order, clickSubmit first
    // and then okClick, so okClick sees any state clickSubmit has set.
    view = finder.findRequiredView(source, R.id.bt_next, "method 'clickSubmit' and method 'okClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSubmit();
        target.okClick();
      }
    });
    // The send button only gets a listener and no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_send_message, "method 'clickSendMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSendMessage();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvPhone = null;
    target.etMessageCode = null;
  }
}
