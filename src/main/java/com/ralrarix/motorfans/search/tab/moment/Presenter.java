/*
 * Presenter for the moment search tab. It matches the essay tab presenter, except that
 * fetchEssayList takes no params argument and ad queries take no recommend type.
 */
package com.ralrarix.motorfans.search.tab.moment;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Presenter extends IBasePresenter<View> {

    void fetchEssayList(@NotNull String lastId, int pageSize, @NotNull String keyword);

    void queryAllStationADData(@NotNull String position, int version, @NotNull String cityId);

    void updateUnLikeDate(@Nullable IndexDTO dto);

    void cancelPreRequest();
}
