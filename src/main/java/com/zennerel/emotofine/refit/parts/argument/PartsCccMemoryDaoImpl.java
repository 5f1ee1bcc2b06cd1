/*
 * Keeps comparison candidates in a list with the newest at index 0, and moves an entry to the
 * front when it is saved again. init fills the list and sets the initialized flag, and both are
 * guarded by this object's lock; other methods change the list without that lock.
 */
package com.zennerel.emotofine.refit.parts.argument;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class PartsCccMemoryDaoImpl implements PartsCompareCandidatesDao {

    public final List<PartsStyleCompareHistory> histories = new ArrayList<>();
    public final List<StateChangedListener> listeners = new ArrayList<>();
    public transient boolean initialized = false;

    @Override
    public void delete(List<PartsStyleCompareHistory> list) {
        if (Check.isListNullOrEmpty(list)) return;
        // This empties the caller's list, taking items from the front. Each non-null item is
        // removed by equality first; if that fails, the first entry with the same car id is
        // removed instead.
        while (list.size() > 0) {
            PartsStyleCompareHistory candidate = list.remove(0);
            if (null!= candidate && !histories.remove(candidate)) {
                for (int i = 0; i < histories.size(); i++) {
                    if (histories.get(i).carId == candidate.carId) {
                        histories.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public List<PartsStyleCompareHistory> delete(Integer... carIds) {
        List<PartsStyleCompareHistory> list = new ArrayList<>();
        if (carIds == null) return list;
        // Null ids are skipped, and for each remaining id only the first matching entry is removed
        // and collected. Ids with no match add nothing, so the result may be shorter than the
        // input.
        for (Integer carId : carIds) {
            if (carId == null) continue;
            for (int i = 0; i < histories.size(); i++) {
                if (histories.get(i).carId == carId) {
                    list.add(histories.remove(i));
                    break;
                }
            }
        }
        return list;
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        if (null != listener) {
            this.listeners.add(listener);
        }
    }

    @Override
    public int countAllCandidates() {
        return histories.size();
    }

    @Override
    public void deleteAll() {
        histories.clear();
    }

    @Override
    public List<PartsStyleCompareHistory> fetchAllCandidates() {
        // This returns the live list, not a copy, so changes made by the caller change the stored
        // candidates.
        return histories;
    }

    @Override
    public boolean hasInitialized() {
        synchronized (this) {
            return this.initialized;
        }
    }

    /**
     * Adds to the entries already held rather than replacing them.
     */
    public void init(List<PartsStyleCompareHistory> histories) {
        synchronized (this) {//加锁，在多线程场景下，同一时刻只有一个线程运行
            this.histories.addAll(histories);
            this.initialized = true;
        }
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void saveOrUpdate(@NonNull PartsStyleCompareHistory candidate) {
        // A saved candidate always ends up at index 0, replacing any entry with the same car id.
        // For example, saving B' with B's car id into [A, B] gives [B', A].
        for (int i = 0; i < histories.size(); i++) {
            if (histories.get(i).carId == candidate.carId) {
                histories.remove(i);
                //状态需要置顶
                histories.add(0, candidate);
                return;
            }
        }
        histories.add(0, candidate);
    }
}
