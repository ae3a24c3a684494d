/*
 * Holds one product specification row: product ids, names and unit, spec text, barcode, price and
 * discount, promotion and customer ids, stock limits, large and half picture paths and sizes, plus
 * range, sorting and paging fields. Every accessor stores or returns its field unchanged. Every
 * number is a primitive, so unset values read as 0 or 0.0 and never null. Unlike
 * ProductDetailModel, it does not extend BaseItem, it stores halfpic as a plain field instead of
 * deriving it from picpath, and its customer_id starts at 0 rather than -1.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

public class ProductGGItem {
	private String product_unit;// 单位
	private int picpath_height;// 商品大图高度
	private int picpath_width;// 商品大图宽度
	private double discount;// 折扣价
	private int min;// 范围条件起始编号
	private int max;// 范围条件结束编号
	private int id;//规格id
	private int product_id;// 商品id
	private String product_no;// 商品编号
	private String product_name;// 商品名称
	/**
	 * price is a primitive double, so a price that was never set and a price of zero both read
	 * 0.0.
	 */
	private double price;
	private String spec;// 规格
	private String spec_text;// 规格文字
	private String barcode;// 条形码
	private int number;
	private int promotion_id;// 促销id
	private String promotion_no;
	private int customer_id;// 客户id
	private int inventory_floor;// 库存下限
	private int inventory_upper;// 库存上限
	private String picpath;// 商品大图路径
	/**
	 * halfpic is independent of picpath: setPicpath leaves halfpic as it was, so a caller that
	 * changes one must also set the other.
	 */
	private String halfpic;// 商品半图路径
	private String sortField;// 排序字段
	private String sortOrder;// 升序/降序
	private int pageIndex;// 页索引
	private int pageSize;// 每页记录数
	/**
	 * The setters come first and the getters follow in the same field order. A new field needs one
	 * of each before a bean mapper can write and read it.
	 */
	public void setInventory_floor(int inventory_floor) {
		this.inventory_floor = inventory_floor;
	}

	/**
	 * discount is a double here but a float in ProductDetailModel. Copying a value from this class
	 * into that one needs a cast and can lose precision.
	 */
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setProduct_unit(String product_unit) {
		this.product_unit = product_unit;
	}

	public void setCustomer_id(int customer_id) {
		this.customer_id = customer_id;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setPicpath_width(int picpath_width) {
		this.picpath_width = picpath_width;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPicpath_height(int picpath_height) {
		this.picpath_height = picpath_height;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}

	public void setPromotion_id(int promotion_id) {
		this.promotion_id = promotion_id;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public void setProduct_no(String product_no) {
		this.product_no = product_no;
	}

	public void setPromotion_no(String promotion_no) {
		this.promotion_no = promotion_no;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setSpec_text(String spec_text) {
		this.spec_text = spec_text;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public void setInventory_upper(int inventory_upper) {
		this.inventory_upper = inventory_upper;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public void setHalfpic(String halfpic) {
		this.halfpic = halfpic;
	}

	public int getInventory_floor() {
		return inventory_floor;
	}

	public double getDiscount() {
		return discount;
	}

	public String getBarcode() {
		return barcode;
	}

	public String getProduct_unit() {
		return product_unit;
	}

	public int getCustomer_id() {
		return customer_id;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public int getMax() {
		return max;
	}

	public int getPicpath_width() {
		return picpath_width;
	}

	public int getId() {
		return id;
	}

	public int getPicpath_height() {
		return picpath_height;
	}

	public int getNumber() {
		return number;
	}

	public int getProduct_id() {
		return product_id;
	}

	public int getPromotion_id() {
		return promotion_id;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public String getSpec() {
		return spec;
	}

	public String getProduct_no() {
		return product_no;
	}

	public String getPromotion_no() {
		return promotion_no;
	}

	public int getMin() {
		return min;
	}

	public double getPrice() {
		return price;
	}

	public String getSpec_text() {
		return spec_text;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getPicpath() {
		return picpath;
	}

	public int getInventory_upper() {
		return inventory_upper;
	}

	public String getSortField() {
		return sortField;
	}

	/**
	 * Returns the stored halfpic, or null if setHalfpic was never called. Unlike
	 * ProductDetailModel.getHalfpic, no ForHalf path is built from picpath here.
	 */
	public String getHalfpic() {
		return halfpic;
	}
}
