/*
 * Holds a returned-goods order list response: an envelope with count, time, status, sum, message
 * and a list of ItemEntity records. Each record describes one return order with its customer,
 * contact, amounts, status flags, timestamps and a loosely typed detail list. Both the envelope
 * and each record extend BaseItem, so they also carry whatever that base class defines. Every
 * field sits behind a getter and a setter that read or overwrite it unchanged; nothing is derived,
 * validated or kept in step between fields.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

/**
 * Description : 退货单列表
 */
public class CancelOrderListModel extends BaseItem{

    /**
     * count and sum are two separate ints, each 0 until set; neither is tied to the other or to
     * item.size().
     */
    private int count;
    private String time;
    private String status;
    private int sum;
    private String msg;
    /**
     * item stores the list reference given to setItem, not a copy, so edits through the caller's
     * list show here too; it is null until set.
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
     * One return order, a static nested class extending BaseItem, so it can be created on its own
     * and used wherever a BaseItem is expected.
     */
    public static class ItemEntity extends BaseItem{

        /**
         * allamount and allnum are doubles stored as given. No sum over returngoodsDetail is
         * computed to fill them, so both read 0.0 until set.
         */
        private double allamount;
        private double allnum;
        private String contact_man;
        private String contact_tel;
        /**
         * Each date appears twice, as create_date/create_dates, update_date/update_dates and
         * return_time/return_times. The pairs are independent strings, and setting one never
         * changes its partner.
         */
        private String create_date;
        private String create_dates;
        private int create_man_id;
        /**
         * customer_id, create_man_id and update_man_id are ints defaulting to 0, so an unset id
         * cannot be told apart from a real 0.
         */
        private int customer_id;
        private String customer_name;
        private String detail;
        /**
         * flag and flag_name are separate strings and nothing here maps one to the other, so a
         * caller that changes flag must also set flag_name if both are read.
         */
        private String flag;
        private String flag_name;
        private int id;
        /**
         * max, min, pageIndex, pageSize, sortField and sortOrder are stored as given with no range
         * or value checks.
         */
        private int max;
        private int min;
        private int pageIndex;
        private int pageSize;
        private String remark;
        /**
         * returnAmount is independent of allamount. For example, allamount 100.0 and returnAmount
         * 80.0 can both be stored with no check between them.
         */
        private double returnAmount;
        private String returnRemark;
        private String return_no;
        private String return_time;
        private String return_times;
        private String sortField;
        private String sortOrder;
        private String update_date;
        private String update_dates;
        private int update_man_id;
        /**
         * returngoodsDetail is a List<?> with no element type, so readers get Object elements and
         * must check or cast each one; it stays null until set.
         */
        private List<?> returngoodsDetail;

        public void setAllamount(double allamount) {
            this.allamount = allamount;
        }

        public void setAllnum(double allnum) {
            this.allnum = allnum;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public void setContact_tel(String contact_tel) {
            this.contact_tel = contact_tel;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_dates(String create_dates) {
            this.create_dates = create_dates;
        }

        public void setCreate_man_id(int create_man_id) {
            this.create_man_id = create_man_id;
        }

        public void setCustomer_id(int customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setFlag_name(String flag_name) {
            this.flag_name = flag_name;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnAmount(double returnAmount) {
            this.returnAmount = returnAmount;
        }

        public void setReturnRemark(String returnRemark) {
            this.returnRemark = returnRemark;
        }

        public void setReturn_no(String return_no) {
            this.return_no = return_no;
        }

        public void setReturn_time(String return_time) {
            this.return_time = return_time;
        }

        public void setReturn_times(String return_times) {
            this.return_times = return_times;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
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
         * Stores the given list reference as is; because of the wildcard, any element type is
         * accepted.
         */
        public void setReturngoodsDetail(List<?> returngoodsDetail) {
            this.returngoodsDetail = returngoodsDetail;
        }

        public double getAllamount() {
            return allamount;
        }

        public double getAllnum() {
            return allnum;
        }

        public String getContact_man() {
            return contact_man;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_dates() {
            return create_dates;
        }

        public int getCreate_man_id() {
            return create_man_id;
        }

        public int getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getDetail() {
            return detail;
        }

        public String getFlag() {
            return flag;
        }

        public String getFlag_name() {
            return flag_name;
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

        public String getRemark() {
            return remark;
        }

        public double getReturnAmount() {
            return returnAmount;
        }

        public String getReturnRemark() {
            return returnRemark;
        }

        public String getReturn_no() {
            return return_no;
        }

        public String getReturn_time() {
            return return_time;
        }

        public String getReturn_times() {
            return return_times;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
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

        public List<?> getReturngoodsDetail() {
            return returngoodsDetail;
        }
    }
}
