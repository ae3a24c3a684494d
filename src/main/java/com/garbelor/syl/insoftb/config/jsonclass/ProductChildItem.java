package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

/**
 * Description : 商品规格类型 (one entry of ProductDetailModel.specs, such as colour or size) with
 * its values.
 */
public class ProductChildItem extends BaseItem {

    private String dict_name;
    /**
     * The values of this type, each carrying its own spec code as dict_id-dictlist_id.
     */
    private List<ProductSunItem> specdetails;

    public void setDict_name(String dict_name) {
        this.dict_name = dict_name;
    }

    public void setSpecdetails(List<ProductSunItem> specdetails) {
        this.specdetails = specdetails;
    }

    public String getDict_name() {
        return dict_name;
    }

    public List<ProductSunItem> getSpecdetails() {
        return specdetails;
    }
}
