/*
 * Callback that receives the updated list of used-motorcycle browsing-history entries whenever
 * that data changes.
 */
package com.ralrarix.motorfans.modules.mine.history.cache;

import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorHistoryListener {
    void onDataChange(@NotNull List<UsedMotorHistoryBean> to);
}
