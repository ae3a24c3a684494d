/*
 * Holds a product listing as three nested levels of plain mutable records. The top level keeps
 * counters, a status and a message, and its item list holds ItemEntity records. Each ItemEntity
 * describes one product, and its own list holds ListEntity picture entries. Every setter stores
 * its argument unchanged and every getter returns the stored value, so no level checks, copies or
 * derives anything. Fields never set keep Java defaults: null for String and List, 0 for int and
 * 0.0 for double.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled by
 * setters in any order; no setter depends on another having run first.
 */
public class ProductModel extends BaseItem {

    private String time;
    /**
     * Nothing ties count or sum to the size of item: a model with count 3 and a two-element item
     * list is kept exactly as given.
     */
    private int count;
    private String status;
    private int sum;
    private String msg;
    /**
     * Null until setItem runs; getItem then returns that same List object, so adding to or
     * clearing it from outside changes this model too.
     */
    private List<ItemEntity> item;

    public void setTime(String time) {
        this.time = time;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getCount() {
        return count;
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
     * Static nested, so an ItemEntity can be created and filled without any ProductModel instance;
     * it becomes part of a model only by being placed in the list passed to setItem.
     */
    public static class ItemEntity extends BaseItem{

        private String picpath;
        /**
         * product_price is an int, so only whole values are held, while discount below is a
         * double; nothing here combines the two into a final price.
         */
        private int product_price;
        private String product_name;
        private String introduce;
        private String barcode;
        private String promotion_no;
        private int picpath_width;
        private String product_no;
        private int type_id;
        /**
         * Primitive double, so an absent discount reads as 0.0 and cannot be told apart from an
         * explicit zero.
         */
        private double discount;
        /**
         * Separate from the nested ListEntity id and from its String product_id; nothing links
         * these values, and comparing product_id with this int needs an explicit conversion.
         */
        private int id;
        private String unit;
        private String flag;
        private String type_name;
        private String htmlurl;
        private int picpath_height;
        /**
         * Same sharing rule as item: getList returns the very list passed to setList, or null if
         * none was.
         */
        private List<ListEntity> list;

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        /**
         * With underscored accessor names, JavaBeans property names keep the underscore, e.g.
         * setProduct_price gives the property product_price; renaming an accessor changes that
         * property name.
         */
        public void setProduct_price(int product_price) {
            this.product_price = product_price;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setPromotion_no(String promotion_no) {
            this.promotion_no = promotion_no;
        }

        public void setPicpath_width(int picpath_width) {
            this.picpath_width = picpath_width;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }

        public void setPicpath_height(int picpath_height) {
            this.picpath_height = picpath_height;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getPicpath() {
            return picpath;
        }

        public int getProduct_price() {
            return product_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getPromotion_no() {
            return promotion_no;
        }

        public int getPicpath_width() {
            return picpath_width;
        }

        public String getProduct_no() {
            return product_no;
        }

        public int getType_id() {
            return type_id;
        }

        public double getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public String getUnit() {
            return unit;
        }

        public String getFlag() {
            return flag;
        }

        public String getType_name() {
            return type_name;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public int getPicpath_height() {
            return picpath_height;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * Nested inside ItemEntity but static, so it needs neither an ItemEntity nor a
         * ProductModel instance to exist.
         */
        public static class ListEntity extends BaseItem{

            private String halfpic;
            private int id;
            /**
             * No check keeps min at or below max, or pageIndex and pageSize non-negative; any int
             * is stored as passed, including max 0 with min 10.
             */
            private int max;
            private int min;
            private int pageIndex;
            private int pageSize;
            private String picname;
            private String picpath;
            /**
             * Height and width are plain ints defaulting to 0, so an entry whose size was never
             * set reports 0 by 0 rather than an unknown size.
             */
            private int picpath_height;
            private int picpath_width;
            private String product_id;
            private String sortField;
            private String sortOrder;

            public void setHalfpic(String halfpic) {
                this.halfpic = halfpic;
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

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPicname(String picname) {
                this.picname = picname;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public void setPicpath_height(int picpath_height) {
                this.picpath_height = picpath_height;
            }

            public void setPicpath_width(int picpath_width) {
                this.picpath_width = picpath_width;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setSortField(String sortField) {
                this.sortField = sortField;
            }

            public void setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
            }

            public String getHalfpic() {
                return halfpic;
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

            public int getPageIndex() {
                return pageIndex;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPicname() {
                return picname;
            }

            public String getPicpath() {
                return picpath;
            }

            public int getPicpath_height() {
                return picpath_height;
            }

            public int getPicpath_width() {
                return picpath_width;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getSortField() {
                return sortField;
            }

            public String getSortOrder() {
                return sortOrder;
            }
        }
    }
}
