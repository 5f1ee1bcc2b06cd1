/*
 * Keeps one shared view-history store: every change goes to a persistent local dao and, once
 * loaded, to an in-memory copy. Construction starts a CacheLoader thread that reads the local dao
 * with the cache's limit, wraps the result as the in-memory dao and then posts onMounted to every
 * listener on the main thread. Until then, new listeners get onMounting and writes reach only the
 * local dao. saveOrUpdate, delete and deleteAll run under the instance lock, update both daos and,
 * once mounted, push onChanged to all listeners.
 */
package com.ralrarix.motorfans.modules.mine.history.cache;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import historydao.LocalViewHistoryDao;
import historydao.ViewHistoryQueryResult;

public class ViewHistoryCache {

    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed cache published
     * by another thread.
     */
    private volatile static ViewHistoryCache instance;
    private final int limit;

    /**
     * Creates the shared cache under the class lock on first use; a later call with a different
     * limit replaces it, e.g. getInstance(20) then getInstance(50) yields a new cache with its own
     * loader, and listeners on the old one are not moved.
     */
    public static ViewHistoryCache getInstance(int limit) {
        if (instance == null) {
            synchronized (ViewHistoryCache.class) {
                if (instance == null) {
                    instance = new ViewHistoryCache(limit);
                }
            }
        } else {
            if(instance.limit != limit){
                instance = new ViewHistoryCache(limit);
            }
        }
        return instance;
    }

    private CacheLoader loader;
    /**
     * Null until CacheLoader assigns it; each method reads null as not yet mounted and then skips
     * the in-memory copy and onChanged.
     */
    private IViewHistoryDao dao;
    private IViewHistoryDao localDao;

    public ViewHistoryCache(int limit) {
        this.limit = limit;
        localDao = new LocalViewHistoryDao();
        loader = new CacheLoader(limit);
        loader.start();
    }

    public interface OnCacheChangedListener {
        void onMounting();

        void onMounted(List<ViewedCacheEntityV150> data);

        void onChanged(List<ViewedCacheEntityV150> data);
    }

    private final List<OnCacheChangedListener> listeners = new ArrayList<>();

    /**
     * Unmounted: the listener gets onMounting now and onMounted later from notifyMounted, and the
     * loader restarts if no run is in progress. Mounted: onMounted arrives at once on the calling
     * thread.
     */
    public void addOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (this) {
            listeners.add(listener);
            if (dao == null) {
                listener.onMounting();
                if (!loader.isLoading()) loader.start();
            } else {
                //直接回调成功
                listener.onMounted(dao.queryAll(limit));
            }
        }
    }

    public void removeOnCacheChangedListener(@NonNull OnCacheChangedListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    public void delete(List<ViewedCacheEntityV150> data) {
        synchronized (this) {
            // The local dao gets a read-only view of the list, while the in-memory dao receives
            // the caller's list itself.
            List<ViewedCacheEntityV150> ids = Collections.unmodifiableList(data);
            if (dao != null) {
                dao.delete(data);
            }
            localDao.delete(ids);
            if (listeners != null) {
                if (dao != null) {
                    List<ViewedCacheEntityV150> result = dao.queryAll(limit);
                    for (OnCacheChangedListener listener : listeners) {
                        if (listener == null) continue;

                        listener.onChanged(result);
                    }
                }
            }
        }
    }

    public void deleteAll() {
        synchronized (this) {

            if (dao != null) {
                dao.deleteAll(limit);
            }
            localDao.deleteAll(limit);

            if (dao != null) {
                // Listeners get a fresh empty list rather than a query result.
                List<ViewedCacheEntityV150> result = new ArrayList<>();
                for (OnCacheChangedListener listener : listeners) {
                    if (listener == null) continue;

                    listener.onChanged(result);
                }
            }
        }
    }


    public void saveOrUpdate(ViewedCacheEntityV150 entity) {
        synchronized (this) {
            if (dao != null) {
                dao.saveOrUpdate(entity);
            }

            // The local dao is written whether or not the cache is mounted, since it is what the
            // loader reads from.
            localDao.saveOrUpdate(entity);
            if (dao != null) {
                List<ViewedCacheEntityV150> result = dao.queryAll(limit);
                for (OnCacheChangedListener listener : listeners) {
                    if (listener == null) continue;

                    listener.onChanged(result);
                }
            }
        }
    }

    private void notifyMounted() {
        L.d("view-cache", "onMounted;" + listeners);
        synchronized (this) {
            MainThreadImpl.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The query runs when the posted task executes on the main thread, so it
                    // reflects writes made after the post.
                    List<ViewedCacheEntityV150> result = dao.queryAll(limit);
                    for (OnCacheChangedListener listener : listeners) {
                        if (listener == null) continue;

                        listener.onMounted(result);
                    }
                }
            });
        }
    }

    /**
     * Loads the local history on a background thread and mounts it as the in-memory dao.
     */
    private class CacheLoader implements Runnable {
        private boolean loading;
        private final int limit;

        public CacheLoader(int limit) {
            this.limit = limit;
        }

        void start() {
            // Each start uses a new thread; loading turns true only once that thread begins, so
            // isLoading can still be false just after start.
            new Thread(this).start();
        }

        boolean isLoading() {
            return loading;
        }

        @Override
        public void run() {
            loading = true;
            L.d("view-cache", "init runnable;" + ViewHistoryCache.this.hashCode());
            try {
                List<ViewedCacheEntityV150> result = localDao.queryAll(limit);
                if(ViewHistoryCache.this.limit == limit){
                    dao = new ViewHistoryQueryResult(100, result);
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e("view-cache", e.getMessage());
                // On failure an empty in-memory dao is mounted, so listeners still leave the
                // mounting state through onMounted.
                dao = new ViewHistoryQueryResult(100, new ArrayList<>());
            }
            if(ViewHistoryCache.this.limit == limit){
                notifyMounted();
            }
            loading = false;
        }
    }
}
