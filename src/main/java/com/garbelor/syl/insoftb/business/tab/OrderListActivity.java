/*
 * Shows a paged, pull-to-refresh list of either orders or return records, chosen by the flag field
 * ("0" for orders, "1" for returns). A tab tap sets flag, restyles the two tabs and calls
 * initListViewController, which builds a matching adapter and request URL for the JwListActivity
 * base. Server JSON comes back through dataStrSourceLoad, which fills the list for the current
 * mode. A row tap sends that row's entity and the flag to OrderDetailActivity. The adapter, the
 * list being filled and the type cast on click all follow flag, so they must change together.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.order.OrderDetailActivity;
import com.garbelor.syl.insoftb.config.RagnInterfaceUrl;
import com.garbelor.syl.insoftb.config.jsonclass.CancelOrderListModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.doubles.DoubleUtil;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListActivity extends JwListActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the binder's unbind; the two tab views
     * also get the click handlers below.
     */
    @Bind(R.id.tvTitleTime)
    TextView tvTitleTime;
    @Bind(R.id.tvOrderSearch)
    TextView tvOrderSearch;
    @Bind(R.id.tv_make_order)
    TextView tvMakeOrder;
    @Bind(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    /**
     * Rebuilt on every initListViewController call, so its item type matches flag; onListItemClick
     * casts its items by that flag.
     */
    private CommonAdapter commonAdapter;
    List<OrderListModel.ItemEntity> mListItemsMake = new ArrayList<>();
    List<CancelOrderListModel.ItemEntity> mListItemsCancel = new ArrayList<>();

    /**
     * Starts as "0", so onCreate first builds the order list; only the two tab handlers change it.
     */
    private String flag = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideBack(true);
        setContentView(R.layout.activity_order);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.menu2));
        initListViewController();
    }

    @Override
    public void initListViewController() {
        // Both branches set the adapter, the URL and start page 0 before calling the base
        // implementation; a flag other than "0" or "1" sets none of these and skips the base call.
        if ("0".equals(flag)) {
            commonAdapter = new CommonAdapter<OrderListModel.ItemEntity>(self, mListItemsMake, R.layout.item_make_order_list) {
                @Override
                public void convert(com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder helper, OrderListModel.ItemEntity item) {
                    helper.setText(R.id.tvLabel, "订");
                    helper.setImageResource(R.id.ivLabel, R.drawable.ic_green_label);
                    helper.setText(R.id.tvOrderNum, item.getOrder_no());
                    helper.setText(R.id.tvDispalyStatus, item.getOrder_state_name());
                    helper.setText(R.id.tvMoneyDesc, "￥" + item.getTotal_amount());
                    // Here allnum goes through Integer.toString, so a count of 3 shows as "3".
                    helper.setText(R.id.tvProductTypeCount, Integer.toString(item.getAllnum()));
                    helper.setText(R.id.tvCreateTimeDesc, item.getCreate_date());
                }
            };
            setCommonAdapter(commonAdapter);
            // The host comes from Utils.getIp(getMy()), not from InterfaceUrl.BASE_URL, and the
            // relative path ending in "?" is appended to it.
            setsUrl(Utils.getIp(getMy())+ RagnInterfaceUrl.queryOrderMain);
            setDefPage(0);
            super.initListViewController();
        } else if ("1".equals(flag)) {
            commonAdapter = new CommonAdapter<CancelOrderListModel.ItemEntity>(self, mListItemsCancel, R.layout.item_order_list) {
                @Override
                public void convert(com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder helper, CancelOrderListModel.ItemEntity item) {
                    helper.setText(R.id.tvLabel, "退");
                    helper.setImageResource(R.id.ivLabel, R.drawable.ic_red_label);
                    helper.setText(R.id.tvOrderNum, item.getReturn_no());
                    helper.setText(R.id.tvDispalyStatus, item.getFlag_name());
                    helper.setText(R.id.tvMoneyDesc, "￥" +item.getAllamount());
                    // The return count goes through DoubleUtil.dtoStr instead of the
                    // Integer.toString used for orders.
                    helper.setText(R.id.tvProductTypeCount, DoubleUtil.dtoStr(item.getAllnum()));
                    helper.setText(R.id.tvCreateTimeDesc, item.getCreate_date());
                }
            };
            setCommonAdapter(commonAdapter);
            setsUrl(Utils.getIp(getMy())+ RagnInterfaceUrl.queryReturngoods);
            setDefPage(0);
            super.initListViewController();
        }
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {

    }

    @Override
    public boolean dataStrSourceLoad(int mode, String sJson) {

        // Parses sJson with the model for the current flag, passes the mode and that flag's list
        // to dataSourceClear, then appends the parsed items. A null model, or an item list that
        // ListUtils.IsNotNull rejects, appends nothing. Returns true in every branch.
        if ("0".equals(flag)) {
            OrderListModel orderListModel = JwJSONUtils.parseObject(sJson, OrderListModel.class);
            dataSourceClear(mode, mListItemsMake);
            if (null != orderListModel && ListUtils.IsNotNull(orderListModel.getItem())) {
                mListItemsMake.addAll(orderListModel.getItem());
            }
        } else if ("1".equals(flag)) {
            CancelOrderListModel cancelOrderListModel = JwJSONUtils.parseObject(sJson, CancelOrderListModel.class);
            dataSourceClear(mode, mListItemsCancel);
            if (null != cancelOrderListModel && ListUtils.IsNotNull(cancelOrderListModel.getItem())) {
                mListItemsCancel.addAll(cancelOrderListModel.getItem());
            }
        }


        return true;
    }

    @Override
    public void onListItemClick(int position) {

        // The cast uses the type the current adapter was built with, since the tab handlers
        // rebuild the adapter whenever they change flag.
        if ("0".equals(flag)) {
            OrderListModel.ItemEntity orderListModelItem = (OrderListModel.ItemEntity)commonAdapter.getItem(position);

            Intent intent = new Intent();
            // Sends the flag under "mark" along with the row entity under StaticStrUtils.baseItem;
            // because putExtra accepts the entity, its class is Parcelable or Serializable.
            intent.putExtra("mark", flag);
            intent.putExtra(StaticStrUtils.baseItem, orderListModelItem);
            intent.setClass(this, OrderDetailActivity.class);
            startActivity(intent);
        } else if ("1".equals(flag)){
            CancelOrderListModel.ItemEntity cancelOrderListModelItem = (CancelOrderListModel.ItemEntity)commonAdapter.getItem(position);

            Intent intent = new Intent();
            intent.putExtra("mark", flag);
            intent.putExtra(StaticStrUtils.baseItem, cancelOrderListModelItem);
            intent.setClass(this, OrderDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Selects the order tab. resetAll first returns both tabs to white, then only this tab turns
     * blue with white text, and the list is rebuilt for flag "0". Doing these two steps in the
     * other order would leave both tabs white.
     */
    @OnClick(R.id.tv_make_order)
    void makeOrderClick() {
        flag = "0";
        resetAll();

        tvMakeOrder.setBackgroundResource(R.drawable.shape_blue);
        tvMakeOrder.setTextColor(getResources().getColor(R.color.white));
        initListViewController();
    }

    /**
     * Does the same as makeOrderClick for the returns tab, switching to flag "1".
     */
    @OnClick(R.id.tv_cancel_order)
    void cancelOrderClick() {
        flag = "1";
        resetAll();

        tvCancelOrder.setBackgroundResource(R.drawable.shape_blue);
        tvCancelOrder.setTextColor(getResources().getColor(R.color.white));
        initListViewController();
    }

    /**
     * 重置
     */
    private void resetAll() {
        // Puts both tabs back to the white background and list text color; the callers then
        // highlight the chosen tab.
        tvMakeOrder.setBackgroundResource(R.drawable.shape_white);
        tvMakeOrder.setTextColor(getResources().getColor(R.color.list_text_color));

        tvCancelOrder.setBackgroundResource(R.drawable.shape_white);
        tvCancelOrder.setTextColor(getResources().getColor(R.color.list_text_color));

    }

}
