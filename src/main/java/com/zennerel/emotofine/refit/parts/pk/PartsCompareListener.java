/*
 * Callback that passes a listener the current non-null list of selected comparison entries
 * whenever that data changes.
 */
package com.zennerel.emotofine.refit.parts.pk;

import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareSaveBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PartsCompareListener {
    void onDataChange(@NotNull List<PartsCompareSaveBean> selectList);
}
