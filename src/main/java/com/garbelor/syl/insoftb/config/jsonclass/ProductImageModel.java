package com.garbelor.syl.insoftb.config.jsonclass;

/**
 * Description : 商品图片 (one entry of ProductDetailModel.picpath_detail); picpath is relative to
 * the picture server.
 */
public class ProductImageModel {

    /**
     * Relative, so the picture server's address must go in front of it before the image is loaded.
     */
    private String picpath;

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getPicpath() {
        return picpath;
    }
}
