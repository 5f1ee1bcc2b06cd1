/*
 * Pairs the view and presenter of a search list. The presenter runs fetchSearchList with a keyword
 * and sort order and owns the pandora data set. The view mounts that set, toggles an empty view,
 * keeps the load-more helper and hides the soft input.
 */
package com.ralrarix.motorfans.edit.dialog;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {

    interface View extends ICommonView {

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void setLoadMoreSupport(@Nullable LoadMoreSupport support);

        void showNoDataView(boolean show);

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void hideInputSoftView();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchSearchList(@NotNull String key, @NotNull String searchSort);

        @NotNull
        PandoraRealRvDataSet<DataSet.Data> getDataSet();
    }
}
