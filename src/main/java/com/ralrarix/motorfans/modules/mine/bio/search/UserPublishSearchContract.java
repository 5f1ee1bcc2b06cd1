/*
 * Declares a search contract over one user's published content. The view supplies the search key,
 * target user id and FragmentManager, binds a wrapped data set and is told when load-more
 * finishes. The presenter starts in onCreate and handles refresh or load-more actions.
 */
package com.ralrarix.motorfans.modules.mine.bio.search;

import androidx.fragment.app.FragmentManager;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface UserPublishSearchContract {

    interface View extends ICommonView{

        void bindRVAdapter(@NotNull PandoraWrapperRvDataSet<DataSet.Data> pandoraWRURealRvDataSet);
        @NotNull
        String obtainSearchKey();
        @NotNull
        String obtainTargetUserId();
        @NotNull
        FragmentManager obtainFragmentManager();
        void finishLoadMore(boolean success, boolean canedLoadMore);
    }

    interface Presenter extends IBasePresenter<View>{
        void onCreate();
        /**
         * Pass true for a refresh and false for a load-more action.
         */
        void processRefreshOrLoadMoreAction(boolean isRefresh);//刷新或加载更多动作

    }
}
