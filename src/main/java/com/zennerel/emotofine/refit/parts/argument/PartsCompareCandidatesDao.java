/*
 * Contract for storing comparison candidates keyed by car id, with state-change listeners. The
 * memory, database and combined stores all implement it.
 */
package com.zennerel.emotofine.refit.parts.argument;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;

public interface PartsCompareCandidatesDao {

    void delete(List<PartsStyleCompareHistory> list);

    /**
     * Returns the entries that were actually removed.
     */
    List<PartsStyleCompareHistory> delete(Integer... carIds);

    void addStateChangedListener(StateChangedListener listener);

    int countAllCandidates();

    void deleteAll();

    List<PartsStyleCompareHistory> fetchAllCandidates();

    boolean hasInitialized();

    void removeStateChangedListener(StateChangedListener listener);

    void saveOrUpdate(@NonNull PartsStyleCompareHistory candidate);






    interface StateChangedListener {
        void onStateChanged(PartsCompareCandidatesDao dao);
    }

    /**
     * Holds a listener only weakly, so registering it does not keep the listener alive. Once the
     * listener has been collected, notifications to it do nothing.
     */
    final class WeakStateChangedListener extends WeakReference<StateChangedListener> implements StateChangedListener {

        public WeakStateChangedListener(StateChangedListener referent) {
            super(referent);
        }

        @Override
        public void onStateChanged(PartsCompareCandidatesDao dao) {
            StateChangedListener listener = get();
            if (null!=listener){
                listener.onStateChanged(dao);
            }
        }
    }
}
