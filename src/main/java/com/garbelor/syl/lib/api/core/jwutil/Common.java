/*
 * Holds shared string constants as public static finals, so any class can read them without an
 * instance and none can reassign them.
 */
package com.garbelor.syl.lib.api.core.jwutil;

/**
 * 公共类
 */
public class Common {

    /**
     * 变量名相关
     */
    public static final String MESSAGE = "msg";
    public static final String RESULT = "success";
    public static final String CONTENT = "obj";
    public static final String SHARED_PREFERENCES_FILE_NAME = "qzgrid_share";
    public static final String SHARED_PREFERENCES_APPINFO_UPLOAD = "qzgrid_app_upload";
}
