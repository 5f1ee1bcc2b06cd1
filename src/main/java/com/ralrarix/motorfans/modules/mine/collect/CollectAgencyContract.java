/*
 * Declares a collected-agency list contract. The presenter fetches the list and runs
 * removeNotAuthorShops. The view binds the resulting data set and ends swipe-refresh.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface CollectAgencyContract {
    interface View extends ICommonView{

        void onRvBind(@NotNull PandoraRealRvDataSet<DataSet.Data> data);

        void notifySwipeRefreshEnd();
    }

    interface Presenter extends IBasePresenter<View>{

        void fetchCollectAgencyList();

        void removeNotAuthorShops();
    }
}
