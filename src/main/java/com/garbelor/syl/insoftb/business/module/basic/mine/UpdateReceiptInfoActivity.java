/*
 * Edits one delivery address passed in the intent and saves it with a POST. onCreate copies the
 * item's region ids and names into fields. setView fills the labels and the name, phone, detail,
 * id and flag fields, and initRight adds the 完成 button that calls updateReceiptInfo. Row taps open
 * edit screens. Their results come back over Otto, either to resultInfo keyed by the same labels
 * or as an AddressModel to resultAddress, and both replace the values that are later sent. After a
 * successful save the screen pushes "update_refresh" and closes.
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
import com.garbelor.syl.insoftb.config.jsonclass.ReceiptInfoListModel;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import net.tsz.afinal.http.AjaxParams;

public class UpdateReceiptInfoActivity extends JwActivity {

    @Bind(R.id.tv_receipter_name)
    TextView tvReceipterName;
    @Bind(R.id.rl_receipter)
    RelativeLayout rlReceipter;
    @Bind(R.id.tv_cellphone)
    TextView tvCellphone;
    @Bind(R.id.rl_cellphone)
    RelativeLayout rlCellphone;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.tv_detail_location)
    TextView tvDetailLocation;
    @Bind(R.id.rl_detail_area)
    RelativeLayout rlDetailArea;

    private String receipterCellphone;
    private String receipterName;
    private String receipterDetailLoc;
    private String location;
    /**
     * The address being edited, read from the intent. Its region ids seed the pid fields before
     * any new region is picked.
     */
    ReceiptInfoListModel.ItemEntity itemEntity;
    int id;
    String strID;
    AddressModel addressModelAdd;
    /**
     * Default-flag value copied from the item and sent back unchanged. updateReceiptInfo will not
     * send the request while it is empty.
     */
    String flag;
    String pProvinceName;
    String pCityName;
    String pAreaName;
    /**
     * Region ids sent with the update. They start from the item and are overwritten by
     * resultAddress.
     */
    int pidProvince;
    int pidCity;
    int pidArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_receipt_info);
        ButterKnife.bind(this);
        itemEntity = (ReceiptInfoListModel.ItemEntity) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
        pidProvince = itemEntity.getProvince();
        pidCity = itemEntity.getCity();
        pidArea = itemEntity.getArea();
        pProvinceName = itemEntity.getProvince_name();
        pCityName = itemEntity.getCity_name();
        pAreaName = itemEntity.getArea_name();
        setTitle("修改收货地址");
        setView();
        initRight();
    }
    private void setView(){
        if(itemEntity !=null){
            receipterCellphone = itemEntity.getMobile_phone();
            receipterName = itemEntity.getConsignee();
            receipterDetailLoc = itemEntity.getAddress();

            tvReceipterName.setText(itemEntity.getConsignee());
            tvCellphone.setText(itemEntity.getMobile_phone());
            // The first region text joins the names with no separator, whereas resultAddress joins
            // them with spaces. For A, B and C this gives ABC here and "A B C" after a new pick.
            tvLocation.setText(itemEntity.getProvince_name()+itemEntity.getCity_name()+itemEntity.getArea_name());
            tvDetailLocation.setText(itemEntity.getAddress());
            id = itemEntity.getId();
            strID = IntUtils.toStr(id);
            flag = itemEntity.getFlag();

        }else{
            ToastShow("未接收到数据!");
        }
    }

    private void initRight(){
        JwActivity.MenuTextView menuTextView = new JwActivity.MenuTextView(getMy());
        menuTextView.setText("完成");
        menuTextView.setTextColor(getResources().getColor(R.color.white));
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateReceiptInfo();
            }
        });
        addMenuView(menuTextView);
    }
    private void updateReceiptInfo(){
        // flag is set only from the item in setView, so an item without a flag blocks the save and
        // shows an error toast.
        if(StrUtils.IsNotEmpty(flag)) {
            AjaxParams ajaxParams = new AjaxParams();
            ajaxParams.put("mobile_phone", receipterCellphone);
            ajaxParams.put("consignee", receipterName);
            ajaxParams.put("address", receipterDetailLoc);
            // Region ids are sent as text through IntUtils.toStr; the region names are not sent.
            ajaxParams.put("province", IntUtils.toStr(pidProvince));
            ajaxParams.put("city", IntUtils.toStr(pidCity));
            ajaxParams.put("area", IntUtils.toStr(pidArea));
            ajaxParams.put("id", strID);
            ajaxParams.put("flag", flag);
            // Uses the stored server address, and the api key is
            // appended only when a login key is saved.
            String apiStr = Utils.getIp(getMy())+"MyInface/moddeliveryInfo?";
            SharedPreferences sPreferences = getMy().getSharedPreferences("userlogin", Context.MODE_PRIVATE);
            String skeyStr = sPreferences.getString("skey", "");
            if(!StrUtils.isEmpty(skeyStr)){
                // The endpoint already ends in "?", so a key K gives
                // "...moddeliveryInfo?&apikey=K".
                apiStr = apiStr+"&apikey="+skeyStr;
            }
            // The fields go in the POST body; the key is the only value in the query string.
            JwHttpPost(apiStr, ajaxParams, true);
        }else{
            ToastShow("状态异常！！！");
        }

    }
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        if(OUtils.IsNotNull(resMsgItem)) {
            String sMsg = resMsgItem.getMsg();
            if(resMsgItem.isStatused()) {
                ToastShow("修改成功");
                // 刷新list
                OttUtils.push("update_refresh", "");
                finish();
            } else {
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

    @Subscribe
    public void resultAddress(AddressModel addressModel){
        if(OUtils.IsNotNull(addressModel)){
            addressModelAdd = addressModel;
            pProvinceName = addressModel.getpProvinceName();
            pCityName  = addressModel.getpCityName();
            pAreaName = addressModel.getpAreaName();
            pidProvince = addressModel.getPidProvince();
            pidCity = addressModel.getPidCity();
            pidArea = addressModel.getPidArea();
            tvLocation.setText(pProvinceName +" "+pCityName+" "+pAreaName);
        }
    }

    @OnClick(R.id.rl_receipter)void rlReceipterClick(){
        // The label passed here is also the message key that resultInfo matches, so the two
        // strings must stay equal.
        JwStartActivity(EditPageActivity.class,"收货人");
    }
    @OnClick(R.id.rl_cellphone)void rlCellphoneClick(){
        JwStartActivity(EditPageActivity.class,"收货人手机");

    }
    @OnClick(R.id.rl_area)void rlAreaClick(){
        // resultInfo has no branch for 所在地区; region changes are taken by resultAddress.
        JwStartActivity(MyAddressActivity.class,"所在地区");
    }
    @OnClick(R.id.rl_detail_area)void rlDetailAreaClick(){
        JwStartActivity(EditPageActivity.class,"详细地址");
    }

    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent){
        String msg = activityMsgEvent.getMsg();
        if(StrUtils.IsNotEmpty(msg)&&msg.equals("收货人")){
            receipterName = activityMsgEvent.getParam();
            if(StrUtils.IsNotEmpty(receipterName)) {
                tvReceipterName.setText(receipterName);
            }
        }else if(StrUtils.IsNotEmpty(msg)&&msg.equals("收货人手机")){
            receipterCellphone = activityMsgEvent.getParam();
            if(StrUtils.IsNotEmpty(receipterCellphone)) {
                tvCellphone.setText(receipterCellphone);
            }
        }else if(StrUtils.IsNotEmpty(msg)&&msg.equals("addLocation")){
            location = activityMsgEvent.getParam();
        }else if(StrUtils.IsNotEmpty(msg)&&msg.equals("详细地址")){
            receipterDetailLoc = activityMsgEvent.getParam();
            if(StrUtils.IsNotEmpty(receipterDetailLoc)) {
                tvDetailLocation.setText(receipterDetailLoc);
            }
        }
    }

}
