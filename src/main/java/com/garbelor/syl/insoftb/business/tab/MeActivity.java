/*
 * Shows the profile tab: user name, store name and two money amounts fetched from the server, plus
 * rows that open account, receipt, login, about and hotline actions. onCreate inflates the layout
 * and binds the views through MeActivity$$ViewBinder, then calls getData. The reply to that
 * request arrives in HttpSuccess, which writes it into the bound TextViews. resultInfo reacts to
 * Otto events by replacing the store-name text or closing the screen. The views must be bound
 * before any reply or event touches them.
 */
package com.garbelor.syl.insoftb.business.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.business.module.basic.mine.MyAccountActivity;
import com.garbelor.syl.insoftb.business.module.basic.mine.ReceiptInfoActivity;
import com.garbelor.syl.insoftb.business.module.news.NewsDetailActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.QueryUsersInformationModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.sim.SIMCardUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;

import net.tsz.afinal.FinalDb;

public class MeActivity extends JwActivity {
    //姓名
    @Bind(R.id.username)
    TextView username;
    /**
     * Holds the store name (getName of the first data entry), which resultInfo can later replace.
     */
    @Bind(R.id.name)
    TextView name;
    //我的账号
    @Bind(R.id.myAccount)
    RelativeLayout myAccount;
    //重新登录
    @Bind(R.id.re_change_account)
    RelativeLayout reChangeAccount;
    //收款信息
    @Bind(R.id.receiptInfo)
    RelativeLayout receiptInfo;
    //收款信息布局
    @Bind(R.id.llReceiptInfo)
    LinearLayout llReceiptInfo;
    //财务信息布局
    @Bind(R.id.llFinanceInfo)
    LinearLayout llFinanceInfo;
    @Bind(R.id.iv_fast_pay)
    ImageView ivFastPay;
    @Bind(R.id.tv_product_price_not_on)
    TextView tvProductPriceNotOn;
    @Bind(R.id.rl_FasterPaySetting)
    RelativeLayout rlFasterPaySetting;
    @Bind(R.id.driver)
    View driver;
    @Bind(R.id.shareSetting)
    RelativeLayout shareSetting;
    @Bind(R.id.ivArrow)
    ImageView ivArrow;
    @Bind(R.id.tvMoneyAccountTotal)
    TextView tvMoneyAccountTotal;
    @Bind(R.id.rlMoneyAccount)
    RelativeLayout rlMoneyAccount;
    @Bind(R.id.tvYjfAccountMoney)
    TextView tvYjfAccountMoney;
    @Bind(R.id.tvYjfAccountName)
    TextView tvYjfAccountName;
    @Bind(R.id.tvYjfAccountMoney2)
    TextView tvYjfAccountMoney2;
    @Bind(R.id.tvYjfAccountName2)
    TextView tvYjfAccountName2;
    @Bind(R.id.isRightsSettingMoneyAccount)
    LinearLayout isRightsSettingMoneyAccount;
    @Bind(R.id.rlMoneyAccountDetail)
    LinearLayout rlMoneyAccountDetail;
    @Bind(R.id.rlMoneyAccountLayout)
    RelativeLayout rlMoneyAccountLayout;
    @Bind(R.id.aboutYDH)
    RelativeLayout aboutYDH;
    //服务热线
    @Bind(R.id.tvServiceHotLine)
    TextView tvServiceHotLine;
    //拨打服务热线
    @Bind(R.id.rlServiceHotLine)
    RelativeLayout rlServiceHotLine;

    //意见反馈
    @Bind(R.id.feedback)
    LinearLayout feedback;
    //推荐给好友
    @Bind(R.id.tvRecommended)
    TextView tvRecommended;
    //分享好友按钮
    @Bind(R.id.shareToFriend)
    RelativeLayout shareToFriend;

    @Bind(R.id.tv_cash_label)
    TextView tvCashLabel;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    private CustomerAccountModel customerAccountModel;

    //数据库查询
    FinalDb finalDb;

    private QueryUsersInformationModel.DataEntity item;
    private QueryUsersInformationModel itemModel;
    /**
     * Keeps the last parsed reply; userName, cash, goods and storeName below are copied out of its
     * first data entry.
     */
    QueryUsersInformationModel queryUsersInformationModel;

    private CustomerAccountModel customerModel;
    private String userName;
    private String cash;
    private String goods;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHideBack(true);
        setContentView(R.layout.activity_me);
        // Binding must follow setContentView, because every lookup in the binder is required and
        // would fail on a layout that has not been inflated.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.menu4));
        // Called last so the views are already bound when HttpSuccess writes to them.
        getData();
    }

    @OnClick(R.id.myAccount)
    void   myAccountClick(){
        JwStartActivity(MyAccountActivity.class);
    }
    /**
     * Signs out. It deletes every stored CustomerAccountModel row and removes the username
     * preference and the preference keyed by R.string.userPassword, then opens LoginActivity and
     * finishes this screen. The clearing happens before LoginActivity starts, so the old account's
     * data is gone when that screen opens.
     */
    @OnClick(R.id.re_change_account)
    void   changeAccountClick(){
        FinalDb finalDb = JwApplication.getFinalDb();
        finalDb.deleteAll(CustomerAccountModel.class);
        SharedPreferencesUtils.remove(getMy(), "username");
        SharedPreferencesUtils.remove(getMy(), getString(R.string.userPassword));
        JwStartActivity(LoginActivity.class);
        finish();
    }
    /**
     * Passed unchanged as the extra for ReceiptInfoActivity; nothing in this class reassigns it.
     */
    private String flag = "0";
    @OnClick(R.id.receiptInfo)
    void receiptInfoClick(){
        JwStartActivity(ReceiptInfoActivity.class,flag);
    }

    /**
     * Requests queryUserInfo from the server address returned by Utils.getIp, and ApiUrlUtil
     * builds it into the full URL; the reply is handled in HttpSuccess.
     */
    private void getData(){

        String param = "";
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy())+"MyInface/queryUserInfo?", param);
        JwHttpGet(apiStr, true);
    }


    /**
     * Dispatches on the reply's status code. 1 and 99 only show the message, 97 shows it and
     * returns to LoginActivity, and any other code is read as data when alljson is present. A null
     * reply is ignored without feedback.
     */
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        if(OUtils.IsNotNull(resMsgItem)){
            int error = resMsgItem.getStatus();
            String sMsg = resMsgItem.getMsg();
            switch (error) {
                case 1:
                case 99:
                    JwToast.ToastShow(sMsg);
                    break;
                // The screen finishes after LoginActivity starts, so going back does not return to
                // this tab.
                case 97:
                    JwToast.ToastShow(sMsg);
                    JwStartActivity(LoginActivity.class);
                    finish();
                    break;
                default:
                    // Without JSON, only the server message is shown and the views keep their
                    // previous text.
                    if(OUtils.IsNull(resMsgItem.getAlljson())){
                        JwToast.ToastShow(sMsg);
                    }else{
                        // Pattern #0.00 prints at least one integer digit and exactly two
                        // decimals: 3.5 becomes 3.50, 0 becomes 0.00, and 1234.567 becomes
                        // 1234.57.
                        DecimalFormat df = new DecimalFormat("#0.00");
                        queryUsersInformationModel = JwJSONUtils.parseObject(resMsgItem.getAlljson(), QueryUsersInformationModel.class);
                        // Only the first entry of data is read, so the reply must carry at least
                        // one entry.
                        userName = queryUsersInformationModel.getData().get(0).getUser_name();
                        cash = df.format(queryUsersInformationModel.getData().get(0).getCash());
                        goods = df.format(queryUsersInformationModel.getData().get(0).getGoods());
                        storeName = queryUsersInformationModel.getData().get(0).getName();
                        // An empty user name or store name falls back to the placeholder label 姓名
                        // instead of leaving the view blank.
                        if (StrUtils.IsNotEmpty(userName)) {
                            username.setText(userName);
                        }else {
                            username.setText("姓名");
                        }
                        if (StrUtils.IsNotEmpty(storeName)) {
                            name.setText(storeName);
                        }else {
                            name.setText("姓名");
                        }
                        // The 0.00 fallback keeps the same two-decimal form as the formatted
                        // amounts.
                        if (StrUtils.IsNotEmpty(cash)) {
                            tvCash.setText(cash);
                        } else {
                            tvCash.setText("0.00");
                        }
                        if (StrUtils.IsNotEmpty(goods)) {
                            tvGoods.setText(goods);
                        }else {
                            tvGoods.setText("0.00");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Both callbacks defer entirely to JwActivity; this screen adds no failure or completion
     * handling of its own.
     */
    @Override
    public void HttpFail(String strMsg) {
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }

    /**
     * 订阅个人资料刷新和登录消息
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        // Handles two event messages. my_information_refresh puts a non-empty param into the
        // store-name view, and login closes this screen. Any other message, including an empty
        // one, is ignored.
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("my_information_refresh")) {
            String nameRefresh = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(nameRefresh)) {
                name.setText(nameRefresh);
            }
        }else if(StrUtils.IsNotEmpty(msg) && msg.equals("login")){
            finish();
        }
    }

    /**
     * Opens NewsDetailActivity with a fixed page address and title, using the same htmlurl and
     * title extras that MessageActivity uses for notices.
     */
    @OnClick(R.id.aboutYDH)
    void aboutYDHClick(){
        Intent intent = new Intent();
        intent.setClass(this, NewsDetailActivity.class);
        intent.putExtra("htmlurl","http://about.example/index.html");
        intent.putExtra("title","关于赛威乐");
        JwStartActivity(intent);

    }

    /**
     * Hands a fixed number to SIMCardUtils.callPhone; the number is not read from
     * tvServiceHotLine.
     */
    @OnClick(R.id.rlServiceHotLine)
    void rlServiceHotLineClick(){
        SIMCardUtils.callPhone(this, "10086");
    }

}
