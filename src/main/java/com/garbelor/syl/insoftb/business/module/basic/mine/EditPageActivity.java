/*
 * Single-field edit screen, opened with a field label in the StaticStrUtils.baseItem extra.
 * setBarTitle matches that label to set the title and keyboard type, and editDone matches it again
 * when 完成 is tapped. Account fields (name, phone, mail, QQ) are posted to the server and pushed
 * through OttUtils only after a successful reply. The remark and receiver fields are pushed at
 * once, and the screen closes without a request. Empty text is rejected with a toast.
 */
package com.garbelor.syl.insoftb.business.module.basic.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.api.util.Utils;
import com.api.util.OttUtils;
import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.toast.JwToast;

import net.tsz.afinal.http.AjaxParams;

/**
 * 可编辑界面
 */
public class EditPageActivity extends JwActivity {

    @Bind(R.id.et_change_content)
    EditText etChangeContent;
    /**
     * Label read from the intent. It is compared against the label fields below and, for account
     * fields, used as the OttUtils.push key after success.
     */
    private String chooseTitle;
    private String editContent;
    /**
     * Code from 1 to 11 for the matched label, set in setBarTitle.
     */
    private String flag;
    /**
     * Each account field has a Chinese label, matched against chooseTitle, and a lowercase key
     * sent to the server as type; for QQ the label is QQ and the key is qq.
     */
    private String name = "姓名";
    private String nameE = "name";
    private String cellphone = "手机";
    private String cellphoneE = "cellphone";
    private String mail = "邮箱";
    private String mailE = "mail";
    private String QQ = "QQ";
    private String qq = "qq";
    /**
     * The labels from here on have no server key and are handed directly to OttUtils.push.
     */
    private String remark = "备注";                                   //联系人备注编辑
    private String customerName = "客户名称";                        //客户备注下的客户名称
    private String receipterName = "收货人";                          //客户备注下的收货人
    private String receipterCellphone = "收货人手机";                 //客户备注下的收货人手机
    private String receipterTel = "收货人电话";                       //客户备注下的收货人电话
    private String receipterArea = "所在地区";                       //客户备注下的收货人所在地区
    private String receipterDetailLoc = "详细地址";                    //客户备注下的客户详细地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_page);
        ButterKnife.bind(this);
        // A missing extra leaves chooseTitle null. Every equals test is then false, so no title is
        // set and editDone does nothing after the empty check.
        chooseTitle = getIntent().getStringExtra(StaticStrUtils.baseItem);
        setBarTitle();
        initRight();
    }

    /**
     * 设置右键的点击事件
     */
    private void initRight() {
        MenuTextView menuTextView = new MenuTextView(getMy());
        menuTextView.setText("完成");
        menuTextView.setTextColor(getResources().getColor(R.color.white));
        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDone();
            }
        });
        addMenuView(menuTextView);
    }

    /**
     * 设置Bar标题
     */
    private void setBarTitle() {
        // A label with no matching branch keeps the layout's default input type.
        if (name.equals(chooseTitle)) {
            flag = "1";
            setTitle(name);
        } else if (cellphone.equals(chooseTitle)) {
            flag = "2";
            setTitle(cellphone);
            etChangeContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (mail.equals(chooseTitle)) {
            flag = "3";
            setTitle(mail);
            etChangeContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (QQ.equals(chooseTitle)) {
            flag = "4";
            setTitle(QQ);
            etChangeContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (remark.equals(chooseTitle)) {
            flag = "5";
            setTitle(remark);
        } else if (customerName.equals(chooseTitle)) {
            flag = "6";
            setTitle(customerName);
        } else if (receipterName.equals(chooseTitle)) {
            flag = "7";
            setTitle(receipterName);
        } else if (receipterCellphone.equals(chooseTitle)) {
            // The title reuses the 手机 label while the push key stays 收货人手机; the 收货人电话 branch
            // likewise shows just 电话.
            flag = "8";
            setTitle(cellphone);
            etChangeContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (receipterTel.equals(chooseTitle)) {
            flag = "9";
            setTitle("电话");
            etChangeContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (receipterArea.equals(chooseTitle)) {
            flag = "10";
            setTitle(receipterArea);
        } else if (receipterDetailLoc.equals(chooseTitle)) {
            flag = "11";
            setTitle(receipterDetailLoc);
        }
    }

    /**
     * 编辑完成
     */
    private void editDone() {
        // Kept in a field because HttpSuccess pushes this same text once the server confirms.
        editContent = etChangeContent.getText().toString();
        if (StrUtils.IsNotEmpty(editContent)) {
            // Same label order as setBarTitle. The first four pass the English key to the request;
            // the rest push the text under their label and close.
            if (name.equals(chooseTitle)) {
                changeAccountInformation(nameE);
            } else if (cellphone.equals(chooseTitle)) {
                changeAccountInformation(cellphoneE);
            } else if (mail.equals(chooseTitle)) {
                changeAccountInformation(mailE);
            } else if (QQ.equals(chooseTitle)) {
                changeAccountInformation(qq);
            } else if (remark.equals(chooseTitle)) {
                OttUtils.push(remark, editContent);
                finish();
            } else if (customerName.equals(chooseTitle)) {
                OttUtils.push(customerName, editContent);
                finish();
            } else if (receipterName.equals(chooseTitle)) {
                OttUtils.push(receipterName, editContent);
                finish();
            } else if (receipterCellphone.equals(chooseTitle)) {
                OttUtils.push(receipterCellphone, editContent);
                finish();
            } else if (receipterTel.equals(chooseTitle)) {
                OttUtils.push(receipterTel, editContent);
                finish();
            } else if (receipterArea.equals(chooseTitle)) {
                OttUtils.push(receipterArea, editContent);
                finish();
            } else if (receipterDetailLoc.equals(chooseTitle)) {
                OttUtils.push(receipterDetailLoc, editContent);
                finish();
            }
        } else {
            ToastShow("内容不能为空！！！");
        }
    }

    /**
     * 修改客户资料
     *
     * @param type
     */
    private void changeAccountInformation(String type) {
        // type and value go in the POST body, while the apikey goes in the URL.
        AjaxParams params = new AjaxParams();
        params.put("type", type);
        params.put("value", editContent);
        String url = Utils.getIp(getMy()) + "MyInface/modUserInfo?";
        SharedPreferences preferences = getMy().getSharedPreferences("userlogin", Context.MODE_PRIVATE);
        // With a stored key the URL becomes ...modUserInfo?&apikey=<skey>; when StrUtils.isEmpty
        // reports the key empty, the parameter is left off.
        String skey = preferences.getString("skey", "");
        if (!StrUtils.isEmpty(skey)) {
            url = url + "&apikey=" + skey;
        }
        JwHttpPost(url, params, true);
    }

    /**
     * 请求成功
     *
     * @param resMsgItem
     */
    @Override
    public void HttpSuccess(ResMsgItem resMsgItem) {
        // A null reply is dropped without a message, and the screen stays open.
        if (OUtils.IsNotNull(resMsgItem)) {
            String sMsg = resMsgItem.getMsg();

            // On success the edited text is pushed under the original label, for example 姓名, not
            // under the server key name; then the screen closes.
            if (resMsgItem.isStatused()) {
                // Only a change the server kept is shown on the account screen
                OttUtils.push(chooseTitle, editContent);
                ToastShow("修改成功");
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
        // Defers entirely to JwActivity's failure handling, and nothing is pushed here.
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
