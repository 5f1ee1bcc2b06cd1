/*
 * Collapses every item-range notification of a RecyclerView adapter into onChanged, so a subclass
 * reacts to any data change through that one callback.
 */
package com.ralrarix.motorfans.common.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

public abstract class FreshAllAdapter extends RecyclerView.AdapterDataObserver {

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        // The payload, positions and counts are dropped.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
