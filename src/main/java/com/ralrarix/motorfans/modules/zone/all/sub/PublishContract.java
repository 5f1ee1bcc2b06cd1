/*
 * Pairs a View and a Presenter for picking a zone to publish to, laid out like the zone list with
 * a side bar. The presenter owns the wrapper data set, loads the zone list and the
 * recommendations, and sends join requests for publish recommendation items. The view gets hot
 * zones and the user's own zones as separate data, and each comes with a single wrapper data set.
 */
package com.ralrarix.motorfans.modules.zone.all.sub;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract;
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity;
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity;
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.RealDataSet;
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

        /**
         * A null array is accepted.
         */
        void bindSideBarInfo(@Nullable SideBar.LetterPlus[] letterPlus);

        void scrollToTop();

        void joinRequestSuccess(@NotNull String hoopId);

        /**
         * Its name differs from getLifecycleOwner in the sibling contract, so a view that
         * implements both contracts must provide both methods.
         */
        @NotNull
        LifecycleOwner getViewsLifecycleOwner();

        /**
         * Receives the wrapper data set, a separate RealDataSet for the hot section, and the
         * HotZoneEntity list, which may be null.
         */
        void setHotData(@NotNull PandoraWrapperRvDataSet<DataSet.Data> singleDataSet, @NotNull RealDataSet<DataSet.Data> hotDataSet,
                        @Nullable List<HotZoneEntity> hotZoneList);

        /**
         * Receives the user's zones as one HoopListEntity rather than as a list; the entity may be
         * null.
         */
        void setMineData(@NotNull PandoraWrapperRvDataSet<DataSet.Data> singleDataSet,
                         @Nullable HoopListEntity mDatas);
    }

    interface Presenter extends IBasePresenter<View> {
        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        void fetchZoneList();

        void fetchRecommendList();

        /**
         * This contract has just one join overload, and it takes only
         * PublishZoneIndexRecommItemVO2 items.
         */
        void sendZoneJoinRequest(@NotNull String reason, @NotNull PublishZoneIndexRecommItemVO2 zone, @ContentListContract.ActionForJoin int action);
    }
}
