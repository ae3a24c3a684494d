/*
 * Shows one product's details, lets the user pick one value in each spec group and a quantity, and
 * adds that choice to the shopping cart. onCreate reads the item from the intent, and getData
 * fills the header and sends the product load request. HttpSuccess then seeds selectedSpecs with
 * the first value of each group, builds the image banner and the spec list, and triggers a spec
 * lookup for stock and price. Grid taps replace a group's choice and repeat that lookup, and the
 * add-to-cart button sends the selection and quantity. All three requests share HttpSuccess, so
 * the flag field must be set before each JwHttpGet to route its reply.
 */
package com.garbelor.syl.insoftb.business.module.products;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.OttUtils;
import com.api.util.ShoppingCartButton;
import com.api.util.Utils;
import com.api.viewpage.CBViewHolderCreator;
import com.api.viewpage.ConvenientBanner;
import com.api.viewpage.NetworkImageHolderView;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductChildItem;
import com.garbelor.syl.insoftb.config.jsonclass.ProductDetailModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductGGItem;
import com.garbelor.syl.insoftb.config.jsonclass.ProductImageModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductModel;
import com.garbelor.syl.insoftb.config.jsonclass.ProductSunItem;
import com.garbelor.syl.lib.api.component.adpter.comadpter.CommonAdapter;
import com.garbelor.syl.lib.api.component.adpter.comadpter.ViewHolder;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.integer.IntUtils;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 */
public class ProductsDetailActivity extends JwActivity {
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvCode)
    TextView tvCode;
    @Bind(R.id.tvOrderPriceDesc)
    TextView tvOrderPriceDesc;
    @Bind(R.id.tvProductUnitNameDesc)
    TextView tvProductUnitNameDesc;
    @Bind(R.id.tvInventoryCountDesc)
    TextView tvInventoryCountDesc;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tvPagination)
    TextView tvPagination;
    @Bind(R.id.tvDescription)
    WebView webView;
    @Bind(R.id.etPurchaseNum)
    EditText etPurchaseNum;
    @Bind(R.id.convenientBanner)//顶部轮播
            ConvenientBanner convenientBanner;//顶部广告栏控件
    /**
     * Full image URLs handed to the banner; initBanner appends one entry per image model.
     */
    private List<String> networkImages = new ArrayList<>();
    private String[] images;

    ProductModel.ItemEntity itemEntity;

    CommonAdapter commonAdapter;
    List<ProductChildItem> productChildItems;
    List<ProductImageModel> productImageModels;
    /**
     * Current choice per spec group, keyed by dict_sort with values of the form
     * "dict_id-dictlist_id"; put replaces the earlier choice for the same key.
     */
    Map<String, String> selectedSpecs = new HashMap<String, String>();
    /**
     * Selects which HttpSuccess branch handles the next reply: 0 is the product load, 1 the spec
     * lookup, 2 the add to cart.
     */
    int flag = 0;
    int intNum = 0;
    //获取客户登录信息
    CustomerAccountModel customerAccountModel;
    ShoppingCartButton shoppingCartButton;
    String carNum = "0";
    /**
     * Two decimals with at least one integer digit, e.g. 72 becomes "72.00" and 0.5 becomes
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    ProductGGItem productGGItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_detail);
        ButterKnife.bind(this);
        setTitle("商品详情");
        // Requires at least one stored account row; the first row supplies the preferential rate
        // used in every price shown here.
        customerAccountModel = JwApplication.getFinalDb().findAll(CustomerAccountModel.class).get(0);
        itemEntity = (ProductModel.ItemEntity) getIntent().getSerializableExtra(StaticStrUtils.baseItem);
        // The cart button is shown only when the caller passed a non-empty count; otherwise it
        // first appears after a successful add to cart.
        carNum = getIntent().getStringExtra("num");
        if (StrUtils.IsNotEmpty(carNum)) {
            initRight(carNum);
        }
        getData();
    }

    /**
     * 购物车
     */
    private void initRight(String num) {
        // Builds a new cart button showing num; callers that replace the count remove the old
        // button first, as HttpSuccess and resultInfo do.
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

    /**
     * 减少按钮
     */
    @OnClick(R.id.btn_decrease_count)
    void decreaseClick() {
        // An empty field counts as 0. The count never goes below 0.
        carNum = etPurchaseNum.getText().toString();
        intNum = StrUtils.IsNotEmpty(carNum) ? Integer.parseInt(carNum) : 0;
        if (intNum > 0) {
            intNum = intNum - 1;
        }
        etPurchaseNum.setText(IntUtils.toStr(intNum));
    }

    /**
     * 添加按钮
     */
    @OnClick(R.id.btn_add_count)
    void addClick() {

        String num = etPurchaseNum.getText().toString();
        // Same parsing as decreaseClick but with no upper bound; an empty field becomes 1 after
        // the increment.
        intNum = StrUtils.IsNotEmpty(num) ? Integer.parseInt(num) : 0;
        intNum = intNum + 1;
        etPurchaseNum.setText(IntUtils.toStr(intNum));
    }

    /**
     * 添加到购物车
     */
    @OnClick(R.id.btnAddToShoppingCart)
    void saveClick() {
        saveData();
    }

    /**
     * 网络请求获取数据
     */
    private void getData() {
        if (itemEntity != null) {
            tvName.setText(itemEntity.getProduct_name());
            tvCode.setText("编号： " + itemEntity.getProduct_no());

            if (customerAccountModel.getPreferential() != null) {
                // Displayed price is product price × preferential rate × discount, e.g. 100 × 0.9
                // × 0.8 shows "￥72.00".
                tvOrderPriceDesc.setText("￥" + df.format(itemEntity.getProduct_price() * customerAccountModel.getPreferential().doubleValue() * itemEntity.getDiscount()));
            } else {
                ToastShow("用户信息获取出错");
                // Without a preferential rate the price reads "0.00" with no currency sign.
                tvOrderPriceDesc.setText("0.00");
            }

            tvInventoryCountDesc.setText("类别： " + itemEntity.getType_name());
            webView.loadUrl(Utils.getIp(getMy()) + itemEntity.getHtmlurl());//显示内容

            // flag 0 routes the reply to the last branch of HttpSuccess, which builds the spec
            // list and banner.
            flag = 0;
            String param = "id=" + itemEntity.getId();
            String sUrl = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "CommodityInface/loadProduct?", param);
            JwHttpGet(sUrl, true);
        }

    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // Reply to searchData: status 1 or 99 only shows the server message. Status 97 shows it,
        // opens login, posts "login" and closes this screen. Any other status reads the returned
        // stock entry.
        if (flag == 1) {
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else if (error == 97) {
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);//跳转用户登录界面
                    OttUtils.push("login", "");
                    finish();
                } else {
                    String json = resMsgItem.getItem();
                    List<ProductGGItem> productGGItems = JwJSONUtils.getParseArray(json, ProductGGItem.class);
                    if (ListUtils.IsNotNull(productGGItems)) {
                        productGGItem = productGGItems.get(0);
                        // Stock and the spec price come from the first element of the returned
                        // list only.
                        tvProductUnitNameDesc.setText("库存： " + IntUtils.toStr(productGGItem.getNumber()) + "件");
                        // Uses the same formula as getData but with the spec price; without a
                        // preferential rate the price getData showed stays.
                        if (customerAccountModel.getPreferential() != null) {
                            tvOrderPriceDesc.setText("￥" + df.format(productGGItem.getPrice() * customerAccountModel.getPreferential().doubleValue() * itemEntity.getDiscount()));
                        }
                    }
                }
            }
        } else if (flag == 2) {
            // Reply to saveData: any status other than 1 or 99 counts as success. The reply's sum
            // becomes the count on a rebuilt cart button and is posted as car_delet so other
            // screens can update.
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else {
                    JwToast.ToastShow(sMsg);
                    String cartCount = IntUtils.toStr(resMsgItem.getSum());
                    removeMenuView(shoppingCartButton);
                    initRight(cartCount);
                    //刷新购物车内容
                    OttUtils.push("car_delet", cartCount);
                    OttUtils.push("car_refresh", "");
                }
            }
        } else {
            // Reply to the product load from getData (flag 0).
            if (OUtils.IsNotNull(resMsgItem)) {
                int error = resMsgItem.getStatus();
                String sMsg = resMsgItem.getMsg();
                if (error == 1 || error == 99) {
                    JwToast.ToastShow(sMsg);
                } else {
                    String json = resMsgItem.getItem();
                    List<ProductDetailModel> productDetailModel = JwJSONUtils.getParseArray(json, ProductDetailModel.class);
                    if (ListUtils.IsNotNull(productDetailModel)) {
                        productChildItems = productDetailModel.get(0).getSpecs();
                        // Seeds the default selection with the first value of each spec group,
                        // matching the first cell setData highlights; each group's getSpecdetails
                        // must be non-empty or get(0) throws.
                        for (ProductChildItem productChildItem : productChildItems) {
                            ProductSunItem productSunItem = productChildItem.getSpecdetails().get(0);
                            String type = productSunItem.getDict_sort();
                            String code = productSunItem.getDict_id() + "-" + productSunItem.getDictlist_id();
                            selectedSpecs.put(type, code);
                        }
                        // picpath_detail holds a JSON array string, parsed separately into the
                        // banner's image entries.
                        productImageModels = JwJSONUtils.getParseArray(productDetailModel.get(0).getPicpath_detail(), ProductImageModel.class);
                        initBanner();//初始化图片
                        // searchData runs before the list is built, so the stock and price for the
                        // default selection load at once; it sends nothing when there are fewer
                        // than two groups.
                        searchData();
                        setData();
                    }
                }
            }
        }
    }

    @Override
    public void HttpFail(String strMsg) {//错误处理
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {//最后处理

        super.HttpFinish();
    }

    private void setData() {
        // Outer list has one row per spec group, and each row holds a grid of that group's values
        // with its own adapter, created anew on each convert.
        commonAdapter = new CommonAdapter<ProductChildItem>(this.getMy(), productChildItems, R.layout.product_detail_item) {
            @Override
            public void convert(ViewHolder helper, ProductChildItem item) {
                helper.setText(R.id.tv_type, item.getDict_name());
                final GridView gridView = helper.getView(R.id.line_gv);
                List<ProductSunItem> details = item.getSpecdetails();
                final CommonAdapter gridAdapter = new CommonAdapter<ProductSunItem>(ProductsDetailActivity.this.getMy(), details, R.layout.product_detail_grid_item) {
                    @Override
                    public void convert(ViewHolder helper, ProductSunItem item) {
                        int position = helper.getPosition();
                        TextView textView = helper.getView(R.id.tv_sift);
                        textView.setText(item.getDictlist_name());
                        // Only the first cell gets the highlight colour, matching the default
                        // selection made in HttpSuccess.
                        if (position == 0) {
                            textView.setTextColor(getResources().getColor(R.color.ios7blue));
                        }
                    }
                };

                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Resets each visible cell before highlighting the tapped one; each cell's
                        // root must be a LinearLayout whose first child is the TextView, or the
                        // casts fail.
                        for (int i = 0; i < gridView.getChildCount(); i++) {
                            View viewChild = gridView.getChildAt(i);
                            LinearLayout linearLayout = (LinearLayout) viewChild;
                            TextView textView = (TextView) linearLayout.getChildAt(0);
                            textView.setTextColor(getResources().getColor(R.color.list_text_color));
                        }
                        LinearLayout linearLayout = (LinearLayout) view;
                        TextView textView = (TextView) linearLayout.getChildAt(0);
                        textView.setTextColor(getResources().getColor(R.color.ios7blue));
                        ProductSunItem productSunItem = (ProductSunItem) gridAdapter.getItem(position);
                        String type = productSunItem.getDict_sort();
                        String code = productSunItem.getDict_id() + "-" + productSunItem.getDictlist_id();
                        // Replaces this group's choice and immediately re-queries stock and price
                        // for the new combination.
                        selectedSpecs.put(type, code);
                        searchData();
                    }
                });

            }
        };
        listview.setAdapter(commonAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 顶部图片轮播
     **/
    private void initBanner() {
        if (ListUtils.IsNotNull(productImageModels)) {
            // tvPagination shows the image count, e.g. "3" for three images.
            tvPagination.setText(IntUtils.toStr(productImageModels.size()));
            for (int i = 0; i < productImageModels.size(); i++) {
                networkImages.add(Utils.getPicIp(getMy()) + productImageModels.get(i).getPicpath());
            }
            convenientBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, networkImages)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);  //设置翻页的效果
            // Automatic paging starts only when at least one image exists, since the whole block
            // sits inside the list check.
            convenientBanner.startTurning(2000);
        }
    }

    private void searchData() {
        // Needs at least two selected groups; with fewer, no request is sent.
        if (selectedSpecs.size() >= 2) {
            String code = "";
            // Joins the map values in the map's iteration order and keeps the first two reversed:
            // values "3-7" then "5-9" give "3-7,5-9," and then "5-9,3-7"; any third value is
            // dropped.
            for (String key : selectedSpecs.keySet()) {
                code += selectedSpecs.get(key) + ",";
            }
            if (StrUtils.IsNotEmpty(code)) {
                String[] data = code.substring(0, code.length() - 1).split(",");
                code = data[1] + "," + data[0];
            }

            // flag 1 routes the reply to the stock-and-price branch of HttpSuccess.
            flag = 1;
            String param = "spec=" + code + "&product_id=" + itemEntity.getId();
            String sUrl = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "CommodityInface/loadProductDetail?", param);
            JwHttpGet(sUrl, true);
        }
    }

    private void saveData() {
        // Only the exact text "0" triggers the quantity prompt.
        if (!etPurchaseNum.getText().toString().equals("0")) {
            // Same two-group rule and spec string as searchData; with fewer groups nothing is sent
            // and no message is shown.
            if (selectedSpecs.size() >= 2) {
                String code = "";
                for (String key : selectedSpecs.keySet()) {
                    code += selectedSpecs.get(key) + ",";
                }
                if (StrUtils.IsNotEmpty(code)) {
                    String[] data = code.substring(0, code.length() - 1).split(",");
                    code = data[1] + "," + data[0];
                }
                flag = 2;
                // number is the field's raw text, and order_price is the item's base product price
                // rather than the discounted price displayed.
                String param = "spec=" + code + "&product_id=" + itemEntity.getId()
                        + "&number=" + etPurchaseNum.getText().toString() + "&order_price=" + itemEntity.getProduct_price();
                String sUrl = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "CommodityInface/addShopping?", param);
                JwHttpGet(sUrl, true);
            }
        } else {
            ToastShow("请选择数量");
        }
    }

    /**
     * 刷新购物车
     **/
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        // Handles events posted on the Otto bus: "car_delet" carries a new cart count, the same
        // value HttpSuccess posts after an add, and the cart button is rebuilt with it.
        if (activityMsgEvent.getMsg().equals("car_delet")) {
            String num = activityMsgEvent.getParam();
            removeMenuView(shoppingCartButton);
            initRight(num);
        }
    }


}
