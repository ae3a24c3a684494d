/*
 * Shows an order confirmation screen for the cart items whose ids come in the starting intent, and
 * submits that order. onCreate trims the id string, and getData sends a check request whose reply
 * fills the price rows and default delivery address in HttpSuccess. The payMark field tells the
 * single HttpSuccess callback which request a reply belongs to: "0" for the check and "1" for the
 * submission, each set just before sending. The address rows can be replaced by a posted address
 * entity in resultAddress. A successful submission either opens the settlement screen or closes
 * this one.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.module.basic.mine.ReceiptInfoActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CommitOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.CreateOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.ReceiptInfoListModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.List;

/**
 *创建订单界面。
 */
public class CreateOrderActivity extends JwActivity {
    // 商品总价
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    // 客户优惠
    @Bind(R.id.tv_coustomer_discount)
    TextView tvCoustomerDiscount;
    // 账扣余额
    @Bind(R.id.tv_zc_price)
    TextView tvZcPrice;
    // 运费
    @Bind(R.id.tv_yf_price)
    TextView tvYfPrice;
    // 商品流量支付
    @Bind(R.id.tv_fl_pay)
    TextView tvFlPay;
    // 现金余额支付
    @Bind(R.id.tv_cash_left_pay)
    TextView tvCashLeftPay;
    // 还需在线支付
    @Bind(R.id.tv_ol_pay)
    TextView tvOlPay;
    // 收货信息按钮
    @Bind(R.id.receivingInformation)
    TextView receivingInformation;
    // 收货人
    @Bind(R.id.tvContactDesc)
    TextView tvContactDesc;
    // 电话
    @Bind(R.id.tvPhoneDesc)
    TextView tvPhoneDesc;
    // 收货地址
    @Bind(R.id.tvAddressLabel)
    TextView tvAddressLabel;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    // 收货信息点击按钮
    @Bind(R.id.create_order_receipt_info)
    LinearLayout createOrderReceiptInfo;
    // 预设金额箭头显示
    @Bind(R.id.iv_price_setting)
    ImageView ivPriceSetting;
    // 商品件数
    @Bind(R.id.tv_product_count)
    TextView tvProductCount;
    @Bind(R.id.rl_product_classify_setting)
    RelativeLayout rlProductClassifySetting;
    // 商品备注
    @Bind(R.id.etRemark)
    TextView etRemark;

    // 商品列表
    @Bind(R.id.re_product_list)
    RelativeLayout reProductList;
    // 提交按钮
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * getData sets this to "0" and submitOrder sets it to "1". HttpSuccess acts only on those two
     * values.
     */
    private String  payMark = "0";// 是打开界面进行验证订单标示    还是提交订单时需要验证的标示

    private String provinceName; // 省

    private String cityName; // 市

    private String areaName; // 区

    private String address;  // 地址

    /**
     * Passed as the argument when the receipt info screen is opened.
     */
    private String flag= "1"; // 来自创建订单的标示

    /**
     * Comes from the check reply and is only used to fill the contact, phone and address rows.
     */
    CreateOrderModel.DefaultDeliveryInfoEntity defaultDeliveryInfoEntity;

    CreateOrderModel createOrderModel;

    List<CreateOrderModel> createOrderModelList;

    /**
     * Holds the intent's id string minus its last character. It is sent unencoded as the ids
     * parameter of both the check and the commit request.
     */
    String ids="";

    /**
     * Parsed from the commit reply. The entity is handed to the settlement screen when cash is
     * still owed.
     */
    CommitOrderModel commitOrderModel;
    CommitOrderModel.OrderMainModelEntity orderMainModelEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_form_layout);
        // Binding must come after setContentView so the views exist, and before getData, because
        // the reply handler writes into these fields.
        ButterKnife.bind(this);
        ids = getIntent().getStringExtra(StaticStrUtils.baseItem);
        // Drops the last character, for example "12,15," becomes "12,15".
        ids = ids.substring(0,ids.length()-1);
        getData();
        setTitle("创建订单");
    }
    /**
     * 获取购物车的商品信息
     */
    private void getData() {
        // payMark is set before the request so that HttpSuccess reads the reply as the order
        // check. With empty ids no request is sent and the price rows keep their layout text.
        payMark = "0";

        if("".equals(ids) || ids==null){
            return;
        }
        String param = "ids="+ids;
        String url = Utils.getIp(getMy())+"OrderInface/checkOrder?";
        String apiStr = ApiUrlUtil.getApiUrl(getMy(),url,param);
        JwHttpGet(apiStr,true);
    }

    // 点击收货信息按钮
    @OnClick(R.id.receivingInformation)
    void receivingInformation(){
        // resultAddress is the handler that takes a posted address entity and refills the delivery
        // rows.
        JwStartActivity(ReceiptInfoActivity.class,flag);
    }

    // 点击商品列表的时候
    @OnClick(R.id.re_product_list)
    void clickReProductList(){
        // createOrderModel is only set once a check reply parses. Before that, or after a failed
        // check, a tap shows an error toast instead of opening the product list.
        if(createOrderModel != null){
            JwStartActivity(OrderProductListActivity.class,createOrderModel);
        }else{
            ToastShow("数据传递出错!!!");
        }

    }

    // 点击提交订单的时候
    @OnClick(R.id.btnSubmit)
    void clickSubmit(){

        // 提交订单
        submitOrder();

    }

    private void submitOrder() {
        // payMark becomes "1" even when the check below blocks sending. The check reads the three
        // visible text rows, so either the default address or one from resultAddress lets the
        // order through.
        payMark = "1";
        // The warning appears when any of the three fields is empty.
        if(!StrUtils.IsNotEmpty(tvContactDesc.getText().toString()) ||!StrUtils.IsNotEmpty(tvPhoneDesc.getText().toString())
                || !StrUtils.IsNotEmpty(tvAddress.getText().toString()))   {
            ToastShow("收货信息不能为空!!!");

        }else{
                // Spaces are stripped from the address, which also removes the three-space gap
                // placed between the area and the street.
                String param ="contact_man="+Uri.encode(tvContactDesc.getText().toString())
                        +"&address="+Uri.encode(tvAddress.getText().toString().replaceAll(" ",""))+"&contact_tel="+Uri.encode(tvPhoneDesc.getText().toString())
                        + "&ids="+ids;
                // The contact, address and phone text are URI-encoded; ids is appended as it is.
                String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "CommodityInface/commitCartOrder?", param);
                JwHttpGet(apiStr, true);
            }
        }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // Both branches treat status the same way. Status 1 or 99 only shows the server message.
        // Status 97 shows it, opens login, posts a "login" event and closes this screen. Any other
        // status is taken as success.
        if("0".equals(payMark)){ // 刚打开界面时验证订单同时获取订单页面数据
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);

                    OttUtils.push("login", "");
                    this.finish();
                } else {

                    String json = resMsgItem.getAlljson();
                    // "#0.00" keeps at least one whole digit and two decimals, for example 12.5
                    // prints "12.50" and 0.456 prints "0.46". The zero branches below write
                    // "0.00", the same text df.format(0) gives.
                    DecimalFormat df = new DecimalFormat("#0.00");
                    createOrderModel = JwJSONUtils.parseObject(json,CreateOrderModel.class);
                    if(createOrderModel!=null){
                        defaultDeliveryInfoEntity = createOrderModel.getDefaultDeliveryInfo();
                        if(createOrderModel.getTotalPrice()==0){
                            tvTotalPrice.setText("0.00");
                        }else{
                            tvTotalPrice.setText(df.format(createOrderModel.getTotalPrice()));
                        }

                        if(createOrderModel.getPreferential()==0){
                            tvCoustomerDiscount.setText("0.00");
                        }else{
                            tvCoustomerDiscount.setText(df.format(createOrderModel.getPreferential()));
                        }

                        if(createOrderModel.getBill_buckle()==0){
                            tvZcPrice.setText("0.00");
                        }else{
                            tvZcPrice.setText(df.format(createOrderModel.getBill_buckle()));
                        }

                        if(createOrderModel.getPay_amountl()==0){
                            tvYfPrice.setText("0.00");
                        }else{
                            tvYfPrice.setText(df.format(createOrderModel.getPay_amountl()));
                        }

                        if(createOrderModel.getUseGoods()==0){
                            tvFlPay.setText("0.00");
                        }else{
                            tvFlPay.setText(df.format(createOrderModel.getUseGoods()));
                        }

                        if(createOrderModel.getUsedCash()==0){
                            tvCashLeftPay.setText("0.00");
                        }else{
                            tvCashLeftPay.setText(df.format(createOrderModel.getUsedCash()));
                        }

                        if(createOrderModel.getNeedPay()==0){
                            tvOlPay.setText("0.00");
                        }else{
                            tvOlPay.setText(df.format(createOrderModel.getNeedPay()));
                        }


                        // Without default delivery info the contact rows keep their earlier text.
                        // Submission then stays blocked until resultAddress supplies an address.
                        if(defaultDeliveryInfoEntity!=null){
                            tvPhoneDesc.setText(defaultDeliveryInfoEntity.getMobile_phone());
                            tvContactDesc.setText(defaultDeliveryInfoEntity.getConsignee());
                            // Joins province, city and area, then a three-space gap before the
                            // street. For example, "ProvCityArea   12 Road" goes out as
                            // "ProvCityArea12Road" after submitOrder strips the spaces.
                            tvAddress.setText(defaultDeliveryInfoEntity.getProvince_name()+defaultDeliveryInfoEntity.getCity_name()+defaultDeliveryInfoEntity.getArea_name()+"   "+
                                    defaultDeliveryInfoEntity.getAddress());
                        }
                    }

                }

            }
       }else if("1".equals(payMark)){ // 点击提交订单时

            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);
                    OttUtils.push("login", "");
                    this.finish();
                } else {
                    String json = resMsgItem.getAlljson();
                    commitOrderModel = JwJSONUtils.parseObject(json,CommitOrderModel.class);
                    orderMainModelEntity = commitOrderModel.getOrderMainModel();
                    if(orderMainModelEntity!=null){

                        // When cash is still owed, the settlement screen opens with flag "1" and
                        // this screen stays open; otherwise this screen finishes. The toast and
                        // the cart-refresh event follow in both cases.
                        if(orderMainModelEntity.getCash_payment()>0){
                            Intent intent = new Intent();
                            intent.putExtra("flag", "1");
                            intent.putExtra("orderMainModelEntity", orderMainModelEntity);
                            intent.setClass(this,OrderSettlementActivity.class);
                            startActivity(intent);
                        }else{
                            finish();
                        }
                        ToastShow("订单已经创建");
                        OttUtils.push("shopping_car_refresh","");//提交订单后进行购物车刷新
                    }else{
                        ToastShow("数据获取失败");
                    }

                }
            }

        }
    }

    @Override
    public void HttpFail(String strMsg) {
        // HttpFail and HttpFinish below only hand on to JwActivity.
        super.HttpFail(strMsg);

    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();

    }

    // 接收收货信息的数据
    @Subscribe
    public void resultAddress(ReceiptInfoListModel.ItemEntity itemEntity){
        // Stores the address parts in fields and rebuilds the address line in the same shape as
        // the default address, with the three-space gap. Contact and phone are replaced as well.
        // Only this handler writes the province, city, area and address fields.
        if (OUtils.IsNotNull(itemEntity)) {

            provinceName =itemEntity.getProvince_name();

            cityName = itemEntity.getCity_name();

            areaName = itemEntity.getArea_name();

            address = itemEntity.getAddress();

            tvAddress.setText(provinceName+cityName+areaName+ "   "+address);

            tvPhoneDesc.setText(itemEntity.getMobile_phone());

            tvContactDesc.setText(itemEntity.getConsignee());

        }
    }
    // 订单完成以后结束交易界面
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        // The emptiness check guards the switch, because a switch on a null String throws. Only
        // "cancel_order" closes this screen; other messages are ignored.
        if (StrUtils.IsNotEmpty(msg)) {
            switch (msg) {
                case "cancel_order":
                    finish();
                    break;
            }
        }
    }

}
