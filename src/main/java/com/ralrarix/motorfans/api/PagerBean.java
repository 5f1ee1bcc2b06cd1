package com.ralrarix.motorfans.api;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paginated list: its items and the total count.
 */
public class PagerBean<T> implements Serializable {
    public List<T> list;
    public int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
