/*
 * Presenter and view contract for picking a user to mention. The presenter fetches, refreshes and
 * pages the list. The view mounts the data set, shows load-more errors, and learns whether more
 * pages remain and whether the page was the first.
 */
package com.ralrarix.motorfans.modules.at.select;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface AtContract {

    interface Present extends IBasePresenter<View>{
        void fetchUserList();
        void executeRefresh();
        void executeLoadMore();

    }

    interface View extends ICommonView{
        void mountFollowDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> atUserListDataSet);
        void onFollowLoadMoreError();
        void onFollowLoadMoreEnd(boolean haveMore, boolean firstPage);
    }
}
