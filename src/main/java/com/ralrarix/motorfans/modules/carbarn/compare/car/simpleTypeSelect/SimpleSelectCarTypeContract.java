/*
 * MVP contract for a simple car-type picker: the presenter starts with onCreate and handles
 * refresh or load-more, while the view binds the data set, ends load-more, reports a failure with
 * a retry listener, supplies a UGC activity id and finishes with a string.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface SimpleSelectCarTypeContract {

    interface Presenter extends IBasePresenter<View>{
        void onCreate();
        /**
         * 刷新或者加载更多
         * @param isRefresh
         */
        void processRefreshOrLoadMoreAction(boolean isRefresh);
    }

    interface View extends ICommonView{
        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> pandoraAdapter);
        void endLoadMore(boolean isFinished);

        void finishActivity(@NotNull String data);

        void onLoadingFailure(@NotNull OnRetryClickListener resultListener);

        @NotNull
        String obtainUGCActivityId();
    }

}
