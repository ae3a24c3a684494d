/*
 * Connects ProductsDetailActivity's view fields and button handlers to its inflated layout. bind
 * looks up each required view by resource id, casts it to the field's declared type and stores it
 * on the target. It then attaches click listeners to three buttons that call the activity's
 * decrease, add and add-to-cart handlers. unbind only undoes the field assignments, so it must
 * follow bind, and the listeners stay on their views.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.api.viewpage.ConvenientBanner;
import com.garbelor.syl.insoftb.R;

public class ProductsDetailActivity$$ViewBinder<T extends ProductsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup goes through findRequiredView, so every one of these ids must exist in the
        // layout the activity set before binding.
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        view = finder.findRequiredView(source, R.id.tvOrderPriceDesc, "field 'tvOrderPriceDesc'");
        target.tvOrderPriceDesc = finder.castView(view, R.id.tvOrderPriceDesc, "field 'tvOrderPriceDesc'");
        view = finder.findRequiredView(source, R.id.tvProductUnitNameDesc, "field 'tvProductUnitNameDesc'");
        target.tvProductUnitNameDesc = finder.castView(view, R.id.tvProductUnitNameDesc, "field 'tvProductUnitNameDesc'");
        view = finder.findRequiredView(source, R.id.tvInventoryCountDesc, "field 'tvInventoryCountDesc'");
        target.tvInventoryCountDesc = finder.castView(view, R.id.tvInventoryCountDesc, "field 'tvInventoryCountDesc'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tvPagination, "field 'tvPagination'");
        target.tvPagination = finder.castView(view, R.id.tvPagination, "field 'tvPagination'");
        // The webView field is bound from the tvDescription id, so that layout id must be a
        // WebView or the cast fails.
        view = finder.findRequiredView(source, R.id.tvDescription, "field 'webView'");
        target.webView = finder.castView(view, R.id.tvDescription, "field 'webView'");
        view = finder.findRequiredView(source, R.id.etPurchaseNum, "field 'etPurchaseNum'");
        target.etPurchaseNum = finder.castView(view, R.id.etPurchaseNum, "field 'etPurchaseNum'");
        view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
        target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
        view = finder.findRequiredView(source, R.id.btn_decrease_count, "method 'decreaseClick'");
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not change the count twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.decreaseClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_add_count, "method 'addClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClick();
            }
        });
        // This button only forwards to saveClick; whether a cart request is sent is decided there.
        view = finder.findRequiredView(source, R.id.btnAddToShoppingCart, "method 'saveClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick();
            }
        });
    }

    /**
     * Clears the ten field references set in bind, so the activity holds no views after unbinding;
     * the three click listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvCode = null;
        target.tvOrderPriceDesc = null;
        target.tvProductUnitNameDesc = null;
        target.tvInventoryCountDesc = null;
        target.listview = null;
        target.tvPagination = null;
        target.webView = null;
        target.etPurchaseNum = null;
        target.convenientBanner = null;
    }
}
