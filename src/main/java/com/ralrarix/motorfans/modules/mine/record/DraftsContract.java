/*
 * Pairs a view interface and a presenter interface for a paged list screen. The presenter fetches,
 * refreshes and deletes items and runs checks by id. It reports back through the view's refresh,
 * load-more, empty, manage-mode and check-result callbacks.
 */
package com.ralrarix.motorfans.modules.mine.record;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean;
import com.ralrarix.motorfans.edit.po.PublishParams;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface DraftsContract {
    interface IView extends ICommonView {

        void refreshFinish();

        /**
         * hasMore and err are separate flags, so a load can end with an error whether or not more
         * pages remain.
         */
        void onLoadMoreEnd(boolean hasMore, boolean err);

        void publishFinal();

        void resetLoadMore();

        /**
         * On a load-more failure the view gets a retry listener to attach to the load-more layout.
         */
        void onLoadMoreErr(@NotNull LoadMoreLayout.OnRetryClickListener listener);

        void onDataEmpty();

        void disPlayCheckUgcIsFinish(@NotNull UgcActRelationsBean actRelationsBean);

        void onManageMode(boolean isManage);

        void canChooseActivity(boolean canChoose);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void getDraftList();

        void deleteDraft(@NotNull String ids, @NotNull String type);

        void refresh();

        void checkUgcIsFinish(@NotNull String id);

        void processCheckACTEditTimesAction(@NotNull PublishParams publishParams);

        void checkCanChoose(@NotNull String id);

        /**
         * The presenter exposes the list data set through this getter and setter pair.
         */
        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getMDataSet();

        void setMDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> data);
    }

}
