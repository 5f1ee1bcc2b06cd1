/* Stand-in for LitePal's LitePal facade: queries and bulk operations over the model tables (see
 * org.litepal.crud.LitePalStore). */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalStore;
import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static entry points either start a FluentQuery or forward to LitePalStore. findAll with ids 3
 * and 7 filters on "id in (3,7)", and findFirst/findLast order by id with limit 1. saveAll creates
 * the tables before its transaction; if one save throws, models it had newly inserted lose their
 * ids, because the rollback discards their rows. findBySQL("select * from t where a = ?", "x")
 * binds "x"; a lone statement binds nothing.
 */
public final class LitePal {
    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery order(String order) {
        return new FluentQuery().order(order);
    }

    public static FluentQuery limit(int limit) {
        return new FluentQuery().limit(limit);
    }

    /** All rows, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return LitePalStore.query(modelClass, null, null, null, null);
        StringBuilder in = new StringBuilder("id in (");
        for (int i = 0; i < ids.length; i++) in.append(i == 0 ? "" : ",").append(ids[i]);
        return LitePalStore.query(modelClass, null, new String[]{in.append(')').toString()}, null, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, null, null, "id asc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = LitePalStore.query(modelClass, null, null, "id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }

    /** Saves each model in one transaction; false (and nothing saved) when one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        if (models == null || models.isEmpty()) return true;
        SQLiteDatabase db = LitePalStore.db();
        for (T m : models) LitePalStore.ensureTable(m.getClass());
        List<T> saved = new ArrayList<>();
        db.beginTransaction();
        try {
            for (T m : models) {
                boolean wasSaved = m.isSaved();
                m.saveThrows();
                if (!wasSaved) saved.add(m);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            for (T m : saved) m.clearSavedState();
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** Marks the models as not stored, so that saving them inserts new rows. */
    public static <T extends LitePalSupport> void markAsDeleted(Collection<T> models) {
        if (models == null) return;
        for (T m : models) m.clearSavedState();
    }

    /** Runs sql[0] with sql[1..] as its arguments. */
    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) return null;
        String[] args = sql.length > 1 ? Arrays.copyOfRange(sql, 1, sql.length) : null;
        return LitePalStore.db().rawQuery(sql[0], args);
    }
}
