/*
 * Application subclass that stores itself in a static field when created and sets up the global
 * image loader. After onCreate, getAppSelf returns this instance from anywhere; before that it
 * returns null. It also holds the database name, a key constant and a flag for signature state.
 */
package com.garbelor.syl.lib.api.core.base;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * 项目全局唯一的Application对象
 * 
 */

public class GarbelorApplication extends Application {

	private static GarbelorApplication appSelf = null;
	
	// 数据库名称
	public static final String DB_NAME = "AppDb";
	// AES加密KEY
	public static final String strKey = "YOUR_AES_KEY_HERE";
	
	/** 签名是否正确 */
	public boolean m_bKeyRight = true;

	public void onCreate() {
		super.onCreate();
		// Assigned before the image loader is set up, so any code run after this line can already
		// reach the instance.
		appSelf = this;
		// 初始化图片加载
		initImageLoader(getApplicationContext());
	}

	/**
	 * 初始化imageLoader
	 * 
	 * @param context
	 */
	public void initImageLoader(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true).build();
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
		        // 加载线程数量
				.threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				// LruMemoryCache with 2MB
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				// Use 13% of whole app memory
				// for memory cache
				.memoryCacheSizePercentage(13)
				.defaultDisplayImageOptions(options)
				.writeDebugLogs() // Remove for release app
				.build();
		
		// ImageLoader is a singleton that must be initialized before any display call, and
		// onCreate guarantees that order.
		ImageLoader.getInstance().init(config);
		
		// 初始化包名
		getPackName();
	}	
	
	public void initEngineManager(Context context) {
	}

	/**
	 * APP包名
	 */
	public void getPackName() {
	}


	public static GarbelorApplication getAppSelf() {
		return appSelf;
	}

	

}
