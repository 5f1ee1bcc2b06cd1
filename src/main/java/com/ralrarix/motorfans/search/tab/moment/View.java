/*
 * Screen contract for the moment search tab: it shows essay results, station ads, mixed rows and
 * an error view, stores a lastScore cursor, and exposes a lifecycle owner.
 */
package com.ralrarix.motorfans.search.tab.moment;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;

public interface View extends ICommonView {

    void tabChanged();

    void displayListErrorView();

    void displayEssayList(@NotNull List<SearchEssayResultDto> dataList);

    void setLastScore(@NotNull String lastScore);

    @NotNull
    LifecycleOwner motorLifeOwner();

    /**
     * Unlike the essay tab view, this ad presenter is non-null and there is no setter for it.
     */
    @NotNull
    AdListPresenter getAdPresenter();

    void displayStationAD(@NotNull ArrayList<AdInfoBean> dataList);

    void displayDataList(@NotNull List<DataSet.Data> dataList);
}
