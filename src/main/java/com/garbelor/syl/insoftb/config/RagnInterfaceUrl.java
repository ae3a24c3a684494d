/*
 * Lists relative endpoint paths for the user profile, delivery addresses, orders and returns, the
 * home advert and cart checkout. Each path ends in "?" so that query parameters can follow.
 */
package com.garbelor.syl.insoftb.config;

public interface RagnInterfaceUrl {

    String queryUserInfo = "MyInface/queryUserInfo?";   //查看用户信息
    String modUserInfo = "MyInface/modUserInfo?";   //修改用户信息
    String modUserInfoPSW = "MyInface/modUserPSWInfo?";   //修改用户密码
    String querydeliveryInfo = "MyInface/querydeliveryInfo?";   //查看收货信息
    String adddeliveryInfo = "MyInface/adddeliveryInfo?";   //添加收货信息
    String moddeliveryInfo = "MyInface/moddeliveryInfo?";   //修改收货信息
    String deleteeliveryInfo = "MyInface/deleteeliveryInfo?";   //删除收货地址信息
    String setdeliveryDefault = "MyInface/setdeliveryDefault?";   //设置收货地址默认信息

    /**
     * OrderListActivity appends this path, and queryReturngoods below, to the host from
     * Utils.getIp to fetch its order and return lists.
     */
    String queryOrderMain = "OrderInface/queryOrderMain?"; //查询订单列表（only order）
    String queryLogisticsDetail = "OrderInface/queryLogisticsDetail?"; //物流详情
    String queryOrderDetail = "OrderInface/queryOrderDetail?"; //查询订单详情（only order）
    String queryReturngoods = "OrderInface/queryReturngoods?"; //查询退货信息
    String queryReturngoodsDetail = "OrderInface/queryReturngoodsDetail?"; //查询退货详情
    String checkOrder = "OrderInface/checkOrder?"; //下单

    String loadAdvert = "CommodityInface/loadAdvert?"; //加载首页广告
    String commitCartOrder = "CommodityInface/commitCartOrder?"; //购物车结算
}
