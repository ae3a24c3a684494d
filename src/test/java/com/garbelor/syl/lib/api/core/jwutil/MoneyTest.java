/*
 * Checks the capital Chinese amounts from Money.getChnmoney: zero, a run of zeros inside the
 * integer part, full jiao and fen, a missing fen digit, a negative sign, and digits past the fen
 * being dropped.
 */
package com.garbelor.syl.lib.api.core.jwutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    @Test
    public void getChnmoney() {
        assertEquals("零元整", Money.getChnmoney("0"));
        assertEquals("壹万零伍元整", Money.getChnmoney("10005"));
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", Money.getChnmoney("1234.56"));
        assertEquals("壹拾玖元玖角玖分", Money.getChnmoney("19.99"));
        assertEquals("捌元贰角", Money.getChnmoney("8.2"));
        assertEquals("负捌元贰角", Money.getChnmoney("-8.2"));
        assertEquals("零元整", Money.getChnmoney("0.001"));
    }
}
