/*
 * Pairs the view and presenter of an article-choosing list. requestData takes a search key and
 * sort type, and the presenter owns the pandora data set. The view mounts that set through
 * onDataSetMounted and keeps the load-more helper.
 */
package com.ralrarix.motorfans.edit.dialog;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface RichPublishChooseArticleFragmentContract {

    interface IView extends ICommonView {

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void setLoadMoreSupport(@Nullable LoadMoreSupport support);

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> set);
    }

    interface IPresenter extends IBasePresenter<IView> {

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void requestData(@NotNull String key, @NotNull String sortType);
    }
}
