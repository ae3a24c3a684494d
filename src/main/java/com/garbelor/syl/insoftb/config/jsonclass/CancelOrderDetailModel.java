/*
 * Holds a return-goods detail response: an envelope of time, status, sum and message around a list
 * of ItemEntity lines, each carrying a product, its quantity, its prices and a picture path. All
 * members are plain fields behind getters and setters that store and return values unchanged, with
 * no derived values or cross-field checks.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

/**
 * Description : 退货列表
 */
public class CancelOrderDetailModel {

    private String time;
    private String status;
    /**
     * sum is stored on its own and is not tied to the size of item.
     */
    private int sum;
    private String msg;
    /**
     * item keeps the caller's list reference as passed, not a copy, and is null until setItem is
     * called.
     */
    private List<ItemEntity> item;

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public int getSum() {
        return sum;
    }

    public String getMsg() {
        return msg;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    /**
     * One returned product line; as a static nested class, its instances need no enclosing
     * CancelOrderDetailModel.
     */
    public static class ItemEntity {

        private int id;
        private int max;
        private int min;
        /**
         * number is a double, so fractional quantities are kept as given; like the other doubles
         * it reads 0.0 until set.
         */
        private double number;
        private double order_price;
        private int pageIndex;
        private int pageSize;
        /**
         * price, order_price, product_amount and subtotal are independent doubles, and nothing
         * here computes subtotal from price and number. For example, setting price 2.5 and number
         * 4 leaves subtotal at whatever was set, 0.0 by default.
         */
        private double price;
        private double product_amount;
        private int product_id;
        private String product_name;
        /**
         * returngoods_id and product_id are plain ints; no lookup or existence check is made
         * against them here.
         */
        private int returngoods_id;
        private String sortField;
        private String sortOrder;
        /**
         * spec_text is kept as a single raw string with no parsing.
         */
        private String spec_text;
        private double subtotal;
        private String picpath;

        /**
         * picpath has its accessors declared before the others but behaves the same way: a plain
         * stored string, null until set.
         */
        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setNumber(double number) {
            this.number = number;
        }

        public void setOrder_price(double order_price) {
            this.order_price = order_price;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_amount(double product_amount) {
            this.product_amount = product_amount;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setReturngoods_id(int returngoods_id) {
            this.returngoods_id = returngoods_id;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setSpec_text(String spec_text) {
            this.spec_text = spec_text;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public int getId() {
            return id;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public double getNumber() {
            return number;
        }

        public double getOrder_price() {
            return order_price;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public double getPrice() {
            return price;
        }

        public double getProduct_amount() {
            return product_amount;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getReturngoods_id() {
            return returngoods_id;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getSpec_text() {
            return spec_text;
        }

        public double getSubtotal() {
            return subtotal;
        }
    }
}
