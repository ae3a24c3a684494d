/*
 * Drives a two-step card payment confirmed by SMS code for the PayerItem passed in the intent
 * under baseItem. Tapping send stores the phone number and asks the app server for a signature
 * with flag set to 0. Tapping next asks for a payment signature with flag set to 1. HttpSuccess
 * copies signStr and cert from the first returned item and, depending on flag, builds a signed
 * JSON envelope for either the SMS-apply request or the pay request. Each envelope is posted to
 * the payment host by an AsyncTask, and the result message is shown as a toast.
 */
package com.garbelor.syl.insoftb.business.module.products.pay;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.google.gson.Gson;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.http.JwHttpUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import net.tsz.afinal.http.AjaxParams;

public class CardPhoneActivity extends JwActivity {

    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.et_message_code)
    EditText etMessageCode;
    private PayerItem payerItem;
    /**
     * getData and getPayData put the same literal values directly instead of reading these fields,
     * so a change has to be made in both places.
     */
    private static String custCode = "CUST_CODE_PLACEHOLDER";
    private static String platCode = "PLAT_CODE_PLACEHOLDER";
    private static String reqIp = "203.0.113.10";
    private static String platformCode = "PLAT_CODE_PLACEHOLDER";
    /**
     * msgJson and payJson are built on the main thread and read by the tasks in doInBackground;
     * each is assigned before its task is started.
     */
    String msgJson = "";
    String payJson = "";
    // The time the payment was signed at, sent again with it
    String requestTime = "";
    /**
     * Set at the start of each signature request and read when its response arrives: 0 means the
     * SMS-apply flow, 1 means the pay flow.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_phone);
        setTitle("选址银行卡");
        ButterKnife.bind(this);
        // Every request is built from this item, and its setters collect the phone, SMS code,
        // signStr and cert as the flow proceeds.
        payerItem = (PayerItem) this.getIntent().getSerializableExtra("baseItem");
    }

    @OnClick(R.id.bt_next)
    void clickSubmit(){
        String strMessageCode = etMessageCode.getText().toString();
        if (StrUtils.IsNotEmpty(strMessageCode)) {
            payerItem.setSmsCode(strMessageCode);
        }else{
            ToastShow("验证码不能为空");
        }
        ToastShow(payerItem.toString());
    }

    @OnClick(R.id.bt_next)
    void okClick(){
        // clickSubmit has already shown the toast for an empty code
        if (StrUtils.IsNotEmpty(etMessageCode.getText().toString())) {
            getPayData();
        }
    }

    @OnClick(R.id.btn_send_message)
    void clickSendMessage(){
        String strPhone = tvPhone.getText().toString();
        // The phone number is stored on payerItem because getData and later getSmsData read it
        // from there.
        if (StrUtils.IsNotEmpty(strPhone)) {
            payerItem.setMobile(strPhone);
            getData();
        }else{
            ToastShow("手机号码不能为空");
        }
    }

    /**
     * 发起签名
     */
    private void getData(){
        // Marks the coming response as the SMS-apply signature, so HttpSuccess continues with
        // getSmsData.
        flag = 0;
        AjaxParams params = new AjaxParams();
        params.put("areaCode",payerItem.getAreaCode());
        params.put("bankCardCode",payerItem.getBankCardCode());
        params.put("bankCardName",payerItem.getBankCardName());
        params.put("bankCode",payerItem.getBankCode());
        params.put("certNo",payerItem.getCertNo());
        params.put("certType","00");
        params.put("custCode","CUST_CODE_PLACEHOLDER");
        params.put("mobile",payerItem.getMobile());
        params.put("openBankName",payerItem.getOpenBankName());
        params.put("platCode","PLAT_CODE_PLACEHOLDER");
        params.put("reqIp","203.0.113.10");
        // The sequence gets a trailing 1 both here and in getSmsData, while the pay requests send
        // reqSeq unchanged; for reqSeq R1234 this sends R12341.
        params.put("reqSeq",payerItem.getReqSeq()+"1");
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "OrderInface/querySignstr?",
                null);
        // The response is handled in the HttpSuccess override below.
        JwHttpPost(apiStr, params, true);
    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        if (OUtils.IsNotNull(resMsgItem)) {
            if (resMsgItem != null) {
                int error = resMsgItem.getStatus(); // 获取错误Code
                String sMsg = resMsgItem.getMsg(); // 获取提示信息
                // Status 1 or 99 shows the server message and ends the flow; any other status
                // continues.
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else {
                    String json = resMsgItem.getItem();
                    // Only the first parsed item is used; when ListUtils.IsNotNull rejects the
                    // list, nothing further is sent.
                    List<PayerItem> payerAccountItems = JwJSONUtils.getParseArray(json,PayerItem.class);
                    if (ListUtils.IsNotNull(payerAccountItems)) {
                        payerItem.setSignStr(payerAccountItems.get(0).getSignStr());
                        payerItem.setCert(payerAccountItems.get(0).getCert());
                        if (flag == 0) {
                            getSmsData();
                        }else{
                            getSmsPayData();
                        }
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

    private void getSmsData(){
        // LinkedHashMap keeps insertion order, so Gson writes the keys in exactly this order in
        // the body the payment host receives.
        final LinkedHashMap data = new LinkedHashMap();
        try {
            data.put("certType","00");
            data.put("bankCardCode",payerItem.getBankCardCode());
            data.put("areaCode",payerItem.getAreaCode());
            data.put("bankCode",payerItem.getBankCode());
            data.put("reqSeq",payerItem.getReqSeq()+"1");
            data.put("custCode",custCode);
            data.put("mobile",payerItem.getMobile());
            data.put("reqIp",reqIp);
            data.put("bankCardName",payerItem.getBankCardName());
            data.put("platCode",platCode);
            data.put("openBankName",payerItem.getOpenBankName());
            data.put("certNo",payerItem.getCertNo());

            // The envelope wraps the data together with the platform code and the cert and signStr
            // from the signature response.
            final LinkedHashMap dataParent = new LinkedHashMap();
            dataParent.put("platformCode",platformCode);
            dataParent.put("cert",payerItem.getCert());
            dataParent.put("sign",payerItem.getSignStr());
            dataParent.put("data",data);

            Gson gson = new Gson();
            msgJson = gson.toJson(dataParent);
        } catch (Exception e) {
        }
        // The dialog is closed in onPostExecute of the task.
        showLoading();
        new SmsApplyTask(getMy()).execute();
    }

    private void getPayData(){
        // Marks the coming response as the payment signature, so HttpSuccess continues with
        // getSmsPayData.
        flag = 1;
        AjaxParams params = new AjaxParams();
        params.put("accountCode","ACCOUNT_CODE_PLACEHOLDER");
        params.put("accountName","示例商户测试");
        params.put("areaCode",payerItem.getAreaCode());
        params.put("bankCardCode",payerItem.getBankCardCode());
        params.put("bankCardName",payerItem.getBankCardName());
        params.put("bankCode",payerItem.getBankCode());
        params.put("certNo",payerItem.getCertNo());
        params.put("certType","00");
        params.put("currencyCode","RMB");
        params.put("custCode","CUST_CODE_PLACEHOLDER");
        params.put("mobile",payerItem.getMobile());
        params.put("platCode","PLAT_CODE_PLACEHOLDER");
        params.put("reqIp","203.0.113.10");
        // Unlike getData, reqSeq is sent here without the trailing 1, matching getSmsPayData.
        params.put("reqSeq",payerItem.getReqSeq());
        // The pattern yields a 14-digit stamp from year down to second. It is kept in the field
        // rather than a local because getSmsPayData runs later, from the callback.
        requestTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        params.put("requestTime",requestTime);
        params.put("smsCode",etMessageCode.getText().toString());
        params.put("transactionAmount",payerItem.getTransactionAmount());
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "OrderInface/queryPaySignstr?",
                null);
        JwHttpPost(apiStr, params, true);
    }

    private void getSmsPayData(){

        final LinkedHashMap data = new LinkedHashMap();
        try {
            data.put("bankCardCode",payerItem.getBankCardCode());
            data.put("bankCode",payerItem.getBankCode());
            data.put("accountName","示例商户测试");
            data.put("mobile",payerItem.getMobile());
            data.put("certNo",payerItem.getCertNo());
            data.put("smsCode",etMessageCode.getText().toString());
            data.put("certType","00");
            data.put("areaCode",payerItem.getAreaCode());
            data.put("reqSeq",payerItem.getReqSeq());
            data.put("transactionAmount",payerItem.getTransactionAmount());
            data.put("custCode",custCode);
            data.put("reqIp",reqIp);
            data.put("currencyCode","RMB");
            data.put("bankCardName",payerItem.getBankCardName());
            data.put("accountCode","ACCOUNT_CODE_PLACEHOLDER");
            data.put("requestTime",requestTime);
            data.put("platCode",platCode);

            final LinkedHashMap dataParent = new LinkedHashMap();
            dataParent.put("platformCode", platformCode);
            dataParent.put("cert",payerItem.getCert());
            dataParent.put("sign",payerItem.getSignStr());
            dataParent.put("data",data);

            Gson gson = new Gson();
            payJson = gson.toJson(dataParent);
        } catch (Exception e) {
        }
        showLoading();
        new SmsPayTask(getMy()).execute();
    }

    /**
     * 获取数据
     *
     */
    private class SmsApplyTask extends AsyncTask<String,Void,String> {
        private Context context;

        public SmsApplyTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            // doInBackground runs off the main thread, so the blocking post can run here; it reads
            // msgJson, which was built before execute was called.
            JwHttpUtils jwHttpUtils = new JwHttpUtils(getMy());
            String url = Utils.getPayIp(getMy()) + "fas/service/smsPayApply";
            return jwHttpUtils.PostUrlApiJsonStr(url,msgJson);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // If parsing or getData().getMsg() throws, the catch shows the failure toast,
                // while a null result shows nothing. The dialog is closed in every case.
                PayResult payResult = JwJSONUtils.parseObject(s,PayResult.class);
                if (payResult != null) {
                    JwToast.ToastShow(payResult.getData().getMsg());
                }
            }catch (Exception e){
                JwToast.ToastShow("支付失败");
            }
            hideLoading();
        }
    }

    /**
     * 获取数据
     *
     */
    private class SmsPayTask extends AsyncTask<String,Void,String> {
        private Context context;

        public SmsPayTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            // Works like SmsApplyTask but posts payJson to the smsPay path.
            JwHttpUtils jwHttpUtils = new JwHttpUtils(getMy());
            String url = Utils.getPayIp(getMy()) + "fas/service/smsPay";
            return jwHttpUtils.PostUrlApiJsonStr(url,payJson);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                PayResult payResult = JwJSONUtils.parseObject(s,PayResult.class);
                if (payResult != null) {
                    JwToast.ToastShow(payResult.getData().getMsg());
                }
            }catch (Exception e){
                JwToast.ToastShow("支付失败");
            }
            hideLoading();
        }
    }

}
