/*
 * Shows the product lines of one order in a pull-to-refresh list, in either manufacturing-order
 * mode or return-order mode, chosen by the "mark" intent extra ("0" or "1"). onCreate reads the
 * mode and the matching serialized "item". initListViewController then builds an adapter, request
 * URL and id parameter for that mode before calling the base list setup. dataStrSourceLoad parses
 * each JSON response into that mode's detail model and refills the list the adapter was built on.
 * Every method branches on the same flag test, so the branches have to stay in step.
 */
package com.garbelor.syl.insoftb.business.module.order;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.CancelOrderDetailModel;
import com.garbelor.syl.insoftb.config.jsonclass.CancelOrderListModel;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderDetailModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;
import com.garbelor.syl.lib.api.core.jwpublic.doubles.DoubleUtil;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends JwListActivity {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    private CommonAdapter commonAdapter;
    private OrderListModel.ItemEntity orderListModelItem;//制造订单
    private CancelOrderListModel.ItemEntity cancelOrderListModelItem;//退货订单
    /**
     * Row list for mode "0"; the manufacturing-order adapter is built on it and dataStrSourceLoad
     * fills it.
     */
    List<OrderDetailModel.ItemEntity> mListItemsMake = new ArrayList<>();
    /**
     * Row list for mode "1", filled the same way for return orders.
     */
    List<CancelOrderDetailModel.ItemEntity> mListItemsCancel = new ArrayList<>();
    CustomerAccountModel customerAccountModel;
    /**
     * Replaced in onCreate by the "mark" extra, which may be null. A null value or any value other
     * than "0" or "1" matches no branch, so no adapter, URL or params are set.
     */
    private String flag="";//等于0，制造订单；等于1，退货订单
    /**
     * Two fixed decimals, at least one integer digit, no grouping: 5 gives "5.00", 1234.5 gives
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        setTitle("商品清单");
        flag=getIntent().getStringExtra("mark");
        // get(0) needs at least one stored CustomerAccountModel; with none it throws before the
        // screen is set up.
        customerAccountModel = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);

        if ("0".equals(flag)){
            // The "item" extra must hold this type for the mark; a different type throws
            // ClassCastException here. A missing extra leaves the field null, and that fails later
            // when its id is read.
            orderListModelItem = (OrderListModel.ItemEntity) getIntent().getSerializableExtra("item");
        }else if ("1".equals(flag)){
            cancelOrderListModelItem=(CancelOrderListModel.ItemEntity)getIntent().getSerializableExtra("item");
        }
        initListViewController();
    }

    @Override
    protected void initListViewController() {
        if ("0".equals(flag)){
            commonAdapter=new CommonAdapter<OrderDetailModel.ItemEntity>(self,mListItemsMake,R.layout.item_product_detail) {
                @Override
                public void convert(ViewHolder helper, OrderDetailModel.ItemEntity item) {
                    helper.setText(R.id.tv_product_intrdouce,item.getProduct_name());
                    helper.setText(R.id.tv_marterial,"【"+item.getSpec_text()+"】");
                    helper.setText(R.id.tv_product_id, IntUtils.toStr(item.getProduct_id()));
                    // Price is levelpreferential times subtotal: 0.9 × 120.5 = 108.45, shown as
                    // "￥108.45".
                    helper.setText(R.id.tv_money,"￥"+df.format(item.getLevelpreferential() * item.getSubtotal()));
                    helper.setText(R.id.tv_counts,IntUtils.toStr(item.getNumber())+"件");
                    ImageView imageView=helper.getView(R.id.iv_product);
                    JwImageLoader.displayImage(Utils.getPicIp(getMy())+item.getPicpath(),imageView);
                }
            };
            setCommonAdapter(commonAdapter);
            setsUrl(Utils.getIp(getMy())+"OrderInface/queryOrderDetail?");
            // Reads the id of the item stored in onCreate, so it needs the "0" extra to have been
            // present.
            setsParams("main_id="+orderListModelItem.getId());
            setDefPage(0);
        }else if ("1".equals(flag)){
            commonAdapter=new CommonAdapter<CancelOrderDetailModel.ItemEntity>(self,mListItemsCancel,R.layout.item_product_detail) {
                @Override
                public void convert(ViewHolder helper, CancelOrderDetailModel.ItemEntity item) {
                    helper.setText(R.id.tv_product_intrdouce,item.getProduct_name());
                    helper.setText(R.id.tv_marterial,"【"+item.getSpec_text()+"】");
                    helper.setText(R.id.tv_product_id, IntUtils.toStr(item.getProduct_id()));
                    // Return rows show order_price directly, without the discount multiplication
                    // used in mode "0".
                    helper.setText(R.id.tv_money,"￥"+ DoubleUtil.dtoStr(item.getOrder_price()));
                    helper.setText(R.id.tv_counts,DoubleUtil.dtoStr(item.getNumber())+"件");
                    ImageView imageView=helper.getView(R.id.iv_product);
                    JwImageLoader.displayImage(Utils.getPicIp(getMy())+item.getPicpath(),imageView);
                }
            };
            setCommonAdapter(commonAdapter);
            setsUrl(Utils.getIp(getMy())+"OrderInface/queryReturngoodsDetail?");
            // Same dependency as above, on the "1" item.
            setsParams("returngoods_id="+cancelOrderListModelItem.getId());
            setDefPage(0);
        }
        // Runs last, after the adapter, URL and params for the chosen mode have been passed to the
        // setters above.
        super.initListViewController();
    }

    @Override
    protected boolean dataStrSourceLoad(int mode, String sJson) {
        if ("0".equals(flag)){
            OrderDetailModel orderDetailModel= JwJSONUtils.parseObject(sJson, OrderDetailModel.class);
            // The mode is passed to dataSourceClear before anything is added, so the response
            // appends to whatever the list still holds after that call.
            dataSourceClear(mode, mListItemsMake);
            // An unparsable response (null model) or an empty item list adds nothing.
            if (orderDetailModel != null && ListUtils.IsNotNull(orderDetailModel.getItem())) {
                mListItemsMake.addAll(orderDetailModel.getItem());
            }
        }else if ("1".equals(flag)){
            CancelOrderDetailModel cancelOrderDetailModel= JwJSONUtils.parseObject(sJson, CancelOrderDetailModel.class);
            dataSourceClear(mode, mListItemsCancel);
            if (cancelOrderDetailModel != null && ListUtils.IsNotNull(cancelOrderDetailModel.getItem())) {
                mListItemsCancel.addAll(cancelOrderDetailModel.getItem());
            }
        }

        // Returns true in every case, including a failed parse and an unmatched flag.
        return true;
    }
}
