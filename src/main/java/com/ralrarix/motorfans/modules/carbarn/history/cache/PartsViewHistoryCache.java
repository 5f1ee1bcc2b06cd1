package com.ralrarix.motorfans.modules.carbarn.history.cache;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import historydao.PartsViewHistoryLimitedDao;
import historydao.PartsViewHistoryMemoryDao;

/**
 * Holds parts view history in a lazily created singleton. The memory DAO built in the constructor
 * records every write, and the init task copies its contents into a limited DAO capped at
 * MAX_COUNT, which then serves all reads. Registration, writes and deletes all take lock, update
 * both DAOs where present, and push the limited DAO's full list to every listener. Until the
 * limited DAO exists, new listeners see onMounting and the init task is started.
 */
public class PartsViewHistoryCache {


    /**
     * volatile makes the double-checked creation in getInstance visible to every thread.
     */
    public volatile static PartsViewHistoryCache instance = null;
    public final List<OnCacheChangedListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Sees all writes from the start, and its contents become the initial data of activeDao.
     */
    public PartsIViewHistoryDao fallbackDao;
    /**
     * Stays null until the init task fills it. Listeners only ever receive its lists.
     */
    public PartsIViewHistoryDao activeDao;
    public final AbstractInteractor initTask = new PartsViewHistoryInitInteractor();


    /**
     * run() executes synchronously, so activeDao is already set when construction finishes. It
     * needs fallbackDao, which is assigned first.
     */
    public PartsViewHistoryCache() {
        fallbackDao= new PartsViewHistoryMemoryDao();
        initTask.run();
    }

    public static PartsViewHistoryCache getInstance() {
        if (instance == null) {
            synchronized (PartsViewHistoryCache.class) {
                if (instance == null) {
                    instance = new PartsViewHistoryCache();
                }
            }
        }

        return instance;
    }

    /**
     * onMounting means data is loading, onMounted delivers the first list, and onChanged delivers
     * the list after a write.
     */
    public interface OnCacheChangedListener {
        void onMounting();

        void onMounted(List<PartsHistoryPO> list);

        void onChanged(List<PartsHistoryPO> list);
    }

    /**
     * 注册回调
     */
    public void addOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (lock) {
            L.d("view-cache", "addListener;" + hashCode());

            // Duplicates are skipped silently. Because lock is reentrant, this nested call does
            // not block.
            final boolean registered = isRegister(listener);

            if (!registered) {
                L.d("view-cache", "addListener; isRegister false");
                listeners.add(listener);

                if (activeDao == null) {

                    L.d("view-cache", "not inited;");
                    listener.onMounting();
                    // Executed only when it is not already running, so concurrent early
                    // registrations cause a single load.
                    if (!initTask.isRunning()) initTask.execute();
                } else {
                    L.d("view-cache", "addListener;  inited callback");
                    // Registering after mount gives the listener the current data straight away.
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
     * Uses two monitors, this and lock. A stored key with viewTimes 5 makes po carry 6, while an
     * unseen key leaves po's count unchanged. The fallback then stores that same po.
     */
    public synchronized void saveOrUpdate(PartsHistoryPO po) {
        synchronized (lock) {
            if (activeDao != null) {
                PartsHistoryPO oldPO = activeDao.find(po.getUniqueKey());
                if (oldPO != null) po.setViewTimes(oldPO.getViewTimes() + 1);
                activeDao.saveOrUpdate(po);
            }

            fallbackDao.saveOrUpdate(po);

            if (activeDao != null) {
                final List<PartsHistoryPO> mData2Show = activeDao.queryAll();

                for (OnCacheChangedListener listener : listeners) {
                    if (listener == null) continue;
                    listener.onChanged(mData2Show);
                }
            }
        }
    }


    public void delete(ObservableArrayList<PartsHistoryPO> list) {
        synchronized (lock) {
            // Only the fallback receives this unmodifiable view, while activeDao gets the original
            // list.
            final List<PartsHistoryPO> $list = Collections.unmodifiableList(list);
            if (activeDao != null)
                activeDao.delete(list);

            fallbackDao.delete($list);

            if (listeners == null) {
                return;
            }

            if (activeDao == null) {
                return;
            }

            // Every listener receives the list read after both deletes.
            final List<PartsHistoryPO> mData2Show = activeDao.queryAll();

            for (OnCacheChangedListener listener : listeners) {
                if (listener == null) continue;
                listener.onChanged(mData2Show);
            }
        }
    }

    /**
     * Assumes activeDao is set. It is reached from the init task with lock held, and taking it
     * again is allowed.
     */
    public final void notifyMounted() {
        L.d("view-cache", "onMounted;" + listeners);

        synchronized (lock) {
            final List<PartsHistoryPO> list = activeDao.queryAll();
            for (OnCacheChangedListener listener : listeners) {
                if (listener == null) continue;
                listener.onMounted(list);
            }
        }
    }


    public class PartsViewHistoryInitInteractor extends AbstractInteractor.NormalInteractor {

        @Override
        public void run() {
            // Raised before the load so that isRunning() blocks a second execute.
            mIsRunning = true;

                L.d("view-cache", "init runnable;" + PartsViewHistoryCache.this.hashCode());

                try {
                    // The fallback is read outside lock, and only the swap of activeDao is
                    // guarded.
                    final List<PartsHistoryPO> fallback = fallbackDao.queryAll();
                    synchronized (lock) {
                        activeDao = new PartsViewHistoryLimitedDao(PartsIViewHistoryDao.MAX_COUNT, fallback);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    L.e("view-cache", e.getMessage());


                } finally {
                    // On any exception an empty limited DAO is used, so activeDao ends non-null
                    // and onMounted is always sent.
                    synchronized (lock) { // 不应该一直为空
                        if (activeDao == null) {
                            activeDao = new PartsViewHistoryLimitedDao(PartsIViewHistoryDao.MAX_COUNT, new ArrayList<>());
                        }

                        notifyMounted();
                    }

                    mIsRunning = false;
                }
        }
    }


}
