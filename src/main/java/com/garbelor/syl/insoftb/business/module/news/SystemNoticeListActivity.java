/*
 * Lists system notices page by page from queryNotice, with an unread marker on each row. Parsed
 * pages land in mListItems, which the adapter renders using title and create_dates. A tap opens
 * NewsDetailActivity on the notice's HTML page. For an unread notice it also reports the read
 * through changeStatus and sets the local read_state to 1, so the redraw hides the marker.
 */
package com.garbelor.syl.insoftb.business.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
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

public class SystemNoticeListActivity extends JwListActivity {
    List<NoticeModel> mListItems = new ArrayList<>();
    private CommonAdapter commonAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setTitle("系统公告");
        initListViewController();
    }



    @Override
    public void initListViewController() {

        commonAdapter = new CommonAdapter<NoticeModel>(self,mListItems,R.layout.item_news_list) {
            @Override
            public void convert(ViewHolder helper,NoticeModel item) {
                helper.setText(R.id.tvTitle,item.getTitle());
                helper.setText(R.id.tvCreateTimeDesc,item.getCreate_dates());
                // Both branches set visibility because row views are reused; read_state 1 hides
                // the marker and any other value shows it.
                if(item.getRead_state()==1){
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.GONE);
                } else {
                    helper.getImageView(R.id.ivIsRead).setVisibility(View.VISIBLE);
                }

            }
        };
        setCommonAdapter(commonAdapter);
        setsUrl(Utils.getIp(getMy())+"MessageInface/queryNotice?");
        setDefPage(0);
        super.initListViewController();
    }

    @Override
    public void dataSourceLoad(int mode, String sJson) {

        List<NoticeModel> items= JwJSONUtils.getParseArray(sJson,NoticeModel.class);

        // dataSourceClear gets the load mode, so whether earlier rows are kept is decided there; a
        // null or empty parse adds nothing.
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

        NoticeModel noticeModel = (NoticeModel) commonAdapter.getItem(position);

        //查看公告消息修改状态
        Intent intent = new Intent();
        // The page address is the Utils.getIp prefix joined directly to the notice's htmlurl, with
        // no separator added between them.
        intent.putExtra("htmlurl", Utils.getIp(getMy()) + noticeModel.getHtmlurl());
        intent.putExtra("title", noticeModel.getTitle());
        intent.setClass(this, NewsDetailActivity.class);
        // The detail screen starts before the status check, so it opens whether or not a request
        // follows.
        JwStartActivity(intent);
        if (noticeModel.getRead_state()!=1){
            // get(0) takes the first stored account as the user and throws if the local store
            // holds none.
            CustomerAccountModel customerAccountModel= JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
            // message_id comes from noticeid here, and is_read sends the value before the change,
            // e.g. 0, because the local state becomes 1 only after the request.
            String apiStr = ApiUrlUtil.getApiUrl(getMy(),
                    Utils.getIp(getMy()) + "MessageInface/changeStatus?", "message_id=" + noticeModel.getNoticeid() + "&message_type=" + noticeModel.getMessage_type() + "&is_read=" + noticeModel.getRead_state() + "&user_id=" + customerAccountModel.getId());

            JwHttpGet(apiStr,true);
            // The same object stays at its index, and notifyDataSetChanged then redraws the rows
            // so convert hides its ivIsRead marker.
            noticeModel.setRead_state(1);
            mListItems.remove(position);
            mListItems.add(position,noticeModel);
            commonAdapter.notifyDataSetChanged();

        }

    }
}
