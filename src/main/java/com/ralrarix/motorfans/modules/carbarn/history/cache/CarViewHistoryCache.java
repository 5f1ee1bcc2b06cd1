/*
 * Keeps car view history in a process-wide singleton with two stores: an in-memory fallback DAO
 * and an active limited DAO that the init task builds from the fallback's contents. Listeners get
 * onMounting while no active DAO exists, onMounted with its list once it does, and onChanged after
 * each save or delete. Writes go to both stores, but only the active one feeds listeners.
 * Listeners and activeDao are shared with the init task and guarded by lock.
 */
package com.ralrarix.motorfans.modules.carbarn.history.cache;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import historydao.CarViewHistoryLimitedDao;
import historydao.CarViewHistoryMemoryDao;

public class CarViewHistoryCache {
    /**
     * volatile lets the double-checked getInstance hand other threads a fully constructed cache.
     */
    public volatile static CarViewHistoryCache instance = null;
    public final List<OnCacheChangedListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Receives every save and delete, even before activeDao exists, and seeds activeDao at init.
     */
    public IViewHistoryDao fallbackDao;
    /**
     * Null until the init task assigns it. Every list passed to listeners is read from here.
     */
    public IViewHistoryDao activeDao;
    public final AbstractInteractor initTask = new CarViewHistoryInitInteractor();


    /**
     * fallbackDao must be set before run(), because run() queries it. run() is called on this
     * thread, so activeDao is built and notifyMounted fires, with no listeners yet, before the
     * constructor returns.
     */
    public CarViewHistoryCache() {
        fallbackDao= new CarViewHistoryMemoryDao();
        initTask.run();
    }

    public static CarViewHistoryCache getInstance() {
        if (instance == null) {
            synchronized (CarViewHistoryCache.class) {
                if (instance == null) {
                    instance = new CarViewHistoryCache();
                }
            }
        }

        return instance;
    }

    public interface OnCacheChangedListener {
        void onMounting();

        void onMounted(List<MotorHistoryPO> list);

        void onChanged(List<MotorHistoryPO> list);
    }

    /**
     * 注册回调
     */
    public void addOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (lock) {
            L.d("view-cache", "addListener;" + hashCode());

            // A listener that is already registered is neither added again nor called back.
            final boolean registered = isRegister(listener);

            if (!registered) {
                L.d("view-cache", "addListener; isRegister false");
                listeners.add(listener);

                if (activeDao == null) {

                    L.d("view-cache", "not inited;");
                    listener.onMounting();
                    // Several early listeners therefore trigger only one load.
                    if (!initTask.isRunning()) initTask.execute();
                } else {
                    L.d("view-cache", "addListener;  inited callback");
                    // A late listener gets the current list at once instead of waiting for a
                    // change.
                    listener.onMounted(activeDao.queryAll());
                }
            } else {
                L.d("view-cache", "addListener; isRegister true");
            }
        }
    }

    /**
     * 是否已注册回调
     */
    public boolean isRegister(@NonNull OnCacheChangedListener listener) {
        synchronized (lock) {
            return listeners.indexOf(listener) != -1;
        }
    }

    /**
     * 移除回调
     */
    public void removeOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (lock) {
            try {
                listeners.remove(listener);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Holds both this object's monitor and lock. If the key is already stored with viewTimes 3, po
     * is saved with 4. A new key keeps po's own count.
     */
    public synchronized void saveOrUpdate(MotorHistoryPO po) {
        synchronized (lock) {
            if (activeDao != null) {
                MotorHistoryPO oldPO = activeDao.find(po.getUniqueKey());
                if (oldPO != null) po.setViewTimes(oldPO.getViewTimes() + 1);
                activeDao.saveOrUpdate(po);
            }

            // The fallback gets the same po, including any count raised above.
            fallbackDao.saveOrUpdate(po);

            if (activeDao != null) {
                final List<MotorHistoryPO> mData2Show = activeDao.queryAll();

                for (OnCacheChangedListener listener : listeners) {
                    if (listener == null) continue;
                    listener.onChanged(mData2Show);
                }
            }
        }
    }

    public void delete(ObservableArrayList<MotorHistoryPO> list) {
        synchronized (lock) {
            // The fallback gets a read-only view of the list, and the active DAO gets the list
            // itself.
            final List<MotorHistoryPO> $list = Collections.unmodifiableList(list);
            if (activeDao != null)
                activeDao.delete(list);

            fallbackDao.delete($list);

            if (listeners == null) {
                return;
            }

            if (activeDao == null) {
                return;
            }

            final List<MotorHistoryPO> mData2Show = activeDao.queryAll();

            for (OnCacheChangedListener listener : listeners) {
                if (listener == null) continue;
                listener.onChanged(mData2Show);
            }
        }
    }

    /**
     * Needs a non-null activeDao. The init task calls this while it already holds lock, which is
     * reentrant.
     */
    public final void notifyMounted() {
        L.d("view-cache", "onMounted;" + listeners);

        synchronized (lock) {
            final List<MotorHistoryPO> list = activeDao.queryAll();
            for (OnCacheChangedListener listener : listeners) {
                if (listener == null) continue;
                listener.onMounted(list);
            }
        }
    }

    public class CarViewHistoryInitInteractor extends AbstractInteractor.NormalInteractor {
        @Override
        public void run() {
            // Set first so that addOnCacheChangedListener will not execute the task again
            // meanwhile.
            mIsRunning = true;

            L.d("view-cache", "init runnable;" + CarViewHistoryCache.this.hashCode());
            try {
                final List<MotorHistoryPO> fallback = fallbackDao.queryAll();
                synchronized (lock) {
                    activeDao = new CarViewHistoryLimitedDao(20, fallback);
                }
            } catch (Exception e) {
                e.printStackTrace();

                L.e("view-cache", e.getMessage());


            } finally {
                // Whether the copy worked or threw, an active DAO exists after this point (empty
                // on failure), and waiting listeners get onMounted.
                synchronized (lock) { // 不应该一直为空
                    if (activeDao == null) {
                        activeDao = new CarViewHistoryLimitedDao(20, new ArrayList<>());
                    }

                    notifyMounted();
                }

                mIsRunning = false;
            }
        }
    }
}
