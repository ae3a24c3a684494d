package com.garbelor.syl.lib.api.core.activity.baseactivity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import com.garbelor.syl.lib.R;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshBase;
import com.garbelor.syl.lib.api.component.viewcontroller.pull.PullToRefreshListView;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONCla;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

import net.tsz.afinal.FinalHttp;

import java.util.List;

/**
 * 分页列表activity: the layout holds a PullToRefreshListView with the id listview. Subclasses set
 * the adapter, url, params and first page, then call initListViewController, which starts the first
 * load. Pull down reloads the first page (replacing the rows), pull up loads the next page
 * (appending). Pages are fetched with FinalHttp.getSync off the main thread, never through
 * HttpSuccess, so subclasses keep HttpSuccess for their own requests.
 */
public class JwListActivity extends JwActivity {

	/** mode: 下拉刷新, the rows are replaced */
	protected static final int LOAD_MODE_REFRESH = 0;
	/** mode: 上拉加载下一页, the rows are kept and the page appended */
	protected static final int LOAD_MODE_MORE = 1;

	private PullToRefreshListView mPullListView;
	private CommonAdapter commonAdapter;
	private String sUrl = "";
	private String sParams = "";
	private int defPage = 0;
	/** the last page that came back; the next page asked for is pageIndex + 1 */
	private int pageIndex = -1;
	private int pageSize = 20;
	private String sPageIndexName = "pageIndex";
	private String sPageSizeName = "pageSize";
	/** counts loads, so a reply that a later load has overtaken is dropped */
	private int loadSeq = 0;

	protected void setCommonAdapter(CommonAdapter commonAdapter) {
		this.commonAdapter = commonAdapter;
	}

	/**
	 * @param sUrl the full endpoint url, ending in '?'
	 */
	protected void setsUrl(String sUrl) {
		this.sUrl = sUrl;
	}

	/**
	 * @param sParams the screen's own query, "k=v[&k=v]"
	 */
	protected void setsParams(String sParams) {
		this.sParams = sParams;
	}

	/**
	 * @param defPage the page index the list starts from (and reloads on refresh)
	 */
	protected void setDefPage(int defPage) {
		this.defPage = defPage;
	}

	/**
	 * 初始化列表: wires the list with the adapter, url and first page set so far and starts
	 * loading the first page. Called again with a new adapter or url, it starts over.
	 */
	protected void initListViewController() {
		mPullListView = findPullListView();
		mPullListView.setAdapter(commonAdapter);
		mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ListView header rows are subtracted so the position indexes the data list.
				onListItemClick(position - mPullListView.getRefreshableView().getHeaderViewsCount());
			}
		});
		mPullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				onListViewHeadRefresh();
			}

			@Override
			public void onPullUpToRefresh() {
				onListViewFooterRefresh();
			}
		});
		// A pull up before the first reply then asks for defPage itself; e.g. defPage 1 sets 0,
		// and the next page is 1.
		pageIndex = defPage - 1;
		// Loads at once, so adapter, url and params must be set before this call.
		onListViewHeadRefresh();
	}

	private PullToRefreshListView findPullListView() {
		if (mPullListView == null) {
			// Cached, so setListViewMode works before initListViewController.
			mPullListView = (PullToRefreshListView) findViewById(R.id.listview);
		}
		return mPullListView;
	}

	protected void setListViewMode(PullToRefreshBase.Mode mode) {
		findPullListView().setMode(mode);
	}

	/**
	 * 下拉刷新: reloads the first page, replacing the rows.
	 */
	protected void onListViewHeadRefresh() {
		loadPage(LOAD_MODE_REFRESH, defPage);
	}

	/**
	 * 上拉加载: loads the next page, appending it.
	 */
	protected void onListViewFooterRefresh() {
		loadPage(LOAD_MODE_MORE, pageIndex + 1);
	}

	private void loadPage(final int mode, final int page) {
		// Every load takes a new number; only the latest load's reply is applied, so a refresh
		// started during a page load wins.
		final int seq = ++loadSeq;
		// E.g. page 2 gives "pageIndex=2&pageSize=20", and with sParams "type=1" gives
		// "type=1&pageIndex=2&pageSize=20".
		String paramsStr = sPageIndexName + "=" + page + "&" + sPageSizeName + "=" + pageSize;
		if (StrUtils.IsNotEmpty(sParams)) {
			paramsStr = sParams + "&" + paramsStr;
		}
		final String apiStr = ApiUrlUtil.getApiUrl(this, sUrl, paramsStr);
		Logd(apiStr);
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				// Runs off the main thread; getSync blocks until the reply or failure.
				FinalHttp http = new FinalHttp();
				// An empty string stands for a failed or null response.
				return StrUtils.ObjIfNull(http.getSync(apiStr));
			}

			@Override
			protected void onPostExecute(String result) {
				// A stale reply is dropped whole, onRefreshComplete included; the newer load
				// completes the list.
				if (seq != loadSeq) {
					return;
				}
				if (StrUtils.IsNotEmpty(result)) {
					ResMsgItem resMsgItem = JwJSONCla.parseRes(result);
					if (OUtils.IsNotNull(resMsgItem)) {
						// Moves only when a reply parses, so a failed next-page load asks for the
						// same page on the next pull.
						pageIndex = page;
						// The whole reply goes to dataStrSourceLoad; only when it returns false is
						// the item array passed on, as "" when there is none.
						if (!dataStrSourceLoad(mode, result)) {
							dataSourceLoad(mode, StrUtils.ObjIfNull(resMsgItem.getItem()));
						}
					}
				}
				// Runs on failure too, after any change the subclass made to its list.
				if (OUtils.IsNotNull(commonAdapter)) {
					commonAdapter.notifyDataSetChanged();
				}
				// Always reached for the latest load, success or not, so the label hides and pulls
				// work again.
				findPullListView().onRefreshComplete();
			}
		}.execute();
	}

	/**
	 * Handles the whole reply; returns true when handled, so dataSourceLoad is skipped.
	 */
	protected boolean dataStrSourceLoad(int mode, String sJson) {
		return false;
	}

	/**
	 * Handles the reply's item array (JSON text).
	 */
	protected void dataSourceLoad(int mode, String sJson) {
	}

	/**
	 * Drops the rows on a refresh and keeps them on a next page.
	 */
	protected void dataSourceClear(int mode, List<?> list) {
		// Called before a page's rows are added, a refresh shows only the new page and a next page
		// appends.
		if (mode == LOAD_MODE_REFRESH) {
			list.clear();
		}
	}

	/**
	 * @param position the 0-based position in the data list
	 */
	protected void onListItemClick(int position) {
	}
}
