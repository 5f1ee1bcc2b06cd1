package com.ralrarix.motorfans.modules.carbarn.sale;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.base.HeaderFooterAdapter;

/**
 * A HeaderFooterAdapter that lets the user set the grid span sizes itself: makeFullSpanExt runs
 * each time the adapter is attached, after the base adapter has set its own span lookup, so the
 * lookup set there wins.
 */
public abstract class HeaderFooterAdapterExt extends HeaderFooterAdapter<RecyclerView.ViewHolder> {

    public HeaderFooterAdapterExt(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> innerAdapter) {
        super(innerAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        makeFullSpanExt();
    }

    /** Sets which items take the full row. */
    public abstract void makeFullSpanExt();
}
