/*
 * Holds one delivery address as three region names and three integer region ids; each field has a
 * getter and setter that read or overwrite it directly, with no checks and no link between a name
 * and its id.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

/**
 * Description : 收货地址对象
 */
public class AddressModel {
    /**
     * The six fields have no access modifier, so code in the same package can read and write them
     * without the accessors. The ints start at 0 and the Strings at null until set.
     */
    String pProvinceName;
    String pCityName;
    String pAreaName;
    int pidCity;
    int pidProvince;
    int pidArea;

    public String getpProvinceName() {
        return pProvinceName;
    }

    public void setpProvinceName(String pProvinceName) {
        this.pProvinceName = pProvinceName;
    }

    public String getpCityName() {
        return pCityName;
    }

    public void setpCityName(String pCityName) {
        this.pCityName = pCityName;
    }

    public String getpAreaName() {
        return pAreaName;
    }

    public void setpAreaName(String pAreaName) {
        this.pAreaName = pAreaName;
    }

    public int getPidCity() {
        return pidCity;
    }

    public void setPidCity(int pidCity) {
        this.pidCity = pidCity;
    }

    public int getPidProvince() {
        return pidProvince;
    }

    public void setPidProvince(int pidProvince) {
        this.pidProvince = pidProvince;
    }

    public int getPidArea() {
        return pidArea;
    }

    public void setPidArea(int pidArea) {
        this.pidArea = pidArea;
    }
}
