/*
 * Checks AddressDao's region lookups against the addr.db asset once the login screen has copied it
 * into the app's database folder. The test counts the asset's bytes, starts the login screen, and
 * waits until the copy on disk has that length before any query runs.
 */
package com.api.util.DaoHelper;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.garbelor.syl.insoftb.AppTest;
import com.garbelor.syl.insoftb.business.module.basic.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddressDaoTest extends AppTest {

    /** The login screen copies the shipped addr.db to where the helper opens it; the DAO answers from it. */
    @Test
    public void theShippedRegionDatabaseIsCopiedAtLoginAndAnswersTheLookups() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final File db = app.getDatabasePath("addr.db");
        // Deleting an earlier copy makes the length check below wait for the copy this login
        // makes.
        db.delete();
        long size = 0;
        try (InputStream in = app.getAssets().open("addr.db")) {
            byte[] buf = new byte[4096];
            // read returns -1 at the end, so the loop stops there and size ends as the asset's
            // full byte count.
            for (int n; (n = in.read(buf)) > 0; ) {
                size += n;
            }
        }
        final long shipped = size;
        start(LoginActivity.class, new Intent());
        // Equal length is taken as a finished copy; waitFor turns the main looper meanwhile and
        // fails after ten seconds.
        waitFor(() -> db.length() == shipped);

        AddressDao dao = AddressDao.getInstance(app);
        List<String> names = new ArrayList<>();
        for (AreaBean area : dao.getAreaBeanListByPunid(3201)) {
            names.add(area.getName());
        }
        assertEquals(3, names.size());
        assertTrue(names.contains("玄武区") && names.contains("鼓楼区"));
        assertEquals(3301, dao.getAreaBeanListByAreaName("杭州市").get(0).getUnid());
        assertEquals(440106, dao.getAreaBeanByAreaName("广东省", "广州市", "天河区").getUnid());
        assertEquals("江苏省南京市玄武区", dao.getWholeAddressByCode(320102));
        // Misses differ: code 0 and an unknown name give empty strings, while an empty name gives
        // null.
        assertEquals("", dao.getWholeAddressByCode(0));
        assertEquals("44", dao.getAreaCode("深圳市"));
        assertEquals("", dao.getAreaCode("火星"));
        assertNull(dao.getAreaCode(""));

        // a city named as its province, which has no parent row
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            database.execSQL("INSERT INTO AREACODE VALUES (11, 0, '北京市'), (1101, 11, '北京市')");
        }
        assertEquals(1101, dao.getAreaBeanByAreaName("北京市", "北京市").getUnid());
    }
}
