/*
 * Stores compare candidates as LitePal rows of MotorStyleCompareHistory and reads them back newest
 * first by the tstamp column. saveOrUpdate deletes every row with the same carId and then saves
 * the candidate with a fresh timestamp, so adding a car again moves it to the top of
 * fetchAllCandidates. hasInitialized reports true from the start, because the rows are read from
 * the database on demand rather than loaded up front.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.impl;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CccDbDaoImpl implements CarCompareCandidatesDao {
    public final List<StateChangedListener> stateListeners = new ArrayList<>();

    @Override
    public void delete(List<MotorStyleCompareHistory> candidates) {
        // A null or empty list is a no-op; otherwise each entity removes its own row.
        if (null == candidates || candidates.isEmpty()) {
            return;
        }
        for (MotorStyleCompareHistory candidate : candidates) {
            candidate.delete();
        }
    }

    @Override
    public List<MotorStyleCompareHistory> delete(Integer... carIds) {
        return null;
    }

    @Override
    public List<MotorStyleCompareHistory> fetchAllCandidates() {
        // A descending tstamp puts the candidate saved most recently first; saveOrUpdate is what
        // refreshes that stamp.
        return LitePal.order("tstamp desc").find(MotorStyleCompareHistory.class);
    }

    @Override
    public boolean hasInitialized() {
        return true;
    }

    @Override
    public void saveOrUpdate(@NonNull MotorStyleCompareHistory candidate) {
        // Deleting by carId before saving, rather than updating in place, leaves a single row for
        // that car with the newest timestamp.
        LitePal.deleteAll(MotorStyleCompareHistory.class, "carId = ?", String.valueOf(candidate.carId));
        candidate.setTstAmp(System.currentTimeMillis());
        candidate.save();
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        if (null != listener) stateListeners.add(listener);
    }

    @Override
    public int countAllCandidates() {
        return LitePal.count(MotorStyleCompareHistory.class);
    }

    @Override
    public void deleteAll() {
        LitePal.deleteAll(MotorStyleCompareHistory.class);
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        stateListeners.remove(listener);
    }
}
