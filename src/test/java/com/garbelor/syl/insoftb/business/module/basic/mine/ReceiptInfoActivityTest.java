/*
 * Walks the receipt address list reached from the Me screen: showing rows, moving the default,
 * deleting, adding through the edit pages and the three region pickers, and editing a row.
 * openList logs in and waits for the two addresses the list starts with; the small helpers read a
 * row as the list's adapter builds it, so each check sees the adapter's current data. pickRegion
 * chains the province, city and area pickers, each started by the one before.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.tab.MeActivity;
import com.garbelor.syl.insoftb.config.jsonclass.RegioModel;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.garbelor.syl.insoftb.business.module.basic.mine.MyAccountActivityTest.done;
import static com.garbelor.syl.insoftb.business.module.basic.mine.MyAccountActivityTest.edit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReceiptInfoActivityTest extends AppTest {

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
    }

    /** The row view the list's adapter makes for position i. */
    private static View row(Activity activity, int i) {
        ListView list = list(activity);
        // Position i goes to the adapter as is, with no header offset, unlike AppTest.assertRow; a
        // new view is built on each call.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean isDefault(Activity activity, int i) {
        // A row is the default when its tvIsDefault check mark is set.
        return ((CheckedTextView) row(activity, i).findViewById(R.id.tvIsDefault)).isChecked();
    }

    private ReceiptInfoActivity openList() {
        login("alice", "123456");
        MeActivity me = start(MeActivity.class, new Intent());
        click(me, R.id.receiptInfo);
        ReceiptInfoActivity receipts = next(me, ReceiptInfoActivity.class);
        // The list must first show two addresses; the tests below count and index from them.
        waitForRows(receipts, 2);
        return receipts;
    }

    /** Taps the region with this name once the picker's list has loaded. */
    private static void choose(Activity picker, String name) {
        ListView list = list(picker);
        // The search waits for the adapter to hold at least one region before matching names.
        waitFor(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((RegioModel) list.getAdapter().getItem(i)).getRegion_name())) {
                // The item is clicked by position with no view; the id passed is the position too.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A name missing from the loaded list fails the test instead of tapping a wrong row.
        throw new AssertionError("no region " + name);
    }

    /** 所在地区 → province → city → area: the three pickers close and the form gets the region. */
    private static void pickRegion(Activity form, String province, String city, String area) {
        click(form, R.id.rl_area);
        MyAddressActivity provinces = next(form, MyAddressActivity.class);
        choose(provinces, province);
        AddressCityActivity cities = next(provinces, AddressCityActivity.class);
        choose(cities, city);
        AddressAreaActivity areas = next(cities, AddressAreaActivity.class);
        choose(areas, area);
        // Choosing an area closes all three pickers at once, and the form shows the names joined
        // by spaces.
        assertTrue(areas.isFinishing() && cities.isFinishing() && provinces.isFinishing());
        assertEquals(province + " " + city + " " + area, AppTest.text(form, R.id.tv_location));
    }

    @Test
    public void theListShowsTheAddressesSetsTheDefaultAndDeletes() {
        ReceiptInfoActivity receipts = openList();
        assertEquals("张丽丝", text(row(receipts, 0), R.id.tvContact));
        assertEquals("13800000001", text(row(receipts, 0), R.id.tvMobile));
        assertEquals("广东广州天河区体育西路1号", text(row(receipts, 0), R.id.tvAddress));
        assertTrue(isDefault(receipts, 0));
        assertFalse(isDefault(receipts, 1));

        // Tapping row 1's mark asks the server to move the default; the mark flips only after the
        // reply, hence the waits.
        row(receipts, 1).findViewById(R.id.tvIsDefault).performClick();
        waitForToast("设置成功");
        waitFor(() -> isDefault(receipts, 1));
        assertFalse(isDefault(receipts, 0));

        // Deleting row 0 leaves one row, so the second address moves up to position 0.
        row(receipts, 0).findViewById(R.id.tvDelete).performClick();
        waitForToast("删除成功");
        waitForRows(receipts, 1);
        assertEquals("王小二", text(row(receipts, 0), R.id.tvContact));
    }

    @Test
    public void twoAddressesAreAddedThroughTheEditPagesAndRegionPickers() {
        ReceiptInfoActivity receipts = openList();
        String[][] added = {{"赵六", "浙江", "杭州", "西湖区"}, {"钱七", "北京", "北京市", "朝阳区"}};
        for (int n = 0; n < 2; n++) {
            String[] a = added[n];
            click(receipts, R.id.btn_add_receipt);
            AddReceiptActivity add = next(receipts, AddReceiptActivity.class);
            edit(add, R.id.rl_name, "丽丝服饰店");
            edit(add, R.id.rl_receipter, a[0]);
            edit(add, R.id.rl_cellphone, "1370000000" + n);
            edit(add, R.id.rl_phone, "020-8888888");
            edit(add, R.id.rl_detail_area, "一号路" + n);
            assertEquals(a[0], AppTest.text(add, R.id.tv_receipter_name));
            // The first 完成 comes before a region is picked and must be refused with a toast.
            done(add);
            assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast()); // no region yet
            pickRegion(add, a[1], a[2], a[3]);
            done(add);
            waitForToast("增加成功");
            assertTrue(add.isFinishing());
            // Each added address goes to the end of the list, after the two starting rows, and is
            // not the default.
            waitForRows(receipts, 3 + n);
            View row = row(receipts, 2 + n);
            assertEquals(a[0], text(row, R.id.tvContact));
            assertEquals("1370000000" + n, text(row, R.id.tvMobile));
            // The list joins the region names without spaces, then the detail address.
            assertEquals(a[1] + a[2] + a[3] + "一号路" + n, text(row, R.id.tvAddress));
            assertFalse(isDefault(receipts, 2 + n));
        }
    }

    @Test
    public void anAddressIsEditedFromItsRowAndKeepsItsDefault() {
        ReceiptInfoActivity receipts = openList();
        row(receipts, 0).findViewById(R.id.tvEdit).performClick();
        UpdateReceiptInfoActivity update = next(receipts, UpdateReceiptInfoActivity.class);
        assertEquals("张丽丝", AppTest.text(update, R.id.tv_receipter_name));
        // The update form shows the stored region names with no spaces, unlike the picker's
        // result.
        assertEquals("广东广州天河区", AppTest.text(update, R.id.tv_location));
        edit(update, R.id.rl_receipter, "张三");
        edit(update, R.id.rl_cellphone, "13811112222");
        pickRegion(update, "广东", "深圳", "福田区");
        done(update);
        waitForToast("修改成功");
        assertTrue(update.isFinishing());
        waitFor(() -> "张三".equals(text(row(receipts, 0), R.id.tvContact)));
        assertEquals("13811112222", text(row(receipts, 0), R.id.tvMobile));
        // Only the region changes in the address; the detail part is kept, and so is the default
        // mark.
        assertEquals("广东深圳福田区体育西路1号", text(row(receipts, 0), R.id.tvAddress));
        assertTrue(isDefault(receipts, 0));
    }
}
