/* Stand-in for LitePal's LitePalSupport: the base of the model classes, saving, updating and deleting
 * one row of its class's table (see LitePalStore). */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.SaveExecutor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {
    long baseObjId;
    final transient Set<String> fieldsToSetToDefault = new HashSet<>();

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Forgets that this object is stored, so the next save inserts it again. */
    public void clearSavedState() {
        baseObjId = 0;
    }

    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName.toLowerCase(java.util.Locale.US));
    }

    /** Inserts the object, or writes all its fields to its row when it is stored already. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void saveThrows() {
        LitePalStore.ensureTable(getClass());
        SQLiteDatabase db = LitePalStore.db();
        ContentValues values = LitePalStore.values(this, false);
        String table = LitePalStore.table(getClass());
        if (isSaved()) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = db.insertOrThrow(table, null, values);
            LitePalStore.setId(this, id);
        }
    }

    /** Writes all fields to the rows that the conditions match, or inserts the object when none does. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        try {
            LitePalStore.ensureTable(getClass());
            SQLiteDatabase db = LitePalStore.db();
            String table = LitePalStore.table(getClass());
            List<Long> ids = new ArrayList<>();
            try (Cursor c = db.query(table, new String[]{"id"}, LitePalStore.whereClause(conditions),
                    LitePalStore.whereArgs(conditions), null, null, null)) {
                while (c.moveToNext()) ids.add(c.getLong(0));
            }
            if (ids.isEmpty()) {
                clearSavedState();
                return save();
            }
            ContentValues values = LitePalStore.values(this, false);
            for (long id : ids) db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            LitePalStore.setId(this, ids.get(0));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    public SaveExecutor saveOrUpdateAsync(final String... conditions) {
        return new SaveExecutor(() -> saveOrUpdate(conditions));
    }

    /** Writes the fields that differ from a new instance's (and those set to default) to row id. */
    public int update(long id) {
        LitePalStore.ensureTable(getClass());
        ContentValues values = LitePalStore.values(this, true);
        fieldsToSetToDefault.clear();
        if (values.size() == 0) return 0;
        return LitePalStore.db().update(LitePalStore.table(getClass()), values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** As update, for every row that the conditions match (all rows without conditions). */
    public int updateAll(String... conditions) {
        LitePalStore.ensureTable(getClass());
        ContentValues values = LitePalStore.values(this, true);
        fieldsToSetToDefault.clear();
        if (values.size() == 0) return 0;
        return LitePalStore.db().update(LitePalStore.table(getClass()), values,
                LitePalStore.whereClause(conditions), LitePalStore.whereArgs(conditions));
    }

    /** Deletes this object's row; 0 when it is not stored. */
    public int delete() {
        if (!isSaved()) return 0;
        LitePalStore.ensureTable(getClass());
        int rows = LitePalStore.db().delete(LitePalStore.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        clearSavedState();
        return rows;
    }
}
