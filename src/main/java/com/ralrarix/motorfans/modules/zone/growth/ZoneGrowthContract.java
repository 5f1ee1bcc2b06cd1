/*
 * MVP contract for a zone growth list. The presenter fetches entries for a growth type with a
 * retry listener and exposes a read and write page counter. The view receives the mounted Pandora
 * data set.
 */
package com.ralrarix.motorfans.modules.zone.growth;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface ZoneGrowthContract {
    interface View extends SingleMainListView, ICommonView {
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchGrowthList(@NotNull String growthType, @NotNull OnRetryClickListener listener);

        /**
         * Setter and getter pair for the presenter's page counter, so the view can inspect or
         * reset paging.
         */
        void setMPage(int mPage);

        int getMPage();
    }
}
