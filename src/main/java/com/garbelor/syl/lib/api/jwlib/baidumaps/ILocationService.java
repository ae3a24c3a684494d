/*
 * Contract for starting a location lookup and later stopping it.
 */
package com.garbelor.syl.lib.api.jwlib.baidumaps;

public interface ILocationService {
	public void locate();
	public void locateStop();
}
