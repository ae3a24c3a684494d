/*
 * FinalHttp subclass in which every instance applies a 10000 timeout through configTimeout.
 */
package com.garbelor.syl.lib.api.core.http;

import net.tsz.afinal.FinalHttp;

/**
 * @Http,项目全局唯一HTTP请求
 * 
 */
public class JwHttp extends FinalHttp{

	
	private static int iSocketTimeout = 10000; 
	
	public JwHttp(){
		// Afinal http
		configTimeout(iSocketTimeout);
	}
		
	
}
