package osp.leobert.android.pandora;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A node that holds its own list of data.
 */
public class RealDataSet<T> extends PandoraBoxAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private final boolean notifyOnChange;

    public RealDataSet() {
        this(true);
    }

    /**
     * @param notifyOnChange whether each change outside a transaction is told at once
     */
    public RealDataSet(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    /**
     * The items, read-only; Kotlin callers replace them as a property ({@code set.data = list}, see
     * {@link #setData(Collection)}).
     */
    public Collection<? extends T> getData() {
        return java.util.Collections.unmodifiableList(data);
    }

    @Override
    public int getDataCount() {
        return data.size();
    }

    /** Null for an index outside the items (a list's header or footer position). */
    @Override
    public T getDataByIndex(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public void add(T item) {
        data.add(item);
        onDataChanged();
    }

    @Override
    public void add(int index, T item) {
        data.add(index, item);
        onDataChanged();
    }

    @Override
    public void addAll(@Nullable Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) return;
        data.addAll(collection);
        onDataChanged();
    }

    @Override
    public void remove(T item) {
        if (data.remove(item)) onDataChanged();
    }

    @Override
    public void removeAtPos(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        onDataChanged();
    }

    @Override
    public void clearAllData() {
        if (data.isEmpty()) return;
        data.clear();
        onDataChanged();
    }

    @Override
    public int indexOf(T item) {
        return data.indexOf(item);
    }

    @Override
    protected void onDataChanged() {
        if (notifyOnChange) super.onDataChanged();
    }
}
