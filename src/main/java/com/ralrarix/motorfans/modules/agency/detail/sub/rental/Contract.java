/*
 * MVP contract for the rental list. The presenter owns a Pandora data set filled by fetchList. The
 * view mounts it, toggles an empty state, and holds a nullable load-more helper. The view also
 * exposes its host activity to the presenter.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.rental;

import androidx.appcompat.app.AppCompatActivity;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {
    interface View extends ICommonView {
        /**
         * true shows the empty state, false hides it.
         */
        void displayEmptyView(boolean display);

        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);

        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        /**
         * Annotated non-null, so the presenter may rely on an attached activity.
         */
        @NotNull
        AppCompatActivity getAttachActivity();
    }

    interface Presenter extends IBasePresenter<View> {
        @NotNull PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void fetchList();
    }
}
