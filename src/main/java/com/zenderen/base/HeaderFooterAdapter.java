/*
 * Lays out one position range: headers at 0 to h-1, the inner items after them, then footers. Each
 * position-based call first checks isHeader and isFooter; otherwise it subtracts the header count
 * h before forwarding to the inner adapter. An observer registered in the constructor repeats the
 * inner adapter's changes shifted by h until destroy is called. Header and footer views are not
 * given holders of their own; they are placed into reusable FrameLayout container holders at bind
 * time.
 */
package com.zenderen.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views before its items and footer views after them. Headers
 * and footers take a whole row in grid layouts. The inner adapter's changes are passed on at the
 * shifted positions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // These view types must not equal any type the inner adapter returns, or its rows would be
    // built as containers.
    public static final int TYPE_HEADER = 0x111111;
    public static final int TYPE_FOOTER = 0x222222;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner positions are shifted past the headers; with 2 headers, a change at inner
            // position 3 is reported at 5.
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh, not as a shifted move.
            notifyDataSetChanged();
        }
    };

    public HeaderFooterAdapter(@NonNull RecyclerView.Adapter<? extends VH> innerAdapter) {
        this.innerAdapter = innerAdapter;
        // From here on, the inner adapter's changes reach this adapter until destroy unregisters
        // the observer.
        innerAdapter.registerAdapterDataObserver(observer);
    }

    @NonNull
    public RecyclerView.Adapter<? extends VH> getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(@NonNull View view) {
        // A view already added is ignored, since one view can sit in only one container.
        if (headerViews.contains(view)) return;
        headerViews.add(view);
        // The new header is the last header, so it is inserted at index size - 1, just before the
        // first inner item.
        notifyItemInserted(headerViews.size() - 1);
    }

    public void removeHeaderView(@NonNull View view) {
        int index = headerViews.indexOf(view);
        if (index < 0) return;
        headerViews.remove(index);
        notifyItemRemoved(index);
    }

    public void addFooterView(@NonNull View view) {
        if (footerViews.contains(view)) return;
        footerViews.add(view);
        // This runs after the add, so getItemCount() - 1 is the new last position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView(@NonNull View view) {
        int index = footerViews.indexOf(view);
        if (index < 0) return;
        // A footer's position follows the headers and inner items; with 1 header, 4 items and
        // footer index 1, it is 6.
        int position = getHeaderViewsCount() + innerAdapter.getItemCount() + index;
        footerViews.remove(index);
        notifyItemRemoved(position);
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    @NonNull
    public List<View> getFooterViews() {
        // The live list is returned; edits through it send no notification.
        return footerViews;
    }

    /** Stops following the inner adapter. */
    public void destroy() {
        try {
            // Unregistering an observer that is not registered, for example on a second destroy,
            // throws IllegalStateException, which is caught here.
            innerAdapter.unregisterAdapterDataObserver(observer);
        } catch (IllegalStateException ignored) {
            // was not registered
        }
    }

    private boolean isHeader(int position) {
        return position < headerViews.size();
    }

    private boolean isFooter(int position) {
        // This is only correct for positions already known not to be headers; callers test
        // isHeader first.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER;
        if (isFooter(position)) return TYPE_FOOTER;
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public long getItemId(int position) {
        // Header and footer rows have no stable id.
        if (isHeader(position) || isFooter(position)) return RecyclerView.NO_ID;
        return innerAdapter.getItemId(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // Every header and footer row gets an empty full-width frame; the actual view is
            // placed into it in onBindViewHolder, so a container can show a different header or
            // footer after reuse.
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ContainerHolder(container);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContainerHolder) {
            // The footer index removes headers and inner items; with 2 headers and 5 items,
            // position 8 is footer 1.
            View view = isHeader(position) ? headerViews.get(position)
                    : footerViews.get(position - headerViews.size() - innerAdapter.getItemCount());
            ((ContainerHolder) holder).show(view);
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof ContainerHolder) {
            // Containers ignore payloads and get a full bind.
            onBindViewHolder(holder, position);
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - headerViews.size(), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The existing span lookup is wrapped so that headers and footers fill the whole row, and
        // inner positions are shifted before the old lookup is asked; with span count 3, a header
        // returns 3.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) return grid.getSpanCount();
                    // Without an earlier lookup, each inner item takes one span.
                    return old != null ? old.getSpanSize(position - headerViews.size()) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ContainerHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, containers are set to span every column.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            innerAdapter.onViewAttachedToWindow(holder);
        }
        if (holder instanceof BaseRecyclerViewHolder) {
            makeStaggeredGridFullSpan((BaseRecyclerViewHolder) holder);
        }
    }

    /**
     * Called for each attached holder, headers and footers included, so a subclass can choose the
     * rows that span a whole staggered grid (e.g. with GridSpanUtil). Does nothing by default.
     */
    public void makeStaggeredGridFullSpan(@Nullable BaseRecyclerViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Containers were never created by the inner adapter, so their detach and recycle events
        // are not forwarded to it.
        if (holder instanceof ContainerHolder) return;
        innerAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ContainerHolder) return;
        innerAdapter.onViewRecycled(holder);
    }

    // Hosts one header or footer view inside a FrameLayout made by onCreateViewHolder.
    private static final class ContainerHolder extends BaseRecyclerViewHolder {
        ContainerHolder(@NonNull FrameLayout itemView) {
            super(itemView);
        }

        void show(View view) {
            FrameLayout container = (FrameLayout) itemView;
            // If the view is already shown here, nothing changes. Otherwise the container is
            // cleared, and the view is removed from any earlier parent, possibly another container
            // after reuse, because addView throws for a view that still has a parent.
            if (view.getParent() == container) return;
            container.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
