/*
 * Bridges the legacy DataSet to RecyclerView: view types, holder creation, item count and binding
 * are all delegated to the data set. The adapter registers itself as the data set's observer, so
 * each data change becomes a full notifyDataSetChanged. Lookup and bind failures are logged, while
 * creation failures are rethrown.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

import java.util.List;

@Deprecated
public class RvAdapter<D extends DataSet>
        extends RecyclerView.Adapter<AbsViewHolder>
        implements DataSet.DataObserver {
    public final D dataSet;
    public final String logTag;

    public RvAdapter(D dataSet) {
        this(dataSet, "unknown");
    }

    public RvAdapter(D dataSet, String logTag) {
        this.dataSet = dataSet;
        this.logTag = logTag;
        // DataSet keeps only a WeakReference to observers, so change notifications stop once this
        // adapter is no longer strongly referenced elsewhere.
        this.dataSet.addDataObserver(this);
    }

    @Override
    public AbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            // The data set splits viewType into a group index (viewType / slotCount) and a
            // sub-type index (viewType % slotCount); with slotCount 5, type 11 selects group 2,
            // sub-type 1.
            return dataSet.createViewHolderV2(parent, viewType);
        } catch (Exception e) {
            L.e(logTag, "onCreateViewHolder:" + e.getMessage(), e);
            // Rethrown because onCreateViewHolder has no usable fallback holder to return.
            throw new RuntimeException("onCreateViewHolder failed for viewType " + viewType, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return dataSet.getItemViewTypeV2(position);
        } catch (Exception e) {
            L.e(logTag, "getItemViewType:" + e.getMessage());
            e.printStackTrace();
        }
        // Reached only after a failed lookup, for example an item class with no registered
        // relation.
        return Integer.MIN_VALUE;
    }

    @Override
    public boolean onFailedToRecycleView(AbsViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(AbsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwards attach and detach events so each holder can react to its own visibility.
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(AbsViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled(AbsViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(AbsViewHolder holder, int position) {
        try {
            // Binding is done by the item itself; a failure is logged and the holder keeps
            // whatever it showed before.
            dataSet.getItem(position).setToViewHolder(holder);
        } catch (Exception e) {
            L.e(logTag, "onBindViewHolder:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        // The default implementation calls the two-argument overload, so payloads are ignored and
        // items are fully rebound.
        super.onBindViewHolder(holder, position, payloads);
    }


    public D dataSet() {
        return dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.getCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDataSetChanged() {
        // Every data set change, however small, redraws the whole list.
        super.notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }
}
