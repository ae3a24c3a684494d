package com.garbelor.syl.lib.api.jwlib.baidumaps;

/**
 * A location result handed to ILocationCallback.callback.
 */
public class LocationInfo {
}
