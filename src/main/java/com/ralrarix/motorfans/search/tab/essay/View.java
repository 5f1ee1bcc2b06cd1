/*
 * Screen contract the essay search tab offers its presenter: it shows essay results, station ads,
 * mixed rows and an error view, stores the lastId and lastScore paging cursors, and exposes a
 * lifecycle owner.
 */
package com.ralrarix.motorfans.search.tab.essay;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public interface View  extends ICommonView {

    void tabChanged();

    void displayListErrorView();

    void displayEssayList(@NotNull List<SearchEssayResultDto> dataList);

    void setLastId(@NotNull String lastId);

    void setLastScore(@NotNull String lastScore);

    @NotNull
    LifecycleOwner motorLifeOwner();

    @Nullable
    AdListPresenter getAdPresenter();

    /**
     * The ad presenter is nullable and can be replaced, so callers must null-check getAdPresenter.
     */
    void setAdPresenter(@Nullable AdListPresenter adPresenter);

    void displayStationAD(@NotNull ArrayList<AdInfoBean> dataList);

    void displayDataList(@NotNull List<DataSet.Data> dataList);
}
