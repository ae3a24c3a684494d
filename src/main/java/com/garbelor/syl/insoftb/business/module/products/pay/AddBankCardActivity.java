package com.garbelor.syl.insoftb.business.module.products.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbelor.syl.insoftb.R;
import com.garbelor.syl.lib.api.config.StaticStrUtils;
import com.garbelor.syl.lib.api.core.activity.baseactivity.JwActivity;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

/**
 * 添加银行卡: takes the card details into the PayerItem from the settlement screen and passes it on
 * to CardPhoneActivity. Views and clicks are bound by AddBankCardActivity$$ViewBinder.
 */
public class AddBankCardActivity extends JwActivity {

    EditText tvCard;            //银行卡号
    EditText tvName;            //持卡人姓名
    EditText tvId;              //身份证号
    TextView tvAddress;         //开户地区
    EditText tvBranch;          //开户网点
    TextView tvBankNameLabel;   //开户银行
    Button btNext;              //下一步
    LinearLayout llProvince;    //选择开户地区
    Spinner spBankName;         //银行

    /**
     * Banks offered by the spinner, each name at the same index as its bank code.
     */
    private static final String[] bankNames = {"工商银行", "农业银行", "中国银行", "建设银行"};
    /**
     * Must stay the same length and order as bankNames, since clickSubmit indexes it by the
     * spinner position.
     */
    private static final String[] bankCodes = {"102", "103", "104", "105"};
    /**
     * Areas offered by clickProvince, each name at the same index as its area code.
     */
    private static final String[] areaNames = {"北京市", "上海市", "广东省", "浙江省", "湖南省"};
    /**
     * Must stay the same length and order as areaNames, since the dialog indexes both by the same
     * position.
     */
    private static final String[] areaCodes = {"110000", "310000", "440000", "330000", "430000"};

    private PayerItem payerItem;
    /**
     * Empty until an area is picked; clickSubmit sends it as it is, so choosing an area is not
     * required.
     */
    private String areaCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        setTitle("添加银行卡");
        ButterKnife.bind(this);
        // The fields of this object are changed in place and the same object goes on to
        // CardPhoneActivity.
        payerItem = (PayerItem) getIntent().getSerializableExtra(StaticStrUtils.baseItem);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bankNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBankName.setAdapter(adapter);
    }

    /**
     * 选择开户地区
     */
    void clickProvince() {
        new AlertDialog.Builder(this)
                .setTitle("选择开户地区")
                .setItems(areaNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        areaCode = areaCodes[which];
                        tvAddress.setText(areaNames[which]);
                    }
                })
                .show();
    }

    /**
     * 下一步
     */
    void clickSubmit() {
        String strCard = tvCard.getText().toString();
        // Only the card number is checked; the name, ID number and branch go on even when empty.
        if (!StrUtils.IsNotEmpty(strCard)) {
            ToastShow("银行卡号不能为空");
            return;
        }
        payerItem.setBankCardCode(strCard);
        payerItem.setBankCardName(tvName.getText().toString());
        payerItem.setCertNo(tvId.getText().toString());
        payerItem.setOpenBankName(tvBranch.getText().toString());
        payerItem.setAreaCode(areaCode);
        // A spinner with items always has one selected, position 0 at first, so the index stays
        // inside bankCodes.
        payerItem.setBankCode(bankCodes[spBankName.getSelectedItemPosition()]);
        // CardPhoneActivity reads the item back under "baseItem".
        JwStartActivity(CardPhoneActivity.class, payerItem);
    }
}
