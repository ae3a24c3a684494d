package com.garbelor.syl.insoftb.business.module.products.pay;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

/**
 * The payer and payment data that goes from the settlement screen through AddBankCardActivity to
 * CardPhoneActivity. Every value is a String, since each is sent as a request parameter. It is
 * also the element of the querySignstr/queryPaySignstr replies, which fill signStr and cert.
 */
public class PayerItem extends BaseItem {
    /**
     * One of AddBankCardActivity's area codes, or empty when no area was picked.
     */
    private String areaCode;//地区编码
    private String bankCardCode;//银行卡号
    private String bankCardName;//持卡人姓名
    /**
     * Taken from AddBankCardActivity's bankCodes at the position chosen in its spinner.
     */
    private String bankCode;//银行编码
    private String certNo;//证件号码
    private String mobile;//手机号码
    private String openBankName;//开户网点
    /**
     * The order number, sent as the request's serial number.
     */
    private String reqSeq;//请求流水号（订单号）
    /**
     * signStr and cert come from the sign replies, not from the user.
     */
    private String signStr;//签名
    private String cert;//证书
    private String smsCode;//短信验证码
    /**
     * Kept as text, so the amount goes out exactly as it was set, with no rounding here.
     */
    private String transactionAmount;//交易金额

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public void setBankCardCode(String bankCardCode) {
        this.bankCardCode = bankCardCode;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getReqSeq() {
        return reqSeq;
    }

    public void setReqSeq(String reqSeq) {
        this.reqSeq = reqSeq;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    /**
     * smsCode has a setter but no getter; the only place that reads it here is toString.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Lists every value, one "name=value" per field, as CardPhoneActivity shows it to the user.
     */
    @Override
    public String toString() {
        // Every field is printed as it is and a null prints as "null", e.g.
        // "PayerItem{areaCode=110000, bankCardCode=null, ...}".
        return "PayerItem{" +
                "areaCode=" + areaCode +
                ", bankCardCode=" + bankCardCode +
                ", bankCardName=" + bankCardName +
                ", bankCode=" + bankCode +
                ", certNo=" + certNo +
                ", mobile=" + mobile +
                ", openBankName=" + openBankName +
                ", reqSeq=" + reqSeq +
                ", signStr=" + signStr +
                ", cert=" + cert +
                ", smsCode=" + smsCode +
                ", transactionAmount=" + transactionAmount +
                '}';
    }
}
