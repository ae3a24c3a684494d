/*
 * Last step of picking a region: lists the areas under the city passed in the intent. When an area
 * is tapped, it posts an AddressModel carrying the province, city and area names and ids on the
 * bus. It then pushes "receipt_refresh" and finishes. AddReceiptActivity's resultAddress consumes
 * such a model, and AddressCityActivity reacts to the refresh message by closing itself.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.os.Bundle;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.AddressModel;
import com.garbelor.syl.insoftb.config.jsonclass.RegioModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.otto.OttoBus;

import java.util.ArrayList;
import java.util.List;

public class AddressAreaActivity extends JwListActivity {
    List<RegioModel> mListItems = new ArrayList<RegioModel>();
    private CommonAdapter commonAdapter;
    int pidCity;
    int pidProvince;
    /**
     * One instance is filled and posted on each tap. The screen finishes right after posting, so
     * it is posted at most once in practice.
     */
    AddressModel addressModel = new AddressModel();
    String pProvinceName;
    String pCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // Missing extras give id 0 and null names. The request then asks for children of parent 0,
        // and the title is null.
        pidCity = getIntent().getIntExtra("pidCity", 0);
        pidProvince = getIntent().getIntExtra("pidProvince", 0);
        pProvinceName = getIntent().getStringExtra("pProvinceName");
        pCityName = getIntent().getStringExtra("pCityName");
        setTitle(pCityName);
        initListViewController();

    }


    @Override
    public void initListViewController() {//初始化列表视图

        commonAdapter = new CommonAdapter<RegioModel>(self, mListItems, R.layout.item_layout) {
            @Override
            public void convert(ViewHolder helper, RegioModel item) {
                helper.setText(R.id.name, item.getRegion_name());

            }
        };
        setCommonAdapter(commonAdapter);
        // Uses the same endpoint as the city list. Only parent_id, here the city id, decides which
        // level of regions comes back.
        setsUrl(Utils.getIp(getMy()) + "MyInface/queryProvince?");
        setsParams("parent_id=" + pidCity);

        // Paging starts at page 0, so the first request loads the first page of data.
        setDefPage(0);//设置默认第1页 数据从0开始加载
        super.initListViewController();
    }

    /**
     * dataSourceClear decides from mode whether the current items are dropped before the parsed
     * page is added. A null or empty parse result adds nothing.
     */
    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<RegioModel> items = JwJSONUtils.getParseArray(sJson, RegioModel.class);
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }
    }


    @Override
    public void onListItemClick(int position) {
        // Maps the tapped position back to the region shown there through the same adapter that
        // displays the list.
        RegioModel model = (RegioModel) commonAdapter.getItem(position);
        int pidArea = model.getRegion_id();
        String pAreaName = model.getRegion_name();

        addressModel.setpProvinceName(pProvinceName);
        addressModel.setpCityName(pCityName);
        addressModel.setpAreaName(pAreaName);
        addressModel.setPidProvince(pidProvince);
        addressModel.setPidCity(pidCity);
        addressModel.setPidArea(pidArea);
        // Posts the model first, then pushes the refresh message, then finishes. The city screen's
        // refresh handler closes that screen in turn.
        OttoBus.getDefault().post(addressModel);
        OttUtils.push("receipt_refresh","");
        finish();
    }
}
