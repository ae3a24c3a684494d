/*
 * Connects OrderSettlementActivity to its payment layout. bind looks up each required view by id,
 * casts it to the field's type and stores it in the target. For the cancel and submit buttons it
 * also installs click listeners that call clickCancel and clickSubmit. unbind clears every field
 * that bind set, so the activity stops holding the views.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;

public class OrderSettlementActivity$$ViewBinder<T extends com.garbelor.syl.insoftb.business.module.products.OrderSettlementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is missing from the inflated layout, findRequiredView fails,
   * and the quoted text names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderPrice, "field 'tvOrderPrice'");
    // castView converts the found View to the field's declared type, here TextView, and reuses the
    // same id and field text for any cast error.
    target.tvOrderPrice = finder.castView(view, R.id.tvOrderPrice, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tvPayPrice, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tvPayPrice, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.tvMoneyAccountName1, "field 'tvMoneyAccountName1'");
    target.tvMoneyAccountName1 = finder.castView(view, R.id.tvMoneyAccountName1, "field 'tvMoneyAccountName1'");
    view = finder.findRequiredView(source, R.id.tvAccountMoney1, "field 'tvAccountMoney1'");
    target.tvAccountMoney1 = finder.castView(view, R.id.tvAccountMoney1, "field 'tvAccountMoney1'");
    view = finder.findRequiredView(source, R.id.etAccountMoney1, "field 'etAccountMoney1'");
    target.etAccountMoney1 = finder.castView(view, R.id.etAccountMoney1, "field 'etAccountMoney1'");
    view = finder.findRequiredView(source, R.id.tvMoneyAccountName2, "field 'tvMoneyAccountName2'");
    target.tvMoneyAccountName2 = finder.castView(view, R.id.tvMoneyAccountName2, "field 'tvMoneyAccountName2'");
    view = finder.findRequiredView(source, R.id.tvAccountMoney2, "field 'tvAccountMoney2'");
    target.tvAccountMoney2 = finder.castView(view, R.id.tvAccountMoney2, "field 'tvAccountMoney2'");
    view = finder.findRequiredView(source, R.id.etAccountMoney2, "field 'etAccountMoney2'");
    target.etAccountMoney2 = finder.castView(view, R.id.etAccountMoney2, "field 'etAccountMoney2'");
    view = finder.findRequiredView(source, R.id.llMoneyAccount2, "field 'llMoneyAccount2'");
    target.llMoneyAccount2 = finder.castView(view, R.id.llMoneyAccount2, "field 'llMoneyAccount2'");
    view = finder.findRequiredView(source, R.id.tvAccountMoney3, "field 'tvAccountMoney3'");
    target.tvAccountMoney3 = finder.castView(view, R.id.tvAccountMoney3, "field 'tvAccountMoney3'");
    view = finder.findRequiredView(source, R.id.btnAccountAddMoney, "field 'btnAccountAddMoney'");
    target.btnAccountAddMoney = finder.castView(view, R.id.btnAccountAddMoney, "field 'btnAccountAddMoney'");
    view = finder.findRequiredView(source, R.id.llAddMoneyAccount, "field 'llAddMoneyAccount'");
    target.llAddMoneyAccount = finder.castView(view, R.id.llAddMoneyAccount, "field 'llAddMoneyAccount'");
    // Resource ids and field names need not match: pay_comment_mess goes to payCommentMess, and
    // the same holds for sll_pay_online, tv_order_amount and tv_ol_pay below.
    view = finder.findRequiredView(source, R.id.pay_comment_mess, "field 'payCommentMess'");
    target.payCommentMess = finder.castView(view, R.id.pay_comment_mess, "field 'payCommentMess'");
    view = finder.findRequiredView(source, R.id.llContentContainer, "field 'llContentContainer'");
    target.llContentContainer = finder.castView(view, R.id.llContentContainer, "field 'llContentContainer'");
    view = finder.findRequiredView(source, R.id.sll_pay_online, "field 'sllPayOnline'");
    target.sllPayOnline = finder.castView(view, R.id.sll_pay_online, "field 'sllPayOnline'");
    // The description names both the field and the click method, since this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'clickCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has run
    // again, so a fast double tap calls clickCancel only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The method is called on target, so clickCancel must stay non-private for this class in
          // the same package to reach it.
          target.clickCancel();
        }
      });
    // Same pattern as btnCancel: the field is set and the view is wired to clickSubmit.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // clickSubmit starts the bank-card screen, so the debounce also keeps one quick double
          // tap from opening it twice.
          target.clickSubmit();
        }
      });
    view = finder.findRequiredView(source, R.id.llBottomActionBar, "field 'llBottomActionBar'");
    target.llBottomActionBar = finder.castView(view, R.id.llBottomActionBar, "field 'llBottomActionBar'");
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_ol_pay, "field 'tvOlPay'");
    target.tvOlPay = finder.castView(view, R.id.tv_ol_pay, "field 'tvOlPay'");
  }

  /**
   * Nulling every bound field releases the views; the fields are null after this, so any code
   * touching them after unbind must check first.
   */
  @Override public void unbind(T target) {
    target.tvOrderPrice = null;
    target.tvPayPrice = null;
    target.tvMoneyAccountName1 = null;
    target.tvAccountMoney1 = null;
    target.etAccountMoney1 = null;
    target.tvMoneyAccountName2 = null;
    target.tvAccountMoney2 = null;
    target.etAccountMoney2 = null;
    target.llMoneyAccount2 = null;
    target.tvAccountMoney3 = null;
    target.btnAccountAddMoney = null;
    target.llAddMoneyAccount = null;
    target.payCommentMess = null;
    target.llContentContainer = null;
    target.sllPayOnline = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.llBottomActionBar = null;
    target.tvOrderAmount = null;
    target.tvOlPay = null;
  }
}
