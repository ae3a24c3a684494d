/*
 * Holds a card bank code and name; the afinal @Id annotation marks cardBankCode as the key column
 * when the class is stored in SQLite.
 */
package com.garbelor.syl.insoftb.business.module.products.pay;

import net.tsz.afinal.annotation.sqlite.Id;

public class ProvinceItem {
    @Id(column = "cardBankCode")
    private String cardBankCode;//银行卡标号
    private String cardBankName;

    public String getCardBankName() {
        return cardBankName;
    }

    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }

    public String getCardBankCode() {
        return cardBankCode;
    }

    public void setCardBankCode(String cardBankCode) {
        this.cardBankCode = cardBankCode;
    }
}
