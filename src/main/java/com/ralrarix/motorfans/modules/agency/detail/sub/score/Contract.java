/*
 * MVP contract for score entries. The presenter owns an AgencyScoreDataSet, fills it through
 * fetchList and deletes entries by id. The view mounts the set, shows score items with a total
 * count, and keeps a nullable load-more helper.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.score;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 口碑相关
 */

public interface Contract {
    interface View extends ICommonView {
        void onDataSetMounted(@NotNull AgencyScoreDataSet dataSet);
        void displayScoreInfo(@NotNull List<? extends ScoreDisplayItemVO2.Impl> scoreModels,int totalCount);

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);
        @Nullable LoadMoreSupport getLoadMoreSupport();
    }

    interface Presenter extends IBasePresenter<View> {
        @NotNull
        AgencyScoreDataSet getDataSet();

        void fetchList();

        /**
         * The id must be non-null per its annotation.
         */
        void deleteMotorScore(@NotNull String motorScoreId);
    }
}
