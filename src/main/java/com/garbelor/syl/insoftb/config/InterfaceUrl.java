/*
 * Holds the server root in BASE_URL, which PIC_URL reuses as the image root, along with relative
 * endpoint paths for login, messages, payment signing, the shopping cart and products.
 */
package com.garbelor.syl.insoftb.config;

/**
 * 接口常量
 *
 */
public interface InterfaceUrl {


    //公共
    String BASE_URL = "http://192.168.0.27:8080/insoftb/";  // 地址
    /**图片url*/
    String PIC_URL = BASE_URL;

    /**
     * Each path ends in "?" so that query parameters can be appended right after it.
     */
    String login = "UserInface/login?";//密码登录

    /**
     * These two message paths also appear, with the same values, in ZYJInterfaceUrl.
     */
    String queryPreferential = "MessageInface/queryPreferential?";//优惠信息
    String queryNotice = "MessageInface/queryNotice?";//系统公告

    String loadUser = "UserInface/loadUser?";//短信登录
    String queryPaySignstr = "OrderInface/queryPaySignstr?";
    String querySignstr = "OrderInface/querySignstr?";//重新支付签名
    String addShopping = "CommodityInface/addShopping?";    //加入购物车
    String delShopping = "CommodityInface/delShopping?";    //删除购物车商品
    String updateShoppingCart = "CommodityInface/updateShoppingCart?";  //批量修改购物车状态
    String loadShopping = "CommodityInface/loadShopping?";//查询购物车商品列表
    String queryProduct = "CommodityInface/queryProduct?";//查询商品类型
    String loadProduct = "CommodityInface/loadProduct?";//查询单个商品类型信息
    String loadProductDetail = "CommodityInface/loadProductDetail?";//查询商品详情
    String queryperferentialForPage = "MessageInface/queryperferentialForPage?";    //分页查询优惠信息
}
