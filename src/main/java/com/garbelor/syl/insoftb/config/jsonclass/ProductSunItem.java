package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

/**
 * Description : 商品规格值 (one value of a spec type). dict_sort names the spec type, and
 * "dict_id-dictlist_id" is the value's spec code.
 */
public class ProductSunItem extends BaseItem {

    private String dict_sort;
    /**
     * Joined with dictlist_id to form the spec code: dict_id 3 and dictlist_id 12 give "3-12".
     */
    private int dict_id;
    /**
     * Both ids are primitive, so ids missing from the reply read as 0 and give "0-0".
     */
    private int dictlist_id;
    private String dictlist_name;

    public void setDict_sort(String dict_sort) {
        this.dict_sort = dict_sort;
    }

    public void setDict_id(int dict_id) {
        this.dict_id = dict_id;
    }

    public void setDictlist_id(int dictlist_id) {
        this.dictlist_id = dictlist_id;
    }

    public void setDictlist_name(String dictlist_name) {
        this.dictlist_name = dictlist_name;
    }

    public String getDict_sort() {
        return dict_sort;
    }

    public int getDict_id() {
        return dict_id;
    }

    public int getDictlist_id() {
        return dictlist_id;
    }

    public String getDictlist_name() {
        return dictlist_name;
    }
}
