// Stand-in for androidx data binding's runtime class ObservableArrayList (the runtime AAR is not
// served by Maven Central). ObservableList and CallbackRegistry come from databinding-common.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its callbacks which range its add, addAll, remove and clear changed. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 1;
    private static final int REMOVED = 2;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>
            NOTIFIER = new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender,
                        int kind, int[] range) {
                    if (kind == INSERTED) {
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                    } else {
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                    }
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(NOTIFIER);
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * In this stub only add(T), addAll(Collection), clear() and the two remove methods report
     * changes; add at an index, addAll at an index, set and removeRange change the list silently,
     * unlike the androidx class, which reports them too.
     */
    @Override
    public boolean add(T object) {
        super.add(object);
        notifyRange(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(INSERTED, oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRange(REMOVED, 0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRange(REMOVED, index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    private void notifyRange(int kind, int start, int count) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, kind, new int[] {start, count});
        }
    }
}
