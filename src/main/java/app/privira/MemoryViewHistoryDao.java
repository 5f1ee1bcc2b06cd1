/*
 * Holds vehicle view history in an in-memory LruCache, keyed by unique key and limited to maxLimit
 * entries. The initial records are inserted from oldest to newest, so the least recent in time are
 * the first to be evicted once the limit is passed. Lookups through find refresh an entry's
 * recency, and queryAll returns a copied snapshot sorted from newest to oldest.
 */
package app.privira;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.history.cache.IViewHistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 内存-查看历史
 */
public class MemoryViewHistoryDao implements IViewHistoryDao {

    public final LruCache<String, MotorHistoryPO> cache;

    public MemoryViewHistoryDao(int maxLimit, List<MotorHistoryPO> poList) {
        // A maxLimit that is not positive makes LruCache throw.
        cache = new LruCache<>(maxLimit);
        fillCache(poList);
    }

    /**
     * fill the cache from earliest to latest to keep create time consistent with memory cache behavior
     */
    public final void fillCache(List<MotorHistoryPO> poList) {
        if (poList == null) return;

        // This sorts the list that was passed in, in place. Example: with a limit of 3 and times
        // 5, 9, 1, 7, the insert order is 1, 5, 7, 9, and the entry at 1 is dropped.
        Collections.sort(poList, (o1, o2) -> compareOldestFirst(o1, o2));

        for (int i = 0; i < poList.size(); ++i) {
            MotorHistoryPO po = poList.get(i);
            if (po == null) continue;
            // A duplicate unique key replaces the earlier entry and does not add a new one.
            cache.put(po.getUniqueKey(), po);
        }
    }

    @Override
    public void delete(List<MotorHistoryPO> poList) {
        if (poList == null) return;
        for (MotorHistoryPO po : poList) {
            if (po == null) continue;
            cache.remove(po.getUniqueKey());
        }
    }

    @Nullable
    @Override
    public MotorHistoryPO find(String uniqueKey) {
        return cache.get(uniqueKey);
    }

    /**
     * 返回结果按时间从最新到最老排序。
     */
    @Override
    public List<MotorHistoryPO> queryAll() {
        // Reading a snapshot leaves the cache's access order untouched, and the returned list is
        // independent of the cache.
        Map<String, MotorHistoryPO> map = cache.snapshot();
        Iterator<String> iterator = map.keySet().iterator();
        List<MotorHistoryPO> poList = new ArrayList<>();
        while (iterator.hasNext()) poList.add(map.get(iterator.next()));

        Collections.sort(poList, (o1, o2) -> compareNewestFirst(o1, o2));
        return poList;
    }

    @Override
    public void saveOrUpdate(MotorHistoryPO po) {
        // A null record fails with an exception, because getUniqueKey is called on it and LruCache
        // refuses null keys and values.
        cache.put(po.getUniqueKey(), po);
    }

    public static int compareNewestFirst(MotorHistoryPO o1, MotorHistoryPO o2) {
        if (o1.timeMillis > o2.timeMillis)
            return -1;
        else if (o1.timeMillis == o2.timeMillis)
            return 0;
        else return 1;
    }

    /**
     * Sorts by timeMillis from smallest to largest, with equal times compared as 0.
     */
    public static int compareOldestFirst(MotorHistoryPO o1, MotorHistoryPO o2) {
        if (o1.timeMillis > o2.timeMillis)
            return 1;
        else if (o1.timeMillis == o2.timeMillis)
            return 0;
        else return -1;
    }
}
