/* Stand-in for LitePal's FluentQuery: a query built up by where, order, limit, offset and select. */
package org.litepal;

import org.litepal.crud.LitePalStore;

import java.util.List;

/**
 * Setters store the where, select, order, limit and offset parts and return this; find hands them
 * to LitePalStore.query, with offset and limit folded into "offset,limit" text, so offset 20 alone
 * gives "20,2147483647". findFirst borrows limit 1 only when no limit is set and restores the old
 * value afterwards.
 */
public class FluentQuery {
    String[] conditions;
    String[] columns;
    String order;
    Integer limit;
    Integer offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery order(String order) {
        this.order = order;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    private String limitClause() {
        if (limit == null && offset == null) return null;
        return (offset == null ? "" : offset + ",") + (limit == null ? Integer.MAX_VALUE : limit);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.query(modelClass, columns, conditions, order, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        Integer saved = limit;
        if (limit == null) limit = 1;
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, conditions);
    }
}
