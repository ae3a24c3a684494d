/*
 * ILocationService implementation that stores a Context and an ILocationCallback for reporting
 * LocationInfo. Its constructor runs client, engine and search setup in that order before
 * returning.
 */
package com.garbelor.syl.lib.api.jwlib.baidumaps;

import android.content.Context;

public class BaiduLocationServiceImpl implements ILocationService{
	
	private Context context;
	private ILocationCallback callback;
	
	private LocationInfo locationInfo;
	
	public BaiduLocationServiceImpl(Context context, ILocationCallback callback) {
		this.context = context;
		this.callback = callback;
		
		initLocationClient();
		
		initEngineManager();
		initMKSearch();
	}
	
	private void initLocationClient() {
		
	}

	public void initEngineManager() {
		
	}

	@Override
	public void locate() {
		
	}

	@Override
	public void locateStop() {
		
	}

	private void initMKSearch() {
		
	}
	
}
