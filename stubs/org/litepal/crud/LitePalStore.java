/* Part of the LitePal stand-in (no such class in LitePal): the object-to-table mapping over one SQLite
 * database, "litepal.db". Each model class (a LitePalSupport subclass) gets a table named after it, made
 * or widened on first use, with an "id" primary key and one column per plain field (numbers, booleans,
 * text, chars, dates, byte arrays) of the class and its superclasses; static, transient and
 * @Column(ignore = true) fields stay out. */
package org.litepal.crud;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;
import org.litepal.exceptions.LitePalSupportException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePalStore {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sReadyTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> sColumns = new HashMap<>();

    private LitePalStore() {
    }

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context: the one given to initialize, else the running application's. */
    private static Context context() {
        if (sContext == null) {
            try {
                // Without an initialize call the context is taken from the running application,
                // where LitePal itself throws for a missing context.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) sContext = (Application) app;
            } catch (ReflectiveOperationException ignored) {
                // no running application
            }
        }
        if (sContext == null) throw new LitePalSupportException("LitePal has no context: call LitePal.initialize");
        return sContext;
    }

    public static synchronized SQLiteDatabase db() {
        if (sHelper == null) {
            // The file name and version are fixed and both hooks are empty, because ensureTable
            // makes and widens each table on first use; LitePal instead takes the database name,
            // version and mapped classes from litepal.xml.
            sHelper = new SQLiteOpenHelper(context(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(java.util.Locale.US);
    }

    private static String sqlType(Class<?> t) {
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class || t == long.class
                || t == Long.class || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == byte[].class) return "blob";
        return null;
    }

    /**
     * Only a field named id counts, in any case, with an int or long type; LitePal also takes a
     * field named _id as the id, and this mapping stores such a field as an ordinary column.
     */
    static boolean isIdField(Field f) {
        return f.getName().equalsIgnoreCase("id") && (f.getType() == int.class || f.getType() == long.class
                || f.getType() == Integer.class || f.getType() == Long.class);
    }

    /** The mapped fields of a model class, "id" left out. */
    static synchronized List<Field> columns(Class<?> type) {
        List<Field> list = sColumns.get(type);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) continue;
                if (sqlType(f.getType()) == null || isIdField(f)) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        sColumns.put(type, list);
        return list;
    }

    static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && isIdField(f)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** Makes the model's table, or adds the columns it lacks. */
    public static synchronized void ensureTable(Class<?> type) {
        if (sReadyTables.contains(type)) return;
        SQLiteDatabase db = db();
        String table = table(type);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field f : columns(type)) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            Column col = f.getAnnotation(Column.class);
            if (col != null) {
                if (!col.nullable()) sql.append(" not null");
                if (col.unique()) sql.append(" unique");
                if (!col.defaultValue().isEmpty()) sql.append(" default '").append(col.defaultValue().replace("'", "''")).append('\'');
            }
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(java.util.Locale.US));
        }
        for (Field f : columns(type)) {
            if (!existing.contains(f.getName().toLowerCase(java.util.Locale.US))) {
                db.execSQL("alter table " + table + " add column " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
        sReadyTables.add(type);
    }

    /**
     * A new instance through the constructor with the fewest parameters (one of plain values first),
     * given their default values: null, 0 or false.
     */
    static Object newInstance(Class<?> type) {
        Constructor<?> c = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            if (c == null || k.getParameterCount() < c.getParameterCount()
                    || (k.getParameterCount() == c.getParameterCount() && allPrimitive(k) && !allPrimitive(c))) {
                c = k;
            }
        }
        try {
            if (c == null) throw new NoSuchMethodException(type.getName());
            Class<?>[] types = c.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i].isPrimitive()) args[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
            }
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new LitePalSupportException("cannot create " + type.getName(), e);
        }
    }

    private static boolean allPrimitive(Constructor<?> c) {
        for (Class<?> t : c.getParameterTypes()) if (!t.isPrimitive()) return false;
        return true;
    }

    /** The field values; with onlyChanged, only those that differ from a new instance's. */
    static ContentValues values(LitePalSupport model, boolean onlyChanged) {
        ContentValues values = new ContentValues();
        Object fresh = onlyChanged ? newInstance(model.getClass()) : null;
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (onlyChanged) {
                    Object d = f.get(fresh);
                    boolean toDefault = model.fieldsToSetToDefault.contains(f.getName().toLowerCase(java.util.Locale.US));
                    if (!toDefault && (v == null ? d == null : v.equals(d))) continue;
                }
                put(values, f.getName(), v);
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException("cannot read " + model.getClass().getName(), e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
        else if (v instanceof Integer) values.put(key, (Integer) v);
        else if (v instanceof Long) values.put(key, (Long) v);
        else if (v instanceof Short) values.put(key, (Short) v);
        else if (v instanceof Byte) values.put(key, (Byte) v);
        else if (v instanceof Float) values.put(key, (Float) v);
        else if (v instanceof Double) values.put(key, (Double) v);
        else if (v instanceof Character) values.put(key, String.valueOf(v));
        else if (v instanceof Date) values.put(key, ((Date) v).getTime());
        else if (v instanceof byte[]) values.put(key, (byte[]) v);
        else values.put(key, v.toString());
    }

    static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        Field f = idField(model.getClass());
        if (f == null) return;
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
            else f.set(model, id);
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException("cannot set id of " + model.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T read(Class<T> type, Cursor c) {
        T model = (T) newInstance(type);
        try {
            for (Field f : columns(type)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                f.set(model, get(c, i, f.getType()));
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException("cannot fill " + type.getName(), e);
        }
        int id = c.getColumnIndex("id");
        if (id >= 0 && model instanceof LitePalSupport) setId((LitePalSupport) model, c.getLong(id));
        return model;
    }

    private static Object get(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            if (!t.isPrimitive()) return null;
            if (t == boolean.class) return false;
            if (t == char.class) return '\0';
            if (t == float.class) return 0f;
            if (t == double.class) return 0d;
            if (t == long.class) return 0L;
            if (t == short.class) return (short) 0;
            if (t == byte.class) return (byte) 0;
            return 0;
        }
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static <T> List<T> query(Class<T> type, String[] columns, String[] conditions, String order,
                                    String limit) {
        ensureTable(type);
        String[] cols = null;
        if (columns != null && columns.length > 0) {
            cols = Arrays.copyOf(columns, columns.length + 1);
            cols[columns.length] = "id";
        }
        List<T> list = new ArrayList<>();
        try (Cursor c = db().query(table(type), cols, whereClause(conditions), whereArgs(conditions), null, null,
                order, limit)) {
            while (c.moveToNext()) list.add(read(type, c));
        }
        return list;
    }

    public static int count(Class<?> type, String[] conditions) {
        ensureTable(type);
        StringBuilder sql = new StringBuilder("select count(1) from ").append(table(type));
        String where = whereClause(conditions);
        if (where != null) sql.append(" where ").append(where);
        try (Cursor c = db().rawQuery(sql.toString(), whereArgs(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static int deleteAll(Class<?> type, String[] conditions) {
        ensureTable(type);
        return db().delete(table(type), whereClause(conditions), whereArgs(conditions));
    }
}
