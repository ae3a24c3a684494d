/*
 * Pins MD5_32 and MD5CryptPwd to fixed hex digests for password 123456 and key k, so any change in
 * the hashing steps or the hex case fails the test.
 */
package com.garbelor.syl.lib.api.core.jwpublic.string;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrCryptUtilsTest {

    @Test
    public void md5CryptPwdIsMd5OfLowerHexMd5PlusKey() {
        // md5("123456") = e10adc3949ba59abbe56e057f20f883e; then md5 of that + "k".
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StrUtils.MD5_32("123456"));
        assertEquals("314658deb05eec6e393005f275194347", StrCryptUtils.MD5CryptPwd("123456", "k"));
    }
}
