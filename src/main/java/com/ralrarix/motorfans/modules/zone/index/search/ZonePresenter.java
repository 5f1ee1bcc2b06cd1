/*
 * Presenter for zone search that fetches an essay page by keyword, page number and lastScore.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import com.zenderen.android.mvp.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ZonePresenter extends IBasePresenter<ZoneView> {

    /**
     * 搜索文章接口
     */
    void fetchEssayList(@NotNull String keyword, int page, @NotNull String lastScore);
}
