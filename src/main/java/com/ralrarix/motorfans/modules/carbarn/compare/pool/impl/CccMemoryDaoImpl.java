/*
 * Keeps compare candidates in an in-memory list ordered newest first, after init has copied the
 * saved candidates in. saveOrUpdate places a car at index 0 and drops any earlier entry with the
 * same carId. One delete method removes by object equality with a carId fallback, the other
 * removes by carId alone. Only init and hasInitialized synchronize on the instance, so reading the
 * flag through hasInitialized sees the write made by init.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.impl;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

public class CccMemoryDaoImpl implements CarCompareCandidatesDao {
    /**
     * Index 0 is the most recent candidate. fetchAllCandidates returns this live list itself, so
     * any change a caller makes to it changes the store.
     */
    public final List<MotorStyleCompareHistory> items = new ArrayList<>();
    /**
     * Set only by init; transient keeps it out of Java serialization.
     */
    public transient boolean initialized = false;
    public final List<StateChangedListener> stateListeners = new ArrayList<>();

    @Override
    public void delete(List<MotorStyleCompareHistory> candidates) {
        if (Check.isListNullOrEmpty(candidates)) {
            return;
        }
        // Drains the caller's list: each element is removed from candidates as it is handled, so
        // the argument is empty afterwards.
        while (candidates.size() > 0) {
            MotorStyleCompareHistory ppp = candidates.remove(0);
            if (null == ppp) {
                continue;
            }
            // An equality match is tried first, so the exact instance is removed when it is
            // present.
            boolean c = items.remove(ppp);
            if (!c) { // 移不掉，走兼容逻辑，移除第一个ID相同的元素
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).carId == ppp.carId) {
                        items.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public List<MotorStyleCompareHistory> delete(Integer... carIds) {
        // Returns only the items actually removed, at most one per non-null id. For ids (3, null,
        // 9) with only carId 3 stored, the result holds one item.
        List<MotorStyleCompareHistory> deleted = new ArrayList<>();
        if (null == carIds) {
            return deleted;
        }
        for (Integer carId : carIds) {
            if (null == carId) {
                continue;
            }
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).carId == carId) {
                    MotorStyleCompareHistory ddd = items.remove(i);
                    deleted.add(ddd);
                    break;
                }
            }
        }
        return deleted;
    }

    @Override
    public List<MotorStyleCompareHistory> fetchAllCandidates() {
        return items;
    }

    @Override
    public boolean hasInitialized() {
        synchronized (this) {
            return initialized;
        }
    }

    @Override
    public void saveOrUpdate(@NonNull MotorStyleCompareHistory candidate) {
        // If a match exists it is replaced by the new object at the front: for [A(1), B(2)],
        // saving B'(2) gives [B'(2), A(1)]. A new carId is simply prepended.
        boolean replaced = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).carId == candidate.carId) {
                items.remove(i);
                items.add(0, candidate);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            items.add(0, candidate);
        }
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        if (null != listener)
            stateListeners.add(listener);
    }

    @Override
    public int countAllCandidates() {
        return items.size();
    }

    @Override
    public void deleteAll() {
        items.clear();
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        stateListeners.remove(listener);
    }


    /**
     * Appends savedCandidates after any items already present and sets the flag inside the same
     * lock that hasInitialized reads under. A null argument makes ArrayList.addAll throw.
     */
    public void init(List<MotorStyleCompareHistory> savedCandidates) {
        synchronized (this) {
            items.addAll(savedCandidates);
            this.initialized = true;
        }
    }
}
