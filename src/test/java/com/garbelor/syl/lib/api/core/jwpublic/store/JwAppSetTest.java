/*
 * Checks that JwAppSet stores a long past int range without losing digits, and that a float saved
 * from a long argument reads back as 5.0.
 */
package com.garbelor.syl.lib.api.core.jwpublic.store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JwAppSetTest {

    @Test
    public void aLongComesBackWholeAndAFloatFromALongIsReadAsAFloat() {
        JwAppSet.putLong("time", 1700000000123L);
        assertEquals(1700000000123L, JwAppSet.getLong("time"));
        JwAppSet.putFloat("rate", 5L);
        assertEquals(5f, JwAppSet.getFloat("rate"), 0f);
    }
}
