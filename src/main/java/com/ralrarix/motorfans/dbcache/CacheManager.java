/*
 * Keeps per-flag search history as SearchEntity rows in a LitePal table, reached through one
 * lazily built shared instance. Each update drops any earlier row with the same flag and name and
 * saves the entry again, so it gets the newest id. It then trims the oldest rows for that flag
 * down to the limit. Reads order by id descending, so id order is the recency order every method
 * here relies on.
 */
package com.ralrarix.motorfans.dbcache;

import com.ralrarix.motorfans.dbcache.entity.SearchEntity;

import java.util.List;

import org.litepal.LitePal;

/**
 * 全局缓存类
 */
public class CacheManager {
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    public static volatile CacheManager instance;

    /**
     * 取出单例
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新检索数据
     */
    public void updateSearchInfo(int flag, String id, int limit) {
        SearchEntity entity = LitePal.where("flag = ? and name = ?", String.valueOf(flag), id).findFirst(SearchEntity.class);
        if (entity != null) {
            // LitePal's delete clears the object's saved state, so the following save inserts a
            // fresh row with a new, higher id. That moves the entry to the top of the
            // id-descending history.
            entity.delete();
            entity.save();
        } else {
            SearchEntity mSearchEntity = new SearchEntity();
            mSearchEntity.setName(id);
            mSearchEntity.setFlag(flag);
            mSearchEntity.save();
        }

        //删除多余数据
        trimToLimit(flag,limit);
    }

    /**
     * 更新检索数据
     */
    public void updateSearchInfo(SearchEntity entity, int limit) {
        if (entity.isSaved()) {
            entity.delete();
            entity.save();

        }else{
            // An unsaved entity may still match a stored row by flag and name; removing that row
            // first keeps the term from being stored twice.
            SearchEntity findEntity = LitePal.where("flag = ? and name = ?", String.valueOf(entity.getFlag()), entity.getName()).findFirst(SearchEntity.class);
            if(findEntity!=null){
                findEntity.delete();
            }
            entity.save();
        }
        //删除多余数据
        trimToLimit(entity.getFlag(),limit);
    }

    public final void trimToLimit(int flag, int limit) {
        // Example: 12 rows for the flag with a limit of 10 delete the 2 rows with the lowest ids,
        // which are the oldest; a limit of 0 clears the flag.
        int searchCount = LitePal.where("flag = ?", String.valueOf(flag)).count(SearchEntity.class);
        if (searchCount > limit) {
            List<SearchEntity> searchEntityList = LitePal.where("flag = ?", String.valueOf(flag))
                    .order("id asc")
                    .limit(searchCount - limit)
                    .find(SearchEntity.class);
            for (SearchEntity entity : searchEntityList) {
                entity.delete();
            }
        }
    }

    /**
     * 删除所有搜索历史
     */
    public void deleteAllSearchEntity(int flag) {
        LitePal.deleteAll(SearchEntity.class, "flag = ?", String.valueOf(flag));//删除所有
    }

    /**
     * 删除第一条搜索历史
     */
    public void deleteFirstSearchEntity(int flag){
        List<SearchEntity> searchEntityList = LitePal.where("flag = ?", String.valueOf(flag))
                .order("id asc")
                .find(SearchEntity.class);
        // Expects at least one row for the flag; with none, get(0) throws
        // IndexOutOfBoundsException.
        searchEntityList.get(0).delete();
    }

    /**
     * 根据Flag获取搜索列表
     */
    public List<SearchEntity> getSearchListByFlag(int flag) {
        return LitePal.where("flag = ?", String.valueOf(flag))
                .order("id desc")
                .find(SearchEntity.class);
    }

    public void saveSearchEntity(SearchEntity entity) {
        entity.save();
    }
}
