package com.garbelor.syl.lib.api.config.publicjsonclass;

/**
 * The server's reply envelope: {"status":0,"msg":"..","item":[...],"sum":3,"key":".."}.
 * status 1 and 99 are errors (msg says why), 97 means no login session, anything else is success.
 * item holds the JSON text of the reply's array; alljson the whole reply text.
 */
public class ResMsgItem {

    private int status;
    private String msg;
    /**
     * JSON text, not parsed here; JwListActivity passes it to dataSourceLoad.
     */
    private String item;
    private int sum;
    private String key;
    private String alljson;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAlljson() {
        return alljson;
    }

    public void setAlljson(String alljson) {
        this.alljson = alljson;
    }

    /**
     * 是否成功: false only for the error codes 1 and 99.
     */
    public boolean isStatused() {
        // Any other code counts as success, 97 (no login session) and unknown codes included;
        // callers that care about the session must check getStatus themselves.
        return status != 1 && status != 99;
    }
}
