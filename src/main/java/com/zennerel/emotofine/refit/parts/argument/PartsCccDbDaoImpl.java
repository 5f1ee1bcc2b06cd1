/*
 * Stores comparison candidates as LitePal rows. Reads are ordered by the tstamp column, newest
 * first. saveOrUpdate first deletes any existing row with the same car id, so each car id has at
 * most one row.
 */
package com.zennerel.emotofine.refit.parts.argument;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PartsCccDbDaoImpl implements PartsCompareCandidatesDao {

    public final List<StateChangedListener> listeners = new ArrayList<>();

    @Override
    public void delete(List<PartsStyleCompareHistory> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (PartsStyleCompareHistory partsStyleCompareHistory : list) {
            // Each entity deletes its own row; a null or empty list does nothing.
            partsStyleCompareHistory.delete();
        }
    }

    @Override
    public List<PartsStyleCompareHistory> delete(Integer... carIds) {
        return null;
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        if (null != listener) {
            this.listeners.add(listener);
        }
    }

    @Override
    public int countAllCandidates() {
        return LitePal.count(PartsStyleCompareHistory.class);
    }

    @Override
    public void deleteAll() {
        LitePal.deleteAll(PartsStyleCompareHistory.class);
    }

    @Override
    public List<PartsStyleCompareHistory> fetchAllCandidates() {
        // Newest first, so the most recently saved candidate comes first.
        return LitePal.order("tstamp desc").find(PartsStyleCompareHistory.class);
    }

    @Override
    public boolean hasInitialized() {
        // There is no loading step, so this store counts as ready straight away.
        return true;
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void saveOrUpdate(@NonNull PartsStyleCompareHistory candidate) {
        String where = "carId = ?";
        String carId = String.valueOf(candidate.carId);
        // Deleting by car id before saving keeps one row per car id. The fresh timestamp then puts
        // this candidate first in fetchAllCandidates.
        LitePal.deleteAll(PartsStyleCompareHistory.class, where, carId);
        candidate.setTstAmp(System.currentTimeMillis());
        candidate.save();
    }
}
