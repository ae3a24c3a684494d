/*
 * Middle step of picking a region: lists the cities under the province passed in the intent. On a
 * tap it opens AddressAreaActivity with the province and the chosen city, while staying open
 * itself. When the area screen pushes "receipt_refresh", resultInfo pushes "city_refresh" and
 * finishes, so the picker screens close one after another. The list request, paging and parsing
 * follow the same pattern as the area screen, with the province id as parent_id.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.content.Intent;
import android.os.Bundle;

import com.api.util.OttUtils;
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

public class AddressCityActivity extends JwListActivity {
    List<RegioModel> mListItems = new ArrayList<RegioModel>();
    private CommonAdapter commonAdapter;
    int pidProvince;
    String pProvinceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // Missing extras give id 0 and a null name. A null name leaves the title null, and the
        // list then requests children of parent 0.
        pidProvince = getIntent().getIntExtra("pidProvince", 0);
        pProvinceName = getIntent().getStringExtra("pProvinceName");
        setTitle(pProvinceName);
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
        setsUrl(Utils.getIp(getMy()) + "MyInface/queryProvince?");
        // The province id selects which children the shared region endpoint returns.
        setsParams("parent_id=" + pidProvince);

        setDefPage(0);//设置默认第1页 数据从0开始加载
        super.initListViewController();
    }

    /**
     * Whether old items are cleared depends on mode, through dataSourceClear. A null parse result
     * leaves the list as it is after clearing.
     */
    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<RegioModel> items = JwJSONUtils.getParseArray(sJson, RegioModel.class);
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }
    }


    /**
     * Passes this screen's province id and name along with the tapped city's id and name, so the
     * area screen can build a complete AddressModel without going back through this screen.
     */
    @Override
    public void onListItemClick(int position) {
        RegioModel model = (RegioModel) commonAdapter.getItem(position);
        int pidCity = model.getRegion_id();
        String pCityName = model.getRegion_name();


        Intent intent = new Intent();
        intent.putExtra("pidCity", pidCity);
        intent.putExtra("pidProvince", pidProvince);
        intent.putExtra("pProvinceName", pProvinceName);
        intent.putExtra("pCityName", pCityName);
        intent.setClass(AddressCityActivity.this, AddressAreaActivity.class);
        JwStartActivity(intent);
    }

    /**
     * Reacts only to the msg pushed by the area screen after a selection. It passes the closing
     * along as "city_refresh" before finishing, so a screen listening for that msg can close too.
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("receipt_refresh")) {
            OttUtils.push("city_refresh", "");
            finish();
        }
    }
}
