/*
 * Checks the order detail screen reached from the order list tab: an order's header fields, its
 * product lines with discounted amounts and its logistics records, then a return that has lines
 * but no logistics button. The list starts from the MENU2 tab's content intent after login, and
 * each later screen is reached by a click and next. A detail started directly with an order id the
 * server does not know shows the server's refusal and starts nothing.
 */
package com.garbelor.syl.insoftb.business.module.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.TabHostActivity;
import com.garbelor.syl.insoftb.business.module.products.LogisticsDetailActivity;
import com.garbelor.syl.insoftb.business.tab.OrderListActivity;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.config.StaticStrUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tapped order or return opens its detail, its lines and an order's logistics. */
public class OrderDetailActivityTest extends AppTest {

    /**
     * Field ids in the order in which assertRow takes the expected strings: name, spec, product
     * id, amount, count.
     */
    private static final int[] LINE = {R.id.tv_product_intrdouce, R.id.tv_marterial, R.id.tv_product_id,
            R.id.tv_money, R.id.tv_counts};
    /**
     * One logistics record: location text, then time.
     */
    private static final int[] RECORD = {R.id.tv_location_information, R.id.tv_date};

    /**
     * Opens the order list the way the MENU2 tab would, by starting that tab's content intent, and
     * waits for alice's 2 orders.
     */
    private OrderListActivity orders() {
        TabHostActivity tabs = login("alice", "123456");
        OrderListActivity orders = start(OrderListActivity.class,
                shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("MENU2")).getContentAsIntent());
        waitForRows(orders, 2);
        return orders;
    }

    @Test
    public void anOrderShowsItsLinesAndItsLogisticsNewestFirst() {
        OrderListActivity orders = orders();
        tapRow(orders, 1);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("2024030100900", text(detail, R.id.tv_order_no));
        assertEquals("已发货", text(detail, R.id.tv_order_state));
        assertEquals("￥399.00", text(detail, R.id.tv_order_amount));
        assertEquals("2024-03-01 10:20:00", text(detail, R.id.tv_order_date));

        click(detail, R.id.btn_order_products);
        ProductListActivity lines = next(detail, ProductListActivity.class);
        waitForRows(lines, 2);
        // paid = level preferential 0.9 x subtotal (price x number x product discount)
        assertRow(lines, 0, LINE, "纯棉圆领T恤", "【红,M】", "101", "￥144.00", "2件");
        // Worked: 100 x 2 x 0.8 = 160.00, x 0.9 = 144.00; 199 x 1 x 0.9 = 179.10, x 0.9 = 161.19.
        assertRow(lines, 1, LINE, "修身牛仔裤", "【蓝,S】", "103", "￥161.19", "1件");

        click(detail, R.id.btn_order_logistics);
        LogisticsDetailActivity logistics = next(detail, LogisticsDetailActivity.class);
        waitForRows(logistics, 3);
        // Only the newest record's date takes the main colour; row 2, the oldest of the three,
        // must not.
        int highlight = logistics.getResources().getColor(R.color.ysbmaincolor);
        View newest = assertRow(logistics, 0, RECORD, "运输中，到达天河区营业点", "2024-03-02 09:30:00");
        assertEquals(highlight, ((TextView) newest.findViewById(R.id.tv_date)).getCurrentTextColor());
        View older = assertRow(logistics, 2, RECORD, "订单已提交", "2024-03-01 10:20:00");
        assertNotEquals(highlight, ((TextView) older.findViewById(R.id.tv_date)).getCurrentTextColor());
        assertEquals(View.GONE, drag(logistics, true).getVisibility()); // no pull: all came in the intent
    }

    @Test
    public void aReturnShowsItsLinesAndHasNoLogistics() {
        OrderListActivity orders = orders();
        // This view switches the list to returns, and alice has one.
        click(orders, R.id.tv_cancel_order);
        waitForRows(orders, 1);
        tapRow(orders, 0);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("R2024030800001", text(detail, R.id.tv_order_no));
        assertEquals("待审核", text(detail, R.id.tv_order_state));
        assertEquals("￥151.20", text(detail, R.id.tv_order_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_order_logistics).getVisibility());

        click(detail, R.id.btn_order_products);
        ProductListActivity lines = next(detail, ProductListActivity.class);
        waitForRows(lines, 1);
        // Return lines show the amount and count unformatted, ￥151.2 and 1.0件, unlike an order's
        // ￥144.00 and 2件; 151.2 is 168 x 0.9.
        assertRow(lines, 0, LINE, "商务长袖衬衫", "【黑,M】", "102", "￥151.2", "1.0件");
    }

    @Test
    public void logisticsTheServerRefusesAreToldAndOpenNothing() {
        login("alice", "123456");
        // Only the id is set, and the server does not know 999, so it refuses the logistics
        // request.
        OrderListModel.ItemEntity item = new OrderListModel.ItemEntity();
        item.setId(999);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent().putExtra("mark", "0").putExtra(StaticStrUtils.baseItem, item));
        click(detail, R.id.btn_order_logistics);
        waitForToast("订单不存在");
        // The refusal ends in a toast only; no logistics screen starts.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
