/*
 * A form screen for adding a delivery address. Each row click opens another screen:
 * EditPageActivity with a label string for the text values, or MyAddressActivity for the region.
 * The chosen values come back as bus events that resultInfo and resultAddress store in fields and
 * show in the text views. The right-hand menu button checks that a region and four text values are
 * present, then addReceiptInfo posts them to the server. HttpSuccess, on a success status, pushes
 * a refresh message and closes the screen.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.api.util.OttUtils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.AddressModel;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import net.tsz.afinal.http.AjaxParams;

public class AddReceiptActivity extends JwActivity {


    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.rl_receipter)
    RelativeLayout rlReceipter;
    @Bind(R.id.rl_cellphone)
    RelativeLayout rlCellphone;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_detail_area)
    RelativeLayout rlDetailArea;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.tv_receipter_name)
    TextView tvReceipterName;
    @Bind(R.id.tv_cellphone)
    TextView tvCellphone;
    @Bind(R.id.tv_telephone)
    TextView tvTelephone;
    @Bind(R.id.tv_detail_location)
    TextView tvDetailLocation;
    /**
     * These raw strings arrive through resultInfo. They, not the text views, are what the submit
     * check reads and what is sent.
     */
    private String location;
    private String customerName;
    private String receipterName;
    private String receipterCellphone;
    private String receipterTel;
    private String receipterDetailLoc;
    private String choosedAddress;
    /**
     * Passed unchanged as the parameter when the region picker is opened. Nothing here reassigns
     * it.
     */
    private String flag = "0";
    /**
     * Stays null until a region event arrives, and the submit check requires it to be non-null.
     */
    AddressModel addressModelAdd;
    int pidProvince;
    String pProvinceName;
    int pidCity;
    String pCityName;
    int pidArea;
    String pAreaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receipt_detail);
        ButterKnife.bind(this);
        setTitle("添加收货地址");
        // Missing extras default to 0. Submitting needs a region event, and resultAddress
        // overwrites all three ids, so the ids sent always come from the chosen region.
        pidProvince = getIntent().getIntExtra("pidProvince", 0);
        pidCity = getIntent().getIntExtra("pidCity", 0);
        pidArea = getIntent().getIntExtra("pidArea", 0);
        initRight();
    }

    private void initRight() {
        JwActivity.MenuTextView menuTextView = new JwActivity.MenuTextView(getMy());
        menuTextView.setText("完成");
        menuTextView.setTextColor(getResources().getColor(R.color.white));
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The landline number is not part of this check, so it may be left empty. The
                // other four values and the region are required.
                if (OUtils.IsNotNull(addressModelAdd) && StrUtils.IsNotEmpty(receipterName) && StrUtils.IsNotEmpty(receipterCellphone) && StrUtils.IsNotEmpty(receipterDetailLoc) && StrUtils.IsNotEmpty(customerName)) {
                    addReceiptInfo();

                } else {
                    ToastShow("内容不能为空！");
                }
            }
        });
        addMenuView(menuTextView);
    }


    @OnClick(R.id.rl_area)
    void areaClick() {
        // Opens the region picker, whose final step posts the AddressModel that resultAddress
        // handles.
        JwStartActivity(MyAddressActivity.class, flag);
    }

    @OnClick(R.id.rl_name)
    void rlNameClick() {
        // This label is also matched exactly as the event msg in resultInfo, so changing the
        // string in one place requires the same change in the other.
        JwStartActivity(EditPageActivity.class, "客户名称");
    }

    @OnClick(R.id.rl_receipter)
    void rlReceipterClick() {
        JwStartActivity(EditPageActivity.class, "收货人");
    }

    @OnClick(R.id.rl_cellphone)
    void rlCellphoneClick() {
        JwStartActivity(EditPageActivity.class, "收货人手机");
    }

    @OnClick(R.id.rl_phone)
    void rlPhoneClick() {
        JwStartActivity(EditPageActivity.class, "收货人电话");
    }

    @OnClick(R.id.rl_detail_area)
    void rlDetailAreaClick() {
        JwStartActivity(EditPageActivity.class, "详细地址");
    }

    /**
     * Copies names and ids out of the chosen model. The label joins the three names with single
     * spaces, so names A, B and C show as "A B C".
     */
    @Subscribe
    public void resultAddress(AddressModel model) {
        if (OUtils.IsNotNull(model)) {
            addressModelAdd = model;
            pProvinceName = addressModelAdd.getpProvinceName();
            pCityName = addressModelAdd.getpCityName();
            pAreaName = addressModelAdd.getpAreaName();
            pidProvince = addressModelAdd.getPidProvince();
            pidCity = addressModelAdd.getPidCity();
            pidArea = addressModelAdd.getPidArea();
            tvLocation.setText(pProvinceName + " " + pCityName + " " + pAreaName);
        }
    }
    /**
     * Dispatches on the event's msg. An empty or unmatched msg is ignored. Each field takes the
     * param even when it is empty, but its label is only updated for a non-empty value, so the old
     * text can remain shown while the field is empty and the submit check fails.
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("addLocation")) {
            location = activityMsgEvent.getParam();
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("客户名称")) {
            customerName = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(customerName)) {
                tvCustomerName.setText(activityMsgEvent.getParam());
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("收货人")) {
            receipterName = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(receipterName)) {
                tvReceipterName.setText(activityMsgEvent.getParam());
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("收货人手机")) {
            receipterCellphone = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(receipterCellphone)) {
                tvCellphone.setText(activityMsgEvent.getParam());
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("收货人电话")) {
            receipterTel = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(receipterTel)) {
                tvTelephone.setText(activityMsgEvent.getParam());
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("详细地址")) {
            receipterDetailLoc = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(receipterDetailLoc)) {
                tvDetailLocation.setText(activityMsgEvent.getParam());
            }
        }

    }

    /**
     * Builds and posts the add request.
     */
    private void addReceiptInfo() {
        // The ids come from resultAddress and are turned into strings by IntUtils.toStr.
        AjaxParams params = new AjaxParams();
        params.put("name", customerName);
        params.put("mobile_phone", receipterCellphone);
        params.put("consignee", receipterName);
        params.put("address", receipterDetailLoc);
        params.put("province", IntUtils.toStr(pidProvince));
        params.put("city", IntUtils.toStr(pidCity));
        params.put("area", IntUtils.toStr(pidArea));


        // The URL already ends in "?", so the key, when present, is appended as "?&apikey=...". It
        // is left off entirely when no non-empty skey is stored under the login preferences.
        String url = Utils.getIp(getMy()) + "MyInface/adddeliveryInfo?";
        SharedPreferences session =  getMy().getSharedPreferences("userlogin", Context.MODE_PRIVATE);
        String skey = session.getString("skey","");
        if(!StrUtils.isEmpty(skey)){
            url += "&apikey="+skey;
        }
        JwHttpPost(url, params, true);
    }


    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A null response is ignored without any message.
        if (OUtils.IsNotNull(resMsgItem)) {
            String sMsg = resMsgItem.getMsg();
            if (resMsgItem.isStatused()) {
                ToastShow("增加成功");

                // The refresh message is pushed before finish, so listeners receive it while this
                // screen is still closing.
                OttUtils.push("add_refresh_receipt_info","");

                finish();
            } else {
                // On a failed status the server's own message is shown and the form stays open for
                // another attempt.
                JwToast.ToastShow(sMsg);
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
}
