/*
 * MVP contract for a ride ranking list. The presenter loads province, city or overall ranks. The
 * view supplies the province and city names, mounts the resulting data set, and handles load-more
 * state by reporting its end or resetting it.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MineRefitGameFragmentContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * Province and city loads take a page token for paging; the overall load takes none.
         */
        void getProvinceRideRank(int required, @NotNull String pageToken);

        void getCityRideRank(int required, @NotNull String pageToken);

        void getAllRideRank(int required);
    }

    interface View extends ICommonView {
        void onLoadMoreEnd(boolean model,boolean isLastEmpty);
        void mountDataResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> data);

        @NotNull
        String provinceStr();

        @NotNull
        String cityStr();

        void resetLoadMore();
    }
}
