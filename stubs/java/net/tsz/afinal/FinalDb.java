// Stand-in for afinal's net.tsz.afinal.FinalDb (no registry serves afinal); written from this
// project's callers. Each class gets a real SQLite table whose columns are its fields.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.annotation.sqlite.Id;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Objects stored one row each in a table named after their class. Fields of type String, int,
 * long, double, boolean (and their wrappers) are columns; a null wrapper is stored and read back
 * as null. The field annotated @Id (or else the field named "id") is the primary key and keeps
 * the value the object carries; saving an object with a key already stored replaces that row.
 */
public class FinalDb {

    private final SQLiteDatabase db;
    private final Set<String> tables = new HashSet<String>();

    private FinalDb(SQLiteDatabase db) {
        this.db = db;
    }

    public static FinalDb create(Context context, String dbName) {
        return new FinalDb(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public void save(Object entity) {
        Class<?> clazz = entity.getClass();
        String table = table(clazz);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(clazz)) {
                String col = column(f);
                Object v = f.get(entity);
                if (v == null) {
                    values.putNull(col);
                } else if (v instanceof String) {
                    values.put(col, (String) v);
                } else if (v instanceof Integer) {
                    values.put(col, (Integer) v);
                } else if (v instanceof Long) {
                    values.put(col, (Long) v);
                } else if (v instanceof Double) {
                    values.put(col, (Double) v);
                } else if (v instanceof Boolean) {
                    values.put(col, ((Boolean) v) ? 1 : 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        String table = table(clazz);
        List<T> list = new ArrayList<T>();
        Cursor c = db.query(table, null, null, null, null, null, null);
        try {
            List<Field> fields = columns(clazz);
            Constructor<T> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T obj = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(column(f));
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(obj, c.getString(i));
                    } else if (t == int.class || t == Integer.class) {
                        f.set(obj, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(obj, c.getLong(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(obj, c.getDouble(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(obj, c.getInt(i) != 0);
                    }
                }
                list.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            c.close();
        }
        return list;
    }

    public void deleteAll(Class<?> clazz) {
        db.delete(table(clazz), null, null);
    }

    /**
     * The class's table name, creating the table on first use.
     */
    private String table(Class<?> clazz) {
        String name = clazz.getName().replace('.', '_').replace('$', '_');
        if (tables.add(name)) {
            Field idField = idField(clazz);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(name).append("\" (");
            boolean first = true;
            for (Field f : columns(clazz)) {
                if (!first) {
                    sql.append(", ");
                }
                first = false;
                sql.append('"').append(column(f)).append("\" ").append(sqlType(f.getType()));
                if (f.equals(idField)) {
                    sql.append(" PRIMARY KEY");
                }
            }
            sql.append(')');
            db.execSQL(sql.toString());
        }
        return name;
    }

    private static Field idField(Class<?> clazz) {
        Field named = null;
        for (Field f : columns(clazz)) {
            if (f.isAnnotationPresent(Id.class)) {
                return f;
            }
            if (named == null && (f.getName().equals("id") || f.getName().equals("_id"))) {
                named = f;
            }
        }
        return named;
    }

    private static String column(Field f) {
        Id id = f.getAnnotation(Id.class);
        return id != null && id.column().length() > 0 ? id.column() : f.getName();
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == double.class || t == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /**
     * The stored fields of clazz and its superclasses.
     */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<Field>();
        for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class || t == int.class || t == Integer.class || t == long.class
                        || t == Long.class || t == double.class || t == Double.class
                        || t == boolean.class || t == Boolean.class) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
