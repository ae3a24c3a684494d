package com.garbelor.syl.insoftb.business.tab;

import android.app.Activity;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.TabHostActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab lists alice's orders and, on 退货单, her return, paging on pulls. */
public class OrderListActivityTest extends AppTest {

    @Test
    public void ordersAndReturnsListAndPage() {
        TabHostActivity tabs = login("alice", "123456");
        // Start the activity with the intent the tab host holds under MENU2, so it gets the same
        // extras as in the app.
        OrderListActivity orders = start(OrderListActivity.class,
                shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("MENU2")).getContentAsIntent());
        waitForRows(orders, 2);
        // newest first: 901 (one shirt, 168) then 900 (two T-shirts at 100 and jeans at 199)
        assertRow(orders, 0, "订", "2024030500901", "已完成", "￥168.0", "1", "2024-03-05 15:42:00");
        // 2 × 100 + 199 = 399, and the product count is 3 (two T-shirts and the jeans).
        assertRow(orders, 1, "订", "2024030100900", "已发货", "￥399.0", "3", "2024-03-01 10:20:00");
        pageAndRefresh(orders, orders.mListItemsMake);

        click(orders, R.id.tv_cancel_order);
        waitForRows(orders, 1);
        // The count on a return shows as "1.0", while an order shows "1".
        assertRow(orders, 0, "退", "R2024030800001", "待审核", "￥151.2", "1.0", "2024-03-08 09:00:00");
        pageAndRefresh(orders, orders.mListItemsCancel);

        // Switching back loads the orders again.
        click(orders, R.id.tv_make_order);
        waitForRows(orders, 2);
        assertEquals("2024030500901", orders.mListItemsMake.get(0).getOrder_no());
    }

    /**
     * A pull up asks for the next page, which the seed leaves empty, and keeps the rows (appends);
     * a pull down loads the first page again into fresh rows (replaces, no doubles).
     */
    private static <T> void pageAndRefresh(OrderListActivity a, List<T> rows) {
        List<T> before = new ArrayList<>(rows);
        pull(a, false);
        assertEquals(before.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // A pull up must keep the very same row objects, not equal copies.
            assertSame(before.get(i), rows.get(i));
        }
        pull(a, true);
        assertEquals(before.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // A pull down builds every row from the new reply, so no old object survives.
            assertNotSame(before.get(i), rows.get(i));
        }
    }

    /**
     * The texts follow this column order: label, number, status, money, count, time.
     */
    private static void assertRow(Activity a, int i, String... texts) {
        assertRow(a, i, new int[]{R.id.tvLabel, R.id.tvOrderNum, R.id.tvDispalyStatus, R.id.tvMoneyDesc,
                R.id.tvProductTypeCount, R.id.tvCreateTimeDesc}, texts);
    }
}
