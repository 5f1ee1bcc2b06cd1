/*
 * Turns every fine-grained change notification from the pandora DataObserver into a single
 * onDataSetChanged call, so a subclass only has to react to "something changed". Positions, counts
 * and payloads are all ignored.
 */
package com.ralrarix.motorfans.modules.global;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataObserver;

public abstract class DataObserverAdapter implements DataObserver {
    @Override
    public void notifyItemChanged(int position) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        onDataSetChanged();
    }

    /**
     * The payload is dropped as well, so partial-update hints cannot reach subclasses through this
     * adapter.
     */
    @Override
    public void notifyItemChanged(int position, @Nullable Object payload) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemInserted(int position) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemMoved(int fromPosition, int toPosition) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        onDataSetChanged();
    }

    @Override
    public void notifyItemRemoved(int position) {
        onDataSetChanged();
    }
}
