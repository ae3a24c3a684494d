/*
 * Connects MeActivity's view fields and click handlers to the views of its inflated layout. bind
 * looks up each id in source through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it on the target. For five of the views it also installs a debounced
 * click listener that calls the matching MeActivity method. unbind nulls every field that bind
 * filled, so the activity stops referencing the layout's views. Every lookup is required, so bind
 * must run after the layout holding all these ids has been set.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

/**
 * ButterKnife.bind(this) in MeActivity finds this binder by the target class name plus
 * $$ViewBinder. It writes MeActivity's package-private fields directly, which the language allows
 * only because both classes share a package.
 */
public class MeActivity$$ViewBinder<T extends MeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and MeActivity passes itself. findRequiredView
   * or castView puts each description string into the exception it throws when an id is absent
   * from the layout or its view has another type, so a broken layout is reported here with the
   * field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before view is overwritten.
    View view;
    // username later receives the user name, or a placeholder, from MeActivity.HttpSuccess.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The description names the handler as well, so a missing myAccount view is reported as
    // breaking both the field and myAccountClick.
    view = finder.findRequiredView(source, R.id.myAccount, "field 'myAccount' and method 'myAccountClick'");
    target.myAccount = finder.castView(view, R.id.myAccount, "field 'myAccount'");
    // DebouncingOnClickListener drops further clicks until the main thread has processed the one
    // it accepted, so a double tap calls myAccountClick once rather than starting
    // MyAccountActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view p0 is ignored; target is a final parameter, which lets the anonymous
      // class reach it.
      @Override public void doClick(View p0) {
        target.myAccountClick();
      }
    });
    // Here the id, field and handler names differ: re_change_account feeds reChangeAccount and
    // triggers changeAccountClick, which clears the stored account before opening login.
    view = finder.findRequiredView(source, R.id.re_change_account, "field 'reChangeAccount' and method 'changeAccountClick'");
    target.reChangeAccount = finder.castView(view, R.id.re_change_account, "field 'reChangeAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeAccountClick();
      }
    });
    view = finder.findRequiredView(source, R.id.receiptInfo, "field 'receiptInfo' and method 'receiptInfoClick'");
    target.receiptInfo = finder.castView(view, R.id.receiptInfo, "field 'receiptInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.receiptInfoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llReceiptInfo, "field 'llReceiptInfo'");
    target.llReceiptInfo = finder.castView(view, R.id.llReceiptInfo, "field 'llReceiptInfo'");
    view = finder.findRequiredView(source, R.id.llFinanceInfo, "field 'llFinanceInfo'");
    target.llFinanceInfo = finder.castView(view, R.id.llFinanceInfo, "field 'llFinanceInfo'");
    view = finder.findRequiredView(source, R.id.iv_fast_pay, "field 'ivFastPay'");
    target.ivFastPay = finder.castView(view, R.id.iv_fast_pay, "field 'ivFastPay'");
    view = finder.findRequiredView(source, R.id.tv_product_price_not_on, "field 'tvProductPriceNotOn'");
    target.tvProductPriceNotOn = finder.castView(view, R.id.tv_product_price_not_on, "field 'tvProductPriceNotOn'");
    view = finder.findRequiredView(source, R.id.rl_FasterPaySetting, "field 'rlFasterPaySetting'");
    target.rlFasterPaySetting = finder.castView(view, R.id.rl_FasterPaySetting, "field 'rlFasterPaySetting'");
    // driver is declared as a plain View, so the found view is assigned without castView and any
    // view type is accepted.
    view = finder.findRequiredView(source, R.id.driver, "field 'driver'");
    target.driver = view;
    view = finder.findRequiredView(source, R.id.shareSetting, "field 'shareSetting'");
    target.shareSetting = finder.castView(view, R.id.shareSetting, "field 'shareSetting'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tvMoneyAccountTotal, "field 'tvMoneyAccountTotal'");
    target.tvMoneyAccountTotal = finder.castView(view, R.id.tvMoneyAccountTotal, "field 'tvMoneyAccountTotal'");
    view = finder.findRequiredView(source, R.id.rlMoneyAccount, "field 'rlMoneyAccount'");
    target.rlMoneyAccount = finder.castView(view, R.id.rlMoneyAccount, "field 'rlMoneyAccount'");
    view = finder.findRequiredView(source, R.id.tvYjfAccountMoney, "field 'tvYjfAccountMoney'");
    target.tvYjfAccountMoney = finder.castView(view, R.id.tvYjfAccountMoney, "field 'tvYjfAccountMoney'");
    view = finder.findRequiredView(source, R.id.tvYjfAccountName, "field 'tvYjfAccountName'");
    target.tvYjfAccountName = finder.castView(view, R.id.tvYjfAccountName, "field 'tvYjfAccountName'");
    view = finder.findRequiredView(source, R.id.tvYjfAccountMoney2, "field 'tvYjfAccountMoney2'");
    target.tvYjfAccountMoney2 = finder.castView(view, R.id.tvYjfAccountMoney2, "field 'tvYjfAccountMoney2'");
    view = finder.findRequiredView(source, R.id.tvYjfAccountName2, "field 'tvYjfAccountName2'");
    target.tvYjfAccountName2 = finder.castView(view, R.id.tvYjfAccountName2, "field 'tvYjfAccountName2'");
    view = finder.findRequiredView(source, R.id.isRightsSettingMoneyAccount, "field 'isRightsSettingMoneyAccount'");
    target.isRightsSettingMoneyAccount = finder.castView(view, R.id.isRightsSettingMoneyAccount, "field 'isRightsSettingMoneyAccount'");
    view = finder.findRequiredView(source, R.id.rlMoneyAccountDetail, "field 'rlMoneyAccountDetail'");
    target.rlMoneyAccountDetail = finder.castView(view, R.id.rlMoneyAccountDetail, "field 'rlMoneyAccountDetail'");
    view = finder.findRequiredView(source, R.id.rlMoneyAccountLayout, "field 'rlMoneyAccountLayout'");
    target.rlMoneyAccountLayout = finder.castView(view, R.id.rlMoneyAccountLayout, "field 'rlMoneyAccountLayout'");
    // aboutYDHClick and rlServiceHotLineClick are bound the same way. Views such as feedback and
    // shareToFriend get a field only, with no listener from this binder.
    view = finder.findRequiredView(source, R.id.aboutYDH, "field 'aboutYDH' and method 'aboutYDHClick'");
    target.aboutYDH = finder.castView(view, R.id.aboutYDH, "field 'aboutYDH'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.aboutYDHClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvServiceHotLine, "field 'tvServiceHotLine'");
    target.tvServiceHotLine = finder.castView(view, R.id.tvServiceHotLine, "field 'tvServiceHotLine'");
    view = finder.findRequiredView(source, R.id.rlServiceHotLine, "field 'rlServiceHotLine' and method 'rlServiceHotLineClick'");
    target.rlServiceHotLine = finder.castView(view, R.id.rlServiceHotLine, "field 'rlServiceHotLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rlServiceHotLineClick();
      }
    });
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    view = finder.findRequiredView(source, R.id.tvRecommended, "field 'tvRecommended'");
    target.tvRecommended = finder.castView(view, R.id.tvRecommended, "field 'tvRecommended'");
    view = finder.findRequiredView(source, R.id.shareToFriend, "field 'shareToFriend'");
    target.shareToFriend = finder.castView(view, R.id.shareToFriend, "field 'shareToFriend'");
    view = finder.findRequiredView(source, R.id.tv_cash_label, "field 'tvCashLabel'");
    target.tvCashLabel = finder.castView(view, R.id.tv_cash_label, "field 'tvCashLabel'");
    view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash'");
    target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    // tvCash and tvGoods are the views that MeActivity.HttpSuccess fills with two-decimal amounts.
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
  }

  /**
   * Clears all the fields that bind set, in the same order, and leaves the click listeners on the
   * views. Code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.name = null;
    target.myAccount = null;
    target.reChangeAccount = null;
    target.receiptInfo = null;
    target.llReceiptInfo = null;
    target.llFinanceInfo = null;
    target.ivFastPay = null;
    target.tvProductPriceNotOn = null;
    target.rlFasterPaySetting = null;
    target.driver = null;
    target.shareSetting = null;
    target.ivArrow = null;
    target.tvMoneyAccountTotal = null;
    target.rlMoneyAccount = null;
    target.tvYjfAccountMoney = null;
    target.tvYjfAccountName = null;
    target.tvYjfAccountMoney2 = null;
    target.tvYjfAccountName2 = null;
    target.isRightsSettingMoneyAccount = null;
    target.rlMoneyAccountDetail = null;
    target.rlMoneyAccountLayout = null;
    target.aboutYDH = null;
    target.tvServiceHotLine = null;
    target.rlServiceHotLine = null;
    target.feedback = null;
    target.tvRecommended = null;
    target.shareToFriend = null;
    target.tvCashLabel = null;
    target.tvCash = null;
    target.tvGoods = null;
  }
}
