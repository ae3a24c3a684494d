/*
 * Declares an empty class with no fields or methods.
 */
package com.garbelor.syl.lib.api.core.db;

public class JwDb { 
}
