package net.tsz.afinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FinalDbTest {

    public static class Account {
        private int id;
        private String name;
        private Double preferential;
        private boolean vip;

        public Account() {
        }

        Account(int id, String name, Double preferential, boolean vip) {
            this.id = id;
            this.name = name;
            this.preferential = preferential;
            this.vip = vip;
        }
    }

    @Test
    public void saveFindAllDeleteAll() {
        FinalDb db = FinalDb.create(RuntimeEnvironment.getApplication(), "AppDb");
        db.save(new Account(42, "a", null, true));
        db.save(new Account(7, "b", 0.9, false));

        Map<Integer, Account> byId = new HashMap<Integer, Account>();
        for (Account each : db.findAll(Account.class)) {
            byId.put(each.id, each);
        }
        assertEquals(2, byId.size());
        Account a = byId.get(42);
        assertEquals("a", a.name);
        assertNull(a.preferential);
        assertTrue(a.vip);
        assertEquals(0.9, byId.get(7).preferential, 0);

        db.deleteAll(Account.class);
        assertTrue(db.findAll(Account.class).isEmpty());
    }
}
