/*
 * Lists policy notices page by page, marking unread rows, and opens the detail screen for a tapped
 * notice. initListViewController wires the row adapter over mListItems and the queryPreferential
 * endpoint into the base list activity, and dataSourceLoad appends each parsed JSON page to that
 * same list. Tapping an unread notice also reports it through changeStatus and sets its local
 * read_state to 1, so the marker is gone after the redraw.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.os.Bundle;
import android.view.View;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.PreferentialModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PolicyNewsListActivity extends JwListActivity {
    List<PreferentialModel> mListItems = new ArrayList<>();
    private CommonAdapter commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setTitle("政策通告");
        initListViewController();
    }



    @Override
    public void initListViewController() {
        commonAdapter = new CommonAdapter<PreferentialModel>(this,mListItems,R.layout.item_news_list) {
            @Override
            public void convert(ViewHolder helper, PreferentialModel item) {
                helper.setText(R.id.tvTitle,item.getIntroduce());
                helper.setText(R.id.tvCreateTimeDesc,item.getCreate_dates());
                // Row views are reused, so the unread marker is set for every row.
                if(item.getRead_state()==1){
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.GONE);
                } else {
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.VISIBLE);
                }
            }
        };
        // The adapter and URL are set before super.initListViewController, so the base setup uses
        // them.
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy())+"MessageInface/queryPreferential?");
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<PreferentialModel> items= JwJSONUtils.getParseArray(sJson, PreferentialModel.class);
        // dataSourceClear gets the load mode, so whether earlier rows survive is decided there;
        // null or empty pages add nothing.
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)){
            mListItems.addAll(items);
        }

    }

    /**
     * 文字列表项被点击了
     *
     * @param position
     */
    @Override
    public void onListItemClick(int position) {
        PreferentialModel preferentialModel = (PreferentialModel) commonAdapter.getItem(position);
       //查看公告消息修改状态
        JwStartActivity(PolicyNewsDetailActivity.class,preferentialModel);
        // Only notices whose read_state is not 1 trigger the status request, so repeat taps on the
        // same notice send nothing.
        if (preferentialModel.getRead_state()!=1){
            // The first locally stored CustomerAccountModel supplies user_id; get(0) throws if
            // none is stored.
            CustomerAccountModel customerAccountModel= JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
            // is_read carries the state before the change, e.g. 0 for a fresh notice, because the
            // local value becomes 1 only after the request is sent.
            String apiStr = ApiUrlUtil.getApiUrl(getMy(),
                    Utils.getIp(getMy()) + "MessageInface/changeStatus?", "message_id=" + preferentialModel.getId() + "&message_type=" + preferentialModel.getMessage_type() + "&is_read=" + preferentialModel.getRead_state() + "&user_id=" + customerAccountModel.getId());

            JwHttpGet(apiStr,true);
            // The model is updated in place and stays at the same index, and notifyDataSetChanged
            // makes convert hide its ivIsRead marker.
            preferentialModel.setRead_state(1);
            mListItems.remove(position);
            mListItems.add(position,preferentialModel);
            commonAdapter.notifyDataSetChanged();

        }

    }
}
