/*
 * Shows the signed-in user's account page and keeps it in step with edits made on other screens.
 * onCreate inflates and binds the layout, then requests the user's info. HttpSuccess either
 * reports a server status or fills the name, phone, email and QQ labels from the first record
 * returned. Each editable row opens EditPageActivity with a label string, and the edited value
 * comes back as an Otto event that resultInfo matches by that same string. Logout clears the
 * locally stored account and saved credentials before handing over to the login screen.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.OttUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.insoftb.config.jsonclass.QueryUsersInformationModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;
import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.squareup.otto.Subscribe;

import net.tsz.afinal.FinalDb;

/**
 * 描述:我的账户
 */
public class MyAccountActivity extends JwActivity {
    @Bind(R.id.accountLabel)
    ImageView accountLabel;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.myAccount)
    RelativeLayout myAccount;
    @Bind(R.id.amendPassword)
    RelativeLayout amendPassword;
    @Bind(R.id.re_name)
    RelativeLayout reName;
    @Bind(R.id.re_cellphone)
    RelativeLayout reCellphone;
    @Bind(R.id.re_email)
    RelativeLayout reEmail;
    @Bind(R.id.re_qq)
    RelativeLayout reQq;
    @Bind(R.id.logout)
    Button logout;
    @Bind(R.id.tv_change_userName)
    TextView tvChangeUserName;
    @Bind(R.id.tv_change_cellphone)
    TextView tvChangeCellphone;
    @Bind(R.id.tv_change_mail)
    TextView tvChangeMail;
    @Bind(R.id.tv_change_qq)
    TextView tvChangeQq;
    private QueryUsersInformationModel.DataEntity item;
    private QueryUsersInformationModel itemModel;
    QueryUsersInformationModel queryUsersInformationModel;

    /**
     * Views must be inflated and bound before getData runs, because the response handler writes
     * into the bound TextViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_activity);
        ButterKnife.bind(this);
        setTitle("我的账户");
        getData();
    }

    //修改密码
    @OnClick(R.id.amendPassword)
    void amendPasswordClick() {
        JwStartActivity(AmendPasswordActivity.class);
    }

    //姓名
    @OnClick(R.id.re_name)
    void userNameClick() {
        // The label string passed here is the one resultInfo compares incoming events against;
        // changing it on one side only leaves that row unrefreshed.
        JwStartActivity(EditPageActivity.class, "姓名");
    }

    //手机
    @OnClick(R.id.re_cellphone)
    void userCellphoneClick() {
        JwStartActivity(EditPageActivity.class, "手机");
    }

    //邮箱
    @OnClick(R.id.re_email)
    void userEmailClick() {
        JwStartActivity(EditPageActivity.class, "邮箱");
    }

    //QQ
    @OnClick(R.id.re_qq)
    void userQQClick() {
        JwStartActivity(EditPageActivity.class, "QQ");
    }

    //退出登录
    @OnClick(R.id.logout)
    void logoutClick() {
        // Removes every CustomerAccountModel row from the shared FinalDb, so no local account
        // record remains after logout.
        FinalDb finalDb = JwApplication.getFinalDb();
        finalDb.deleteAll(CustomerAccountModel.class);
        // Both the username key and the key named by R.string.userPassword are dropped from shared
        // preferences.
        SharedPreferencesUtils.remove(getMy(), "username");
        SharedPreferencesUtils.remove(getMy(), getString(R.string.userPassword));
        JwStartActivity(LoginActivity.class);
        // Finishing after starting LoginActivity means back does not return to this account page.
        finish();
    }

    //查询客户信息
    private void getData() {
        // No query parameters are sent; the endpoint path is appended to the address from
        // Utils.getIp and passed through ApiUrlUtil.getApiUrl to build the request URL.
        String param = "";
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "MyInface/queryUserInfo?", param);
        // The reply is handled in the HttpSuccess, HttpFail and HttpFinish overrides below.
        JwHttpGet(apiStr, true);
    }

    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A null reply is ignored, leaving the labels as they were.
        if (!OUtils.IsNotNull(resMsgItem)) {
            return;
        }
        int error = resMsgItem.getStatus();
        String sMsg = resMsgItem.getMsg();
        // The status picks the branch. 1 and 99 only show the server message. 97 shows it and
        // sends the user back to log in. Any other value, for example 0, is taken as success and
        // parsed.
        switch (error) {
            case 1:
            case 99:
                JwToast.ToastShow(sMsg);
                break;
            case 97:
                JwToast.ToastShow(sMsg);
                JwStartActivity(LoginActivity.class);
                // Also posts a "login" event with an empty payload through OttUtils before this
                // page closes.
                OttUtils.push("login", "");
                finish();
                break;
            default:
                // Parses the whole reply JSON rather than a sub-field, and reads only element 0 of
                // its data list; the name fills both the header label and the name row.
                queryUsersInformationModel = JwJSONUtils.parseObject(resMsgItem.getAlljson(), QueryUsersInformationModel.class);
                userName.setText(queryUsersInformationModel.getData().get(0).getName());
                tvChangeUserName.setText(queryUsersInformationModel.getData().get(0).getName());
                tvChangeCellphone.setText(queryUsersInformationModel.getData().get(0).getContact_tel());
                tvChangeMail.setText(queryUsersInformationModel.getData().get(0).getContact_email());
                tvChangeQq.setText(queryUsersInformationModel.getData().get(0).getContact_qq());
                break;
        }
    }

    @Override
    public void HttpFail(String s) {
        super.HttpFail(s);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }

    /**
     * Runs for each ActivityMsgEvent delivered to this activity: msg selects which label to update
     * and param carries the new value, and an empty msg or value changes nothing.
     */
    @Subscribe
    public void resultInfo(ActivityMsgEvent activityMsgEvent) {
        String msg = activityMsgEvent.getMsg();
        if (StrUtils.IsNotEmpty(msg) && msg.equals("姓名")) {
            String userNameStr = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(userNameStr)) {
                userName.setText(userNameStr);
                tvChangeUserName.setText(userNameStr);
                // Only a name change is re-posted, as "my_information_refresh" carrying the new
                // name; phone, email and QQ edits update this page alone.
                OttUtils.push("my_information_refresh", userNameStr);
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("手机")) {
            String userCellphoneStr = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(userCellphoneStr)) {
                tvChangeCellphone.setText(userCellphoneStr);
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("邮箱")) {
            String userEmailStr = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(userEmailStr)) {
                tvChangeMail.setText(userEmailStr);
            }
        } else if (StrUtils.IsNotEmpty(msg) && msg.equals("QQ")) {
            String userQQStr = activityMsgEvent.getParam();
            if (StrUtils.IsNotEmpty(userQQStr)) {
                tvChangeQq.setText(userQQStr);
            }
        }
    }
}
