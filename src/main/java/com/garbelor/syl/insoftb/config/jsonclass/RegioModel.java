package com.garbelor.syl.insoftb.config.jsonclass;

/**
 * Description : 地区 (one row of MyInface/queryProvince); its region_id is the parent_id of the
 * next level.
 */
public class RegioModel {

    /**
     * Sent as parent_id to fetch the rows of the next level below this region.
     */
    private int region_id;
    private String region_name;

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }
}
