/*
 * Adapts a data node to the RecyclerView data set API. Reads and edits go straight to the node,
 * and the node's change events come back through a forwarder registered in the constructor. Notify
 * calls made on this object are also sent to the node rather than to observers, so observers hear
 * of every change by way of the forwarder. The forwarder calls the superclass notify methods,
 * which keeps those events from re-entering the overrides here and being sent back to the node.
 */
package osp.leobert.android.pandora.rv;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;

import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.visitor.TypeVisitor;

/**
 * A RecyclerView data set over a data node tree: it reads the node's items, edits them, and
 * passes the node's changes on to its own observers.
 */
public abstract class PandoraDataSet<T, DS extends PandoraBoxAdapter<T>> extends DataSet<T> implements Iterable<T> {

    @NonNull
    private final DS dataSet;

    /**
     * Observes the node and turns each of its events into a superclass notification. Payloads are
     * dropped, and moves, range inserts and range removals become a full change.
     */
    private final DataObserver forwarder = new DataObserver() {
        @Override
        public void onDataSetChanged() {
            PandoraDataSet.super.notifyChanged();
        }

        @Override
        public void notifyItemChanged(int position) {
            PandoraDataSet.super.notifyItemChanged(position);
        }

        @Override
        public void notifyItemChanged(int position, @Nullable Object payload) {
            // The payload is not passed on, so observers get a plain item change and rebind the
            // whole item.
            PandoraDataSet.super.notifyItemChanged(position);
        }

        @Override
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            PandoraDataSet.super.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            PandoraDataSet.super.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void notifyItemInserted(int position) {
            PandoraDataSet.super.notifyItemInserted(position);
        }

        @Override
        public void notifyItemMoved(int fromPosition, int toPosition) {
            // A move is reported as a full change of the data set, so observers rebind everything
            // rather than animating the move.
            PandoraDataSet.super.notifyChanged();
        }

        @Override
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            // Range inserts and range removals are also reported as full changes; single inserts
            // and removals keep their position.
            PandoraDataSet.super.notifyChanged();
        }

        @Override
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            PandoraDataSet.super.notifyChanged();
        }

        @Override
        public void notifyItemRemoved(int position) {
            PandoraDataSet.super.notifyItemRemoved(position);
        }
    };

    public PandoraDataSet(@NonNull DS dataSet) {
        this.dataSet = dataSet;
        // Registering here ties this object to the node for its whole life; nothing in this class
        // removes the observer.
        dataSet.addDataObserver(forwarder);
    }

    @NonNull
    public DS getDataSet() {
        return dataSet;
    }

    @Override
    public int getCount() {
        // getCount and getDataCount give the same number, and getItem and getDataByIndex read the
        // same node item.
        return dataSet.getDataCount();
    }

    public int getDataCount() {
        return dataSet.getDataCount();
    }

    @Override
    public T getItem(int position) {
        return dataSet.getDataByIndex(position);
    }

    public T getDataByIndex(int position) {
        return dataSet.getDataByIndex(position);
    }

    public void add(T data) {
        dataSet.add(data);
    }

    public void add(int index, T data) {
        dataSet.add(index, data);
    }

    public void addAll(@Nullable Collection<? extends T> collection) {
        dataSet.addAll(collection);
    }

    public void setData(@Nullable Collection<? extends T> collection) {
        dataSet.setData(collection);
    }

    public void remove(T data) {
        dataSet.remove(data);
    }

    public void removeAtPos(int position) {
        dataSet.removeAtPos(position);
    }

    public void clearAllData() {
        dataSet.clearAllData();
    }

    public int indexOf(T data) {
        return dataSet.indexOf(data);
    }

    public void startTransaction() {
        dataSet.startTransaction();
    }

    public void endTransaction() {
        dataSet.endTransaction();
    }

    public void endTransactionSilently() {
        dataSet.endTransactionSilently();
    }

    /** Tells of a change of the node tree, unless a transaction is open. */
    @Override
    public void notifyChanged() {
        // Goes to the node, not straight to observers; observers hear of it only if the node
        // reports back through the forwarder.
        dataSet.notifyChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        dataSet.notifyItemChanged(position);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        dataSet.notifyItemRangeChanged(positionStart, itemCount);
    }

    public void accept(int position, @NonNull TypeVisitor<?> visitor) {
        dataSet.accept(position, visitor);
    }

    @Nullable
    public PandoraBoxAdapter<T> retrieveAdapterByDataIndex(int index) {
        return dataSet.retrieveAdapterByDataIndex(index);
    }

    @Nullable
    public Pair<PandoraBoxAdapter<T>, Integer> retrieveAdapterByDataIndex2(int index) {
        return dataSet.retrieveAdapterByDataIndex2(index);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return dataSet.iterator();
    }
}
