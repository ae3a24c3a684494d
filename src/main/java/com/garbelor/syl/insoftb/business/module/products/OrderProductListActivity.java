/*
 * Shows the shop items of an order as a read-only list, using data taken from the launching
 * intent. onCreate binds the views and reads the CreateOrderModel extra and its shop list. Only
 * when that list is non-null does it build the adapter in initListView; otherwise it shows an
 * error toast. The adapter fills each row with name, code, spec, unit price, total, quantity,
 * picture and discount. Pull-to-refresh is switched off, so the two refresh callbacks do nothing.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.CreateOrderModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshBase;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderProductListActivity  extends JwListActivity {

    /*ListView*/
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    CreateOrderModel createOrderModel;
    List<CreateOrderModel.ShopListEntity> mListItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_product_list);
        // Binding must come before initListView, which calls setAdapter on the listview field that
        // this call fills.
        ButterKnife.bind(this);
        createOrderModel = (CreateOrderModel) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
        mListItems=createOrderModel.getShopList();
        if (mListItems!=null){
            initListView();
        }else {
            ToastShow("传递数据出错!!!");
        }
        setTitle("商品清单");

    }

    //公共适配器
    private CommonAdapter<CreateOrderModel.ShopListEntity> commonAdapter;

    protected void initListView() {
        commonAdapter = new CommonAdapter<CreateOrderModel.ShopListEntity>(self, mListItems, R.layout.item_order_product_list) {
            @Override
            public void convert(ViewHolder helper, CreateOrderModel.ShopListEntity item) {
                DecimalFormat df   = new DecimalFormat("#0.00");
                helper.setText(R.id.tvNameInPhotoMode, item.getProduct_name());
                helper.setText(R.id.tvCodeInPhotoMode, item.getProduct_no());
                helper.setText(R.id.tv_color_size, item.getSpec_text());
                helper.setText(R.id.tvOrderPriceInPhotoMode, "单价：￥" + item.getPrice());
                // The total is price times number joined to the text without formatting, e.g.
                // price 12.5 and number 3 show 37.5.
                helper.setText(R.id.tvPriceDescInPhotoMode, "总价：￥" + item.getPrice() * item.getNumber());
                helper.setText(R.id.tvCountInPhotoMode, IntUtils.toStr(item.getNumber()));
                JwImageLoader.displayImage(Utils.getPicIp(getMy()) + item.getPicpath(), helper.getImageView(R.id.image));
                // A discount of exactly 1 means full price; any other value is shown in tenths,
                // e.g. 0.85 × 10 = 8.5, which #0.00 formats as 8.50.
                if (item.getDiscount() == 1){
                    helper.setText(R.id.tv_discount,"折扣：无折扣");
                }else {
                    helper.setText(R.id.tv_discount,"折扣："+df.format(item.getDiscount()*10)+"折");
                }
            }
        };
        listview.setAdapter(commonAdapter);
        // Disabling pull mode fits the list being complete from the intent, so no further rows are
        // fetched here.
        setListViewMode(PullToRefreshBase.Mode.DISABLED);
    }


    @Override
    protected void onListViewHeadRefresh() {

    }

    @Override
    protected void onListViewFooterRefresh() {

    }

}
