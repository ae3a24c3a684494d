package com.garbelor.syl.insoftb.config.jsonclass;

import java.util.List;

/**
 * Description : 收货信息列表 (the whole reply of MyInface/querydeliveryInfo)
 */
public class ReceiptInfoListModel {

    /**
     * Each element is a CreateOrderModel.UserDeliveryInfosEntity, so code written for that type
     * also takes these rows.
     */
    private List<ItemEntity> item;

    public void setItem(List<ItemEntity> item) {
        this.item = item;
    }

    public List<ItemEntity> getItem() {
        return item;
    }

    /**
     * One delivery address. The reply row has the same keys as CreateOrderModel's
     * UserDeliveryInfosEntity, so it takes all its members from there.
     */
    public static class ItemEntity extends CreateOrderModel.UserDeliveryInfosEntity {
    }
}
