/*
 * Collects an SMS verification code for a payment step. onCreate reads a "flag" extra that selects
 * which order object to expect: "1" means the committed order, "0" means an order-list item.
 * getData then posts a request, and HttpSuccess stores sign and cert from the first parsed
 * PayerItem in the reply. The button builds a JSON body from fixed fields plus those sign and cert
 * values, and posts it in a background task. The next button forwards the typed code, the flag and
 * the order objects to OrderSettlementActivity.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.products.pay.PayerItem;
import com.garbelor.syl.insoftb.config.jsonclass.CommitOrderModel;
import com.garbelor.syl.insoftb.config.jsonclass.OrderListModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.http.JwHttpUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class PhoneActivity extends JwActivity {


    @Bind(R.id.editText)
    EditText editText;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.bt_next)
    Button btNext;
    /**
     * onCreate replaces this with the intent extra. If that extra is absent, flag becomes null,
     * neither order branch runs, and both requests use the fixed reqSeq.
     */
    String flag="1";

    CommitOrderModel.OrderMainModelEntity orderMainModelEntity;
    private OrderListModel.ItemEntity orderListModelItem;
    /**
     * sign and cert start empty and are filled only by HttpSuccess. getSmsData copies whatever
     * they hold at the moment of the click, so an early tap sends empty values.
     */
    String sign="";
    String cert="";
    /**
     * getSmsData builds the request body here before starting SmsApplyTask, and the task reads it
     * on its background thread.
     */
    String msgJson = "";
    String smsCode = "";
    String payJson = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
        flag=getIntent().getStringExtra("flag");
        if (
                "1".equals(flag)) {
            orderMainModelEntity=(CommitOrderModel.OrderMainModelEntity)getIntent().getSerializableExtra("orderMainModelEntity");
        } else if ("0".equals(flag)){
            orderListModelItem = (OrderListModel.ItemEntity) getIntent().getSerializableExtra("orderListModelItem");

        }
        // Runs on every creation, so sign and cert are fetched again each time the screen is
        // created.
        getData();

    }
    private void getData() {
        AjaxParams oParams = new AjaxParams();
        oParams.put("areaCode","430422");
        oParams.put("bankCardCode","6200000000000000000");
        oParams.put("bankCardName","张三");
        oParams.put("bankCode","866500");
        oParams.put("certNo","000000000000000000");
        oParams.put("certType","00");
        oParams.put("custCode","YOUR_CUST_CODE");
        oParams.put("mobile","10000000000");
        oParams.put("openBankName","示例网点");
        oParams.put("platCode","YOUR_PLATFORM_CODE");
        oParams.put("reqIp","203.0.113.10");
        // With flag "1" the committed order's number becomes reqSeq, so orderMainModelEntity must
        // have been supplied. Any other flag, null included, falls back to the fixed sequence.
        if ("1".equals(flag)) {
            oParams.put("reqSeq",orderMainModelEntity.getOrder_no());
        }else {
            oParams.put("reqSeq","1603041149396330");
        }
        // The reply to this request arrives in HttpSuccess, which is where sign and cert get set.
        String sApiUrl = ApiUrlUtil.getApiUrl(getMy(),Utils.getIp(getMy())+"OrderInface/querySignstr?",null);
        JwHttpPost(sApiUrl,oParams,true);
    }

    @OnClick(R.id.button)
    void clickSubmit() {
        getSmsData();
    }

    @OnClick(R.id.bt_next)
    void nextSubmit() {
        // The typed code is forwarded unchecked, and an empty string is allowed.
        String yzm = editText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("yzm",yzm);
        intent.putExtra("flag",flag);
        // Both order extras are always put, and one of them is null depending on flag.
        intent.putExtra("orderListModelItem", orderListModelItem);
        intent.putExtra("orderMainModelEntity", orderMainModelEntity);
        intent.setClass(getMy(), OrderSettlementActivity.class);
        startActivity(intent);

    }

    //获取短信验证码数据
    private void getSmsData(){
        Map<String,Object> mapData = new HashMap<String, Object>();
        mapData.put("areaCode","430422");
        mapData.put("bankCardCode","6200000000000000000");
        mapData.put("bankCardName","张三");
        mapData.put("bankCode","866500");
        mapData.put("certNo","000000000000000000");
        mapData.put("certType","00");
        mapData.put("custCode","YOUR_CUST_CODE");
        mapData.put("mobile","10000000000");
        mapData.put("openBankName","示例网点");
        mapData.put("platCode","YOUR_PLATFORM_CODE");
        mapData.put("reqIp","203.0.113.10");
        // Uses the same reqSeq rule as getData, so the signature request and the SMS request carry
        // the same sequence.
        if ("1".equals(flag)){
            mapData.put("reqSeq",orderMainModelEntity.getOrder_no());
        }else {
            mapData.put("reqSeq","1603041149396330");
        }
        // Produces a wrapper like {"platformCode":…, "cert":cert, "sign":sign,
        // "data":{areaCode…reqSeq}}, with data nested as an object rather than as a string.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("platformCode","YOUR_PLATFORM_CODE");
        map.put("cert",cert);
        map.put("sign",sign);
        JSONObject json = new JSONObject(mapData);
        map.put("data",json);
        JSONObject jsonO = new JSONObject(map);
        msgJson = jsonO.toString();
        // Paired with hideLoading in onPostExecute, which runs once the post returns.
        showLoading();
        new SmsApplyTask(getMy()).execute();
    }
    //短信验证码异步类
    private class SmsApplyTask extends AsyncTask<String, Void, String> {

        private Context context;

        public SmsApplyTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... param) {
            // Runs off the main thread, using the enclosing activity for context and reading
            // msgJson as set just before execute.
            final JwHttpUtils httpUtils = new JwHttpUtils(getMy());
            String url = Utils.getPayIp(getMy()) + "fas/service/smsPayApply";
            return  httpUtils.PostUrlApiJsonStr(url, msgJson);
        }

        @Override
        protected void onPostExecute(String result) {
            // The raw server reply is shown as-is; it is not parsed or checked.
            JwToast.ToastShow(result);
            hideLoading();
        }

    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A status of 1 or 99 only shows the message. Any other status parses the item as a
        // PayerItem list and uses just its first element; if the list is empty, sign and cert keep
        // their previous values.
        if(OUtils.IsNotNull(resMsgItem)) {
            if(resMsgItem!=null){
                int error = resMsgItem.getStatus();
                String sMsg=resMsgItem.getMsg();
                if(error==1||error==99){
                    JwToast.ToastShow(sMsg);
                }else{
                    String json = resMsgItem.getItem();
                    List<PayerItem> payerAccountItems=JwJSONUtils.getParseArray(json,PayerItem.class);
                    if (ListUtils.IsNotNull(payerAccountItems)){
                        sign = payerAccountItems.get(0).getSignStr();
                        cert = payerAccountItems.get(0).getCert();
                    }
                }
            }
        }
    }

    /**
     * Failure handling is left to the base class, so sign and cert are not touched on failure.
     */
    @Override
    public void HttpFail(String strMsg) {
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }

}
