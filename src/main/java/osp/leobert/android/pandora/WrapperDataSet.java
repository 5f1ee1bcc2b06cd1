/*
 * Presents its children's lists end to end as one list: an index or item is found by walking the
 * children in order while summing their counts, and each read or write goes to the leaf node that
 * holds it. Children point back through parent, which getStartIndex and notifications climb to
 * reach the root. Adding a child that sits in another wrapper first takes it out of that one.
 */
package osp.leobert.android.pandora;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A node that groups other nodes and reads as their lists one after another. Data added to it
 * goes to its last child (a list is made for it when it has none).
 */
public class WrapperDataSet<T> extends PandoraBoxAdapter<T> {

    private final List<PandoraBoxAdapter<T>> children = new ArrayList<>();

    public void addChild(@NonNull PandoraBoxAdapter<T> child) {
        // Re-adding a current child does nothing, so no child is listed twice.
        if (child.parent == this && children.contains(child)) return;
        if (child.parent != null && child.parent != this && child.parent instanceof WrapperDataSet) {
            ((WrapperDataSet<T>) child.parent).removeChild(child);
        }
        // parent is set before onDataChanged, so the child already reads as part of this tree when
        // adapters are told.
        child.parent = this;
        children.add(child);
        onDataChanged();
    }

    public void removeChild(@NonNull PandoraBoxAdapter<T> child) {
        if (children.remove(child)) {
            // The detached child's notifications and start index no longer pass through this
            // wrapper.
            child.parent = null;
            onDataChanged();
        }
    }

    public void clearAllChildren() {
        if (children.isEmpty()) return;
        // Each child is detached before the list is emptied, so none keeps pointing at this
        // wrapper.
        for (PandoraBoxAdapter<T> child : children) child.parent = null;
        children.clear();
        onDataChanged();
    }

    public int getChildCount() {
        return children.size();
    }

    @Nullable
    public PandoraBoxAdapter<T> getChild(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    /**
     * With child counts 2, 3 and 4, the third child's offset is 2 + 3 = 5; a node that is not a
     * child gets the total count.
     */
    int offsetOf(PandoraBoxAdapter<T> child) {
        int offset = 0;
        for (PandoraBoxAdapter<T> c : children) {
            if (c == child) return offset;
            offset += c.getDataCount();
        }
        return offset;
    }

    @Override
    PandoraBoxAdapter<T> findByAlias(@NonNull String alias) {
        // This node is checked first, then each child subtree in child order, so the first match
        // found depth-first wins.
        PandoraBoxAdapter<T> self = super.findByAlias(alias);
        if (self != null) return self;
        for (PandoraBoxAdapter<T> child : children) {
            PandoraBoxAdapter<T> found = child.findByAlias(alias);
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public int getDataCount() {
        int count = 0;
        for (PandoraBoxAdapter<T> child : children) count += child.getDataCount();
        return count;
    }

    @Override
    public T getDataByIndex(int index) {
        Pair<PandoraBoxAdapter<T>, Integer> pair = retrieveAdapterByDataIndex2(index);
        return pair == null ? null : pair.first.getDataByIndex(pair.second);
    }

    @Nullable
    @Override
    public PandoraBoxAdapter<T> retrieveAdapterByDataIndex(int index) {
        Pair<PandoraBoxAdapter<T>, Integer> pair = retrieveAdapterByDataIndex2(index);
        return pair == null ? null : pair.first;
    }

    @Nullable
    @Override
    public Pair<PandoraBoxAdapter<T>, Integer> retrieveAdapterByDataIndex2(int index) {
        // With child counts 2, 3 and 4, index 6 passes offsets 0 and 2, falls under 5 + 4 at the
        // third child and is passed on as index 1; an index of 9 or more gives null.
        if (index < 0) return null;
        int offset = 0;
        for (PandoraBoxAdapter<T> child : children) {
            int count = child.getDataCount();
            if (index < offset + count) return child.retrieveAdapterByDataIndex2(index - offset);
            offset += count;
        }
        return null;
    }

    private PandoraBoxAdapter<T> lastChild() {
        // An empty wrapper gets a new RealDataSet through addChild, which also tells of the
        // change.
        if (children.isEmpty()) addChild(new RealDataSet<>());
        return children.get(children.size() - 1);
    }

    @Override
    public void add(T data) {
        lastChild().add(data);
    }

    @Override
    public void add(int index, T data) {
        // An index equal to the count appends to the last child; any other index inserts in front
        // of the item now there, inside its leaf: with counts 2 and 3, index 2 goes to position 0
        // of the second child.
        if (index == getDataCount()) {
            add(data);
            return;
        }
        Pair<PandoraBoxAdapter<T>, Integer> pair = retrieveAdapterByDataIndex2(index);
        // A negative index or one past the count reaches no child.
        if (pair == null) throw new IndexOutOfBoundsException("index " + index + ", size " + getDataCount());
        pair.first.add(pair.second, data);
    }

    @Override
    public void addAll(@Nullable Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) return;
        lastChild().addAll(collection);
    }

    @Override
    public void remove(T data) {
        // Only the first child that holds the item loses one occurrence; the loop runs over a copy
        // of the children.
        for (PandoraBoxAdapter<T> child : new ArrayList<>(children)) {
            if (child.indexOf(data) >= 0) {
                child.remove(data);
                return;
            }
        }
    }

    @Override
    public void removeAtPos(int position) {
        Pair<PandoraBoxAdapter<T>, Integer> pair = retrieveAdapterByDataIndex2(position);
        if (pair != null) pair.first.removeAtPos(pair.second);
    }

    @Override
    public void clearAllData() {
        // One transaction around all children gives a single notification; an outer transaction is
        // left open for its owner to end.
        boolean outer = isInTransaction();
        if (!outer) startTransaction();
        for (PandoraBoxAdapter<T> child : children) child.clearAllData();
        if (!outer) endTransaction();
    }

    @Override
    public int indexOf(T data) {
        // The first child holding the item gives its index plus the counts of the children before
        // it; -1 when none holds it.
        int offset = 0;
        for (PandoraBoxAdapter<T> child : children) {
            int i = child.indexOf(data);
            if (i >= 0) return offset + i;
            offset += child.getDataCount();
        }
        return -1;
    }
}
