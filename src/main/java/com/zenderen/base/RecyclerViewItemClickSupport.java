/*
 * Keeps one instance per RecyclerView, stored as a view tag, so addTo always returns the same one.
 * The constructor adds a child-attach listener that gives every row the same click handler as the
 * row is attached. The item listener is read at click time, so it can be set or replaced later.
 */
package com.zenderen.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a RecyclerView item clicks: each attached row's click is told with its position.
 */
public final class RecyclerViewItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    private final RecyclerView recyclerView;
    @Nullable
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener == null) return;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
            int position = holder.getAdapterPosition();
            // While a row is being removed or the layout is pending, it has no adapter position,
            // and the click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag lets addTo find this instance again; without it, each call would add another
        // attach listener.
        recyclerView.setTag(R.id.recyclerview_item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // This replaces any click listener already set on the row view, such as one set
                // during bind.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** The click support of the list, made on first use. */
    @NonNull
    public static RecyclerViewItemClickSupport addTo(@NonNull RecyclerView recyclerView) {
        Object support = recyclerView.getTag(R.id.recyclerview_item_click_support);
        if (support instanceof RecyclerViewItemClickSupport) return (RecyclerViewItemClickSupport) support;
        return new RecyclerViewItemClickSupport(recyclerView);
    }

    @NonNull
    public RecyclerViewItemClickSupport setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Returns this so calls can be chained after addTo.
        return this;
    }
}
