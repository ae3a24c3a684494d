/*
 * Holds one process-wide Otto Bus that getDefault always returns.
 */
package com.garbelor.syl.lib.api.core.otto;

import com.squareup.otto.Bus;

//  使用观察者模式消息处理

public class OttoBus {

	   private static final Bus BUS = new Bus();

	   public static Bus getDefault() {
	       return BUS;
	   }
}
