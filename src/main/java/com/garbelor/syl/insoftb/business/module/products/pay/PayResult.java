package com.garbelor.syl.insoftb.business.module.products.pay;

/**
 * The payment gateway's reply to smsPayApply and smsPay; CardPhoneActivity shows data.msg.
 */
public class PayResult {

    /**
     * Null when the reply has no data object, so it must be checked before data.msg is read.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * The result part of the reply, with the gateway's message.
     */
    public static class DataEntity {

        private String msg;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }
}
