/*
 * Presenter for the essay search tab. It pages essays by lastId and pageSize for a keyword plus
 * extra params, queries ads by position, version, city and recommend type, and can cancel the
 * previous request.
 */
package com.ralrarix.motorfans.search.tab.essay;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Presenter extends IBasePresenter<View> {

    void fetchEssayList(
            @NotNull String lastId,
            int pageSize,
            @NotNull String keyword,
            @NotNull String params);

    void queryAllStationADData(
            @NotNull String position,
            int version,
            @NotNull String cityId,
            @NotNull String recommendType);

    void updateUnLikeDate(@Nullable IndexDTO dto);

    void cancelPreRequest();
}
