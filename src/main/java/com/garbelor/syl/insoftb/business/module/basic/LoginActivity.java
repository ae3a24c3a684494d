/*
 * Login screen that prefills stored credentials, checks both inputs, and sends a login request
 * with a double-hashed password and the push registration id. A successful reply's first account
 * replaces the stored account rows. The session key is saved, the username is kept, the stored
 * password is removed, and the tab host opens. Status 1 or 99 only shows the server message. At
 * startup a background thread copies an address database, and the app update check is started.
 */
package com.garbelor.syl.insoftb.business.module.basic;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.util.DBUtils;
import com.api.util.Utils;
import com.garbelor.syl.insoftb.JwApplication;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.insoftb.business.TabHostActivity;
import com.garbelor.syl.insoftb.business.module.test.ModuleNameActivity;
import com.garbelor.syl.insoftb.config.jsonclass.CustomerAccountModel;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.json.JwJSONUtils;
import com.garbelor.syl.lib.api.core.jwpublic.list.ListUtils;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;
import com.umeng.message.UmengRegistrar;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

public class LoginActivity extends JwActivity {
    @Bind(R.id.etUsername)
    TextView etUsername;
    @Bind(R.id.etPassword)
    TextView etPassword;
    private String userName;
    private String passWord;
    /**
     * Stays null until a successful reply supplies at least one account.
     */
    CustomerAccountModel customerAccountModel = null;
    /**
     * Push registration id sent with each login; read once in onCreate.
     */
    String device_token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideNavigationBar(true);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Holds the username saved by the last successful login, or an empty string when none
        // exists.
        userName = (String) SharedPreferencesUtils.get(getMy(), "username", "");
        // HttpSuccess removes this key on success, so after a login the password field starts
        // empty.
        passWord = (String) SharedPreferencesUtils.get(getMy(),
                getString(R.string.userPassword), "");
        etUsername.setText(userName);
        etPassword.setText(passWord);

        //获取Device token
        device_token = UmengRegistrar.getRegistrationId(getApplicationContext());
        // 友盟自动更新
        UmengUpdateAgent.update(this);
        // Lets update checks run on any network, not only Wi-Fi.
        UmengUpdateAgent.setUpdateOnlyWifi(false);

        //更新地址数据库
        initDB();
    }

    /**
     * 登录
     */
    @OnClick(R.id.btnLogin)
    void btnLoginClick() {
        userName = etUsername.getText().toString();
        passWord = etPassword.getText().toString();

        // The username is checked first, so one click shows at most one message.
        if (!StrUtils.IsNotEmpty(userName)) {
            ToastShow("请输入用户名");
            return;
        }
        if (!StrUtils.IsNotEmpty(passWord)) {
            ToastShow("请输入密码");
            return;
        }

        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        // Hashed twice: MD5 of the raw password, then MD5 of "jw" prefixed to that hash; only the
        // second hash is sent.
        String sPassword = StrUtils.MD5_32(passWord);
        sPassword = StrUtils.MD5_32("jw" + sPassword);
        // Only the username is URL-encoded; the hash and device token are appended as they are.
        String param = "username=" + Uri.encode(userName) + "&password=" + sPassword+"&device_token="+device_token;
        String apiStr = ApiUrlUtil.getApiUrl(getMy(), Utils.getIp(getMy()) + "UserInface/login?", param);
        // Sends the request through the base class helper; HttpSuccess in this class handles a
        // successful reply.
        JwHttpGet(apiStr, true);
    }


    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {

        //是否查询成功
        if (OUtils.IsNotNull(resMsgItem)) {
            // Status 1 or 99 shows the server message and stops; any other status is read as an
            // account list.
            int error = resMsgItem.getStatus();
            String sMsg = resMsgItem.getMsg();
            if(error == 1 || error == 99){
                JwToast.ToastShow(sMsg);
            }else {//其他处理
                List<CustomerAccountModel> customerAccountModels = JwJSONUtils.getParseArray(resMsgItem.getItem(), CustomerAccountModel.class);
                // An empty list leaves the user on this screen with no message shown.
                if (ListUtils.IsNotNull(customerAccountModels)) {
                    customerAccountModel = customerAccountModels.get(0);
                    // Old account rows are deleted first, so the table holds only the newly
                    // logged-in account.
                    JwApplication.getFinalDb().deleteAll(CustomerAccountModel.class);
                    JwApplication.getFinalDb().save(customerAccountModel);
                    // The key goes to the "userlogin" preferences file under the name from the
                    // skey resource; apply writes it asynchronously.
                    SharedPreferences userLoginPreferences =
                            getMy().getSharedPreferences("userlogin", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = userLoginPreferences.edit();
                    //保存登陆密钥
                    edit.putString(getMy().getString(R.string.skey), resMsgItem.getKey())
                            .apply();
                    SharedPreferencesUtils.save(getMy(), "username", userName);
                    // The password itself is not kept on the device
                    SharedPreferencesUtils.remove(getMy(), getString(R.string.userPassword));
                    JwStartActivity(TabHostActivity.class);
                    // Finishing removes the login screen, so Back from the tab host does not
                    // return here.
                    finish();
                }
            }
        }
    }
    @Override
    public void HttpFail(String strMsg) {
        // Both overrides only defer to JwActivity and add no handling of their own.
        super.HttpFail(strMsg);
    }

    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }

    @OnClick(R.id.experience)
    void experienceClick(){
        // Opens the test module screen without any login.
        JwStartActivity(ModuleNameActivity.class);
    }

    private void initDB() {
        // The copy runs on a plain thread so onCreate is not blocked; nothing waits for it or
        // reports whether it succeeded.
        new Thread(new Runnable() {

            @Override
            public void run() {
                //复制数据库
                DBUtils.installDbFromExistDir(getPackageName(), "", "addr.db", LoginActivity.this);

            }
        }).start();
    }
}
