/*
 * MVP contract for the list of users who received a lucky-bag gift. The Presenter loads the list
 * and has a teardown hook. The View owns the nullable StateView and LoadMoreSupport through its
 * getters and setters. It also binds the Pandora row data set and the wrapper entity that carries
 * the total count.
 */
package com.ralrarix.motorfans.modules.live.gift;

import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserWrapperEntity;
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface LiveGiftUserListContract {
    interface Presenter {
        void fetchGiftUserList();

        void onDestroy();
    }

    interface View {
        @Nullable
        StateView getStateView();

        void setStateView(@Nullable StateView stateView);

        @Nullable
        LoadMoreSupport getLoadMore();

        void setLoadMore(@Nullable LoadMoreSupport loadMore);

        void bindRvDataSet(@NotNull PandoraRealRvDataSet<LiveGiftUserVO2.Impl> rvDataSet);

        /**
         * May receive null, so implementations must handle a missing wrapper when showing the
         * total.
         */
        void bindTotalCnt(@Nullable LiveLuckyUserWrapperEntity data);
    }
}
