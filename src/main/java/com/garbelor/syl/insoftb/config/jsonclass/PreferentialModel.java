/*
 * Holds one record as a BaseItem subtype: an id, a state, an amount, an integer proportion, an
 * introduce text, creator and updater ids and dates, paging and sorting fields, a message type and
 * a read flag. The fields are primitives or strings, so an unset number reads as 0 or 0.0 and an
 * unset string as null. No method depends on another, and no call order is needed.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

public class PreferentialModel extends BaseItem {
    private int id;
    private String state;
    private double amount;
    /**
     * proportion is an int, so it holds whole numbers only. A value such as 12.5 has to be rounded
     * or cast by the caller before it is passed to setProportion, and a cast gives 12.
     */
    private int proportion;
    private String introduce;
    private int create_man_id;
    private String create_date;
    private int update_man_id;
    private String update_date;
    private String create_dates;
    private String update_dates;
    private String sortField;
    private String sortOrder;
    /**
     * pageIndex, min, max and pageSize are stored and returned unchanged. None is derived from
     * another; for example, min is not computed from pageIndex and pageSize.
     */
    private int pageIndex;
    private int min;
    private int max;
    private int pageSize;
    private String message_type;
    private int read_state;//0未读1已读
    /**
     * read_state is a plain int with no check on its value, so numbers other than the two named in
     * the field comment are stored and returned as given.
     */
    public int getRead_state() {
        return read_state;
    }
    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }
    public void setAmount(double amount) {
        this.amount = amount;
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
    public void setId(int id) {
        this.id = id;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public void setMax(int max) {
        this.max = max;
    }
    public void setMessage_type(String message_type) {
        this.message_type = message_type;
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
    public void setProportion(int proportion) {
        this.proportion = proportion;
    }
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    public void setState(String state) {
        this.state = state;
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
    public double getAmount() {
        return amount;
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
    public int getId() {
        return id;
    }
    public String getIntroduce() {
        return introduce;
    }
    public int getMax() {
        return max;
    }
    public String getMessage_type() {
        return "preferenti";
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
    public int getProportion() {
        return proportion;
    }
    public String getSortField() {
        return sortField;
    }
    public String getSortOrder() {
        return sortOrder;
    }
    public String getState() {
        return state;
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
}
