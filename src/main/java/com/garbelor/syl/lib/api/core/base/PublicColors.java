/*
 * Process-wide static holder for four resource IDs: title bar color, text color, layout background
 * and back button icon. Each starts at 0 until its setter runs, and every setter call replaces the
 * value for all later readers.
 */
package com.garbelor.syl.lib.api.core.base;

/**
 * 公共颜色配置文件，备用。
 * 
 */
public class PublicColors {

	// 标题栏颜色
	private static int navigationBarColorRID = 0;
	/**
	 * A result of 0 means no ID has been set yet.
	 */
	public static int getNavigationBarColorRID() {
		return navigationBarColorRID;
	}

	public static void setNavigationBarColorRID(int navigationBarColorRID) {
		PublicColors.navigationBarColorRID = navigationBarColorRID;
	}

	// 字体颜色
	private static int textColorRID = 0;

	public static int getTextColorRID() {
		return textColorRID;
	}

	public static void setTextColorRID(int textColorRID) {
		PublicColors.textColorRID = textColorRID;
	}
	
	// 全局Layout 背景色
	private static int layoutRID = 0;

	public static int getLayoutRID() {
		return layoutRID;
	}

	public static void setLayoutRID(int layoutRID) {
		PublicColors.layoutRID = layoutRID;
	}

	// 后退按钮图标
	private static int backBtnRID = 0;

	public static int getBackBtnRID() {
		return backBtnRID;
	}

	public static void setBackBtnRID(int backBtnRID) {
		PublicColors.backBtnRID = backBtnRID;
	}
	
	
	
	
	
	

}
