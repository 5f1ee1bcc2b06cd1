/*
 * Pairs a View and a Presenter for zone search while publishing. The presenter owns the wrapper
 * data set, which the view receives through onDataSetMounted, and searches by keyword. The view
 * handles load-more support and the soft keyboard, and it gets search results together with a data
 * set to put them in.
 */
package com.ralrarix.motorfans.modules.zone.all;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface PublishContract {
    interface View extends ICommonView {
        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        /**
         * 设置{@link LoadMoreSupport}
         */
        void setLoadMoreSupport(@Nullable LoadMoreSupport loadMoreSupport);


        /**
         * 获取{@link LoadMoreSupport}
         */
        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        void hideInputSoftView();

        /**
         * Pairs a non-null wrapper data set with the entities to show in it. The list may be null,
         * and it accepts any ZoneSearchEntity subtype.
         */
        void setZoneData(@NotNull PandoraWrapperRvDataSet<DataSet.Data> singleDataSet, @Nullable List<? extends ZoneSearchEntity> list);
    }

    interface Presenter extends IBasePresenter<View> {

        @NotNull
        public PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        /**
         * 执行搜索
         */
        void fetchSearchList(@NotNull String keyword);
    }
}
