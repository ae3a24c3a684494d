/*
 * Shows order messages as a paged list and opens a detail screen for the tapped one. onCreate sets
 * the layout and then calls initListViewController, which builds the row adapter over mListItems,
 * points the base list activity at the queryPreferential endpoint and hands control to the base
 * setup. Each loaded JSON page arrives through dataSourceLoad and is parsed into mListItems, the
 * same list the adapter reads from.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.os.Bundle;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.config.jsonclass.PreferentialModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List of order messages loaded page by page from the preferential query endpoint; clicking an
 * item opens it in the policy news detail screen.
 */
public class OrderMessageListActivity extends JwListActivity {
    /**
     * Backing list shared with the adapter; dataSourceLoad fills it in place and never replaces
     * it, so the adapter keeps seeing its contents.
     */
    List<PreferentialModel> mListItems = new ArrayList<>();
    private CommonAdapter commonAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setTitle("订单消息");
        initListViewController();
    }



    @Override
    public void initListViewController() {
        commonAdapter=  new CommonAdapter<PreferentialModel>(self,mListItems,R.layout.item_news_list) {
            @Override
            public void convert(ViewHolder helper, PreferentialModel item) {
                helper.setText(R.id.tvTitle,item.getIntroduce());
                helper.setText(R.id.tvCreateTimeDesc,item.getCreate_dates());
            }
        };
        setCommonAdapter(commonAdapter);
        // The adapter, URL and default page are all set before the base initListViewController
        // runs, so they are in place for its setup.
        setsUrl(Utils.getIp(getMy())+"MessageInface/queryPreferential?");
        setDefPage(0);
        super.initListViewController();

    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        List<PreferentialModel> items= JwJSONUtils.getParseArray(sJson, PreferentialModel.class);
        // dataSourceClear gets the load mode, so whether earlier rows are kept is settled there; a
        // null or empty parse result adds nothing.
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
        // The cast is needed because commonAdapter is a raw CommonAdapter whose getItem returns
        // Object; the tapped model is passed whole to PolicyNewsDetailActivity.
        JwStartActivity(PolicyNewsDetailActivity.class, (PreferentialModel) commonAdapter.getItem(position));
    }
}
