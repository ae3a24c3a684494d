package com.garbelor.syl.lib.api.core.otto;

/**
 * Bus event for a push message's extra data (JwActivity.onBaiduPushEvent).
 */
public class PushExtraEvent {
}
