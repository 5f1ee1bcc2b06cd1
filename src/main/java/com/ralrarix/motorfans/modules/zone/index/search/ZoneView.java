/*
 * View side of zone search. It shows either the full mixed item list, an essay result list or an
 * error state.
 */
package com.ralrarix.motorfans.modules.zone.index.search;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public interface ZoneView extends ICommonView {

    /**
     * 展示数据列表
     * @param allDataList 所有的数据
     */
    void displayDataList(@NotNull List<DataSet.Data> allDataList);

    /**
     * 展示加载出错的情况
     */
    void displayErrorView();

    /**
     * Keeps the lastScore value, which is of the same kind fetchEssayList takes.
     */
    void setLastScore(@NotNull String lastScore);


    /**
     * The ad presenter is optional. Callers of getAdPresenter must handle null.
     */
    void setAdPresenter(@Nullable AdListPresenter adPresenter);
    @Nullable
    AdListPresenter getAdPresenter();


    void displayEssayList(@NotNull List<SearchEssayResultDto> essayList);
}
