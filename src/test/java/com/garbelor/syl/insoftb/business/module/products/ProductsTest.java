/*
 * Exercises the product side of the app as alice. It covers Home's banner and priced list with
 * paging, keyword search, a category tree that drills down and back, and the detail screen's spec
 * choice, stock, price and purchase count. It also covers adding to the cart, with badge counts
 * kept in step between the detail screen and Home. The helpers poll with waitFor on exact row
 * counts, text and the cart badge, and tap rows by building their views from the adapter and
 * idling the main looper. Prices are list price x alice's 0.9 rate x any item discount.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import com.api.util.ShoppingCartButton;
import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.tab.HomeActivity;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home product list, search, categories, product detail and add to cart, from a login. */
public class ProductsTest extends AppTest {

    @Test
    public void homeShowsTheTurningBannerAndAPricedListThatPullsDownAndUp() {
        HomeActivity home = home();
        final ListView list = (ListView) home.findViewById(R.id.listview);
        // The banner's first child holds one view per page, and the wait below counts the pages
        // whose picture has loaded.
        final ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                int loaded = 0; // banner pages whose picture came
                for (int i = 0; i < pages.getChildCount(); i++) {
                    loaded += ((ImageView) pages.getChildAt(i)).getDrawable() != null ? 1 : 0;
                }
                // Exactly three pages must have a picture.
                return loaded == 3;
            }
        });
        // Builds a fresh row view from the adapter, so no laid-out child is needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("纯棉圆领T恤", text(row, R.id.tvName2));
        assertEquals("商品编号：P0001", text(row, R.id.tvDescription));
        assertEquals("价格：￥72.00", text(row, R.id.price2)); // 100 x 0.9 (alice) x 0.8 (item)
        assertEquals("价格：￥151.20", text(list.getAdapter().getView(1, null, list), R.id.price2)); // 168 x 0.9 x 1.0

        assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());
        // Advancing the main looper's clock by 2000 ms turns the banner from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, pages.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, pages.getChildAt(1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000)); // past the last, the first again
        assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());

        // Loading more appends 2 rows to the first 20, and refreshing goes back to 20. This rows
        // overload waits for each exact count.
        home.beginLoadingMore();
        rows(list, 22);
        assertEquals("网面休闲鞋", text(list.getAdapter().getView(20, null, list), R.id.tvName2));
        home.beginRefreshing();
        rows(list, 20);
    }

    @Test
    public void searchListsTheMatchingProductsAndATappedResultOpensItsDetail() {
        HomeActivity home = home();
        click(home, R.id.rlSearchCommodity);
        ProductSearchActivity search = next(home, ProductSearchActivity.class);
        type(search, R.id.etWord, "衬衫");
        click(search, R.id.btnSearch);
        // 衬衫 matches exactly four products.
        ListView list = rows(search, 4);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("商务长袖衬衫", text(row, R.id.tvName2));
        // Search rows show the bare price, without the 价格：￥ prefix that Home uses.
        assertEquals("151.20", text(row, R.id.price2));
        type(search, R.id.etWord, "跑步");
        click(search, R.id.btnSearch);
        // The second search replaces the results with the single 跑步 match, which is then tapped.
        tapItem(rows(search, 1), 0);
        ProductsDetailActivity detail = next(search, ProductsDetailActivity.class);
        assertEquals("轻便跑步鞋", text(detail, R.id.tvName));
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 7件"); // 黑 x 40: a colour and a shoe size
        assertNull(detail.shoppingCartButton); // no count passed from search
    }

    @Test
    public void categoriesDrillDownAndBackAndALeafOrTheWholeListOpensProducts() {
        HomeActivity home = home();
        click(home, R.id.btnCommodityType);
        ProductsTypeActivity types = next(home, ProductsTypeActivity.class);
        ListView list = rows(types, 2);
        tapItem(list, 1); // 鞋包
        pull(types, true); // reloads the tree: the roots once, not twice, with the stack back at the root
        // There are two roots, and the back arrow stays hidden at the root.
        assertEquals(2, list.getCount());
        assertEquals(View.INVISIBLE, types.findViewById(R.id.iv_back).getVisibility());
        click(types, R.id.ll_back); // at the root the back arrow does nothing
        assertEquals("服装", name(list, 0));
        // 服装 leads to its children, and the back arrow shows at every level below the root.
        tapItem(list, 0);
        assertEquals("上衣", name(list, 0));
        assertEquals(View.VISIBLE, types.findViewById(R.id.iv_back).getVisibility());
        tapItem(list, 0);
        assertEquals("衬衫", name(list, 1));
        // Each back click climbs one level: from 上衣's children to 服装's, then to the roots.
        click(types, R.id.ll_back);
        assertEquals("裤装", name(list, 1));
        click(types, R.id.ll_back);
        assertEquals("鞋包", name(list, 1));
        assertEquals(View.INVISIBLE, types.findViewById(R.id.iv_back).getVisibility());

        // 服装, then 上衣, then the leaf 衬衫, which opens a product list instead of another level.
        tapItem(list, 0);
        tapItem(list, 0);
        tapItem(list, 1); // 衬衫 has no children
        ProductsSearchListActivity products = next(types, ProductsSearchListActivity.class);
        ListView found = rows(products, 4);
        // 151.20 = 168 x 0.9, on the first of the four rows.
        assertEquals("151.20", text(found.getAdapter().getView(0, null, found), R.id.price2));
        tapItem(found, 0);
        ProductsDetailActivity detail = next(products, ProductsDetailActivity.class);
        assertEquals("商务长袖衬衫", text(detail, R.id.tvName));
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 10件");

        // The type screen is still open, and this view opens a product list with all 20 rows.
        click(types, R.id.rlCurrentType);
        rows(next(types, ProductsSearchListActivity.class), 20);
    }

    @Test
    public void detailShowsPicturesSpecsStockAndPriceOfTheChosenPairAndCountsDownToZero() {
        HomeActivity home = home();
        ProductsDetailActivity detail = detailFromHome(home, 0);
        assertEquals("纯棉圆领T恤", text(detail, R.id.tvName));
        assertEquals("编号： P0001", text(detail, R.id.tvCode));
        assertEquals("类别： T恤", text(detail, R.id.tvInventoryCountDesc));
        // The description is a web page at the server's base URL plus html/product/ and the
        // product id 101.
        assertEquals(server.baseUrl() + "html/product/101.html",
                shadowOf((WebView) detail.findViewById(R.id.tvDescription)).getLastLoadedUrl());
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 20件"); // 红 x M preselected
        // 72.00 = 100 x 0.9 x 0.8 for the preselected pair.
        assertEquals("￥72.00", text(detail, R.id.tvOrderPriceDesc));
        assertEquals("2", text(detail, R.id.tvPagination)); // pictures

        // choose takes the spec row first (0 colour, 1 size), then the value's position in that
        // row's grid.
        choose(detail, 0, 1); // 蓝
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 8件");
        assertEquals("￥79.20", text(detail, R.id.tvOrderPriceDesc)); // 110 x 0.9 x 0.8
        choose(detail, 1, 1); // L
        // 蓝 with L has none in stock.
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 0件");

        // The count starts at 1, so one add makes 2; three decreases then go to 1, then 0, then
        // stay at 0.
        click(detail, R.id.btn_add_count);
        assertEquals("2", text(detail, R.id.etPurchaseNum));
        click(detail, R.id.btn_decrease_count);
        click(detail, R.id.btn_decrease_count);
        click(detail, R.id.btn_decrease_count); // stays at 0
        assertEquals("0", text(detail, R.id.etPurchaseNum));
        type(detail, R.id.etPurchaseNum, ""); // an empty field counts as 0
        click(detail, R.id.btn_decrease_count);
        assertEquals("0", text(detail, R.id.etPurchaseNum));

        server.stop(); // no spec lookup succeeds now
        ProductsDetailActivity offline = detailFromHome(home, 1);
        // Without the spec answer productGGItem stays null, yet the add button still turns an
        // empty field into 1.
        type(offline, R.id.etPurchaseNum, "");
        click(offline, R.id.btn_add_count);
        assertNull(offline.productGGItem);
        assertEquals("1", text(offline, R.id.etPurchaseNum));
    }

    @Test
    public void addingToTheCartShowsTheServersMessageAndUpdatesBothBadges() {
        HomeActivity home = home();
        ProductsDetailActivity detail = detailFromHome(home, 0);
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 20件");
        // No lines yet, so the badge is hidden and reads "0".
        assertEquals("0", badge(detail));
        click(detail, R.id.btn_add_count);
        click(detail, R.id.btnAddToShoppingCart);
        waitForToast("已加入购物车");
        assertEquals("1", badge(detail));
        // Home's own badge follows the detail's once the add succeeds.
        waitForBadge(home, "1");

        detail = detailFromHome(home, 1);
        assertEquals("1", badge(detail)); // the count Home passed on
        waitForText(detail, R.id.tvProductUnitNameDesc, "库存： 10件");
        type(detail, R.id.etPurchaseNum, "0");
        // A count of 0 is refused on the screen with 请选择数量.
        click(detail, R.id.btnAddToShoppingCart);
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        assertEquals(1, detail.flag); // no add request went out
        type(detail, R.id.etPurchaseNum, "1");
        click(detail, R.id.btnAddToShoppingCart);
        waitForToast("已加入购物车");
        assertEquals("2", badge(detail));
        waitForBadge(home, "2");
        waitForBadge(start(HomeActivity.class, new Intent()), "2"); // a new Home reads the count back
        type(detail, R.id.etPurchaseNum, "11"); // with the 1 in the cart, more than the 10 in stock
        click(detail, R.id.btnAddToShoppingCart);
        // The server refuses the add, so the badge stays at 2.
        waitForToast("库存不足，仅剩10件");
        assertEquals("2", badge(detail));

        // a lost session on the spec lookup leads back to the login screen and closes Home too
        RuntimeEnvironment.getApplication().getSharedPreferences("userlogin", Context.MODE_PRIVATE).edit().putString("skey", "lost").commit();
        choose(detail, 0, 1);
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Both the detail and the Home behind it are finishing.
        assertTrue(detail.isFinishing() && home.isFinishing());
    }

    /** Home after its first page and its cart count (0 at first) came. */
    private HomeActivity home() {
        login("alice", "123456");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The badge is awaited first, then exactly 20 rows, Home's first page.
        waitForBadge(home, "0");
        rows((ListView) home.findViewById(R.id.listview), 20);
        return home;
    }

    private static ProductsDetailActivity detailFromHome(HomeActivity home, int position) {
        tapItem((ListView) home.findViewById(R.id.listview), position);
        return next(home, ProductsDetailActivity.class);
    }

    /**
     * For screens whose list sits in a PullToRefreshListView; Home's list is a plain ListView and
     * goes straight to the other overload.
     */
    private static ListView rows(Activity screen, int count) {
        return rows(((PullToRefreshListView) screen.findViewById(R.id.listview)).getRefreshableView(), count);
    }

    /**
     * Waits for exactly count rows, not at least count, so an extra or missing page keeps the wait
     * from ending.
     */
    private static ListView rows(final ListView list, final int count) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() == count;
            }
        });
        return list;
    }

    private static void tapItem(ListView list, int position) {
        // The clicked view is a new one built from the adapter, and the position doubles as the
        // item id. Idling the main looper then runs whatever the click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to a spec row and taps a value in it. */
    private static void choose(ProductsDetailActivity detail, final int spec, int value) {
        final ListView specs = (ListView) detail.findViewById(R.id.listview);
        // Scrolls the spec list so the wanted row comes first, and waits for layout to finish, so
        // that child 0 is that row.
        specs.setSelection(spec);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return specs.getFirstVisiblePosition() == spec && !specs.isLayoutRequested();
            }
        });
        GridView grid = (GridView) specs.getChildAt(0).findViewById(R.id.line_gv);
        // The grid child at value is clicked with value as both position and id, so that child
        // must already be laid out.
        grid.performItemClick(grid.getChildAt(value), value, value);
    }

    private static String name(ListView list, int position) {
        return text(list.getAdapter().getView(position, null, list), R.id.name);
    }

    /**
     * Reads text from a child of any view, including rows built from an adapter.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void waitForText(final Activity screen, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(screen, id));
            }
        });
    }

    /** The count on the screen's only cart button ("0" while its badge is hidden), null while there is none. */
    private static String badge(Activity screen) {
        ViewGroup menu = (ViewGroup) screen.findViewById(R.id.menu);
        String count = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof ShoppingCartButton) {
                // Fails if a second cart button is found in the menu.
                assertNull(count);
                // The button's first child is the count text, and a hidden count reads "0".
                TextView badge = (TextView) ((ViewGroup) menu.getChildAt(i)).getChildAt(0);
                count = badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "0";
            }
        }
        return count;
    }

    private static void waitForBadge(final Activity screen, final String count) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return count.equals(badge(screen));
            }
        });
    }
}
