/*
 * Declares the compare-candidate pool's contract: reading, saving, deleting and counting
 * MotorStyleCompareHistory records, an initialization check, and listeners notified with the pool.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 对外车对比候选池功能仅提供唯一一个入口
 */
public interface CarCompareCandidatesDao {

    List<MotorStyleCompareHistory> fetchAllCandidates();
    void saveOrUpdate(@NonNull MotorStyleCompareHistory javabean);
    void delete(List<MotorStyleCompareHistory> candidates);
    List<MotorStyleCompareHistory> delete(Integer... carIds);
    void deleteAll();
    int countAllCandidates();
    boolean hasInitialized();

    void addStateChangedListener(StateChangedListener listener);
    void removeStateChangedListener(StateChangedListener listener);

    interface StateChangedListener{
        void onStateChanged(CarCompareCandidatesDao dao);
    }

    /**
     * Holds the listener weakly, so registering this wrapper does not keep the real listener
     * reachable.
     */
    final class WeakStateChangedListener extends WeakReference<StateChangedListener> implements StateChangedListener{

        public WeakStateChangedListener(StateChangedListener referent) {
            super(referent);
        }

        @Override
        public void onStateChanged(CarCompareCandidatesDao dao) {
            StateChangedListener listener=get();
            // Once the referent is collected, notifications are silently dropped.
            if(null!=listener)listener.onStateChanged(dao);
        }
    }


}
