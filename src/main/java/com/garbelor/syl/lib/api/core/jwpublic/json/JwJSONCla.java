/*
 * Parses response text into a ResMsgItem through JwJSONUtils.parseObject and, on success, stores
 * the unmodified input text on it; otherwise it returns null.
 */
package com.garbelor.syl.lib.api.core.jwpublic.json;

import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;
import com.garbelor.syl.lib.api.core.jwpublic.o.OUtils;

/**
 * 类功能: JSON类-操作工具类
 */
public class JwJSONCla {
    /**
     * JSON转成实体
     * @param sJson
     * @return
     */
    public static final ResMsgItem  parseRes(String sJson) {
        ResMsgItem rt =   JwJSONUtils.parseObject(sJson, ResMsgItem.class);
        if(OUtils.IsNotNull(rt)){
            rt.setAlljson(sJson);
        }
        return rt;
    }
}
