package com.garbelor.syl.lib.api.core.jwutil;

/**
 * Array
 */
public final class ArrayHelper {
}
