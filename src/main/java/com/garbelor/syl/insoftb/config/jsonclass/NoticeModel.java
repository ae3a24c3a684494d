/*
 * Holds one notice as plain fields with getter and setter pairs. One extra getter,
 * getMessage_type, returns a fixed label rather than a field. Unset int fields read 0, unset
 * Strings read null, and no method validates or derives any value.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

public class NoticeModel {

    private String content;
    /**
     * The create_date and create_dates fields are two independent Strings, as are update_date and
     * update_dates. Setting one of a pair does not change the other.
     */
    private String create_date;
    private String create_dates;
    private int create_man_id;
    /**
     * The htmlurl field is stored as given, with no check on its format.
     */
    private String htmlurl;
    private int max;
    private int min;
    private int noticeid;
    private int pageIndex;
    private int pageSize;
    private String picpath;
    private int picpath_height;
    private int picpath_width;
    /**
     * The read_state field is a primitive int, so a notice whose state was never set reads 0.
     */
    private int read_state;
    /**
     * The sort field is an int kept apart from the sortField and sortOrder Strings, and nothing
     * here relates them.
     */
    private int sort;
    private String sortField;
    private String sortOrder;
    private String status;
    private String title;
    private String update_date;
    private String update_dates;
    private int update_man_id;
    private String type;
    private String create_man_name;

    public void setContent(String content) {
        this.content = content;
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

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setNoticeid(int noticeid) {
        this.noticeid = noticeid;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getContent() {
        return content;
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

    public String getHtmlurl() {
        return htmlurl;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getNoticeid() {
        return noticeid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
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

    public int getRead_state() {
        return read_state;
    }

    public int getSort() {
        return sort;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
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

    /**
     * The label comes from a constant; there is no message_type field and no setter for it. Under
     * JavaBeans naming this is a read-only property message_type that always yields "notice",
     * whatever type holds.
     */
    public String getMessage_type() {
        return "notice";
    }

    /**
     * The type field is separate from getMessage_type, so setType("x") leaves getMessage_type
     * returning "notice".
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_man_name() {
        return create_man_name;
    }

    /**
     * The create_man_name field is stored independently of create_man_id, and no code keeps the
     * two in step.
     */
    public void setCreate_man_name(String create_man_name) {
        this.create_man_name = create_man_name;
    }
}
