/*
 * Shows the server's notice list, paged from MessageInface/queryNotice through the JwListActivity
 * base. initListViewController sets up the row adapter, the request URL and the starting page
 * before handing over to the base class. dataSourceLoad parses each JSON page into mListItems.
 * onListItemClick opens a notice and, if it was unread, reports it as read and updates the row
 * locally.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.news.NewsDetailActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.NoticeModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

public class MessageActivity extends JwListActivity {
    /**
     * Backing list given to the adapter: dataSourceLoad adds rows to it and onListItemClick
     * replaces them.
     */
    List<NoticeModel> mListItems = new ArrayList<NoticeModel>();
    private CommonAdapter commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHideBack(true);
        setContentView(R.layout.activity_news);
        setTitle(getResources().getString(R.string.menu3));
        ButterKnife.bind(this);
        initListViewController();
    }

    @Override
    public void initListViewController() {
        // Each row shows the title, creation time, type label and creator name, and read_state
        // drives the unread marker.
        commonAdapter = new CommonAdapter<NoticeModel>(self, mListItems, R.layout.item_news_list) {
            @Override
            public void convert(ViewHolder helper, NoticeModel item) {
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvCreateTimeDesc,item.getCreate_dates());
                // Row views are reused, so the unread marker is set for every row.
                if(item.getRead_state()==1){
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.GONE);
                } else {
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.VISIBLE);
                }
                // Type codes xw, gg and tz become their Chinese labels; any other code is shown as
                // received.
                String type = item.getType();
                switch (type){
                    case "xw":
                        type="新闻";
                        break;
                    case "gg":
                        type="公告";
                        break;
                    case "tz":
                        type="通知";
                        break;
                }
                helper.setText(R.id.tvType, type);
                helper.setText(R.id.tvCreaterName,item.getCreate_man_name());
            }
        };

        // The adapter, URL and default page are all set before super.initListViewController runs.
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy())+"MessageInface/queryNotice?");
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {
        // dataSourceClear first handles mListItems for the given mode; the parsed page is then
        // added only when it is non-empty.
        List<NoticeModel> items = JwJSONUtils.getParseArray(sJson, NoticeModel.class);
        dataSourceClear(mode, mListItems);
        if (ListUtils.IsNotNull(items)) {
            mListItems.addAll(items);
        }
    }

    @Override
    public void onListItemClick(int position) {

        NoticeModel noticeModel = (NoticeModel) commonAdapter.getItem(position);
        Intent intent = new Intent();

        // The notice's htmlurl is appended to the server address from Utils.getIp.
        intent.putExtra("htmlurl",Utils.getIp(getMy())+noticeModel.getHtmlurl());
        intent.putExtra("title",noticeModel.getTitle());
        intent.setClass(this,NewsDetailActivity.class);
        JwStartActivity(intent);

        // Only unread notices trigger the status request and the local update.
        if (noticeModel.getRead_state() !=1){
            FinalDb finalDb = JwApplication.getFinalDb();
            // Requires at least one stored CustomerAccountModel row, since get(0) is called on the
            // result.
            CustomerAccountModel customerModel =  finalDb.findAll(CustomerAccountModel.class).get(0);
            // For notice id 12 of type gg, this gives message_id=12&message_type=gg.
            String urlInfo = "message_id=" + noticeModel.getNoticeid() + "&message_type=" + noticeModel.getType();
            String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy())+"MessageInface/changeStatus?", urlInfo);
            JwHttpGet(apiStr, true);

            // Marking the item read and notifying the adapter hides its unread marker at once,
            // without waiting for a reload from the server.
            noticeModel.setRead_state(1);
            mListItems.remove(position);
            mListItems.add(position,noticeModel);
            commonAdapter.notifyDataSetChanged();
        }

    }

}
