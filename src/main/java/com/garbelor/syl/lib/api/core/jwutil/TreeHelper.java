package com.garbelor.syl.lib.api.core.jwutil;

/**
 * tree
 */
public final class TreeHelper {
}
