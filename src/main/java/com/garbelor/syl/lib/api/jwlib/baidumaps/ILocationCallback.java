/*
 * Receives a LocationInfo result from a location service.
 */
package com.garbelor.syl.lib.api.jwlib.baidumaps;

public interface ILocationCallback {
	public void callback(LocationInfo info);
}
