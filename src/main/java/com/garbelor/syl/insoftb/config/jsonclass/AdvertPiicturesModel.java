/*
 * Holds an advert picture response: an envelope of time, status, sum and message around a list of
 * ItemEntity records, each describing one advert picture with its path, size, link, text and
 * timing fields. Each accessor only reads or overwrites one field as is. Nothing is computed,
 * validated or kept in step between fields. Callers fill an instance through the setters and read
 * it back through the getters, in any order.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

/**
 * Description : 广告图片
 */
public class AdvertPiicturesModel {

    /**
     * time and status are kept as raw strings with no parsing or format check, so callers that
     * compare or parse them must handle a null or malformed value themselves.
     */
    private String time;
    private String status;
    /**
     * sum is an int stored apart from item; nothing here keeps it equal to item.size(), and it
     * reads 0 until set.
     */
    private int sum;
    private String msg;
    /**
     * item holds the list reference exactly as passed to setItem, so later changes made through
     * either reference are seen by both. It stays null until set, so getItem can return null.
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
     * One advert record; as a static nested class it can be created without an outer
     * AdvertPiicturesModel instance.
     */
    public static class ItemEntity {

        private String advertflag;
        private int advertid;
        /**
         * begintime and begintimes are separate string fields with no conversion between them, and
         * setting one leaves the other unchanged. The same holds for endtime/endtimes,
         * create_date/create_dates and update_date/update_dates.
         */
        private String begintime;
        private String begintimes;
        private String content;
        private String create_date;
        private String create_dates;
        private int create_man_id;
        private String endtime;
        private String endtimes;
        private String flag;
        private String halfpic;
        /**
         * istime, flag and advertflag are kept as strings, so any test of their value is a string
         * comparison made by the caller, not a boolean check here.
         */
        private String istime;
        /**
         * max, min, pageIndex and pageSize are plain ints defaulting to 0; no range or ordering
         * between them is checked in this class.
         */
        private int max;
        private int min;
        private int pageIndex;
        private int pageSize;
        private String picpath;
        /**
         * picpath_height and picpath_width are read back exactly as set and stay 0 when not
         * supplied. A caller dividing one int by the other, for example to get an aspect ratio,
         * must guard against zero.
         */
        private int picpath_height;
        private int picpath_width;
        /**
         * sortField and sortOrder are free strings; no allowed set of values is enforced here.
         */
        private String sortField;
        private String sortOrder;
        private String title;
        private String type;
        private String update_date;
        private String update_dates;
        private int update_man_id;
        private String url;

        public void setAdvertflag(String advertflag) {
            this.advertflag = advertflag;
        }

        public void setAdvertid(int advertid) {
            this.advertid = advertid;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setBegintimes(String begintimes) {
            this.begintimes = begintimes;
        }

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

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setEndtimes(String endtimes) {
            this.endtimes = endtimes;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setHalfpic(String halfpic) {
            this.halfpic = halfpic;
        }

        public void setIstime(String istime) {
            this.istime = istime;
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

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public void setPicpath_height(int picpath_height) {
            this.picpath_height = picpath_height;
        }

        public void setPicpath_width(int picpath_width) {
            this.picpath_width = picpath_width;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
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

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAdvertflag() {
            return advertflag;
        }

        public int getAdvertid() {
            return advertid;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getBegintimes() {
            return begintimes;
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

        public String getEndtime() {
            return endtime;
        }

        public String getEndtimes() {
            return endtimes;
        }

        public String getFlag() {
            return flag;
        }

        public String getHalfpic() {
            return halfpic;
        }

        public String getIstime() {
            return istime;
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

        public String getPicpath() {
            return picpath;
        }

        public int getPicpath_height() {
            return picpath_height;
        }

        public int getPicpath_width() {
            return picpath_width;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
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

        public String getUrl() {
            return url;
        }
    }
}
