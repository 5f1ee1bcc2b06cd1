/*
 * MVP contract for a paged list of users who praised a piece of content, loaded by content id.
 */
package com.ralrarix.motorfans.modules.praise;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {


    interface View extends ICommonView {
        /**
         * The list may be null; page tells which page the data belongs to.
         */
        void onDataLoaded(int page, @Nullable List<? extends AuthorEntity> data);

        void onLoadMoreError(@Nullable OnRetryClickListener onRetryClickListener);

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataset);
    }


    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes the same OnRetryClickListener type that onLoadMoreError receives.
         */
        void fetchPraiseList(@NotNull String contentId, int page, @NotNull OnRetryClickListener listener);
    }
}
