/*
 * Searches products by keyword and lists them with a per-customer price. onCreate loads the first
 * stored CustomerAccountModel. Each search click saves the text as keyword and reruns
 * initListViewController, which rebuilds the adapter and sets the URL, the params and the start
 * page before the base class loads. dataSourceLoad fills mListItems from each JSON reply, and
 * tapping a row opens ProductsDetailActivity with that item.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ProductSearchActivity extends JwListActivity {


    List<ProductModel.ItemEntity> mListItems = new ArrayList<ProductModel.ItemEntity>();
    private CommonAdapter commonAdapter;
    @Bind(R.id.etWord)
    EditText etWord;
    String keyword;
    CustomerAccountModel customerAccountModel;
    /**
     * "#0.00" always gives at least one integer digit and two decimals, so 12.5 is shown as
     * "12.50".
     */
    DecimalFormat df   = new DecimalFormat("#0.00");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);
        setTitle("搜索");
        // get(0) needs at least one stored account record; with none it throws.
        customerAccountModel= JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
    }

    @Override
    public void initListViewController() {
        commonAdapter = new CommonAdapter<ProductModel.ItemEntity>(self, mListItems,R.layout.goods_list_item_test2){
            @Override
            public void convert(ViewHolder helper, ProductModel.ItemEntity item) {

                helper.setText(R.id.tvName2,item.getProduct_name());
                helper.setText(R.id.tvDescription,item.getProduct_no());
                if (customerAccountModel.getPreferential()!= null){
                    // The price is the product price times preferential times discount, e.g. 100 ×
                    // 0.9 × 0.8 = 72, which is shown as "72.00".
                    helper.setText(R.id.price2,df.format(item.getProduct_price()*customerAccountModel.getPreferential()*item.getDiscount()));

                }else {
                    // This runs for each rendered row, so a missing preferential produces a toast
                    // per row, and the price is shown as 0.00.
                    ToastShow("用户信息获取出错");

                    helper.setText(R.id.price2,"0.00");

                }
                JwImageLoader.displayImage(Utils.getPicIp(getMy())+item.getPicpath(),helper.getImageView(R.id.image));

            }
        };
        setCommonAdapter(commonAdapter);
        this.setsUrl(Utils.getIp(getMy())+"CommodityInface/queryProduct?");
        // Before any search keyword is null, so the parameter string reads "keywork=null".
        this.setsParams("keywork="+keyword);
        // Paging starts from page 0.
        this.setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<ProductModel.ItemEntity> items = JwJSONUtils.getParseArray(sJson,ProductModel.ItemEntity.class);
        // dataSourceClear decides from mode whether old rows are dropped, and new items are
        // appended afterwards.
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }
    }

    @Override
    public void onListItemClick(int position) {

        ProductModel.ItemEntity productModel = (ProductModel.ItemEntity)commonAdapter.getItem(position);
        JwStartActivity(ProductsDetailActivity.class, productModel);
    }

    @OnClick(R.id.btnSearch)
    void btnSearchClick() {
        keyword=etWord.getText().toString();
        // Each search builds a new adapter over the same mListItems list, so earlier results stay
        // until dataSourceClear removes them.
        initListViewController();
    }
}
