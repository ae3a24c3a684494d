/*
 * An OrmLite open helper for "addr.db" at version 1, shared by the whole process. Its create and
 * upgrade hooks are empty, so the tables must already exist in the file. getConnection wraps the
 * singleton's writable database once and hands back that same cached connection on every later
 * call.
 */
package com.api.util.DaoHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

public class AddrDataBaseHelper extends OrmLiteSqliteOpenHelper {

    private static AddrDataBaseHelper dbHelper = null;
    private AndroidDatabaseConnection connection = null;
    private static final String DATABASE_NAME = "addr.db";
    private static final int DATABASE_VERSION = 1;

    private AddrDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two first calls cannot build two helpers. Only the first caller's
     * context is kept; the contexts of later calls are ignored.
     */
    public static synchronized AddrDataBaseHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new AddrDataBaseHelper(context);
        }
        return dbHelper;
    }

    /**
     * 获取AndroidDatabaseConnection
     * 返回值 A AndroidDatabaseConnection object.
     */
    public AndroidDatabaseConnection getConnection() {
        if (this.connection == null) {
            // The true argument opens the OrmLite connection as read-write.
            this.connection = new AndroidDatabaseConnection(dbHelper.getWritableDatabase(), true);
        }
        return this.connection;
    }

    /**
     * No tables are created here, so a fresh addr.db has no AREACODE table unless something else
     * supplies it.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVer,
                          int newVer) {
    }

    @Override
    public void close() {
        super.close();
    }

}
