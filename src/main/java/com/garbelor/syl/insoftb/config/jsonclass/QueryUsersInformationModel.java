/*
 * Holds one response carrying a message, a status and a list of DataEntity records. Each record is
 * a flat set of contact, address, date, paging, ID and money fields. All members are plain setters
 * and getters that store and return values unchanged, with no validation, copying or computed
 * fields. Neither class declares a supertype, so each carries only the fields declared here. Unset
 * fields read as null, 0 or 0.0 according to their type.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

/**
 * 获取用户资料
 */
public class QueryUsersInformationModel {

    private String msg;
    /**
     * status and msg are free-form Strings; nothing in this class maps a status value to success
     * or failure, so any such reading happens outside it.
     */
    private String status;

    /**
     * data is a List even when it describes a single user, and it stays null until setData runs;
     * getData hands back that same List object, so outside changes to it show through.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested, so records can be built on their own and attached later through setData. It
     * declares no equals or hashCode, so two records with equal fields are still distinct objects
     * in a Set or as map keys.
     */
    public static class DataEntity {
        private String area;
        private String city;
        private String contact_email;
        private String contact_man;
        private String contact_phone;
        private String contact_position;
        private String contact_qq;
        private String contact_tel;
        /**
         * create_date and create_dates are separate fields, as are update_date and update_dates,
         * starttime and starttimes, and endtime and endtimes. Setting one of a pair leaves the
         * other untouched, and all of them hold dates as raw Strings with no parsing.
         */
        private String create_date;
        /**
         * IDs here are primitive ints, so an absent ID reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int create_man_id;
        private String customer_coding;
        private String endtime;
        private String fax;
        private int id;
        private int levelid;
        /**
         * min, max, pageIndex, pageSize, sortField and sortOrder are stored as passed; nothing
         * checks that min does not exceed max or that the page size is positive.
         */
        private int max;
        private int min;
        private String name;
        private int pageIndex;
        private int pageSize;
        private String province;
        private String remark;
        private String sortField;
        private String sortOrder;
        private String tel;
        private String update_date;
        private String update_dates;
        private int update_man_id;
        private String user_name;
        private String zipcode;
        private String create_dates;
        private String starttimes;
        private String endtimes;
        private String areaname;
        private String levelname;
        private int promotion_id;
        private String starttime;
        private String address;

        private int    salesmanid;               //业务员ID
        private String salesmanname;             //业务员名称
        /**
         * Kept as a String while cash and goods are doubles, so adding it to them needs parsing by
         * the caller, which then has to handle text that is not a number.
         */
        private String last_month_amount;        //客户的上月成交额
        /**
         * cash, goods, bill_buckle_param and preferential are primitive doubles, so an unset value
         * means 0.0. Binary floating point holds a value such as 0.1 only approximately, so sums
         * of these amounts can show small rounding errors.
         */
        private double cash;
        private double goods ;
        private int    areaid;                  //区域Id
        private double bill_buckle_param;        //账期
        private double preferential;             //优惠政策金额


        /**
         * Accessors for the fields declared last come first, in get/set pairs, while the fields
         * declared first are grouped as all setters and then all getters; this order has no effect
         * on behaviour.
         */
        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getGoods() {
            return goods;
        }

        public void setGoods(double goods) {
            this.goods = goods;
        }

        public String getLast_month_amount() {
            return last_month_amount;
        }

        public void setLast_month_amount(String last_month_amount) {
            this.last_month_amount = last_month_amount;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public double getBill_buckle_param() {
            return bill_buckle_param;
        }

        public void setBill_buckle_param(double bill_buckle_param) {
            this.bill_buckle_param = bill_buckle_param;
        }

        public double getPreferential() {
            return preferential;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public int getSalesmanid() {
            return salesmanid;
        }

        public void setSalesmanid(int salesmanid) {
            this.salesmanid = salesmanid;
        }


        public String getSalesmanname() {
            return salesmanname;
        }

        public void setSalesmanname(String salesmanname) {
            this.salesmanname = salesmanname;
        }


        /**
         * Each setter simply overwrites its field, so calling setAddress twice keeps only the
         * second value, and passing null clears it.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContact_email(String contact_email) {
            this.contact_email = contact_email;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setContact_position(String contact_position) {
            this.contact_position = contact_position;
        }

        public void setContact_qq(String contact_qq) {
            this.contact_qq = contact_qq;
        }

        public void setContact_tel(String contact_tel) {
            this.contact_tel = contact_tel;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_man_id(int create_man_id) {
            this.create_man_id = create_man_id;
        }

        public void setCustomer_coding(String customer_coding) {
            this.customer_coding = customer_coding;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        /**
         * id, levelid, areaid, salesmanid and promotion_id are independent ints. Nothing checks
         * that areaid matches areaname or that levelid matches levelname, so both halves of such a
         * pair must be set together to stay consistent.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public void setUpdate_dates(String update_dates) {
            this.update_dates = update_dates;
        }

        public void setUpdate_man_id(int update_man_id) {
            this.update_man_id = update_man_id;
        }

        /**
         * user_name, name and contact_man are three separate Strings; setting one does not fill
         * the others.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public void setCreate_dates(String create_dates) {
            this.create_dates = create_dates;
        }

        public void setStarttimes(String starttimes) {
            this.starttimes = starttimes;
        }

        public void setEndtimes(String endtimes) {
            this.endtimes = endtimes;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getContact_email() {
            return contact_email;
        }

        public String getContact_man() {
            return contact_man;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getContact_position() {
            return contact_position;
        }

        public String getContact_qq() {
            return contact_qq;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getCreate_man_id() {
            return create_man_id;
        }

        public String getCustomer_coding() {
            return customer_coding;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getFax() {
            return fax;
        }

        public int getId() {
            return id;
        }

        public int getLevelid() {
            return levelid;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public String getName() {
            return name;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getProvince() {
            return province;
        }

        public String getRemark() {
            return remark;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getTel() {
            return tel;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getUpdate_dates() {
            return update_dates;
        }

        public int getUpdate_man_id() {
            return update_man_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getCreate_dates() {
            return create_dates;
        }

        public String getStarttimes() {
            return starttimes;
        }

        public String getEndtimes() {
            return endtimes;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getLevelname() {
            return levelname;
        }

        public int getPromotion_id() {
            return promotion_id;
        }

        public String getStarttime() {
            return starttime;
        }
    }
}
