/*
 * Keeps the items in one list owned by the adapter and binds each row through onBind, passing the
 * item at that position. The add, addAll and replaceAll methods change the list first and then
 * send the matching notification, so RecyclerView's view of the data stays in step. When rows are
 * clickable, every bind sets a fresh click listener on the row, which looks up the item at click
 * time rather than the one bound.
 */
package com.zenderen.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter over a list of items, each bound by {@link #onBind}. Rows are inflated from the given
 * layout unless a subclass makes its own; a row click goes to the item click listener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    @LayoutRes
    private final int layoutId;
    private final boolean itemClickable;
    private final List<T> data = new ArrayList<>();
    @Nullable
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerViewAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.itemClickable = true;
    }

    /**
     * For subclasses that inflate their rows themselves.
     *
     * @param itemClickable whether a row click goes to the item click listener
     */
    public BaseRecyclerViewAdapter(boolean itemClickable) {
        // With layout id 0, onCreateViewHolder would try to inflate id 0, so subclasses using this
        // constructor must override onCreateViewHolder.
        this.layoutId = 0;
        this.itemClickable = itemClickable;
    }

    public abstract void onBind(BaseRecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseRecyclerViewHolder.createViewHolder(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        T item = getItem(position);
        if (itemClickable) {
            // When the holder's adapter position differs from the bound position (for example,
            // inside HeaderFooterAdapter), offset holds the gap so a click maps back to this
            // adapter's list; with 2 headers, bound position 0 has adapter position 2, offset 2,
            // and a later click at adapter position 5 gives item 3.
            int boundPos = holder.getAdapterPosition();
            int offset = boundPos == RecyclerView.NO_POSITION ? 0 : boundPos - position;
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) pos -= offset;
                // The position is checked against the current size because items may have been
                // removed since the bind; NO_POSITION stays -1 and fails the check.
                if (onItemClickListener != null && pos >= 0 && pos < getItemCount()) {
                    onItemClickListener.onItemClick(v, getItem(pos), pos);
                }
            });
        }
        onBind(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @NonNull
    public List<T> getData() {
        // The live list is returned; changes made through it send no notification.
        return data;
    }

    public void add(T item) {
        add(data.size(), item);
    }

    public void add(int position, T item) {
        data.add(position, item);
        // The position must be 0 to size, or List.add throws.
        notifyItemInserted(position);
    }

    public void addAll(@Nullable Collection<? extends T> items) {
        if (items == null || items.isEmpty()) return;
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void replaceAll(@Nullable Collection<? extends T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        // A null collection just empties the list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
