package com.garbelor.syl.lib.api.config.publicjsonclass;

import java.io.Serializable;

/**
 * Base of every model passed between screens as an Intent extra (StaticStrUtils.baseItem).
 */
public class BaseItem implements Serializable {
}
