/*
 * Shows a list of strings inside a pull-to-refresh layout and fills it with fixed sample rows
 * after a simulated two-second wait. onCreate builds the list adapter over mDatas, then wires the
 * refresh layout with this activity as its delegate. The pull-down and load-more callbacks each
 * sleep on a background task. Then, on the UI thread, they close the matching spinner, append five
 * rows to mDatas and tell the adapter to redraw.
 */
package com.garbelor.syl.insoftb.business.module.test;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity框架
 *
 */
public class ModuleNameActivity extends JwActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private BGARefreshLayout mRefreshLayout;
    ListView testListView;
    View mBanner;
    /**
     * Backing list handed to the adapter. Both callbacks append to it in place and never clear it,
     * so every refresh or load-more adds five rows; two refreshes and one load-more give fifteen.
     */
    List<String> mDatas = new ArrayList<>();
    CommonAdapter                                    commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_name);
        // The adapter is created before the refresh layout receives this delegate, so no refresh
        // callback can run while commonAdapter is still unset.
        initCommon();
        initRefreshLayout(mRefreshLayout);
    }
    private void initCommon() {
        testListView = (ListView) findViewById(R.id.xlistview);

        commonAdapter = new CommonAdapter<String>(getMy(), mDatas, R.layout.item_news_list) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // Each string goes into the row's title view; nothing else in the row is filled.
                helper.setText(R.id.tvTitle, item);
            }
        };
        testListView.setAdapter(commonAdapter);
    }

    private void initRefreshLayout(BGARefreshLayout refreshLayout) {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer, whose text and colours are set in the
        // lines below.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshViewHolder.setLoadingMoreText("正在加载更多");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.blue);
        refreshViewHolder.setLoadMoreBackgroundDrawableRes(R.color.red);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.yellow);
        refreshViewHolder.setRefreshViewBackgroundDrawableRes(R.color.green);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 模拟请求
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // This runs off the UI thread, so the two-second pause stands in for a request
                    // without freezing the screen. An interrupt only ends the pause early, and the
                    // rows are still added.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the UI thread, so ending the header spinner and changing
                // the adapter's data are done here rather than in doInBackground.
                mRefreshLayout.endRefreshing();
               mDatas.add("aaa111");
                mDatas.add("bbbb121");
                mDatas.add("ccc131");
                mDatas.add("ddd141");
                mDatas.add("eeeee151");
                commonAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 模拟请求
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                mRefreshLayout.endLoadingMore();
                mDatas.add("111");
                mDatas.add("121");
                mDatas.add("131");
                mDatas.add("141");
                mDatas.add("151");
                commonAdapter.notifyDataSetChanged();
            }
        }.execute();
        // Returning true keeps the layout in its loading-more state until endLoadingMore is called
        // when the task finishes.
        return true;
    }

    /**
     * Starts a header refresh from code instead of from a pull gesture.
     */
    public void beginRefreshing() {
        mRefreshLayout.beginRefreshing();
    }

    public void beginLoadingMore() {
        mRefreshLayout.beginLoadingMore();
    }

}
