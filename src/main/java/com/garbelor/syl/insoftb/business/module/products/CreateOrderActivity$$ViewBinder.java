/*
 * Connects each view field of a CreateOrderActivity to its view in the layout by id, and adds tap
 * handlers to three of those views. bind finds each required view in source, casts it to the
 * field's type and stores it on the target. For receivingInformation, reProductList and btnSubmit,
 * it also sets a debouncing click listener that calls the matching method on the activity. Each
 * description string names the field, and the method where there is one, so the finder can use it
 * in its error message. unbind sets back to null every field that bind assigned.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbelor.syl.insoftb.R;

public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each click listener must therefore be
   * attached right after its own lookup, before view is reassigned, or the listener would land on
   * the next view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. Binding
    // therefore stops at the first view the layout lacks.
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_coustomer_discount, "field 'tvCoustomerDiscount'");
    target.tvCoustomerDiscount = finder.castView(view, R.id.tv_coustomer_discount, "field 'tvCoustomerDiscount'");
    view = finder.findRequiredView(source, R.id.tv_zc_price, "field 'tvZcPrice'");
    target.tvZcPrice = finder.castView(view, R.id.tv_zc_price, "field 'tvZcPrice'");
    view = finder.findRequiredView(source, R.id.tv_yf_price, "field 'tvYfPrice'");
    target.tvYfPrice = finder.castView(view, R.id.tv_yf_price, "field 'tvYfPrice'");
    view = finder.findRequiredView(source, R.id.tv_fl_pay, "field 'tvFlPay'");
    target.tvFlPay = finder.castView(view, R.id.tv_fl_pay, "field 'tvFlPay'");
    view = finder.findRequiredView(source, R.id.tv_cash_left_pay, "field 'tvCashLeftPay'");
    target.tvCashLeftPay = finder.castView(view, R.id.tv_cash_left_pay, "field 'tvCashLeftPay'");
    view = finder.findRequiredView(source, R.id.tv_ol_pay, "field 'tvOlPay'");
    target.tvOlPay = finder.castView(view, R.id.tv_ol_pay, "field 'tvOlPay'");
    // This description names both a field and a method because this view gets a field assignment
    // and a click handler.
    view = finder.findRequiredView(source, R.id.receivingInformation, "field 'receivingInformation' and method 'receivingInformation'");
    target.receivingInformation = finder.castView(view, R.id.receivingInformation, "field 'receivingInformation'");
    // The debouncing listener ignores a repeat tap that comes before the previous one has
    // finished, so a quick double tap calls receivingInformation once. The clicked view p0 is not
    // used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.receivingInformation();
      }
    });
    view = finder.findRequiredView(source, R.id.tvContactDesc, "field 'tvContactDesc'");
    target.tvContactDesc = finder.castView(view, R.id.tvContactDesc, "field 'tvContactDesc'");
    view = finder.findRequiredView(source, R.id.tvPhoneDesc, "field 'tvPhoneDesc'");
    target.tvPhoneDesc = finder.castView(view, R.id.tvPhoneDesc, "field 'tvPhoneDesc'");
    view = finder.findRequiredView(source, R.id.tvAddressLabel, "field 'tvAddressLabel'");
    target.tvAddressLabel = finder.castView(view, R.id.tvAddressLabel, "field 'tvAddressLabel'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.create_order_receipt_info, "field 'createOrderReceiptInfo'");
    target.createOrderReceiptInfo = finder.castView(view, R.id.create_order_receipt_info, "field 'createOrderReceiptInfo'");
    view = finder.findRequiredView(source, R.id.iv_price_setting, "field 'ivPriceSetting'");
    target.ivPriceSetting = finder.castView(view, R.id.iv_price_setting, "field 'ivPriceSetting'");
    view = finder.findRequiredView(source, R.id.tv_product_count, "field 'tvProductCount'");
    target.tvProductCount = finder.castView(view, R.id.tv_product_count, "field 'tvProductCount'");
    view = finder.findRequiredView(source, R.id.rl_product_classify_setting, "field 'rlProductClassifySetting'");
    target.rlProductClassifySetting = finder.castView(view, R.id.rl_product_classify_setting, "field 'rlProductClassifySetting'");
    view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.etRemark, "field 'etRemark'");
    // Like the listener above, this one is attached to view while it still refers to the product
    // list row.
    view = finder.findRequiredView(source, R.id.re_product_list, "field 'reProductList' and method 'clickReProductList'");
    target.reProductList = finder.castView(view, R.id.re_product_list, "field 'reProductList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickReProductList();
      }
    });
    // The debounce on the submit button keeps a fast double tap from calling clickSubmit, and so
    // sending the commit request, twice in one go.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'clickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSubmit();
      }
    });
  }

  /**
   * Clears the same 19 fields that bind assigned. The click listeners that bind set are left on
   * the views.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.tvCoustomerDiscount = null;
    target.tvZcPrice = null;
    target.tvYfPrice = null;
    target.tvFlPay = null;
    target.tvCashLeftPay = null;
    target.tvOlPay = null;
    target.receivingInformation = null;
    target.tvContactDesc = null;
    target.tvPhoneDesc = null;
    target.tvAddressLabel = null;
    target.tvAddress = null;
    target.createOrderReceiptInfo = null;
    target.ivPriceSetting = null;
    target.tvProductCount = null;
    target.rlProductClassifySetting = null;
    target.etRemark = null;
    target.reProductList = null;
    target.btnSubmit = null;
  }
}
