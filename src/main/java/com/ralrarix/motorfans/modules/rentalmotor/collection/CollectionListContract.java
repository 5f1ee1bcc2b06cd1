/*
 * Declares the view and presenter contract for a paged list of rental detail entries. The
 * presenter fetches a page by a cursor string, and the view receives each page's entries together
 * with its page number. The view also supplies a load-more helper and accepts the data set it
 * should mount.
 */
package com.ralrarix.motorfans.modules.rentalmotor.collection;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface CollectionListContract {

    interface View extends ICommonView {

        /**
         * 展示列表数据
         *
         * @param page
         * @param entityList
         */
        void displayList(int page, @Nullable List<RentalDetailEntity> entityList);

        @NotNull
        LoadMoreSupport loadMoreSupport();

        /**
         * Receives the data set for the list to bind; the argument is declared non-null.
         */
        void onDefaultDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 获取列表数据
         */
        void getList(@Nullable String cursor);

    }

}
