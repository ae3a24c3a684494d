package com.api.util;

import com.garbelor.syl.lib.api.core.otto.ActivityMsgEvent;
import com.garbelor.syl.lib.api.core.otto.OttoBus;

/**
 * Posts an ActivityMsgEvent on the app's bus; receivers compare getMsg() and read getParam().
 * Post on the main thread.
 */
public class OttUtils {

    /**
     * Every call makes a new event, so a receiver holding an earlier one never sees it change.
     */
    public static void push(String msg, String param) {
        ActivityMsgEvent event = new ActivityMsgEvent();
        event.setMsg(msg);
        event.setParam(param);
        // msg and param are both set before posting, since receivers read them as soon as the
        // event arrives.
        OttoBus.getDefault().post(event);
    }
}
