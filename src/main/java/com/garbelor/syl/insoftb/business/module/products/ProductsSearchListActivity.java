/*
 * Lists products of one type from a paged server query and opens the detail screen for a tapped
 * product. The type id comes from the intent, and initListViewController sets up the adapter,
 * query URL and parameters. Each loaded page is parsed in dataSourceLoad into mListItems, which
 * the adapter renders. Prices use the same product price × preferential rate × discount formula as
 * the detail screen.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品查询结果
 */
public class ProductsSearchListActivity extends JwListActivity {

    private CommonAdapter commonAdapter;

    List<ProductModel.ItemEntity> mListItems = new ArrayList<>();
    String strProduct_name = "";
    String type_id;
    //获取客户登录信息
    CustomerAccountModel customerAccountModel;
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type_id is the only filter taken from the intent; strProduct_name stays empty in this
        // class.
        type_id = getIntent().getStringExtra("product_type");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_search_list);
        setTitle("商品列表");
        initListViewController();
        // Requires at least one stored account row; convert reads its preferential rate for every
        // row.
        customerAccountModel = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
    }

    @Override
    public void initListViewController() {
        commonAdapter = new CommonAdapter<ProductModel.ItemEntity>(self, mListItems, R.layout.goods_list_item_test2) {

            @Override
            public void convert(ViewHolder helper, ProductModel.ItemEntity item) {
                helper.setText(R.id.tvName2, item.getProduct_name());
                helper.setText(R.id.tvDescription, item.getProduct_no());
                // E.g. price 50, rate 0.9 and discount 1 show "45.00"; without a rate the row
                // shows "0.00" and a toast appears each time such a row is drawn.
                if (customerAccountModel.getPreferential() != null) {
                    helper.setText(R.id.price2, df.format(item.getProduct_price() * customerAccountModel.getPreferential().doubleValue() * item.getDiscount()));
                } else {
                    ToastShow("用户信息获取出错");
                    helper.setText(R.id.price2, "0.00");
                }
                JwImageLoader.displayImage(Utils.getPicIp(getMy()) + item.getPicpath(), helper.getImageView(R.id.image));
            }
        };
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy()) + "CommodityInface/queryProduct?");
        setsParams("product_name=" + strProduct_name);
        setsParams("type_id=" + type_id);
        // Paging starts at page 0.
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<ProductModel.ItemEntity> items = JwJSONUtils.getParseArray(sJson, ProductModel.ItemEntity.class);
        // mode is passed to dataSourceClear before the new rows are appended; a null or empty
        // parse adds nothing.
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }
    }

    @Override
    public void onListItemClick(int position) {
        // Passes the tapped item to ProductsDetailActivity, which reads it back from its intent as
        // a serializable extra.
        ProductModel.ItemEntity itemEntity = (ProductModel.ItemEntity) commonAdapter.getItem(position);
        JwStartActivity(ProductsDetailActivity.class, itemEntity);
    }

}
