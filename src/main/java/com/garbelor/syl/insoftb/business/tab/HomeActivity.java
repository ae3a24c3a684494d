/*
 * Home screen that shows an advert banner, a paged product list with customer-specific prices, and
 * a cart button showing an item count. onCreate binds views, builds the list adapter, requests the
 * advert pictures and starts a pull-down refresh that loads page 0 of the products on a background
 * task. The advert reply and the cart-count reply both arrive through HttpSuccess, which tells
 * them apart by flag. The advert reply builds the banner and then requests the cart count.
 * Event-bus messages can close the screen or rebuild the cart button.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.api.util.ShoppingCartButton;
import com.api.util.Utils;
import com.api.viewpage.CBViewHolderCreator;
import com.api.viewpage.ConvenientBanner;
import com.api.viewpage.NetworkImageHolderView;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.module.products.ProductSearchActivity;
import com.garbelor.syl.insoftb.business.module.products.ProductsDetailActivity;
import com.garbelor.syl.insoftb.business.module.products.ProductsTypeActivity;
import com.garbelor.syl.insoftb.business.module.products.ShoppingCarListActivity;
import com.garbelor.syl.insoftb.config.jsonclass.AdvertPiicturesModel;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductModel;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwListActivity;
import com.garbelor.syl.lib.api.core.control.imageloader.JwImageLoader;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONCla;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class HomeActivity extends JwListActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.listview)
    ListView                                         listview;
    CommonAdapter                                    commonAdapter;
    @Bind(R.id.convenientBanner)
    ConvenientBanner                                 convenientBanner;
    /**
     * Rows shown by the adapter. A refresh replaces them with the first page, and each load-more
     * appends a later page.
     */
    List<ProductModel.ItemEntity>                    mListItems = new ArrayList<>();
    private BGARefreshLayout                         mRefreshLayout;
    /**
     * pageSize rows are requested each time. pageIndex is the last page requested: a refresh
     * resets it to 0 and each load-more raises it by one.
     */
    private int                                      pageSize   = 20;
    private int                                      pageIndex  = 0;
    private int                                      defPage    = 1;
    private String                                   sPageSizeName = "pageSize";
    private String                                   sPageIndexName = "pageIndex";
    private String                                   sUrl       = "";
    private String                                   sParamsStr = "";
    private String[]
            images;
    AdvertPiicturesModel.ItemEntity itemEntity;
    List<AdvertPiicturesModel.ItemEntity>            itemEntityList;
    AdvertPiicturesModel                             advertPiicturesModel;
    private ArrayList<Integer> localImages = new ArrayList<Integer>();
    private List<String>       networkImages = new ArrayList<>();

    ShoppingCartButton                               shoppingCartButton;

    /**
     * num holds the cart count as text for the cart button and for the detail screen. flag marks
     * which request HttpSuccess is answering: "0" means the cart count and "1" means the adverts.
     */
    String num = "";String flag="0";
    CustomerAccountModel customerAccountModel;
    /**
     * Prices get at least one integer digit and exactly two decimals, so 72 becomes 72.00 and 0.5
     * becomes 0.50.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideBack(true);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so that listview and convenientBanner exist before
        // initView uses them.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.app_name));
        initView();
        // Starts the advert request. The cart-count request is made only after the advert reply
        // succeeds, because both requests share the flag field.
        getPictures();
        // Besides configuring the layout, this call starts the first product refresh.
        initRefreshLayout(mRefreshLayout);
        // Uses the first stored account row, so at least one row must exist. Its preferential
        // value is read each time a product row is drawn.
        customerAccountModel = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
    }

    /**
     * Builds a new cart button showing num and adds it to the menu. Callers remove the previous
     * button first so only one is shown.
     */
    private void initRight(String num) {

        shoppingCartButton = new ShoppingCartButton(getMy());
        shoppingCartButton.setNum(num);
        shoppingCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JwStartActivity(ShoppingCarListActivity.class);
            }
        });
        addMenuView(shoppingCartButton);
    }

    private void initView() {
        //设置适配器
        commonAdapter = new CommonAdapter<ProductModel.ItemEntity>(self, mListItems, R.layout.goods_list_item_test2) {
            @Override
            public void convert(ViewHolder helper, ProductModel.ItemEntity item) {
                helper.setText(R.id.tvName2, item.getProduct_name());
                helper.setText(R.id.tvDescription, "商品编号：" + item.getProduct_no());
                // The price is list price × the account's preferential value × the product
                // discount; for example 100 × 0.9 × 0.8 = 72, shown as 72.00. When the
                // preferential value is null, every drawn row raises a toast and shows 0.00.
                if (customerAccountModel.getPreferential() != null) {
                    helper.setText(R.id.price2, "价格：￥" + df.format(item.getProduct_price() * customerAccountModel.getPreferential() * item.getDiscount()));
                } else {
                    ToastShow("用户折扣信息获取出错");
                    helper.setText(R.id.price2, "0.00");
                }
                // The image URL is the picture host from Utils.getPicIp followed by the item's
                // picpath.
                JwImageLoader.displayImage(Utils.getPicIp(getMy()) + item.getPicpath(), helper.getImageView(R.id.image));
            }
        };
        listview.setAdapter(commonAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entity is passed to the detail screen together with the current cart
                // count text.
                ProductModel.ItemEntity itemEntity = (ProductModel.ItemEntity) commonAdapter.getItem(position);
                Intent intent = new Intent(getMy(), ProductsDetailActivity.class);
                intent.putExtra(StaticStrUtils.baseItem, itemEntity);
                intent.putExtra("num", num);
                JwStartActivity(intent);
            }
        });
    }
    /**
     * Must run after networkImages is filled, because that list is what the banner pages display.
     */
    private void initBanner(){
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
        .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Pages advance automatically every 2000 milliseconds.
        convenientBanner.startTurning(2000);
    }

    private void initRefreshLayout(BGARefreshLayout refreshLayout) {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshViewHolder.setLoadingMoreText("正在加载更多");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.blue);
        refreshViewHolder.setLoadMoreBackgroundDrawableRes(R.color.red);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.yellow);
        refreshViewHolder.setRefreshViewBackgroundDrawableRes(R.color.green);
        // Starting a refresh here runs onBGARefreshLayoutBeginRefreshing, so the first page loads
        // without the user pulling down.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                // A refresh always restarts at page 0. The query carries both values, so the first
                // request asks for pageIndex=0 and pageSize=20.
                pageIndex = 0;
                AjaxParams ajaxParams = new AjaxParams();
                ajaxParams.put(sPageIndexName, IntUtils.toStr(pageIndex));
                ajaxParams.put(sPageSizeName, IntUtils.toStr(pageSize));
                String paramsStr = ajaxParams.getParamString();
                String apiStr = Utils.getIp(getMy()) +"CommodityInface/queryProduct?" + paramsStr;
                // getSync blocks until the body arrives, which works only because doInBackground
                // runs off the UI thread. The body goes through StrUtils.ObjIfNull before reaching
                // onPostExecute.
                apiStr = ApiUrlUtil.getApiUrl(getMy(), apiStr, "");
                FinalHttp http = new FinalHttp();
                return StrUtils.ObjIfNull(http.getSync(apiStr));
            }

            @Override
            protected void onPostExecute(String result) {
                // On the UI thread the header is stopped first. Only a parsed, non-null item list
                // changes the rows, and an empty response steps pageIndex back by one.
                mRefreshLayout.endRefreshing();
                if (StrUtils.IsNotEmpty(result)) {
                    ResMsgItem resMsgItem = JwJSONCla.parseRes(result);
                    if (OUtils.IsNotNull(resMsgItem)) {
                        List<ProductModel.ItemEntity> items = JwJSONUtils.getParseArray(resMsgItem.getItem(), ProductModel.ItemEntity.class);
                        if (ListUtils.IsNotNull(items)) {
                            // Clearing before adding leaves just the fresh first page, so repeated
                            // refreshes do not stack copies.
                            mListItems.clear();
                            mListItems.addAll(items);
                        }
                    }
                }else {
                    --pageIndex;
                }
                commonAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                // Each load-more asks for the next page; right after a refresh, pageIndex goes
                // from 0 to 1.
                pageIndex++;
                AjaxParams ajaxParams = new AjaxParams();
                ajaxParams.put(sPageIndexName, IntUtils.toStr(pageIndex));
                ajaxParams.put(sPageSizeName, IntUtils.toStr(pageSize));
                String paramsStr = ajaxParams.getParamString();
                String apiStr = Utils.getIp(getMy()) + "CommodityInface/queryProduct?" + paramsStr;
                apiStr = ApiUrlUtil.getApiUrl(getMy(), apiStr, "");
                FinalHttp http = new FinalHttp();
                return StrUtils.ObjIfNull(http.getSync(apiStr));
            }

            @Override
            protected void onPostExecute(String result) {
                mRefreshLayout.endLoadingMore();
                if (StrUtils.IsNotEmpty(result)) {
                    ResMsgItem resMsgItem = JwJSONCla.parseRes(result);
                    if (OUtils.IsNotNull(resMsgItem)) {
                        List<ProductModel.ItemEntity> items = JwJSONUtils.getParseArray(resMsgItem.getItem(), ProductModel.ItemEntity.class);
                        if (ListUtils.IsNotNull(items)) {
                            // Rows are appended rather than replaced, so earlier pages stay above
                            // the new ones.
                            mListItems.addAll(items);
                        }
                    }
                }else {
                    // Stepping back makes the next load-more ask for the same page again. For
                    // example, an empty reply for page 2 leaves pageIndex at 1, and the retry
                    // requests 2.
                    --pageIndex;
                }
                commonAdapter.notifyDataSetChanged();
            }
        }.execute();
        // Returning true keeps the footer in its loading state until endLoadingMore runs in
        // onPostExecute.
        return true;
    }

    public void beginRefreshing() {
        mRefreshLayout.beginRefreshing();
    }

    public void beginLoadingMore() {
        mRefreshLayout.beginLoadingMore();
    }

/**
 * Requests the cart count. Setting flag to "0" first routes the reply to the cart branch of
 * HttpSuccess.
 */
private void getData(){
    flag="0";
    String url = Utils.getIp(getMy())+"CommodityInface/loadShopping?";
    String apiUrl = ApiUrlUtil.getApiUrl(getMy(), url, "");
    JwHttpGet(apiUrl,true);
}

    private void getPictures(){
        // Setting flag to "1" routes the reply to the advert branch of HttpSuccess.
        flag="1";
        String url = Utils.getIp(getMy())+"CommodityInface/loadAdvert?";
        String apiUrl = ApiUrlUtil.getApiUrl(getMy(), url, "");
        JwHttpGet(apiUrl,true);
    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // Both branches handle status the same way: 1 or 99 only shows the message, and 97 also
        // opens the login screen and closes this one. Any other status counts as success.
        if ("0".equals(flag)) {
            if (OUtils.IsNotNull(resMsgItem)) {
            int error = resMsgItem.getStatus();
            String sMsg = resMsgItem.getMsg();
            if (error == 1 || error == 99) {
                //出错

                JwToast.ToastShow(sMsg);
            } else if (error == 97) {
                //session为空
                JwToast.ToastShow(sMsg);
                JwStartActivity(LoginActivity.class);
                finish();
            } else {
                // The reply's sum becomes the cart count text, and a cart button is built from it.
                num = IntUtils.toStr(resMsgItem.getSum());
                initRight(num);
            }
        }
    } else if("1".equals(flag)){
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    //出错

                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    //session为空
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);
                    finish();
                } else {
                    String json = resMsgItem.getAlljson();
                    // The whole reply JSON is parsed into the advert model. Each picture path is
                    // then joined to the picture host and added to networkImages.
                    advertPiicturesModel = JwJSONUtils.parseObject(json, AdvertPiicturesModel.class);
                    itemEntityList = advertPiicturesModel.getItem();
                    String imageIP="";
                    for(int i=0;i<itemEntityList.size();i++) {
                        imageIP  = Utils.getPicIp(getMy()) + itemEntityList.get(i).getPicpath();
                        networkImages.add(imageIP);
                    }
                    if (networkImages!=null){
                        // The banner is built from the collected URLs before getData switches flag
                        // to "0" and asks for the cart count.
                        initBanner();
                        getData();
                    }else {
                        ToastShow("图片获取失败");
                    }
                }
            }
        }
    }

    @Override
    public void HttpFail(String strMsg) {
        // Failure and finish handling are left entirely to the base activity.
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }

//商品搜索
    @OnClick(R.id.rlSearchCommodity)
    void rlSearchCommodityClick(){
        // Tapping the search area opens product search; HomeActivity$$ViewBinder attaches this
        // method to the view.
        JwStartActivity(ProductSearchActivity.class);
    }

//商品分类
    @OnClick(R.id.btnCommodityType)
    void btnCommodityTypeClick(){
        JwStartActivity(ProductsTypeActivity.class);
    }
    /**
     * Otto delivers ActivityMsgEvent posts here. "login" closes this screen, "car_refresh" asks
     * the server for a fresh count, and "car_delet" takes the new count from the event's param.
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent){
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("login")){
            finish();
        }else if (StrUtils.IsNotEmpty(msg) && msg.equals("car_refresh")){
            // The old cart button is removed before a new one is built, because initRight always
            // adds another button to the menu.
            removeMenuView(shoppingCartButton);
            getData();
        }else if ("car_delet".equals(msg)){
            num = activityMsgEvent.getParam();
            removeMenuView(shoppingCartButton);
            initRight(num);
        }
    }



}
