/*
 * Shows the shopping cart. Items are loaded with a GET to loadShopping, and each row shows a unit
 * price of price × preferential × discount with a line total. A row's delete button sends
 * delShopping. Both requests answer through the shared HttpSuccess, and the flag field tells which
 * request the response belongs to. After either response calTotalMoney recomputes the footer
 * total. Otto events with a refresh message trigger a full reload, and the order button passes all
 * cart ids to CreateOrderActivity.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.ShoppingModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarListActivity extends JwActivity {

    @Bind(R.id.btnCreateOrder)
    Button btnCreateOrder;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    private CommonAdapter commonAdapter;

    List<ShoppingModel> mListItems = new ArrayList<>();
    /**
     * 0 marks a cart load and 1 a delete; it is set just before each request and read by
     * HttpSuccess.
     */
    int flag = 0;

    String ids = "";


    /**
     * unitPrice is shared scratch space written on each row bind; the footer total is recomputed
     * separately in calTotalMoney.
     */
    Double unitPrice, totalMoney = 0.00;

    /**
     * Always two decimals with a leading zero, so 3.5 becomes "3.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    CustomerAccountModel customerAccountModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_car_list);
        ButterKnife.bind(this);
        setTitle("购物车列表");

        initListViewController();

        getData();

        // Takes the first stored account record; get(0) throws if the table is empty.
        customerAccountModel = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
    }

    public void initListViewController() {

        commonAdapter = new CommonAdapter<ShoppingModel>(this, mListItems, R.layout.shopping_cart_item) {
            @Override
            public void convert(final ViewHolder helper, final ShoppingModel item) {

                // shopping_cart_item
                TextView tvCountInPhotoMode = helper.getView(R.id.tvCountInPhotoMode);
                RelativeLayout deleteInPhotoMode = helper.getView(R.id.deleteInPhotoMode);
                deleteInPhotoMode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        delete(item);
                    }
                });
                helper.setText(R.id.tvNameInPhotoMode, item.getProduct_name());
                helper.setText(R.id.tvCodeInPhotoMode,item.getSpec_text());
                if (customerAccountModel.getPreferential()!=null) {
                    // For example, price 100 with preferential 0.9 and discount 0.8 gives 72.00.
                    unitPrice = item.getPrice() * customerAccountModel.getPreferential()*item.getDiscount();
                }else {
                    ToastShow("用户信息出错");
                    unitPrice=0.00;
                }
                String str = "单价：￥"+ df.format(unitPrice);
                helper.setText(R.id.tvOrderPriceInPhotoMode,str);

                // Continuing the example, a quantity of 3 gives a line total of 216.00.
                Double totalPay = unitPrice * item.getNumber();
                helper.setText(R.id.tvPriceDescInPhotoMode,"总价：￥"+df.format(totalPay));
                totalMoney = totalMoney+totalPay;

                // A discount of exactly 1 is shown as no discount.
                if (item.getDiscount()==1) {
                    helper.setText(R.id.tv_discount, "折扣：无折扣");
                }else{

                    // The discount fraction is shown on a ten-point scale, so 0.8 shows as
                    // "8.00折".
                    helper.setText(R.id.tv_discount, "折扣："+df.format(item.getDiscount()*10)+"折");
                }

                tvCountInPhotoMode.setText(IntUtils.toStr(item.getNumber()));

                JwImageLoader.displayImage(Utils.getPicIp(getMy()) + item.getPicpath(), helper.getImageView(R.id.image));

                // Tapping the quantity opens the quantity editor with this item.
                tvCountInPhotoMode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JwStartActivity(UpdateShoppingNumActivity.class, item);
                    }
                });

            }
        };
        listview.setAdapter(commonAdapter);
    }

    private void getData() {
        // Resets flag so the coming response is handled as a cart load.
        flag = 0;
        String url = Utils.getIp(getMy()) + "CommodityInface/loadShopping?";
        String param = "";
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), url, param);
        JwHttpGet(apiStr, true);
    }


    @OnClick(R.id.btnCreateOrder)
    void clickCreateOrder() {
        // Every item in the cart is passed, each id followed by a comma; an empty cart creates no order.
        ids = "";
        for (ShoppingModel item : mListItems) {
            ids = ids + item.getId() + ",";
        }
        // Only an empty cart leaves ids empty. Ids 3 and 7 give "3,7,".
        if (ids != null && !"".equals(ids)) {
            JwStartActivity(CreateOrderActivity.class, ids);

        }

    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // This branch handles a delete response. Status 1 or 99 shows the server message. Status
        // 97 sends the user to login, broadcasts "login" and closes this screen. Any other status
        // counts as success and reloads the cart.
        if (flag == 1) {
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if ((error == 1) || (error == 99)) {
                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);
                    OttUtils.push("login", "");
                    finish();
                } else {
                    JwToast.ToastShow("删除成功");
                    // A load appends to mListItems, so the list is cleared first to avoid
                    // duplicate rows.
                    mListItems.clear();
                    getData();
                }
            }
        } else {
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if ((error == 1) || (error == 99)) {
                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);
                    OttUtils.push("login", "");
                    finish();

                } else {


                    String json = resMsgItem.getItem();
                    List<ShoppingModel> items = JwJSONUtils.getParseArray(json, ShoppingModel.class);

                    if (ListUtils.IsNotNull(items)) {
                        mListItems.addAll(items);

                        // The count shown comes from the server's sum, not from the size of the
                        // list.
                        tvCount.setText("订单：" + resMsgItem.getSum());
                    } else {
                        tvCount.setText("订单：0");
                    }
                    commonAdapter.notifyDataSetChanged();
                    // Broadcasts the server's sum to other subscribers under "car_delet" after
                    // every successful load.
                    OttUtils.push("car_delet", IntUtils.toStr(resMsgItem.getSum()));
                }
            }
        }
        // Runs after every response, including error statuses and a null item, so the footer
        // always reflects the current list.
        calTotalMoney();
    }

    @Override
    public void HttpFail(String strMsg) {
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }


    /**
     * Handles Otto events; either refresh message reloads the cart from scratch.
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg)) {
            // Clearing first matters because the load appends its items.
            if (msg.equals("update_car_refresh") || msg.equals("shopping_car_refresh")) {
                mListItems.clear();
                getData();

            }
        }
    }


    private void delete(ShoppingModel item) {

        // Marks the next response as a delete before the request goes out.
        flag = 1;
        String param = "id=" + item.getId();
        String url = Utils.getIp(getMy()) + "CommodityInface/delShopping?";
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), url, param);
        JwHttpGet(apiStr, true);

    }

    private void calTotalMoney() {
        totalMoney = 0.00;
        // Without a preferential rate the rows show 0.00, and so does the total.
        if (mListItems == null || customerAccountModel.getPreferential() == null) {
            tvPrice.setText("总价：0.00");
        } else {
            for (ShoppingModel shoppingModel : mListItems) {
                double price;
                double discount;
                double number;
                double preferential;
                price = shoppingModel.getPrice();
                discount = shoppingModel.getDiscount();
                number = shoppingModel.getNumber();
                preferential = customerAccountModel.getPreferential();

                // Uses the same formula as the rows, so the footer is the sum of the line totals.
                // For example, 216.00 plus 50.00 gives 266.00.
                totalMoney = totalMoney + discount * price * number *preferential;
            }
            String totalMoneyStr = df.format(totalMoney);
            tvPrice.setText("总价：" + totalMoneyStr);
        }
    }



}
