/*
 * Base for a RecyclerView's item list: subclasses supply the count and items, while this class
 * owns a DataVhMappingPool of its own that turns each item into a view type and a holder, and a
 * list of DataObserver objects that its notify methods forward to. Every notify method loops over
 * a copy of that list.
 */
package osp.leobert.android.pandora.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a RecyclerView, with the view holder mapping for them and the observers (adapters)
 * that are told of their changes.
 */
public abstract class DataSet<T> {

    /**
     * An item that can put itself into a view holder.
     */
    public interface Data {
        void setToViewHolder(IViewHolder<DataSet.Data> viewHolder);
    }

    private final DataVhMappingPool mappingPool = new DataVhMappingPool();
    private final List<DataObserver> observers = new ArrayList<>();

    public abstract int getCount();

    public abstract T getItem(int position);

    public <D> void registerDVRelation(@NonNull Class<D> clz, @NonNull ViewHolderCreator creator) {
        mappingPool.registerDVRelation(clz, creator);
    }

    public void registerDVRelation(@NonNull DataVhMappingPool.DVRelation<?> relation) {
        mappingPool.registerDVRelation(relation);
    }

    public int getItemViewTypeV2(int position) {
        // The view type comes from the item's class, or a registered supertype of it; an item
        // whose class has no relation makes the pool throw PandoraException.
        return mappingPool.getItemViewType(getItem(position));
    }

    public IViewHolder<?> createViewHolderV2(@NonNull ViewGroup parent, int viewType) {
        return mappingPool.createViewHolder(parent, viewType);
    }

    public void logDVMappingInfo() {
        mappingPool.logDVMappingInfo();
    }

    /**
     * Puts the item into the holder; a reactive holder is moved from the data it showed before to
     * this item.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void helpSetToViewHolder(@Nullable Object data, @NonNull IViewHolder holder) {
        // The reactive data the holder showed before is unbound first, so it no longer drives a
        // holder that is now reused for another item.
        if (holder instanceof IReactiveViewHolder) {
            ReactiveData old = ((IReactiveViewHolder) holder).getReactiveDataIfExist();
            if (old != null) old.unbindReactiveVh();
        }
        // Data items fill the holder themselves; anything else, null included, goes to the
        // holder's setData.
        if (data instanceof Data) {
            ((Data) data).setToViewHolder(holder);
        } else {
            holder.setData(data);
        }
        // Binding happens only when both the item and the holder are reactive.
        if (data instanceof ReactiveData && holder instanceof IReactiveViewHolder) {
            ((ReactiveData) data).bindReactiveVh((IReactiveViewHolder) holder);
        }
    }

    public void addDataObserver(@NonNull DataObserver observer) {
        // Adding an observer that is already listed does nothing.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeDataObserver(@NonNull DataObserver observer) {
        observers.remove(observer);
    }

    protected final List<DataObserver> observers() {
        // A copy lets an observer add or remove observers while being told, without disturbing the
        // loop over the list.
        return new ArrayList<>(observers);
    }

    public void notifyChanged() {
        for (DataObserver o : observers()) o.onDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        for (DataObserver o : observers()) o.notifyItemChanged(position);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (DataObserver o : observers()) o.notifyItemRangeChanged(positionStart, itemCount);
    }

    public void notifyItemInserted(int position) {
        for (DataObserver o : observers()) o.notifyItemInserted(position);
    }

    public void notifyItemRemoved(int position) {
        for (DataObserver o : observers()) o.notifyItemRemoved(position);
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (DataObserver o : observers()) o.notifyItemMoved(fromPosition, toPosition);
    }
}
