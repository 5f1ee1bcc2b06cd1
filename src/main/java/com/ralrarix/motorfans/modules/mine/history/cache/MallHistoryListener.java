/*
 * Callback that receives the updated list of mall browsing-history entries whenever that data
 * changes.
 */
package com.ralrarix.motorfans.modules.mine.history.cache;

import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MallHistoryListener {
    void onDataChange(@NotNull List<MallHistoryBean> to);
}
