/*
 * Checks that parseRes splits a server reply into status, msg, sum, key and item while keeping the
 * whole text. The item part can then be parsed into beans with getParseArray. A reply counts as a
 * success only with status 0, and text that is not JSON, or is empty, gives null rather than an
 * exception.
 */
package com.garbelor.syl.lib.api.core.jwpublic.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbelor.syl.lib.api.config.publicjsonclass.ResMsgItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JwJSONClaTest {

    /**
     * A bean whose getters and setters match the id and name keys of each item object.
     */
    public static class Row {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Test
    public void parseResKeepsWholeReplyAndItemArray() {
        String reply = "{\"status\":0,\"msg\":\"ok\",\"item\":[{\"id\":5,\"name\":\"a\"},{\"id\":6,\"name\":\"b\"}],"
                + "\"sum\":2,\"key\":\"k1\"}";
        ResMsgItem res = JwJSONCla.parseRes(reply);

        // getAlljson returns the reply text exactly as it was passed in.
        assertEquals(reply, res.getAlljson());
        assertTrue(res.isStatused());
        assertEquals("ok", res.getMsg());
        assertEquals(2, res.getSum());
        assertEquals("k1", res.getKey());
        // getItem holds the array as text, which is parsed a second time here into two Row
        // objects.
        List<Row> rows = JwJSONUtils.getParseArray(res.getItem(), Row.class);
        assertEquals(2, rows.size());
        assertEquals(6, rows.get(1).getId());
        assertEquals("b", rows.get(1).getName());
    }

    @Test
    public void parseResErrorsAndNonJson() {
        ResMsgItem res = JwJSONCla.parseRes("{\"status\":99,\"msg\":\"no\",\"item\":[]}");
        assertEquals(99, res.getStatus());
        assertFalse(res.isStatused());
        // Status 99 above and status 1 here both fail isStatused, while status 0 passed earlier.
        assertFalse(JwJSONCla.parseRes("{\"status\":1,\"msg\":\"no\",\"item\":[]}").isStatused());
        assertNull(JwJSONCla.parseRes("<html>502</html>"));
        assertNull(JwJSONCla.parseRes(""));
    }
}
