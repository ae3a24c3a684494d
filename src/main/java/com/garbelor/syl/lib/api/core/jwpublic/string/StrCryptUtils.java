package com.garbelor.syl.lib.api.core.jwpublic.string;

public class StrCryptUtils {

    /**
     * MD5加密处理
     * @param sEncode
     * @param sKey
     * @return
     */
    public static  String    MD5CryptPwd(String sEncode,String sKey)
    {
        String  passmd5 = StrUtils.MD5_32(sEncode);//md5(123456) 字符串md5加密
        // The key is appended to the hex digest and hashed again: md5(md5(s) + key).
        String  passaddaeskey = passmd5 + sKey;//123456aesKey

        return   StrUtils.MD5_32(passaddaeskey);//md5(123456aesKey) 字符串md5加密
    }
}
