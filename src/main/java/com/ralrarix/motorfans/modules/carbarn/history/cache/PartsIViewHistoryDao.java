/*
 * Storage contract for parts view history: list everything, save or update a record, look one up
 * by unique key (or get null), and delete a batch.
 */
package com.ralrarix.motorfans.modules.carbarn.history.cache;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;

import java.util.List;

public interface PartsIViewHistoryDao {
    int MAX_COUNT = 20;

    List<PartsHistoryPO> queryAll();

    void saveOrUpdate(PartsHistoryPO po);

    @Nullable
    PartsHistoryPO find(String uniqueKey);

    void delete(List<PartsHistoryPO> poList);
}
