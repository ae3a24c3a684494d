package com.garbelor.syl.lib.api.core.base;

/**
 * 公共颜色配置文件，备用。
 * 
 */
public class PublicColors {

	// 标题栏颜色
	private static int navicationBarColorRID = 0;
	public static int getNavicationBarColorRID() {
		return navicationBarColorRID;
	}

	public static void setNavicationBarColorRID(int navicationBarColorRID) {
		PublicColors.navicationBarColorRID = navicationBarColorRID;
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
