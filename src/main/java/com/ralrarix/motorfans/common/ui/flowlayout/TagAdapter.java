package com.ralrarix.motorfans.common.ui.flowlayout;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of an {@link XFlowLayout}: one view per item, plus the "more" view shown when a limited
 * layout cannot show them all. Change the data, then call {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {

    private List<T> data;
    @Nullable
    private XFlowLayout attached;

    public TagAdapter() {
        this(null);
    }

    public TagAdapter(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract View getView(XFlowLayout parent, int position, T t);

    public abstract View getMoreView(XFlowLayout parent);

    public List<T> getData() {
        return data;
    }

    public void setData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    void attach(@Nullable XFlowLayout layout) {
        this.attached = layout;
    }

    /**
     * Rebuilds the tags of the layout this adapter is set on.
     */
    public void notifyDataChanged() {
        if (attached != null) {
            attached.rebuild();
        }
    }
}
