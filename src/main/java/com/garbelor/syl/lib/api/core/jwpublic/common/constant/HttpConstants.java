package com.garbelor.syl.lib.api.core.jwpublic.common.constant;

/**
 * Http常量
 * 
 */
public class HttpConstants {

	// the request header used to control the cache behaviour of HTTP requests
	public final static String CACHE_CONTROL = "cache-control";

	// The HTTP expires header
	public final static String EXPIRES = "expires";

}
