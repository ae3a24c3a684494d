package com.garbelor.syl.lib.api.core.otto;

/**
 * Bus event for a push message (JwActivity.onBaiduPushEvent).
 */
public class BaiduPushEvent {
}
