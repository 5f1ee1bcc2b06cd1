/*
 * Keeps the compare-candidate pool in memory and mirrors changes into a database store. The first
 * read (fetchAllCandidates, countAllCandidates or isInCompareList) loads memory from the database;
 * later reads use memory. Each write updates memory at once and hands the same change to the
 * executor for the database. Writes and deletes do nothing until the pool is loaded. Listeners are
 * notified synchronously after the memory update, possibly before the database change has run.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.domain.executor.Executor;
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.impl.CccDbDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.impl.CccMemoryDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CarCompareCandidatesDaoImpl implements CarCompareCandidatesDao{

    private static CarCompareCandidatesDaoImpl instance;

    /**
     * Created on first call and reused afterwards, so listeners and both stores live on this one
     * instance.
     */
    public static CarCompareCandidatesDaoImpl getInstance(){
        if(instance==null) instance=new CarCompareCandidatesDaoImpl();
        return instance;
    }


    /**
     * Listeners are held strongly; wrap them in WeakStateChangedListener for a weak hold. Adding
     * the same listener twice notifies it twice.
     */
    private final List<StateChangedListener> listeners =new ArrayList<>();
    private final CccMemoryDaoImpl memoryDao=new CccMemoryDaoImpl();
    private final CccDbDaoImpl dbDao=new CccDbDaoImpl();

    /**
     * Runs every database write off the caller's path.
     */
    private Executor executor= ThreadExecutor.getInstance();

    private void notifyStateChanged(){
        for(StateChangedListener listener: listeners) listener.onStateChanged(this);
    }

    @Override
    public int countAllCandidates() {
        if(hasInitialized()) return memoryDao.countAllCandidates();
        else{
            // Loads from the database once and seeds memory, so later calls are served by
            // memoryDao.
            List<MotorStyleCompareHistory> source=dbDao.fetchAllCandidates();
            memoryDao.init(source);
            return source.size();
        }
    }

    @Override
    public void delete(List<MotorStyleCompareHistory> candidates) {
        // Deletes before the pool is loaded are ignored with no notification.
        if(!hasInitialized()) return;
        memoryDao.delete(candidates);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.delete(candidates);
            }
        });
        // Sent after the memory change, so listeners reading the pool see the new state.
        notifyStateChanged();
    }

    @Override
    public void deleteAll() {
        if(!hasInitialized()) return;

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
    public List<MotorStyleCompareHistory> fetchAllCandidates() {
        if(hasInitialized()){
            return memoryDao.fetchAllCandidates();
        }else{
            // Same lazy load as countAllCandidates; the loaded list is returned directly.
            List<MotorStyleCompareHistory> source=dbDao.fetchAllCandidates();
            memoryDao.init(source);
            return source;
        }
    }

    /**
     * 是否在对比队列中
     * @param carId 车型ID
     * @return true, 在队列中，false,不在队列中
     */
    public boolean isInCompareList(int carId) {
        // Ids below 1 always count as absent, and the pool is not loaded for them.
        if(carId<1) return false;
        if(!hasInitialized()){
            List<MotorStyleCompareHistory> source=dbDao.fetchAllCandidates();
            memoryDao.init(source);
        }

        List<MotorStyleCompareHistory> cars=memoryDao.fetchAllCandidates();
        for(MotorStyleCompareHistory history: cars){
            // Linear scan; the first match returns true.
            if(history.carId==carId){
                return true;
            }
        }
        return false;
    }

    @Override
    public void saveOrUpdate(@NonNull MotorStyleCompareHistory javabean) {
        // Ignored before the pool is loaded.
        if(!hasInitialized()) return;

        memoryDao.saveOrUpdate(javabean);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.saveOrUpdate(javabean);
            }
        });
        notifyStateChanged();
    }

    /**
     * 候选池中已有属于该车型车款列表的车时重新保存这些车，否则保存传入的车
     */
    public void saveOrUpdate2(final CarDetailEntity carDetailEntity,@NonNull final MotorStyleCompareHistory javabean) {
        if (!hasInitialized()) return;

        // Exceptions here are swallowed, for example a null carDetailEntity at listCarListIds, and
        // listeners are then not notified.
        try {
            // The pool is already loaded here, so this reads memory.
            final List<MotorStyleCompareHistory> familyCars = fetchAllCandidates();
            final List<MotorStyleCompareHistory> remove = new ArrayList<>();

            // Example: list ids [11,12,13] and pool carIds 12 and 40. Only the record with carId
            // 12 is collected, so it is re-saved and javabean is not saved.
            final ArrayList<Integer> carListIds=carDetailEntity.listCarListIds();

            for (MotorStyleCompareHistory history : familyCars) {
                if (carListIds.contains(history.carId)) {
                    remove.add(history);
                }
            }
            // javabean is saved only when no candidate belongs to the entity's car list.
            if (remove.isEmpty()) {
                memoryDao.saveOrUpdate(javabean);
                executor.execute(new AbstractInteractor.NormalInteractor() {
                    @Override
                    public void run() {
                        dbDao.saveOrUpdate(javabean);
                    }
                });
            } else {
                // Walks the matches from last to first, re-saving each existing record in memory
                // and queuing the same save for the database.
                for (int i = remove.size() - 1; i >= 0; i--) {
                    final MotorStyleCompareHistory history = remove.get(i);
                    memoryDao.saveOrUpdate(history);
                    executor.execute(new AbstractInteractor.NormalInteractor() {
                        @Override
                        public void run() {
                            dbDao.saveOrUpdate(history);
                        }
                    });
                }
            }
            // Fires whether javabean or existing records were saved.
            notifyStateChanged();
        } catch (Exception e) {
        }
    }


    @Override
    public List<MotorStyleCompareHistory> delete(Integer... carIds) {
        // Returns null rather than an empty list before the pool is loaded.
        if(!hasInitialized()) return null;
        // The database deletes exactly the records memory reported as removed.
        final List<MotorStyleCompareHistory> removed=memoryDao.delete(carIds);
        executor.execute(new AbstractInteractor.NormalInteractor() {
            @Override
            public void run() {
                dbDao.delete(removed);
            }
        });
        notifyStateChanged();
        return removed;
    }

    @Override
    public void addStateChangedListener(StateChangedListener listener) {
        // Null listeners are ignored.
        if(null!=listener){
            listeners.add(listener);
        }
    }

    @Override
    public boolean hasInitialized() {
        return memoryDao.hasInitialized();
    }


    @Override
    public void removeStateChangedListener(StateChangedListener listener){
        // ArrayList.remove drops only the first equal entry.
        listeners.remove(listener);
    }

}
