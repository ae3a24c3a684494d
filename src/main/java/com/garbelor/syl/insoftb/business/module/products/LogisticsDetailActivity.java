/*
 * Shows a fixed list of logistics records that arrive as a JSON string extra. onCreate binds the
 * view and calls getData, which parses the extra and builds the adapter only when the record list
 * is non-empty. Otherwise the list view gets no adapter. Pull refresh is turned off and both
 * refresh callbacks are empty, so the list shows only what the intent carried.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.LogisticsModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshBase;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

import java.util.List;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends JwListActivity {
    @Bind(R.id.listview)
    PullToRefreshListView listview;

   String json;
    LogisticsModel logisticsModel;

    /**
     * The records parsed in getData. The adapter is built over this same list.
     */
    List<LogisticsModel.ItemEntity> list;
    LogisticsModel.ItemEntity itemEntity;
    private CommonAdapter commonAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        getData();
        setTitle("物流信息");
    }

    private void getData() {

        json =getIntent().getStringExtra("json");
        // A missing or empty extra skips parsing, so the screen shows no records.
        if(StrUtils.IsNotEmpty(json)){
            logisticsModel = JwJSONUtils.parseObject(json,LogisticsModel.class);
            list = logisticsModel.getItem();

            if(ListUtils.IsNotNull(list)){
                initListViewController();
            }
        }
    }

    @Override
    protected void onListViewHeadRefresh() {

    }

    @Override
    protected void onListViewFooterRefresh() {

    }

    @Override
    protected void initListViewController() {
        // Each row shows the record status and time. Both colour branches must set a colour,
        // because a recycled row would otherwise keep the colour of whatever row it showed before.
        commonAdapter = new CommonAdapter<LogisticsModel.ItemEntity>(this,list,R.layout.item_logistics_detail) {
            @Override
            public void convert(ViewHolder helper, LogisticsModel.ItemEntity item) {
                helper.setText(R.id.tv_location_information,item.getRecord_status());
                helper.setText(R.id.tv_date, item.getRecord_time());
                // 最新一条物流记录高亮显示
                if(helper.getPosition() == 0){
                    TextView textViewLoc = helper.getView(R.id.tv_location_information);
                    textViewLoc.setTextColor(getResources().getColor(R.color.ysbmaincolor));
                    TextView textViewDate = helper.getView(R.id.tv_date);
                    textViewDate.setTextColor(getResources().getColor(R.color.ysbmaincolor));
                } else { // a reused row gets the layout's colours back
                    ((TextView) helper.getView(R.id.tv_location_information)).setTextColor(0xFF666666);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(0xFF888888);
                }

            }
        };

        this.listview.setAdapter(commonAdapter);
        // DISABLED turns off the pull gestures, which is why the two refresh callbacks can stay
        // empty.
        this.setListViewMode(PullToRefreshBase.Mode.DISABLED);
    }
}
