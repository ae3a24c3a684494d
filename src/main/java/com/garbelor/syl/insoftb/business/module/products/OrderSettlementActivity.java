/*
 * Shows the amount and number of an order about to be paid, and hands them to the bank-card
 * payment screen. The intent extra flag picks the source object: "1" reads a
 * CommitOrderModel.OrderMainModelEntity and "0" reads an OrderListModel.ItemEntity. clickSubmit
 * reads that same object to build a PayerItem. A second path fetches a signature with getData;
 * HttpSuccess stores the reply in sign and cert, and getPayData wraps them with the payment fields
 * into payJson, which SmsPayTask posts off the main thread.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.products.pay.AddBankCardActivity;
import com.garbelor.syl.insoftb.business.module.products.pay.PayerItem;
import com.garbelor.syl.insoftb.config.jsonclass.CommitOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.CreateOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.http.JwHttpUtils;
import com.garbelor.syl.lib.api.core.jwpublic.doubles.DoubleUtil;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class OrderSettlementActivity extends JwActivity{

    /*订单金额*/
    @Bind(R.id.tvOrderPrice)
    TextView tvOrderPrice;
    /*支付金额*/
    @Bind(R.id.tvPayPrice)
    TextView tvPayPrice;
    /*代金券名称*/
    @Bind(R.id.tvMoneyAccountName1)
    TextView tvMoneyAccountName1;
    /*可用金额*/
    @Bind(R.id.tvAccountMoney1)
    TextView tvAccountMoney1;
    /*使用金额*/
    @Bind(R.id.etAccountMoney1)
    EditText etAccountMoney1;
    /*代金券名称*/
    @Bind(R.id.tvMoneyAccountName2)
    TextView tvMoneyAccountName2;
    /*剩余金额*/
    @Bind(R.id.tvAccountMoney2)
    TextView tvAccountMoney2;
    /*使用金额*/
    @Bind(R.id.etAccountMoney2)
    EditText etAccountMoney2;
    /*代金券容器*/
    @Bind(R.id.llMoneyAccount2)
    LinearLayout llMoneyAccount2;
    /*使用优惠券*/
    @Bind(R.id.tvAccountMoney3)
    TextView tvAccountMoney3;
    /*使用优惠券*/
    @Bind(R.id.btnAccountAddMoney)
    Button btnAccountAddMoney;
    /*使用优惠券容器*/
    @Bind(R.id.llAddMoneyAccount)
    LinearLayout llAddMoneyAccount;
    /*付款留言*/
    @Bind(R.id.pay_comment_mess)
    EditText payCommentMess;
    /*中间容器*/
    @Bind(R.id.llContentContainer)
    LinearLayout llContentContainer;
    /*中间布局*/
    @Bind(R.id.sll_pay_online)
    ScrollView sllPayOnline;
    /*取消*/
    @Bind(R.id.btnCancel)
    Button btnCancel;
    /*提交*/
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /*底部布局*/
    @Bind(R.id.llBottomActionBar)
    LinearLayout llBottomActionBar;
    /**
     * Overwritten in onCreate from the intent, so this default only matters until then; a missing
     * extra leaves it null.
     */
    String flag = "1";
    /**
     * Only one of these two is set, chosen by flag, so any code that reads them must branch on
     * flag the same way.
     */
    CommitOrderModel.OrderMainModelEntity orderMainModelEntity;  //从下单页面传递过来的值
    private OrderListModel.ItemEntity orderListModelItem;   //从订单页面传递过来的值

    /*页面所使用的的数据*/
    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;     //订单金额
    @Bind(R.id.tv_ol_pay)
    TextView tvOlPay;           //订单号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_settlement);
        ButterKnife.bind(this);
        setTitle("支付");
        /*传递过来的支付是来自哪个页面 1.下单  0.订单  由订单的不同传递过来的值不同*/
        flag = getIntent().getStringExtra("flag");
        // smsCode comes from the yzm extra and is sent only inside getPayData and getData.
        smsCode=getIntent().getStringExtra("yzm");
        if ("1".equals(flag)) {
            orderMainModelEntity = (CommitOrderModel.OrderMainModelEntity) getIntent().getSerializableExtra("orderMainModelEntity");
            // With flag "1" but no entity, only a toast is shown and the amount and order number
            // stay blank.
            if (orderMainModelEntity!=null) {
                initView();
            }else {
                ToastShow("数据传递出错");
            }
        }else if ("0".equals(flag)) {
            orderListModelItem = (OrderListModel.ItemEntity) getIntent().getSerializableExtra("orderListModelItem");
            // Money is formatted with #0.00, e.g. 12.5 shows as ￥ 12.50.
            DecimalFormat df = new DecimalFormat("#0.00");
            tvOrderAmount.setText("￥ " + df.format(orderListModelItem.getPay_amount()));
            tvOlPay.setText(orderListModelItem.getOrder_no());
        }


    }


    private void initView() {
       /*显示订单金额和订单号*/
        DecimalFormat df = new DecimalFormat("#0.00");
        // Uses cash_payment as the shown amount, formatted the same way as the flag "0" branch,
        // e.g. 99 shows ￥ 99.00.
        tvOrderAmount.setText("￥ " + df.format(orderMainModelEntity.getCash_payment()));
        tvOlPay.setText(orderMainModelEntity.getOrder_no());
    }


    /*取消订单*/
    @OnClick(R.id.btnCancel)
    void clickCancel(){
        // Pushes a cancel_order event with an empty payload through OttUtils before closing the
        // screen.
        OttUtils.push("cancel_order", "");
        finish();
    }



    /*提交订单 去支付*/
    @OnClick(R.id.btnSubmit)
    void clickSubmit() {
        PayerItem payerItem=new PayerItem();
        // Any flag other than "1", including null, takes the order-list branch, so that branch
        // relies on orderListModelItem having been set.
        if ("1".equals(flag)){
            // DoubleUtil.dtoStr turns the amount into the string PayerItem takes as the
            // transaction amount, and the order number becomes reqSeq.
            payerItem.setTransactionAmount(DoubleUtil.dtoStr(orderMainModelEntity.getCash_payment()));
            payerItem.setReqSeq(orderMainModelEntity.getOrder_no());
        }else{
            payerItem.setTransactionAmount(DoubleUtil.dtoStr(orderListModelItem.getPay_amount()));
            payerItem.setReqSeq(orderListModelItem.getOrder_no());
        }
        JwStartActivity(AddBankCardActivity.class,payerItem);

    }
    private JSONObject mapToJson(Map<String, String> map) {
        return new JSONObject(map);
    }


    /**
     * sign and cert are filled by HttpSuccess from the first PayerItem returned by the signature
     * request, and they are read by getPayData.
     */
    String sign = "";
    String cert = "";
    String msgJson = "";
    String smsCode = "";
    /**
     * payJson is written by getPayData and read by SmsPayTask in the background, so it must be set
     * before the task executes.
     */
    String payJson="";
    private void getPayData() {
        // mapData holds the payment fields; its reqSeq is the order number chosen by flag, and
        // smsCode comes from the intent.
        Map<String, Object> mapData = new HashMap<String, Object>();
        mapData.put("accountCode", "YOUR_ACCOUNT_CODE");
        mapData.put("accountName", "示例商户");
        mapData.put("areaCode", "430422");
        mapData.put("bankCardCode", "6200000000000000000");
        mapData.put("bankCardName", "示例用户");
        mapData.put("bankCode", "866500");
        mapData.put("certNo", "000000000000000000");
        mapData.put("certType", "00");
        mapData.put("currencyCode", "RMB");
        mapData.put("custCode", "YOUR_CUST_CODE");
        mapData.put("mobile", "13800000000");
        mapData.put("platCode", "YOUR_PLATFORM_CODE");
        mapData.put("reqIp", "203.0.113.10");



        if ("1".equals(flag)){
            mapData.put("reqSeq", orderMainModelEntity.getOrder_no());
        }else{
            mapData.put("reqSeq", orderListModelItem.getOrder_no());
        }

        mapData.put("requestTime", "20160324182227");
        mapData.put("smsCode", smsCode);
        mapData.put("transactionAmount","1000");

        // The outer object carries the platform code, cert and sign beside the nested data object,
        // so sign and cert must already hold the values stored by HttpSuccess or they keep their
        // initial values.
        Map<String, Object> mapParent = new HashMap<String, Object>();
        mapParent.put("platformCode", "YOUR_PLATFORM_CODE");
        mapParent.put("cert", cert);
        mapParent.put("sign", sign);
        mapParent.put("data", new JSONObject(mapData));
        payJson = new JSONObject(mapParent).toString();
        // showLoading is paired with hideLoading in SmsPayTask.onPostExecute, which runs after the
        // request returns.
        showLoading();
        SmsPayTask task = new SmsPayTask(getMy());
        task.execute();
    }


    /**
     * 获得签名
     */
    private  void getData() {

        // Sends the same fields as getPayData, but form-encoded to queryPaySignstr; the reply
        // arrives in HttpSuccess, which keeps its signature and certificate.
        AjaxParams params = new AjaxParams();
        params.put("accountCode", "YOUR_ACCOUNT_CODE");
        params.put("accountName", "示例商户");
        params.put("areaCode", "430422");
        params.put("bankCardCode", "6200000000000000000");
        params.put("bankCardName", "示例用户");
        params.put("bankCode", "866500");
        params.put("certNo", "000000000000000000");
        params.put("certType", "00");
        params.put("currencyCode", "RMB");
        params.put("custCode", "YOUR_CUST_CODE");
        params.put("mobile", "13800000000");
        params.put("platCode", "YOUR_PLATFORM_CODE");
        params.put("reqIp", "203.0.113.10");

        if ("1".equals(flag)){
            params.put("reqSeq", orderMainModelEntity.getOrder_no());
        }else{
            params.put("reqSeq", orderListModelItem.getOrder_no());
        }

        params.put("requestTime", "20160324182227");
        params.put("smsCode", smsCode);
        params.put("transactionAmount", "1000");

        String apiStr = ApiUrlUtil.getApiUrl(getMy(),Utils.getIp(getMy())+"OrderInface/queryPaySignstr?",null);
        JwHttpPost(apiStr,params,true);
    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // Status 1 or 99 is treated as an error and only its message is shown; any other status
        // carries the item JSON.
        if(OUtils.IsNotNull(resMsgItem)){
            if(resMsgItem!=null) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else {
                    String json = resMsgItem.getItem();
                    // The item is parsed as a JSON array of PayerItem; only the first element's
                    // signStr and cert are kept, and an empty or null list leaves sign and cert
                    // unchanged.
                    List<PayerItem> payerAccountItems = JwJSONUtils.getParseArray(json, PayerItem.class);

                    if (ListUtils.IsNotNull(payerAccountItems)) {
                        sign=payerAccountItems.get(0).getSignStr();
                        cert=payerAccountItems.get(0).getCert();
                    }
                }
            }
        }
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
     * Posts payJson as a JSON body to the smsPay endpoint on a worker thread, then shows whatever
     * string the request returns in a toast.
     */
    private class SmsPayTask extends AsyncTask<String, Void, String> {
        private Context context;

        public SmsPayTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            JwHttpUtils jwHttpUtils=new JwHttpUtils(getMy());
            String url=Utils.getPayIp(getMy()) + "fas/service/smsPay";
            // Runs off the main thread, so it only reads payJson and makes the request; all UI
            // work waits for onPostExecute.
            return jwHttpUtils.PostUrlApiJsonStr(url, payJson);
        }
        @Override
        protected void onPostExecute(String result) {
            // Back on the main thread, the reply is toasted as it is and the loading indicator
            // that getPayData showed is hidden.
            JwToast.ToastShow(result);
            hideLoading();
        }
    }
}
