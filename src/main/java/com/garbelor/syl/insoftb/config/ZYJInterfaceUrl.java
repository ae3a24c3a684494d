/*
 * Holds more relative endpoint paths; moddeliveryInfo, queryPreferential and queryNotice repeat
 * values found in the other two path interfaces.
 */
package com.garbelor.syl.insoftb.config;

public interface ZYJInterfaceUrl {

    String moddeliveryInfo = "MyInface/moddeliveryInfo?";   //设置默认收货地址
    String queryPreferential = "MessageInface/queryPreferential?";//优惠信息
    String queryNotice = "MessageInface/queryNotice?";//系统公告
    String changeStatus = "MessageInface/changeStatus?";//修改消息状态
    String queryProvince = "MyInface/queryProvince?";//获取省市地址列表
    String queryProductType = "CommodityInface/queryProductType?";//获取商品分类列表

}
