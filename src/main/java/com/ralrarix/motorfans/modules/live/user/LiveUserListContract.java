/*
 * Contract between the presenter and view of a paged list of live-room users. The presenter loads
 * the users and is torn down with onDestroy. The view gets the recycler data set and holds
 * nullable load-more and state-view helpers that either side can read or replace.
 */
package com.ralrarix.motorfans.modules.live.user;

import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface LiveUserListContract {

    interface Presenter {
        void fetchUserList();

        void onDestroy();
    }

    interface View {

        void bindRvDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> rvDataSet);

        @Nullable
        LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        @Nullable
        StateView getStateView();

        void setStateView(@Nullable StateView mStateView);
    }
}
