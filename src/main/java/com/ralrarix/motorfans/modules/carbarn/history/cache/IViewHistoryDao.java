package com.ralrarix.motorfans.modules.carbarn.history.cache;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import java.util.List;

/**
 * Storage of the viewed-motor history used by CarViewHistoryCache: a database store and an
 * in-memory fallback implement it. Entries are keyed by MotorHistoryPO.getUniqueKey().
 */
public interface IViewHistoryDao {

    /** All entries, newest first. */
    List<MotorHistoryPO> queryAll();

    @Nullable
    MotorHistoryPO find(String uniqueKey);

    void saveOrUpdate(MotorHistoryPO po);

    void delete(List<MotorHistoryPO> poList);
}
