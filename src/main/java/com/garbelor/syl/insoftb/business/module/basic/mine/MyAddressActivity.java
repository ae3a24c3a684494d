/*
 * Lists regions with parent_id=1 from the queryProvince endpoint and lets the user pick one to
 * continue to AddressCityActivity. initListViewController configures the adapter, URL, parameters
 * and first page before the base list controller starts. dataSourceLoad fills the shared list from
 * each JSON reply, and a tap passes the region's id and name on to the next screen. The page
 * closes itself when a "city_refresh" event arrives.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.content.Intent;
import android.os.Bundle;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.RegioModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的地址
 */
public class MyAddressActivity extends JwListActivity {
     /**
      * The same list instance is handed to the adapter and filled by dataSourceLoad, so the rows
      * shown come from this list.
      */
     List<RegioModel> mListItems = new ArrayList<RegioModel>();
    private CommonAdapter commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        setTitle("设置地区");
        initListViewController();
    }

    @Override
    public void initListViewController() {
        // Each row shows only the region name, in the name view of item_layout.
        commonAdapter = new CommonAdapter<RegioModel>(self, mListItems, R.layout.item_layout) {
            @Override
            public void convert(ViewHolder helper, RegioModel item) {
                helper.setText(R.id.name, item.getRegion_name());
            }
        };
        // Adapter, URL, params and start page are all set before the super call, so they are in
        // place when the base controller starts.
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy()) + "MyInface/queryProvince?");
        setsParams("parent_id=1");
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<RegioModel> items = JwJSONUtils.getParseArray(sJson, RegioModel.class);
        // mode is handed to dataSourceClear, which decides whether existing rows are dropped
        // before new ones are appended; a null or empty parse adds nothing.
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }

    }

    @Override
    public void onListItemClick(int position) {
        // Reads the item back from the adapter by position and casts it, since the commonAdapter
        // field is declared with the raw CommonAdapter type.
        RegioModel item = (RegioModel) commonAdapter.getItem(position);
        int pidProvince = item.getRegion_id();
        String pProvinceName = item.getRegion_name();
        //传递请求id和id名
        Intent intent = new Intent();
        // The id travels as an int extra named pidProvince and the name as pProvinceName, for
        // AddressCityActivity to read.
        intent.putExtra("pidProvince", pidProvince);
        intent.putExtra("pProvinceName", pProvinceName);
        intent.setClass(this, AddressCityActivity.class);
        JwStartActivity(intent);

    }

    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        // Any other msg is ignored; "city_refresh" closes this region picker.
        if (StrUtils.IsNotEmpty(msg) && msg.equals("city_refresh")) {
            finish();
        }
    }
}
