/* Stand-in for DBFlow's SQLite query entry (com.raizlabs.android.dbflow): the one query the app runs,
 * delete(Model).execute(), deletes every row of the model's table; the model classes here are LitePal
 * models, so the table is LitePal's (see org.litepal.crud.LitePalStore). */
package com.raizlabs.android.dbflow.sql.language;

import org.litepal.crud.LitePalStore;

public final class SQLite {
    private SQLite() {
    }

    public static Delete delete(Class<?> table) {
        return new Delete(table);
    }

    public static final class Delete {
        private final Class<?> table;

        Delete(Class<?> table) {
            this.table = table;
        }

        public void execute() {
            LitePalStore.deleteAll(table, null);
        }
    }
}
