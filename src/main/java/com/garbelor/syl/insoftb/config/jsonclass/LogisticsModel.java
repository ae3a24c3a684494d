/*
 * Holds the data of a logistics query: a count, a time, a message, a status and two lists of
 * tracking entries, all kept as plain fields with getter and setter pairs. The nested
 * ListInfoEntity and ItemEntity have the same field names, but they differ in the type of their
 * sort fields. No method links the count to the lists or orders the entries. Unset fields read as
 * 0 or null, and none of these classes extends BaseItem.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

public class LogisticsModel {

    /**
     * The sum field is not computed from list_info or item. Setting a three-entry list leaves sum
     * at 0 unless setSum is called.
     */
    private int sum;
    private String time;
    private String msg;
    private String status;
    /**
     * The two lists are independent fields with different element types, and both stay null until
     * set.
     */
    private List<ListInfoEntity> list_info;
    private List<ItemEntity> item;

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The list is stored by reference and is not copied, so later changes to the caller's list are
     * visible through getList_info.
     */
    public void setList_info(List<ListInfoEntity> list_info) {
        this.list_info = list_info;
    }

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public int getSum() {
        return sum;
    }

    public String getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public List<ListInfoEntity> getList_info() {
        return list_info;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    /**
     * Each entry holds an id, the logistics_id it belongs to, a record time and a record status as
     * Strings, and paging fields. No code sorts entries by record_time or checks that logistics_id
     * matches anything.
     */
    public static class ListInfoEntity {

        private int id;
        private int logistics_id;
        private String record_time;
        private String record_status;
        private int max;
        private int min;
        /**
         * The sort fields are typed Object here but String in ItemEntity. Moving values between
         * the two entry types needs a cast or a conversion.
         */
        private Object sortField;
        private Object sortOrder;
        private int pageSize;
        private int pageIndex;

        public void setId(int id) {
            this.id = id;
        }

        public void setLogistics_id(int logistics_id) {
            this.logistics_id = logistics_id;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public void setRecord_status(String record_status) {
            this.record_status = record_status;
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

        public int getLogistics_id() {
            return logistics_id;
        }

        public String getRecord_time() {
            return record_time;
        }

        public String getRecord_status() {
            return record_status;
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
     * This entry has the same ten field names as ListInfoEntity in a different declaration order.
     * Neither type extends or converts to the other.
     */
    public static class ItemEntity {

        private int id;
        private int logistics_id;
        private int max;
        private int min;
        private int pageIndex;
        private int pageSize;
        private String record_status;
        private String record_time;
        /**
         * The String type here means only text or null can be stored, unlike the Object sort
         * fields of ListInfoEntity.
         */
        private String sortField;
        private String sortOrder;

        public void setId(int id) {
            this.id = id;
        }

        public void setLogistics_id(int logistics_id) {
            this.logistics_id = logistics_id;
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

        public void setRecord_status(String record_status) {
            this.record_status = record_status;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getId() {
            return id;
        }

        public int getLogistics_id() {
            return logistics_id;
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

        public String getRecord_status() {
            return record_status;
        }

        public String getRecord_time() {
            return record_time;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortOrder() {
            return sortOrder;
        }
    }
}
