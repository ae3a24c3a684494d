/*
 * Holds one product specification record as a BaseItem subtype: product ids and names, picture
 * path and size, spec, barcode, price, promotion, stock limits, a customer id, a discount, type
 * ids and a list of ProductChildItem specs. Numbers are boxed Integer or Double, so an unset value
 * reads as null rather than 0. The exception is discount, a float that starts at 0, and
 * customer_id starts at -1. getHalfpic is the only computed value: it derives a second picture
 * path from picpath on each call instead of storing it.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

public class ProductDetailModel extends BaseItem {
    private Integer id;
    private Integer product_id;
    private String picpath;
    private Integer picpath_width;
    private Integer picpath_height;
    private String product_no;
    private String product_name;
    private String product_unit;
    private String spec;
    private String spec_text;
    private String barcode;
    private Double price;
    private String promotion_no;
    private Integer inventory_upper;
    private Integer inventory_floor;
    private Integer number;
    /**
     * The -1 initializer runs for both constructors, after super() and before the constructor
     * body. An instance built either way reports -1 until setCustomer_id is called.
     */
    private Integer customer_id =-1;//用于查询时获取与客户有关的价格
    private Integer promotion_id;
    private float discount;
    /**
     * Holds the array reference passed to setProductTypeIds, not a copy, so changes to that array
     * show through getProductTypeIds.
     */
    private String[] productTypeIds;
    private String dictlist;
    private String picpath_detail;
    /**
     * Holds the caller's list reference and stays null until setSpecs is called.
     */
    private List<ProductChildItem> specs;

    /**
     * Leaves every field null except customer_id, which is -1, and discount, which is 0.
     */
    public ProductDetailModel(){

    }
    /**
     * Fills only the product id, spec, picture and price fields. id, the names, stock limits,
     * promotion fields, dictlist, productTypeIds, discount and specs keep their defaults.
     */
    public ProductDetailModel(Integer product_id, String spec,
                              String spec_text, String picpath, Integer picpath_width,
                              Integer picpath_height, String barcode, Double price) {
        super();
        this.product_id = product_id;
        this.spec = spec;
        this.spec_text = spec_text;
        this.picpath = picpath;
        this.picpath_width = picpath_width;
        this.picpath_height = picpath_height;
        this.barcode = barcode;
        this.price = price;
    }

    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public Integer getProduct_id() {
        return product_id;
    }
    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }
    public String getPicpath() {
        return picpath;
    }
    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }
    /**
     * Builds the half-size path by inserting ForHalf before the first dot, so picpath img/a.jpg
     * gives img/aForHalf.jpg. A null or empty picpath gives an empty string. So does a path with
     * no dot, where indexOf returns -1, or one that starts with a dot at index 0, because the test
     * needs the dot index to be above zero. The null check comes after the equals call, which does
     * not throw here because "".equals(null) returns false.
     */
    public String getHalfpic() {
        String halfPic = "";
        if (!"".equals(picpath) && picpath != null) {
            if (picpath.indexOf(".") > 0)
                halfPic = picpath.substring(0, picpath.indexOf("."))
                        + "ForHalf"
                        + picpath.substring(picpath.indexOf("."));
        }
        return halfPic;
    }
    public Integer getPicpath_width() {
        return picpath_width;
    }
    public void setPicpath_width(Integer picpath_width) {
        this.picpath_width = picpath_width;
    }
    public String getProduct_no() {
        return product_no;
    }
    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }
    public String getProduct_name() {
        return product_name;
    }
    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
    public String getProduct_unit() {
        return product_unit;
    }
    public void setProduct_unit(String product_unit) {
        this.product_unit = product_unit;
    }
    public String getSpec() {
        return spec;
    }
    public void setSpec(String spec) {
        this.spec = spec;
    }
    public String getSpec_text() {
        return spec_text;
    }
    public void setSpec_text(String spec_text) {
        this.spec_text = spec_text;
    }
    public String getBarcode() {
        return barcode;
    }
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
    public Double getPrice() {
        return price;
    }
    public void setPrice(Double price) {
        this.price = price;
    }
    public Integer getInventory_upper() {
        return inventory_upper;
    }
    public void setInventory_upper(Integer inventory_upper) {
        this.inventory_upper = inventory_upper;
    }
    public Integer getInventory_floor() {
        return inventory_floor;
    }
    public void setInventory_floor(Integer inventory_floor) {
        this.inventory_floor = inventory_floor;
    }
    public Integer getNumber() {
        return number;
    }
    public void setNumber(Integer number) {
        this.number = number;
    }
    public Integer getPicpath_height() {
        return picpath_height;
    }
    public void setPicpath_height(Integer picpath_height) {
        this.picpath_height = picpath_height;
    }
    public String getPromotion_no() {
        return promotion_no;
    }
    public void setPromotion_no(String promotion_no) {
        this.promotion_no = promotion_no;
    }
    public Integer getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(Integer customer_id) {
        this.customer_id = customer_id;
    }
    /**
     * discount is a primitive float, unlike the boxed numeric fields, so it is never null and
     * reads 0.0 until set.
     */
    public float getDiscount() {
        return discount;
    }
    public void setDiscount(float discount) {
        this.discount = discount;
    }
    public Integer getPromotion_id() {
        return promotion_id;
    }
    public void setPromotion_id(Integer promotion_id) {
        this.promotion_id = promotion_id;
    }
    public String[] getProductTypeIds() {
        return productTypeIds;
    }
    public void setProductTypeIds(String[] productTypeIds) {
        this.productTypeIds = productTypeIds;
    }
    public String getDictlist() {
        return dictlist;
    }
    public void setDictlist(String dictlist) {
        this.dictlist = dictlist;
    }
    public String getPicpath_detail() {
        return picpath_detail;
    }
    public void setPicpath_detail(String picpath_detail) {
        this.picpath_detail = picpath_detail;
    }
    public List<ProductChildItem> getSpecs() {
        return specs;
    }
    public void setSpecs(List<ProductChildItem> specs) {
        this.specs = specs;
    }


}
