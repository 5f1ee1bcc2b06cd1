/*
 * MVP contract for inviting users into a zone. The presenter loads candidates for a creator id and
 * mounts one data set in the view. It then drives load-more end, error and reset on the view.
 * invitationUser sends an invite for a zone and may be given the row that was tapped.
 */
package com.ralrarix.motorfans.modules.zone.manage.invitation;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface InvitationListContract {

    interface View extends ICommonView {
        void mountDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> pandoraRealRvDataSet);
        void onLoadMoreEnd(boolean enableLoadMore, boolean success);
        void onLoadMoreErr(@NotNull LoadMoreLayout.OnRetryClickListener listener);
        void resetLoadMore();
    }

    interface Presenter extends IBasePresenter<InvitationListContract.View>{

        void getInvitationList(@NotNull String creatorId);
        /**
         * vo is nullable, so an invite can be sent without a row to mark as invited.
         */
        void invitationUser(@NotNull String zoneId, @Nullable InvitationListVO2 vo);


    }


}
