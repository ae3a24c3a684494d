/*
 * Helpers around org.json and fastjson. checkJson tests whether text parses as a JSON object, and
 * verifyJSON strips the byte-order mark U+FEFF. The parse methods combine these two steps before
 * mapping text to a JSONArray, a typed object or a typed list. Most failures end in null or an
 * empty list rather than an exception.
 */
package com.garbelor.syl.lib.api.core.jwpublic.json;

import com.alibaba.fastjson.JSON;
import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能: JSON操作工具类
 */
public class JwJSONUtils {
    /**
     * 字符串转为jsonArray
     *
     * @param jString
     * @return
     */
    public static JSONArray StrToJson(String jString) {

        JSONArray jsonItems = null;
        if (jString != null
                && (!jString.equals(""))) {
            String jsString = verifyJSON(jString);
            Integer sum = 0;
            // The result stays null unless the text is an object whose integer "sum" is above
            // zero, and then the "item" value is returned. Only JSONException is caught, so an
            // "item" that is not an array throws ClassCastException to the caller.
            try {
                JSONObject resJson = new JSONObject(jsString);
                sum = resJson.getInt("sum");
                if (sum > 0) {
                    jsonItems = (JSONArray) resJson.get("item");
                }
            } catch (JSONException e) {
            }
        }
        return jsonItems;
    }


    /**
     * 检验是否是json
     *
     * @param sText
     * @return
     */
    public static boolean checkJson(String sText) {
        // Only a JSON object counts here, so text holding a top-level array such as "[1,2]"
        // returns false.
        try {
            /**是否是json的断定策略*/
            new JSONObject(sText);
            return true;
        } catch (JSONException e) {
            return false;

        }
    }

   
    /**
     * 将字符串转成对象,但支援泛型
     *
     * @param sText
     * @param <T>
     * @return
     */
    public static final <T> T parseObject(String sText, Class<T> clazz) {
        if (StrUtils.isEmpty(sText)) {
            return null;
        } else if (checkJson(sText) == false) {
            return null;
        }
        sText = verifyJSON(sText);
        // Any exception fastjson throws while mapping to clazz reaches the caller uncaught.
        return JSON.parseObject(sText, clazz);
    }


    /**
     * 校验json
     *
     * @param sJson
     */
    public static String verifyJSON(String sJson) {
        return sJson.replace("\uFEFF", "");
    }


    /**
     * parseArray 解析
     *
     * @param jsonString
     * @param cls
     * @return
     */
    public static List getParseArray(String jsonString, Class cls) {
        String jsonStr = verifyJSON(jsonString);
        List dataList = new ArrayList();
        // Empty text or a parse failure leaves the fresh empty ArrayList in place, so callers get
        // an empty list rather than null.
        if(StrUtils.IsNotEmpty(jsonStr)){
            try {
                dataList = JSON.parseArray(jsonStr, cls);
            } catch (Exception exception) {
                System.out.print(exception.getMessage());
            }
        }
        return dataList;
    }


}
