package com.ralrarix.motorfans.modules.carbarn.config;

import androidx.annotation.Nullable;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * A model's config summary page and its presenter: the presenter fills one data set, which the
 * page binds once.
 */
public interface SummaryDetailContract {

    interface View extends ICommonView {
        void loadDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchSummary(@NotNull String id, @Nullable @EnergyTypeDbIndex Integer energyType);
    }
}
