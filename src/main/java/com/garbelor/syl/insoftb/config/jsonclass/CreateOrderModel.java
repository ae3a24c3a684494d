/*
 * Holds the data of an order as plain fields with getter and setter pairs, plus three nested
 * static types for a default delivery entry, a list of delivery entries and a list of shop items.
 * The outer class and all three nested types extend BaseItem. No method computes, checks or links
 * any value: every setter only assigns its field, and every getter returns what was last stored.
 * Fields never set keep Java defaults, which are 0 for int, 0.0 for double and null for String,
 * Object and List.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

/**
 * There is no declared constructor, so only the implicit no-argument one exists and every field
 * starts at its default until a setter runs. Because each setter name matches a field name after
 * "set", JavaBeans introspection derives property names that keep the underscores, for example
 * setBill_buckle gives the property bill_buckle.
 */
public class CreateOrderModel extends BaseItem {

    /**
     * The count in total is not tied to shopList or userDeliveryInfos. Storing a shopList of three
     * entries leaves total at 0 unless setTotal is also called.
     */
    private int total;
    private DefaultDeliveryInfoEntity defaultDeliveryInfo;
    /**
     * The amounts totalPrice, pay_amountl, usedCash, preferential, useGoods, needPay and
     * bill_buckle are independent doubles. No code derives one from another, so
     * setTotalPrice(100.0) followed by setPreferential(10.0) still leaves needPay at 0.0.
     */
    private double totalPrice;
    private String time;
    /**
     * The odd spelling is kept in both the field and its accessor names, so the bean property is
     * pay_amountl. Renaming either accessor changes that property name.
     */
    private double pay_amountl;
    private String status;
    /**
     * The outer ids is a String, while ShopListEntity.ids is declared as Object. A value read from
     * one cannot be assigned to the other without a cast or a conversion.
     */
    private String ids;
    private double usedCash;
    private double preferential;
    private double useGoods;
    private double needPay;
    private double bill_buckle;
    /**
     * The msg and status fields are free text with no fixed set of values in this class. Nothing
     * here reads them to decide anything.
     */
    private String msg;
    /**
     * Both lists stay null, not empty, until their setters run, so a caller iterating
     * getUserDeliveryInfos or getShopList on a fresh object must handle null.
     */
    private List<UserDeliveryInfosEntity> userDeliveryInfos;
    private List<ShopListEntity> shopList;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setDefaultDeliveryInfo(DefaultDeliveryInfoEntity defaultDeliveryInfo) {
        this.defaultDeliveryInfo = defaultDeliveryInfo;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPay_amountl(double pay_amountl) {
        this.pay_amountl = pay_amountl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setUsedCash(double usedCash) {
        this.usedCash = usedCash;
    }

    public void setPreferential(double preferential) {
        this.preferential = preferential;
    }

    public void setUseGoods(double useGoods) {
        this.useGoods = useGoods;
    }

    public void setNeedPay(double needPay) {
        this.needPay = needPay;
    }

    public void setBill_buckle(double bill_buckle) {
        this.bill_buckle = bill_buckle;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The given list is assigned directly and is not copied. Later adds or removes on the caller's
     * list therefore show up through getUserDeliveryInfos, and passing null clears the field.
     */
    public void setUserDeliveryInfos(List<UserDeliveryInfosEntity> userDeliveryInfos) {
        this.userDeliveryInfos = userDeliveryInfos;
    }

    /**
     * As with the delivery list, the reference itself is kept. Two orders given the same list
     * share all changes made to it.
     */
    public void setShopList(List<ShopListEntity> shopList) {
        this.shopList = shopList;
    }

    public int getTotal() {
        return total;
    }

    public DefaultDeliveryInfoEntity getDefaultDeliveryInfo() {
        return defaultDeliveryInfo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTime() {
        return time;
    }

    /**
     * The getter keeps the field's spelling so that the getter and setter pair to one bean
     * property; getPay_amountl and setPay_amountl must change together.
     */
    public double getPay_amountl() {
        return pay_amountl;
    }

    public String getStatus() {
        return status;
    }

    public String getIds() {
        return ids;
    }

    public double getUsedCash() {
        return usedCash;
    }

    public double getPreferential() {
        return preferential;
    }

    public double getUseGoods() {
        return useGoods;
    }

    public double getNeedPay() {
        return needPay;
    }

    /**
     * The getter pairs with setBill_buckle, and the property name derived from the pair is
     * bill_buckle.
     */
    public double getBill_buckle() {
        return bill_buckle;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The stored list object is returned itself, so changes a caller makes to it alter this
     * order's contents.
     */
    public List<UserDeliveryInfosEntity> getUserDeliveryInfos() {
        return userDeliveryInfos;
    }

    public List<ShopListEntity> getShopList() {
        return shopList;
    }

    /**
     * This delivery entry is a static nested class, so it can be created with new
     * CreateOrderModel.DefaultDeliveryInfoEntity() without an outer instance. Its fields and
     * accessors match UserDeliveryInfosEntity one for one, yet the two types are unrelated apart
     * from both extending BaseItem, so an entry of one kind cannot be placed where the other is
     * expected.
     */
    public static class DefaultDeliveryInfoEntity extends BaseItem {

        private String address;
        /**
         * The id field is a primitive int, so an entry never given an id reads 0 rather than null.
         * The same holds for area, province, city and customer_id.
         */
        private int id;
        private String flag;
        private String consignee;
        /**
         * The name fields city_name, area_name and province_name sit beside the int fields city,
         * area and province. No code keeps each name consistent with its number.
         */
        private String city_name;
        private String area_name;
        private String mobile_phone;
        private String province_name;
        private int area;
        private int province;
        private int city;
        private int customer_id;
        private String telephone;
        /**
         * The paging and sorting fields are max, min, sortField, sortOrder, pageSize and
         * pageIndex. They are stored on every entry, but nothing in this class reads them.
         */
        private int max;
        private int min;
        /**
         * The sort fields are typed Object, so any value can be stored, including a String, a
         * Number or null. Readers must check the runtime type before casting.
         */
        private Object sortField;
        private Object sortOrder;
        private int pageSize;
        private int pageIndex;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setSortField(Object sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getFlag() {
            return flag;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getArea() {
            return area;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public Object getSortField() {
            return sortField;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }
    }

    /**
     * Each element of the userDeliveryInfos list is one of these entries. Copying such an entry
     * into defaultDeliveryInfo needs a new DefaultDeliveryInfoEntity filled field by field,
     * because the types differ even though their fields match.
     */
    public static class UserDeliveryInfosEntity extends BaseItem {

        private String address;
        /**
         * A primitive id that defaults to 0, as in DefaultDeliveryInfoEntity.
         */
        private int id;
        private String flag;
        private String consignee;
        private String city_name;
        private String area_name;
        private String mobile_phone;
        private String province_name;
        private int area;
        private int province;
        private int city;
        private int customer_id;
        /**
         * The telephone and mobile_phone fields are separate Strings, and neither is filled from
         * the other.
         */
        private String telephone;
        private int max;
        private int min;
        private Object sortField;
        private Object sortOrder;
        private int pageSize;
        private int pageIndex;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setSortField(Object sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getFlag() {
            return flag;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getArea() {
            return area;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public Object getSortField() {
            return sortField;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }
    }

    /**
     * Each element of shopList is one of these entries. It carries identity, pricing, image, spec
     * and paging fields, with the same plain accessor pattern and no logic.
     */
    public static class ShopListEntity extends BaseItem {

        private int id;
        /**
         * The number and inventory fields are independent ints. Nothing checks number against
         * inventory, so number may exceed inventory or be negative.
         */
        private int number;
        private String product_no;
        private int inventory;
        /**
         * The create_date and create_dates fields are two separate Strings, and setting one leaves
         * the other untouched.
         */
        private String create_date;
        private String create_dates;
        private String promotion_no;
        private int product_detail_id;
        private String product_unit;
        /**
         * The price and discount fields are stored as given. No method applies discount to price,
         * so any discounted figure must be computed by the caller.
         */
        private double price;
        private double discount;
        private String picpath;
        private String barcode;
        private int product_id;
        private String spec_text;
        /**
         * Unlike most fields here, ids is declared as Object.
         */
        private Object ids;
        private String spec;
        /**
         * The image size fields are ints that read 0 when unset, so a caller scaling by
         * picpath_width / picpath_height must guard against dividing by zero.
         */
        private int picpath_width;
        private int picpath_height;
        private int create_man_id;
        private String product_name;
        private int max;
        private int min;
        private Object sortField;
        private Object sortOrder;
        private int pageSize;
        private int pageIndex;

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_dates(String create_dates) {
            this.create_dates = create_dates;
        }

        public void setPromotion_no(String promotion_no) {
            this.promotion_no = promotion_no;
        }

        public void setProduct_detail_id(int product_detail_id) {
            this.product_detail_id = product_detail_id;
        }

        public void setProduct_unit(String product_unit) {
            this.product_unit = product_unit;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setSpec_text(String spec_text) {
            this.spec_text = spec_text;
        }

        /**
         * The setter accepts any object, including a List, a String or null, and stores it without
         * checking.
         */
        public void setIds(Object ids) {
            this.ids = ids;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setPicpath_width(int picpath_width) {
            this.picpath_width = picpath_width;
        }

        public void setPicpath_height(int picpath_height) {
            this.picpath_height = picpath_height;
        }

        public void setCreate_man_id(int create_man_id) {
            this.create_man_id = create_man_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setSortField(Object sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public String getProduct_no() {
            return product_no;
        }

        public int getInventory() {
            return inventory;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_dates() {
            return create_dates;
        }

        public String getPromotion_no() {
            return promotion_no;
        }

        public int getProduct_detail_id() {
            return product_detail_id;
        }

        public String getProduct_unit() {
            return product_unit;
        }

        public double getPrice() {
            return price;
        }

        public double getDiscount() {
            return discount;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getBarcode() {
            return barcode;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getSpec_text() {
            return spec_text;
        }

        /**
         * The getter returns the stored Object as is, so callers need an instanceof check before
         * casting it.
         */
        public Object getIds() {
            return ids;
        }

        public String getSpec() {
            return spec;
        }

        public int getPicpath_width() {
            return picpath_width;
        }

        public int getPicpath_height() {
            return picpath_height;
        }

        public int getCreate_man_id() {
            return create_man_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public Object getSortField() {
            return sortField;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }
    }


}
