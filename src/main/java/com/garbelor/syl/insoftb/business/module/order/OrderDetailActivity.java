/*
 * Shows the number, state, amount and date of one order or return, choosing the model class by the
 * "mark" extra. onCreate casts the passed row into one of two fields, fills the text views and
 * wires both buttons. The products button hands that same row on to ProductListActivity. The
 * logistics button sends a server request, and the reply returns through the JwActivity callback
 * HttpSuccess, which either toasts the server's message or opens the logistics screen with the raw
 * JSON.
 */
package com.garbelor.syl.insoftb.business.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.products.LogisticsDetailActivity;
import com.garbelor.syl.insoftb.config.RagnInterfaceUrl;
import com.garbelor.syl.insoftb.config.jsonclass.CancelOrderListModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import java.text.DecimalFormat;

/**
 * 订单详情: one row of the order list, an order ("mark" "0") or a return ("mark" "1"), received
 * under StaticStrUtils.baseItem. It leads to the row's products and, for an order, to its
 * logistics.
 */
public class OrderDetailActivity extends JwActivity {

    /**
     * Looked up in onCreate from activity_order_detail before any intent data is read.
     */
    TextView tvOrderNo;         //订单号
    TextView tvOrderState;      //状态
    TextView tvOrderAmount;     //金额
    TextView tvOrderDate;       //日期
    Button btnOrderProducts;    //商品清单
    Button btnOrderLogistics;   //物流信息

    /**
     * "0" order, "1" return, as passed by OrderListActivity.
     */
    private String mark = "";
    private OrderListModel.ItemEntity orderListModelItem;//制造订单
    private CancelOrderListModel.ItemEntity cancelOrderListModelItem;//退货订单
    /**
     * Two fixed decimals and at least one integer digit: 12.5 shows as "12.50" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTitle("订单详情");
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderState = (TextView) findViewById(R.id.tv_order_state);
        tvOrderAmount = (TextView) findViewById(R.id.tv_order_amount);
        tvOrderDate = (TextView) findViewById(R.id.tv_order_date);
        btnOrderProducts = (Button) findViewById(R.id.btn_order_products);
        btnOrderLogistics = (Button) findViewById(R.id.btn_order_logistics);

        // Any mark other than "0" or "1" leaves both row fields null, and the text views keep
        // whatever the layout gives them.
        mark = getIntent().getStringExtra("mark");
        if ("0".equals(mark)) {
            // The cast holds only if the sender put an OrderListModel.ItemEntity under
            // StaticStrUtils.baseItem together with mark "0".
            orderListModelItem = (OrderListModel.ItemEntity) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
            tvOrderNo.setText(orderListModelItem.getOrder_no());
            tvOrderState.setText(orderListModelItem.getOrder_state_name());
            // The yuan sign is prefixed to the formatted total, so a total of 99.9 shows as
            // "￥99.90".
            tvOrderAmount.setText("￥" + df.format(orderListModelItem.getTotal_amount()));
            tvOrderDate.setText(orderListModelItem.getCreate_date());
        } else if ("1".equals(mark)) {
            // The return row uses its own keys: return_no, flag_name and allamount stand for the
            // order's number, state and total.
            cancelOrderListModelItem = (CancelOrderListModel.ItemEntity) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
            tvOrderNo.setText(cancelOrderListModelItem.getReturn_no());
            tvOrderState.setText(cancelOrderListModelItem.getFlag_name());
            tvOrderAmount.setText("￥" + df.format(cancelOrderListModelItem.getAllamount()));
            tvOrderDate.setText(cancelOrderListModelItem.getCreate_date());
            // A return has no logistics.
            btnOrderLogistics.setVisibility(View.GONE);
        }

        // Both listeners are set for either mark, but logistics can only be clicked for an order,
        // because its button is hidden for a return.
        btnOrderProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productsClick();
            }
        });
        btnOrderLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsClick();
            }
        });
    }

    /**
     * 商品清单: ProductListActivity reads the row under "item", typed by "mark".
     */
    void productsClick() {
        // The mark goes along so the product list knows which model class to cast "item" to.
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("mark", mark);
        if ("0".equals(mark)) {
            intent.putExtra("item", orderListModelItem);
        } else if ("1".equals(mark)) {
            intent.putExtra("item", cancelOrderListModelItem);
        }
        JwStartActivity(intent);
    }

    /**
     * 物流信息: asks the server for the order's logistics records.
     */
    void logisticsClick() {
        // Only an order reaches this, since the button is hidden for a return, so
        // orderListModelItem is set. An order id of 42 gives "main_id=42".
        String param = "main_id=" + orderListModelItem.getId();
        // The host from Utils.getIp and the path from RagnInterfaceUrl are passed, together with
        // the query parameter, to ApiUrlUtil.getApiUrl.
        String sUrl = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + RagnInterfaceUrl.queryLogisticsDetail, param);
        // The reply arrives in HttpSuccess below.
        JwHttpGet(sUrl, true);
    }

    /**
     * This screen makes only the logistics request, so every reply handled here is taken to be its
     * answer.
     */
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A null reply is dropped without any feedback.
        if (OUtils.IsNotNull(resMsgItem)) {
            int error = resMsgItem.getStatus();
            String sMsg = resMsgItem.getMsg();
            // Status 1 or 99 only toasts the server's message; any other status opens the
            // logistics screen.
            if (error == 1 || error == 99) {
                JwToast.ToastShow(sMsg);
            } else {
                // LogisticsDetailActivity parses the whole reply itself.
                Intent intent = new Intent(this, LogisticsDetailActivity.class);
                intent.putExtra("json", resMsgItem.getAlljson());
                JwStartActivity(intent);
            }
        }
    }
}
