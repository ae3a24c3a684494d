/*
 * Walks the path from cart to payment as a logged-in customer. Products are added from Home
 * through their detail screens, the cart is edited, an order is created with a delivery address,
 * and whatever the customer's balances leave is paid by card entry and an SMS code. Screens are
 * reached by clicks and next, and each step waits with waitFor on the callables built below, for
 * rows, totals or toasts. The server decides through setPaying whether payment is open, and it
 * signs orders for the phone screen. Prices apply the account's preferential rate, so a null rate
 * shows 0.00.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.mine.ReceiptInfoActivity;
import com.garbelor.syl.insoftb.business.module.products.pay.AddBankCardActivity;
import com.garbelor.syl.insoftb.business.module.products.pay.CardPhoneActivity;
import com.garbelor.syl.insoftb.business.tab.HomeActivity;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.config.jsonclass.CommitOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, creating an order from it, and paying the order by card and SMS code. */
public class CartOrderPayTest extends AppTest {

    @Test
    public void cartIsChangedThenAnOrderWithAPickedAddressIsMadeAndPaid() {
        login("alice", "123456");
        HomeActivity home = start(HomeActivity.class, new Intent());
        add(home, 0, "2"); // T恤 ￥100, 8折
        add(home, 1, "1"); // 衬衫 ￥168, 无折扣
        ProductsDetailActivity detail = add(home, 2, "1"); // 牛仔裤 ￥199, 9折
        detail.shoppingCartButton.performClick();
        final ShoppingCarListActivity cart = next(detail, ShoppingCarListActivity.class);
        // One line per product added; the wait ends once the cart's third row exists.
        waitFor(rows(cart.listview, 3));
        // 72.00 = 100 x 0.9 preferential x 0.8 item discount, and 144.00 = 72.00 x 2.
        assertEquals("单价：￥72.00|总价：￥144.00|折扣：8.00折|2|", row(cart.listview.getChildAt(0)));
        // 168 x 0.9 = 151.20, with no item discount.
        assertEquals("单价：￥151.20|总价：￥151.20|折扣：无折扣|1|", row(cart.listview.getChildAt(1)));
        // 456.39 = 144.00 + 151.20 + 161.19, where the last is 199 x 0.9 x 0.9.
        assertEquals("订单：3 总价：456.39", text(cart, R.id.tvCount) + " " + text(cart, R.id.tvPrice));

        cart.listview.getChildAt(0).findViewById(R.id.tvCountInPhotoMode).performClick();
        UpdateShoppingNumActivity number = next(cart, UpdateShoppingNumActivity.class);
        type(number, R.id.etCount, "3");
        // Setting the T恤 line to 3 makes it 72 x 3 = 216.00, so the cart totals 216.00 + 151.20 +
        // 161.19 = 528.39.
        click(number, R.id.btnOK);
        toast("修改成功");
        waitFor(total(cart, "总价：528.39"));
        // Deleting the third line, the jeans at 161.19, leaves 528.39 - 161.19 = 367.20 over two
        // lines.
        row(cart.listview, 2).findViewById(R.id.deleteInPhotoMode).performClick();
        toast("删除成功");
        waitFor(total(cart, "总价：367.20"));
        assertEquals("订单：2", text(cart, R.id.tvCount));

        click(cart, R.id.btnCreateOrder);
        final CreateOrderActivity order = next(cart, CreateOrderActivity.class);
        waitFor(total(order, "468.00")); // both lines; no freight
        // Customer discount 100.80 = 468.00 - 367.20, and the online amount 287.20 = 367.20 less
        // the 30.00 and 50.00 balances.
        assertEquals("100.80 0.00 0.00 30.00 50.00 287.20", text(order, R.id.tv_coustomer_discount) + " "
                + text(order, R.id.tv_zc_price) + " " + text(order, R.id.tv_yf_price) + " " + text(order, R.id.tv_fl_pay)
                + " " + text(order, R.id.tv_cash_left_pay) + " " + text(order, R.id.tv_ol_pay));
        assertEquals("张丽丝 13800000001 广东广州天河区   体育西路1号", contact(order));
        click(order, R.id.receivingInformation);
        ReceiptInfoActivity addresses = next(order, ReceiptInfoActivity.class);
        final ListView list = ((PullToRefreshListView) addresses.findViewById(R.id.listview)).getRefreshableView();
        waitFor(rows(list, 2));
        // Tapping an address row picks it: the address screen finishes and the order's contact
        // line changes to that address.
        find(list, "王小二").findViewById(R.id.bgInfo).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals("王小二 13900000003 广东深圳南山区   科技园南路5号", contact(order));
        click(order, R.id.re_product_list);
        OrderProductListActivity lines = next(order, OrderProductListActivity.class);
        ListView linesList = ((PullToRefreshListView) lines.findViewById(R.id.listview)).getRefreshableView();
        waitFor(rows(linesList, 2));
        // The order's own line list shows list prices, unformatted: 100.0 each and 100.0 x 3 =
        // 300.0. The discount column stays 8.00折.
        assertEquals("单价：￥100.0|总价：￥300.0|折扣：8.00折|3|", row(find(linesList, "纯棉圆领T恤")));

        click(order, R.id.btnSubmit);
        OrderSettlementActivity settle = next(order, OrderSettlementActivity.class);
        assertTrue(ShadowToast.showedToast("订单已经创建"));
        // The earlier cart screen is still alive and drops to empty once the order is made.
        waitFor(total(cart, "总价：0.00"));
        assertEquals("订单：0", text(cart, R.id.tvCount));
        String orderNo = text(settle, R.id.tv_ol_pay);
        // Settlement puts the new 13-digit order number in tv_ol_pay and the amount to pay,
        // 287.20, in tv_order_amount.
        assertTrue(orderNo.matches("\\d{13}") && text(settle, R.id.tv_order_amount).equals("￥ 287.20"));

        click(settle, R.id.btnSubmit);
        AddBankCardActivity card = next(settle, AddBankCardActivity.class);
        type(card, R.id.tv_card, "6222020200112233445");
        type(card, R.id.tv_name, "张丽丝");
        type(card, R.id.tv_id, "440106199001011234");
        type(card, R.id.tv_branch, "天河支行");
        click(card, R.id.bt_next);
        CardPhoneActivity phone = next(card, CardPhoneActivity.class);
        click(phone, R.id.btn_send_message);
        // The phone field is checked before any server call.
        assertTrue(ShadowToast.showedToast("手机号码不能为空"));
        type(phone, R.id.tv_phone, "13800000001");
        click(phone, R.id.btn_send_message);
        // Until the server is set to paying it answers with this refusal; the same button works
        // afterwards.
        toast("未支付：支付通道未开通");
        server.setPaying(true);
        click(phone, R.id.btn_send_message);
        toast("验证码已发送至13800000001");
        type(phone, R.id.et_message_code, "561234");
        click(phone, R.id.bt_next);
        toast("支付成功，流水号" + orderNo + "，金额287.2"); // the order's amount, as signed
    }

    @Test
    public void anEmptyCartMakesNoOrderAndBlankDeliveryInfoIsRefused() {
        login("bob", "654321");
        ShoppingCarListActivity empty = start(ShoppingCarListActivity.class, new Intent());
        waitFor(total(empty, "总价：0.00"));
        // With no lines, creating an order starts no screen.
        click(empty, R.id.btnCreateOrder);
        assertNull(shadowOf(empty).getNextStartedActivity());

        ReceiptInfoActivity addresses = start(ReceiptInfoActivity.class, new Intent());
        final ListView list = ((PullToRefreshListView) addresses.findViewById(R.id.listview)).getRefreshableView();
        waitFor(rows(list, 1));
        // Deleting bob's address leaves him with none, so the next order has a blank contact.
        find(list, "李博文").findViewById(R.id.tvDelete).performClick();
        toast("删除成功");

        CreateOrderActivity order = order(add(start(HomeActivity.class, new Intent()), 0, "1"));
        // 100.00 is the list price of one T恤; contact() joins three empty fields with two spaces.
        assertEquals("100.00,  ", text(order, R.id.tv_total_price) + "," + contact(order));
        click(order, R.id.btnSubmit);
        // Submitting without delivery info is refused with a toast and opens nothing.
        assertTrue(ShadowToast.showedToast("收货信息不能为空!!!"));
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void anOrderTheBalancesCoverClosesAtOnceAndCancelClosesTheOrderScreens() {
        login("alice", "123456");
        HomeActivity home = start(HomeActivity.class, new Intent());
        CreateOrderActivity order = order(add(home, 0, "1")); // 72.00 <= 30 goods + 50 cash
        click(order, R.id.btnSubmit);
        toast("订单已经创建");
        // Nothing is left to pay online, so the order screen finishes right after the order is
        // made and no settlement opens.
        assertTrue(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());

        // The first order used the 30.00 balance and 72.00 - 30.00 = 42.00 of the 50.00 cash,
        // which leaves 8.00 for this one.
        order = order(add(home, 0, "2"));
        click(order, R.id.btnSubmit);
        OrderSettlementActivity settle = next(order, OrderSettlementActivity.class);
        assertEquals("￥ 136.00", text(settle, R.id.tv_order_amount)); // 144 less the 8.00 cash left
        // Cancelling settlement also finishes the order screen behind it.
        click(settle, R.id.btnCancel);
        assertTrue(settle.isFinishing());
        assertTrue(order.isFinishing());
    }

    @Test
    public void phoneScreenStartedByItsIntentAsksTheServerToSignAndTheGatewayForACode() {
        login("alice", "123456");
        OrderListModel.ItemEntity item = new OrderListModel.ItemEntity();
        item.setOrder_no("2024030100900");
        item.setPay_amount(88.5);
        // flag "0" carries an item from the order list; the screen first gets a signature and a
        // certificate for it from the server.
        final PhoneActivity phone = start(PhoneActivity.class,
                new Intent().putExtra("flag", "0").putExtra("orderListModelItem", item));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return phone.sign.length() > 0 && phone.cert.length() > 0;
            }
        });
        click(phone, R.id.button);
        waitFor(toastHas("未支付"));
        server.setPaying(true);
        click(phone, R.id.button);
        // The code goes to 10000000000, not to any number typed on this screen.
        waitFor(toastHas("验证码已发送至10000000000"));
        click(phone, R.id.bt_next);
        OrderSettlementActivity settle = next(phone, OrderSettlementActivity.class);
        // Settlement shows the item's pay_amount 88.5 as ￥ 88.50, followed by its order number.
        assertEquals("￥ 88.50 2024030100900", text(settle, R.id.tv_order_amount) + " " + text(settle, R.id.tv_ol_pay));

        CommitOrderModel.OrderMainModelEntity placed = new CommitOrderModel.OrderMainModelEntity(); // from order placement
        placed.setOrder_no("2024030500901");
        placed.setCash_payment(66.0);
        final PhoneActivity forPlaced = start(PhoneActivity.class,
                new Intent().putExtra("flag", "1").putExtra("orderMainModelEntity", placed));
        waitFor(() -> forPlaced.sign.length() > 0);
        // Clears earlier toasts, because toastHas reads only the latest one and the identical code
        // message from the first screen would end the wait at once.
        ShadowToast.reset();
        click(forPlaced, R.id.button); // the code is asked for the order that was signed
        waitFor(toastHas("验证码已发送至10000000000"));
        click(forPlaced, R.id.bt_next);
        settle = next(forPlaced, OrderSettlementActivity.class);
        assertEquals("￥ 66.00 2024030500901", text(settle, R.id.tv_order_amount) + " " + text(settle, R.id.tv_ol_pay));
    }

    @Test
    public void anAccountWithoutAPreferentialRateSeesZeroPricesAndNoCrash() {
        login("alice", "123456");
        // Rewrites the stored account with a null preferential: every row is deleted and the
        // changed copy saved, so it is the only account left.
        CustomerAccountModel account = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
        account.setPreferential(null);
        JwApplication.getFinalDb().deleteAll(CustomerAccountModel.class);
        JwApplication.getFinalDb().save(account);
        ProductsDetailActivity detail = add(start(HomeActivity.class, new Intent()), 0, "1");
        // With no rate every price shows 0.00, while the item discount still shows 8.00折.
        assertEquals("0.00", text(detail, R.id.tvOrderPriceDesc));
        detail.shoppingCartButton.performClick();
        ShoppingCarListActivity cart = next(detail, ShoppingCarListActivity.class);
        waitFor(rows(cart.listview, 1));
        assertEquals("单价：￥0.00|总价：￥0.00|折扣：8.00折|1|", row(cart.listview.getChildAt(0)));
        assertEquals("总价：0.00", text(cart, R.id.tvPrice));
        // A search list with an empty product_type also prices its first row at 0.00.
        ProductsSearchListActivity all = start(ProductsSearchListActivity.class, new Intent().putExtra("product_type", ""));
        ListView found = ((PullToRefreshListView) all.findViewById(R.id.listview)).getRefreshableView();
        waitFor(rows(found, 1));
        assertEquals("0.00", ((TextView) row(found, 0).findViewById(R.id.price2)).getText().toString());
    }

    /** Opens the product in that home row, picks its first specs and adds that many to the cart. */
    private static ProductsDetailActivity add(final HomeActivity home, int index, String count) {
        final ListView list = (ListView) home.findViewById(R.id.listview);
        // Waits until Home has a row at index, since the list is shorter before its first page
        // arrives.
        waitFor(() -> list.getCount() > index);
        tap(list, index);
        final ProductsDetailActivity detail = next(home, ProductsDetailActivity.class);
        // The count is typed only after productGGItem is set, that is, after the specs have
        // arrived.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.productGGItem != null;
            }
        });
        type(detail, R.id.etPurchaseNum, count);
        // The field is compared by identity, so the wait ends when a new badge object is set, even
        // if its count matches the old one.
        final View badge = detail.shoppingCartButton;
        click(detail, R.id.btnAddToShoppingCart);
        waitFor(new Callable<Boolean>() { // a new cart badge with the server's count
            public Boolean call() {
                return detail.shoppingCartButton != badge;
            }
        });
        // showedToast checks every toast shown since the last reset, not only the latest.
        assertTrue(ShadowToast.showedToast("已加入购物车"));
        return detail;
    }

    /**
     * Opens the cart through the detail's badge, creates an order from it, and returns once
     * createOrderModel is set.
     */
    private static CreateOrderActivity order(ProductsDetailActivity detail) {
        detail.shoppingCartButton.performClick();
        ShoppingCarListActivity cart = next(detail, ShoppingCarListActivity.class);
        waitFor(rows(cart.listview, 1));
        click(cart, R.id.btnCreateOrder);
        final CreateOrderActivity order = next(cart, CreateOrderActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return order.createOrderModel != null;
            }
        });
        return order;
    }

    private static String contact(Activity order) {
        return text(order, R.id.tvContactDesc) + " " + text(order, R.id.tvPhoneDesc) + " " + text(order, R.id.tvAddress);
    }

    /**
     * Joins unit price, line total, discount and count, each followed by "|", so the string ends
     * with "|".
     */
    private static String row(View row) {
        String shown = "";
        for (int id : new int[]{R.id.tvOrderPriceInPhotoMode, R.id.tvPriceDescInPhotoMode, R.id.tv_discount, R.id.tvCountInPhotoMode}) {
            shown += ((TextView) row.findViewById(id)).getText() + "|";
        }
        return shown;
    }

    /** The shown row holding a text view with this text, or null. */
    private static View find(ListView list, String text) {
        // Only rows currently laid out are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static Callable<Boolean> rows(final ListView list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // The adapter must report enough rows, and the last wanted row, at count - 1, must
                // also be built.
                return list.getAdapter() != null && list.getAdapter().getCount() >= count && row(list, count - 1) != null;
            }
        };
    }

    private static Callable<Boolean> total(final Activity screen, final String shown) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // CreateOrderActivity shows its total in tv_total_price; the cart shows its total
                // in tvPrice.
                return shown.equals(text(screen, screen instanceof CreateOrderActivity ? R.id.tv_total_price : R.id.tvPrice));
            }
        };
    }

    /** Waits for a toast with this text (a later one from another screen may cover it). */
    private static void toast(final String text) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    private static Callable<Boolean> toastHas(final String part) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // Only the latest toast counts; it is null before any toast, and the check then
                // fails.
                String toast = ShadowToast.getTextOfLatestToast();
                return toast != null && toast.contains(part);
            }
        };
    }
}
