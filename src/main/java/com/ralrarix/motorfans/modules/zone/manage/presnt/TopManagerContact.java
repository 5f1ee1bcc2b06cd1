/*
 * Contract for a zone screen that lists entries page by page, refreshes them, submits a list with
 * a string type, and toggles the pin of a post by its pin id. The view gets the entries as a list
 * of any IndexDTO subtype, plus the data set, a failure callback and an audit callback.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface TopManagerContact {
    interface Presenter extends IBasePresenter<View> {

        /**
         *zoneId 圈子id
         */

        void userZoneListManager(int zoneId, int pageNo, @NotNull OnRetryClickListener onRetryClickListener, boolean isLoadMore);
        /**
         * zoneId 圈子id
         */

        void userZoneRefresh(int zoneId, int type);
        /**
         *zoneId 区域id
         */
        void submitList(int zoneId, @NotNull String type);
        /**
         * id 置顶id
         */
        void togglePinOfPost(@NotNull String id, int operationCount);

    }

    interface View extends ICommonView, SingleMainListView {

        void displayTopManInfoFailure();
        /**
         * The wildcard lets callers pass a list of any IndexDTO subclass without converting it.
         */
        void displayUserZonerDetailInfo(@NotNull List<? extends IndexDTO> usersZoner);
        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
        void displayUserAuditZonerDetailInfo();
    }
}
