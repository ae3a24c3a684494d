/*
 * Holds one shopping row as a flat mutable record of product identity and naming, picture size,
 * quantity, price, stock, discount, dates and paging fields. Every setter stores its argument
 * unchanged and every getter returns it, with no validation and no derived totals.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

/**
 * Only the implicit no-argument constructor exists, so rows start empty and are filled by setters
 * in any order.
 */
public class ShoppingModel  extends BaseItem {

    private String spec;//规格
    /**
     * product_id and product_detail_id are ints separate from id, and ids is a String; nothing
     * here keeps these consistent with each other.
     */
    private int product_id;
    private String product_name;

    private int picpath_width;
    private int id;
    private String sortField;
    /**
     * create_date and create_dates are two independent Strings; setting one leaves the other as it
     * was.
     */
    private String create_date;
    private int picpath_height;
    /**
     * min and max, like pageIndex and pageSize, are stored as passed with no range or order
     * checks.
     */
    private int min;
    private String picpath;
    private int max;
    private String sortOrder;
    private String ids;
    private int pageSize;
    /**
     * spec_text is kept apart from spec, and nothing derives one from the other.
     */
    private String spec_text;
    private String barcode;
    private String promotion_no;
    /**
     * number and price are ints that nothing multiplies, so a line total such as quantity 3 at
     * price 20 giving 60 is left to callers. Neither value is checked against inventory or kept
     * non-negative.
     */
    private int    number;     //数量
    private String product_no; //编号
    private String product_unit; //单位
    private int pageIndex;
    /**
     * A boxed Double, unlike the other numeric fields, so it stays null until setDiscount runs;
     * unboxing that null, as in double d = getDiscount(), throws NullPointerException.
     */
    private Double discount;

    private int price;
    private int inventory;
    private int create_man_id;
    private int product_detail_id;
    private String create_dates;
    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPicpath_width(int picpath_width) {
        this.picpath_width = picpath_width;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setPicpath_height(int picpath_height) {
        this.picpath_height = picpath_height;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSpec_text(String spec_text) {
        this.spec_text = spec_text;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setPromotion_no(String promotion_no) {
        this.promotion_no = promotion_no;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduct_unit(String product_unit) {
        this.product_unit = product_unit;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Accepts null, which puts the discount back into its unset state.
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setCreate_man_id(int create_man_id) {
        this.create_man_id = create_man_id;
    }

    public void setProduct_detail_id(int product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setCreate_dates(String create_dates) {
        this.create_dates = create_dates;
    }

    public String getSpec() {
        return spec;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getPicpath_width() {
        return picpath_width;
    }

    public int getId() {
        return id;
    }

    public String getSortField() {
        return sortField;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getPicpath_height() {
        return picpath_height;
    }

    public int getMin() {
        return min;
    }

    public String getPicpath() {
        return picpath;
    }

    public int getMax() {
        return max;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getIds() {
        return ids;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSpec_text() {
        return spec_text;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPromotion_no() {
        return promotion_no;
    }

    public int getNumber() {
        return number;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduct_unit() {
        return product_unit;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public Double getDiscount() {
        return discount;
    }

    public int getPrice() {
        return price;
    }

    public int getInventory() {
        return inventory;
    }

    public int getCreate_man_id() {
        return create_man_id;
    }

    public int getProduct_detail_id() {
        return product_detail_id;
    }

    public String getCreate_dates() {
        return create_dates;
    }
}
