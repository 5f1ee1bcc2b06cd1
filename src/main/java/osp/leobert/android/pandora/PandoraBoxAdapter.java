package osp.leobert.android.pandora;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import osp.leobert.android.pandora.rv.DataObserver;
import osp.leobert.android.pandora.visitor.TypeVisitor;

/**
 * A node in a tree of data: a list of its own ({@link RealDataSet}) or a group of nodes
 * ({@link WrapperDataSet}) that reads as one list. Changes are told to the adapters and observers
 * bound to the root; inside a transaction they wait for its end.
 */
public abstract class PandoraBoxAdapter<T> implements DataAdapter, Iterable<T> {

    @Nullable
    private String alias;
    @Nullable
    PandoraBoxAdapter<T> parent;

    private boolean inTransaction;

    private final List<RecyclerView.Adapter<?>> boundAdapters = new ArrayList<>();
    private final List<DataObserver> observers = new ArrayList<>();

    @Override
    public abstract int getDataCount();

    @Override
    public abstract T getDataByIndex(int index);

    public abstract void add(T data);

    public abstract void add(int index, T data);

    public abstract void addAll(@Nullable Collection<? extends T> collection);

    public abstract void remove(T data);

    public abstract void removeAtPos(int position);

    public abstract void clearAllData();

    public abstract int indexOf(T data);

    public void setData(@Nullable Collection<? extends T> collection) {
        boolean outer = isInTransaction();
        if (!outer) startTransaction();
        clearAllData();
        addAll(collection);
        if (!outer) endTransaction();
    }

    @Nullable
    public String getAlias() {
        return alias;
    }

    /**
     * @throws PandoraException when another node of the same tree already has the alias
     */
    public void setAlias(@Nullable String alias) {
        if (alias != null && !alias.equals(this.alias) && root().findByAlias(alias) != null) {
            throw new PandoraException("alias " + alias + " is already used");
        }
        this.alias = alias;
    }

    @Nullable
    PandoraBoxAdapter<T> findByAlias(@NonNull String alias) {
        return alias.equals(this.alias) ? this : null;
    }

    /** The index of this node's first item in the root's list. */
    public int getStartIndex() {
        if (parent instanceof WrapperDataSet) {
            return parent.getStartIndex() + ((WrapperDataSet<T>) parent).offsetOf(this);
        }
        return 0;
    }

    /** The leaf node that holds the item at the given index. */
    @Nullable
    public PandoraBoxAdapter<T> retrieveAdapterByDataIndex(int index) {
        return index >= 0 && index < getDataCount() ? this : null;
    }

    /** The leaf node that holds the item at the given index, with the item's index in it. */
    @Nullable
    public Pair<PandoraBoxAdapter<T>, Integer> retrieveAdapterByDataIndex2(int index) {
        return index >= 0 && index < getDataCount() ? Pair.create(this, index) : null;
    }

    public void accept(int index, @NonNull TypeVisitor<?> visitor) {
        if (index < 0 || index >= getDataCount()) return;
        visitor.visit(getDataByIndex(index));
    }

    /**
     * Whether this data set is attached to a parent (a wrapper data set).
     */
    public boolean hasBind2Parent() {
        return parent != null;
    }

    /**
     * Runs {@code action} on every item, in order.
     */
    public void runForeach(@NonNull ForeachAction<? super T> action) {
        for (int i = 0; i < getDataCount(); i++) {
            action.run(getDataByIndex(i));
        }
    }

    /**
     * What {@link #runForeach} does with each item.
     */
    public interface ForeachAction<T> {
        void run(T data);
    }

    public void startTransaction() {
        inTransaction = true;
    }

    /** Ends the transaction and tells of the change. */
    public void endTransaction() {
        inTransaction = false;
        notifyChanged();
    }

    /** Ends the transaction without telling of the change; notify it later. */
    public void endTransactionSilently() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction || (parent != null && parent.isInTransaction());
    }

    /** Tells every bound adapter and observer that the data changed. */
    public void notifyChanged() {
        if (isInTransaction()) return;
        PandoraBoxAdapter<T> root = root();
        for (RecyclerView.Adapter<?> adapter : new ArrayList<>(root.boundAdapters)) {
            adapter.notifyDataSetChanged();
        }
        for (DataObserver observer : new ArrayList<>(root.observers)) {
            observer.onDataSetChanged();
        }
    }

    public void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (isInTransaction()) return;
        int start = getStartIndex() + positionStart;
        PandoraBoxAdapter<T> root = root();
        for (RecyclerView.Adapter<?> adapter : new ArrayList<>(root.boundAdapters)) {
            adapter.notifyItemRangeChanged(start, itemCount);
        }
        for (DataObserver observer : new ArrayList<>(root.observers)) {
            observer.notifyItemRangeChanged(start, itemCount);
        }
    }

    /** Called after each change of the data: told at once unless a transaction is open. */
    protected void onDataChanged() {
        notifyChanged();
    }

    void bindAdapter(@NonNull RecyclerView.Adapter<?> adapter) {
        if (!boundAdapters.contains(adapter)) boundAdapters.add(adapter);
    }

    public void addDataObserver(@NonNull DataObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeDataObserver(@NonNull DataObserver observer) {
        observers.remove(observer);
    }

    PandoraBoxAdapter<T> root() {
        PandoraBoxAdapter<T> node = this;
        while (node.parent != null) node = node.parent;
        return node;
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < getDataCount();
            }

            @Override
            public T next() {
                if (!hasNext()) throw new NoSuchElementException();
                return getDataByIndex(index++);
            }

            @Override
            public void remove() {
                removeAtPos(--index);
            }
        };
    }
}
