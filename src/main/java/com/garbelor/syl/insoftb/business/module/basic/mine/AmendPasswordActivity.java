/*
 * Password change screen: the user types the current password and the new one twice, then taps a
 * 完成 menu item. testPSW checks that all three fields are filled and that both new entries match.
 * getData then hashes the old and new passwords and sends them in a GET request. HttpSuccess
 * handles the reply: on success it shows a toast and closes the screen, otherwise it shows the
 * server's message.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.util.Utils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.config.ApiUrlUtil;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

/**
 * 修改密码界面
 */
public class AmendPasswordActivity extends JwActivity {

    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.newPassword)
    EditText newPassword;
    @Bind(R.id.reNewPassword)
    EditText reNewPassword;
    private String oldPSW;
    private String newPSW;
    private String reNewPSW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amend_password_activity);
        // Must run before the setInputType calls below, because they read the bound fields.
        ButterKnife.bind(this);
        setTitle("修改密码");
        initRight();
        // Numeric keypad with masked input for all three fields.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        newPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        reNewPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

    }

    private void initRight() {
        MenuTextView menuTextView = new MenuTextView(getMy());
        menuTextView.setText("完成");
        menuTextView.setTextColor(getResources().getColor(R.color.white));
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testPSW();
            }
        });
        addMenuView(menuTextView);
    }

    /**
     * 验证密码
     */
    private void testPSW() {
        oldPSW = password.getText().toString();
        newPSW = newPassword.getText().toString();
        reNewPSW = reNewPassword.getText().toString();

        if (StrUtils.IsNotEmpty(oldPSW)
                && StrUtils.IsNotEmpty(newPSW)
                && StrUtils.IsNotEmpty(reNewPSW)) {
            // Reached only when none of the three entries is empty; a mismatch stops here, before
            // any request is made.
            if (!(newPSW.equals(reNewPSW))) {
                ToastShow("新密码不一致！");
            } else {
                getData();
            }
        } else {
            ToastShow("密码不能为空");
        }
    }

    /**
     * 请求网络接口，修改密码
     */
    private void getData() {
        // Each password is hashed twice, first with MD5_32 of the text and then with MD5_32 of
        // "jw" plus that hash; for example "1234" becomes MD5_32("jw" + MD5_32("1234")). The old
        // and new passwords go through the same steps.
        String oldPassword = StrUtils.MD5_32(oldPSW);
        oldPassword = StrUtils.MD5_32("jw" + oldPassword);
        String sPassword = StrUtils.MD5_32(newPSW);
        sPassword = StrUtils.MD5_32("jw" + sPassword);

        // password1 carries the new hash and password2 carries the old one.
        final String param =
                "password1" + "=" + sPassword + "&" +
                        "password2" + "=" + oldPassword
                ;

        final String apiStr = ApiUrlUtil.getApiUrl(
                getMy(),
                Utils.getIp(getMy()) + "MyInface/modUserPSWInfo?",
                param);
        JwHttpGet(apiStr, true);

    }

    /**
     * 请求成功
     *
     * @param resMsgItem
     */
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A null reply is ignored without any message, and the screen stays open.
        if (OUtils.IsNotNull(resMsgItem)) {
            String sMsg = resMsgItem.getMsg();

            // isStatused picks the branch; on failure the server's own message is shown instead of
            // a fixed text.
            if (resMsgItem.isStatused()) {
                ToastShow("修改密码成功");
                finish();
            } else {
                JwToast.ToastShow(sMsg);
            }
        }
    }

    /**
     * 请求失败
     *
     * @param strMsg
     */
    @Override
    public void HttpFail(String strMsg) {
        super.HttpFail(strMsg);
    }


    /**
     * 请求完成
     */
    @Override
    public void HttpFinish() {
        super.HttpFinish();
    }
}
