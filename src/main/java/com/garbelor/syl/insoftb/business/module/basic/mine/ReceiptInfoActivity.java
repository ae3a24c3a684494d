/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets each row be edited, made
 * the default or deleted. initListViewController sets up the row adapter and the query URL before
 * the base list activity loads data, and dataStrSourceLoad turns each response into mListItems.
 * The set-default and delete taps set the shared action field and then send a GET, whose reply
 * HttpSuccess reads by that field. Otto messages trigger a head refresh, and when the intent
 * passes flag "1" a row tap posts that address and closes the screen.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.ReceiptInfoListModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.otto.OttoBus;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货信息
 */
public class ReceiptInfoActivity extends JwListActivity {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.btn_add_receipt)
    Button btnAddReceipt;
    @Bind(R.id.ll_add_standard)
    LinearLayout llAddStandard;

    /**
     * Backing list shared with the adapter; it is only changed in place, never replaced, so the
     * adapter keeps seeing the same object.
     */
    List<ReceiptInfoListModel.ItemEntity> mListItems = new ArrayList<>();
    private CommonAdapter commonAdapter;
    /**
     * Records which row action was used last: "0" set default, "1" the edit link, "2" delete.
     * HttpSuccess reads it when a reply arrives.
     */
    private String action = "";
    /**
     * Picking mode. onCreate replaces it with the intent extra, which may be null, and any value
     * other than "1" leaves rows without a tap handler.
     */
    private String flag="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_info);
        ButterKnife.bind(this);
        // Builds the adapter before flag is read below; rows read the flag field each time they
        // are drawn, not here.
        initListViewController();
        setTitle("收货地址");
        flag = getIntent().getStringExtra(StaticStrUtils.baseItem);
    }


    @Override
    public void initListViewController() {
        commonAdapter = new CommonAdapter<ReceiptInfoListModel.ItemEntity>(self, mListItems, R.layout.item_receipt_info) {
            @Override
            public void convert(ViewHolder helper, final ReceiptInfoListModel.ItemEntity item) {
                CheckedTextView checkedTextView = helper.getView(R.id.tvIsDefault);
                helper.setText(R.id.tvContact, item.getConsignee());
                helper.setText(R.id.tvMobile, item.getMobile_phone());
                // The parts are joined with no separator, so province A, city B, area C and
                // address D show as ABCD.
                helper.setText(R.id.tvAddress, item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getAddress());
                // Only "Y" and "N" set the check mark; any other flag leaves the view's checked
                // state as it was.
                if ("Y".equals(item.getFlag())) {
                    checkedTextView.setChecked(true);
                } else if ("N".equals(item.getFlag())) {
                    checkedTextView.setChecked(false);
                }
                TextView textViewEdit = helper.getView(R.id.tvEdit);
                textViewEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 修改地址
                        action = "1";
                        JwStartActivity(UpdateReceiptInfoActivity.class, item);
                    }
                });

                checkedTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action = "0";
                        setDefaultAddress(Integer.toString(item.getId()));
                    }
                });
                TextView textViewDel = helper.getView(R.id.tvDelete);
                textViewDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除地址
                        action = "2";
                        deleteAddress(Integer.toString(item.getId()));
                    }
                });

                LinearLayout  llReceiveInfo = helper.getView(R.id.bgInfo);
                // The listener is set only in picking mode. The item is posted on the Otto bus
                // before finish so that subscribers receive the chosen address.
                if("1".equals(flag)){
                    llReceiveInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OttoBus.getDefault().post(item);
                            finish();
                        }
                    });
                }

            }
        };
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy()) + "MyInface/querydeliveryInfo?");
        setDefPage(0);
        // Called last so the base class starts with the adapter, URL and default page already set.
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {

    }

    @Override
    public boolean dataStrSourceLoad(int mode, String sJson) {
        // A null parse or an empty item list adds nothing after the clear. The method returns true
        // in every case.
        ReceiptInfoListModel receiptInfo = JwJSONUtils.parseObject(sJson,ReceiptInfoListModel.class);
        dataSourceClear(mode, mListItems);
        if(receiptInfo != null && ListUtils.IsNotNull(receiptInfo.getItem())) {
            mListItems.addAll(receiptInfo.getItem());
        }
        return true;
    }

    @Override
    public void onListItemClick(int position) {

    }
    @OnClick(R.id.btn_add_receipt)void addReceiptClick(){
        JwStartActivity(AddReceiptActivity.class);
    }


    /**
     * Sets the given address id as the default; the result comes back through HttpSuccess using
     * action.
     */
    private void setDefaultAddress(String addressId) {
        // For id 12 the parameter is "id=12"; ApiUrlUtil.getApiUrl joins it to the endpoint.
        String param = "id=" + addressId;
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "MyInface/setdeliveryDefault?", param);
        JwHttpGet(apiStr, true);
    }

    /**
     * Deletes the address with this id by GET. HttpSuccess then sees action "2", shows the delete
     * toast and refreshes the list.
     */
    private void deleteAddress(String addressId) {
        String param = "id=" + addressId;
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "MyInface/deleteeliveryInfo?", param);
        JwHttpGet(apiStr, true);
    }
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        if(OUtils.IsNotNull(resMsgItem)) {
            String sMsg = resMsgItem.getMsg();
            if(resMsgItem.isStatused()) {
                if ("0".equals(action)) {
                    ToastShow("设置成功");
                    onListViewHeadRefresh();
                } else if ("1".equals(action)) {
                    ToastShow("添加成功");
                    finish();
                } else if ("2".equals(action)) {
                    ToastShow("删除成功");
                    onListViewHeadRefresh();
                } else {
                    ToastShow("状态出错!!!");
                }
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
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("add_refresh_receipt_info")) {
            // 刷新列表
            onListViewHeadRefresh();
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("update_refresh_receipt_info")) {
            onListViewHeadRefresh();
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("update_refresh")) {
            onListViewHeadRefresh();
        }
    }

}
