/*
 * Holds the product lines of one order: the reply's item list, where each ItemEntity describes one
 * product, how many were bought and what they cost. The order detail screens read these entries
 * through the getters to show each line's name, spec, count, picture and price.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

/**
 * Description : 订单商品列表 (the whole reply of OrderInface/queryOrderDetail); the order twin of
 * CancelOrderDetailModel.
 */
public class OrderDetailModel {

    private List<ItemEntity> item;

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    /**
     * One product line of an order. The money shown is levelpreferential times subtotal.
     */
    public static class ItemEntity {

        private int product_id;
        private String product_name;
        private String spec_text;
        /**
         * number is a whole count here, unlike the double of a return line.
         */
        private int number;
        /**
         * The shown money is levelpreferential times this, so a subtotal of 200.0 with a factor of
         * 0.9 shows 180.0.
         */
        private double subtotal;
        private double levelpreferential;
        private String picpath;

        /**
         * The int and double fields are primitives, so when a setter is never called they read as
         * 0, not null.
         */
        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setSpec_text(String spec_text) {
            this.spec_text = spec_text;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setLevelpreferential(double levelpreferential) {
            this.levelpreferential = levelpreferential;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getSpec_text() {
            return spec_text;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Multiplying doubles such as 0.9 and 19.99 gives 17.991, so the product needs rounding
         * before it is shown as money.
         */
        public double getSubtotal() {
            return subtotal;
        }

        public double getLevelpreferential() {
            return levelpreferential;
        }

        public String getPicpath() {
            return picpath;
        }
    }
}
