/*
 * Declares an empty class that holds no fields or methods.
 */
package com.garbelor.syl.lib.api.core.jwpublic.integer;

public class IntegerUtils {

}
