/*
 * Holds the response to an order submission: an envelope of time, status and message wrapping one
 * OrderMainModelEntity rather than a list. That entity, which extends BaseItem, records a single
 * order's header: ids, contact details, address, amount and payment figures, state and business
 * codes with their names, and paging and sorting fields. Many of its members are typed as Object,
 * so they accept any value and hand it back without conversion. Each accessor only stores or
 * returns one field, so no totals are computed and no order of calls is required.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

/**
 * Description : 提交订单
 */
public class CommitOrderModel {

    /**
     * time, status and msg are raw strings with no parsing; each stays null until its setter runs.
     */
    private String time;
    /**
     * orderMainModel is a single nested entity reference, stored as given and null until
     * setOrderMainModel is called, so getOrderMainModel can return null.
     */
    private OrderMainModelEntity orderMainModel;
    private String status;
    private String msg;

    public void setTime(String time) {
        this.time = time;
    }

    public void setOrderMainModel(OrderMainModelEntity orderMainModel) {
        this.orderMainModel = orderMainModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public OrderMainModelEntity getOrderMainModel() {
        return orderMainModel;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One order header, static nested and extending BaseItem, so it can be created without an
     * enclosing CommitOrderModel and passed where a BaseItem is expected.
     */
    public static class OrderMainModelEntity extends BaseItem {

        private String address;
        private int id;
        /**
         * create_date and update_date are Object, while create_dates and update_dates are String.
         * The pairs are independent, and since the Object fields can hold any value, they must be
         * type-checked before use.
         */
        private Object create_date;
        private String create_dates;
        private Object update_date;
        private String update_dates;
        /**
         * customer_name is Object rather than String, so a caller that needs text must check its
         * runtime type, or call toString on a non-null value.
         */
        private Object customer_name;
        /**
         * total_amount, pay_amount, preferential, levelpreferential, bill_buckle and the three
         * payment fields are independent doubles, and none is computed from the others. For
         * example, total 100.0, cash 60.0 and balance 40.0 are stored as set, with no check that
         * they add up.
         */
        private double total_amount;
        private int order_business;
        private double bill_buckle;
        private double levelpreferential;
        /**
         * order_state_name and order_business_name are Object, while order_state is a String and
         * order_business an int. Nothing here maps a code to its name, so both halves must be set
         * separately.
         */
        private Object order_state_name;
        private Object order_business_name;
        private String create_type;
        /**
         * update_man_id is Object whereas create_man_id is an int, so the two ids cannot be
         * compared directly without a type check.
         */
        private Object update_man_id;
        private double preferential;
        private double balance_payment;
        private double integral_payment;
        private int customer_id;
        private String order_state;
        private String contact_tel;
        private String contact_man;
        /**
         * bill_buckle_param is a separate double from bill_buckle; no formula between them is
         * applied in this class.
         */
        private double bill_buckle_param;
        /**
         * last_month_amount is a String, unlike the other amounts, so any arithmetic on it needs
         * parsing by the caller, which can fail on null or non-numeric text.
         */
        private String last_month_amount;
        private double cash_payment;
        /**
         * orderDetail and detail are both untyped Object fields with no link between them; readers
         * must check what was stored before casting.
         */
        private Object orderDetail;
        private Object detail;
        /**
         * allnum is an int here, so it holds whole counts only, and it is not derived from
         * orderDetail or detail.
         */
        private int allnum;
        private String levelname;
        private int create_man_id;
        private double pay_amount;
        /**
         * remark is Object, so it may hold a non-string value or null, and it is returned exactly
         * as stored.
         */
        private Object remark;
        /**
         * order_no is a plain string with no format check.
         */
        private String order_no;
        /**
         * max, min, pageSize and pageIndex are ints defaulting to 0, and sortField and sortOrder
         * are Object; none of them is range- or value-checked.
         */
        private int max;
        private int min;
        private int pageSize;
        private Object sortField;
        private Object sortOrder;
        private int pageIndex;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreate_date(Object create_date) {
            this.create_date = create_date;
        }

        public void setCreate_dates(String create_dates) {
            this.create_dates = create_dates;
        }

        public void setUpdate_date(Object update_date) {
            this.update_date = update_date;
        }

        public void setUpdate_dates(String update_dates) {
            this.update_dates = update_dates;
        }

        public void setCustomer_name(Object customer_name) {
            this.customer_name = customer_name;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public void setOrder_business(int order_business) {
            this.order_business = order_business;
        }

        public void setBill_buckle(double bill_buckle) {
            this.bill_buckle = bill_buckle;
        }

        public void setLevelpreferential(double levelpreferential) {
            this.levelpreferential = levelpreferential;
        }

        public void setOrder_state_name(Object order_state_name) {
            this.order_state_name = order_state_name;
        }

        public void setOrder_business_name(Object order_business_name) {
            this.order_business_name = order_business_name;
        }

        public void setCreate_type(String create_type) {
            this.create_type = create_type;
        }

        public void setUpdate_man_id(Object update_man_id) {
            this.update_man_id = update_man_id;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public void setBalance_payment(double balance_payment) {
            this.balance_payment = balance_payment;
        }

        public void setIntegral_payment(double integral_payment) {
            this.integral_payment = integral_payment;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public void setContact_tel(String contact_tel) {
            this.contact_tel = contact_tel;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public void setBill_buckle_param(double bill_buckle_param) {
            this.bill_buckle_param = bill_buckle_param;
        }

        public void setLast_month_amount(String last_month_amount) {
            this.last_month_amount = last_month_amount;
        }

        public void setCash_payment(double cash_payment) {
            this.cash_payment = cash_payment;
        }

        public void setOrderDetail(Object orderDetail) {
            this.orderDetail = orderDetail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public void setAllnum(int allnum) {
            this.allnum = allnum;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setCreate_man_id(int create_man_id) {
            this.create_man_id = create_man_id;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSortField(Object sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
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

        public Object getCreate_date() {
            return create_date;
        }

        public String getCreate_dates() {
            return create_dates;
        }

        public Object getUpdate_date() {
            return update_date;
        }

        public String getUpdate_dates() {
            return update_dates;
        }

        public Object getCustomer_name() {
            return customer_name;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public int getOrder_business() {
            return order_business;
        }

        public double getBill_buckle() {
            return bill_buckle;
        }

        public double getLevelpreferential() {
            return levelpreferential;
        }

        public Object getOrder_state_name() {
            return order_state_name;
        }

        public Object getOrder_business_name() {
            return order_business_name;
        }

        public String getCreate_type() {
            return create_type;
        }

        public Object getUpdate_man_id() {
            return update_man_id;
        }

        public double getPreferential() {
            return preferential;
        }

        public double getBalance_payment() {
            return balance_payment;
        }

        public double getIntegral_payment() {
            return integral_payment;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public String getOrder_state() {
            return order_state;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getContact_man() {
            return contact_man;
        }

        public double getBill_buckle_param() {
            return bill_buckle_param;
        }

        public String getLast_month_amount() {
            return last_month_amount;
        }

        public double getCash_payment() {
            return cash_payment;
        }

        public Object getOrderDetail() {
            return orderDetail;
        }

        public Object getDetail() {
            return detail;
        }

        public int getAllnum() {
            return allnum;
        }

        public String getLevelname() {
            return levelname;
        }

        public int getCreate_man_id() {
            return create_man_id;
        }

        public double getPay_amount() {
            return pay_amount;
        }

        public Object getRemark() {
            return remark;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getSortField() {
            return sortField;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public int getPageIndex() {
            return pageIndex;
        }
    }
}
