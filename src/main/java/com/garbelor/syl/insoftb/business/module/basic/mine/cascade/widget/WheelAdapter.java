package com.garbelor.syl.insoftb.business.module.basic.mine.cascade.widget;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	
    /**
     * Gets items count
     * @return the count of wheel items
     */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     */
	public String getItem(int index);
	
    /**
     * Gets max item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     * @return the max length of item or -1
     */
	public int getMaximumLength();
}
