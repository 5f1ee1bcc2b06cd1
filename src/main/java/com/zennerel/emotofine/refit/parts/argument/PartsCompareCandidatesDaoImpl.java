/*
 * Combines the in-memory store and the LitePal store. Reads come from memory, and the first read
 * loads the database rows into memory on the calling thread. Writes change memory right away,
 * queue the matching database write on the executor, and then notify the listeners. Write methods
 * do nothing until memory is initialized, so a read such as countAllCandidates, fetchAllCandidates
 * or isInCompareList must run first.
 */
package com.zennerel.emotofine.refit.parts.argument;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class PartsCompareCandidatesDaoImpl implements PartsCompareCandidatesDao {

    public final List<StateChangedListener> listeners = new ArrayList<>();
    public final PartsCccMemoryDaoImpl memoryDao = new PartsCccMemoryDaoImpl();
    public final PartsCccDbDaoImpl dbDao = new PartsCccDbDaoImpl();
    public Executor executor = ThreadExecutor.getInstance();
    /**
     * Created lazily by getInstance.
     */
    public static PartsCompareCandidatesDaoImpl instance;

    @Override
    public void delete(final List<PartsStyleCompareHistory> list) {
        if (!hasInitialized()) return;
        // the memory dao empties the given list, so the database gets a copy
        final List<PartsStyleCompareHistory> dbList = list == null ? null : new ArrayList<>(list);
        memoryDao.delete(list);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.delete(dbList);
            }
        });
        notifyStateChanged();
    }

    @Override
    public List<PartsStyleCompareHistory> delete(Integer... carIds) {
        if (!hasInitialized()) return null;
        // The database deletes the exact entities that were removed from memory, and each one
        // deletes its own row.
        final List<PartsStyleCompareHistory> deleted = memoryDao.delete(carIds);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.delete(deleted);
            }
        });
        notifyStateChanged();
        return deleted;
    }

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static PartsCompareCandidatesDaoImpl getInstance() {
        if (null == instance) {
            instance = new PartsCompareCandidatesDaoImpl();
        }
        return instance;
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        if (null != listener) {
            this.listeners.add(listener);
        }
    }

    /**
     * Runs on the caller's thread straight after the memory change, so the queued database write
     * may not have finished yet.
     */
    public final void notifyStateChanged() {
        for (StateChangedListener l : listeners) {
            l.onStateChanged(this);
        }
    }

    @Override
    public int countAllCandidates() {
        if (hasInitialized()) {
            return memoryDao.countAllCandidates();
        }
        // Loading on the first read also marks memory as initialized, so later calls and writes
        // use the memory store.
        List<PartsStyleCompareHistory> list = dbDao.fetchAllCandidates();
        memoryDao.init(list);
        return list.size();
    }

    @Override
    public void deleteAll() {
        if (!hasInitialized()) return;
        memoryDao.deleteAll();
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.deleteAll();
            }
        });
        notifyStateChanged();
    }

    @Override
    public List<PartsStyleCompareHistory> fetchAllCandidates() {
        if (hasInitialized()) {
            return memoryDao.fetchAllCandidates();
        }
        List<PartsStyleCompareHistory> list = dbDao.fetchAllCandidates();
        memoryDao.init(list);
        return list;
    }

    @Override
    public boolean hasInitialized() {
        return memoryDao.hasInitialized();
    }

    public boolean isInCompareList(int carId) {
        // Ids below 1 count as absent, and no database load happens for them.
        if (carId < 1) return false;
        if (!hasInitialized()) {
            List<PartsStyleCompareHistory> list = dbDao.fetchAllCandidates();
            memoryDao.init(list);
        }
        for (PartsStyleCompareHistory info : memoryDao.fetchAllCandidates()) {
            if (info.carId == carId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeStateChangedListener(StateChangedListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void saveOrUpdate(@NonNull final PartsStyleCompareHistory candidate) {
        if (!hasInitialized()) return;
        memoryDao.saveOrUpdate(candidate);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.saveOrUpdate(candidate);
            }
        });
        notifyStateChanged();
    }

    /**
     * If any stored candidate's car id appears in the entity's car list ids, those stored
     * candidates are saved again and moved to the front, and the given candidate is not saved.
     * Only when none match is the candidate itself saved. Any exception is swallowed, and then no
     * notification is sent.
     */
    public void saveOrUpdate2(CarDetailEntity carDetailEntity, @NonNull final PartsStyleCompareHistory candidate) {
        if (!hasInitialized()) return;
        try {
            List<PartsStyleCompareHistory> fetchAllCandidates = fetchAllCandidates();
            List<PartsStyleCompareHistory> touchList = new ArrayList<>();
            ArrayList<Integer> listCarInfos = carDetailEntity.listCarListIds();
            for (PartsStyleCompareHistory cand : fetchAllCandidates) {
                if (listCarInfos.contains(cand.carId)) {
                    touchList.add(cand);
                }
            }
            if (touchList.isEmpty()) {
                memoryDao.saveOrUpdate(candidate);
                executor.execute(new AbstractInteractor.NormalInteractor() {
                    @Override
                    public void run() {
                        dbDao.saveOrUpdate(candidate);
                    }
                });
            } else {
                // 需要反序的
                for (int i = touchList.size() - 1; i >= 0; i--) {
                    final PartsStyleCompareHistory cand = touchList.get(i);
                    memoryDao.saveOrUpdate(cand);
                    executor.execute(new AbstractInteractor.NormalInteractor() {
                        @Override
                        public void run() {
                            dbDao.saveOrUpdate(cand);
                        }
                    });
                }
            }
            notifyStateChanged();
        } catch (Exception e) {
        }
    }
}
