/*
 * Pairs a View and a Presenter for a zone list with a letter side bar. The presenter owns the data
 * set, loads the zone list and the recommendations, and sends join requests for recommended items
 * or for the user's own items. The view binds the side-bar letters, scrolls to the top, is told
 * the hoop id of a join request that succeeded, and supplies a LifecycleOwner.
 */
package com.ralrarix.motorfans.modules.zone.all.sub;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface Contract {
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
         * Accepts a null array as well as a filled one.
         */
        void bindSideBarInfo(@Nullable SideBar.LetterPlus[] letterPlus);

        void scrollToTop();

        /**
         * The hoop id is non-null, so a success always names the zone that was joined.
         */
        void joinRequestSuccess(@NotNull String hoopId);

        /**
         * Must return a non-null owner.
         */
        @NotNull
        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter extends IBasePresenter<View> {

        @NotNull
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        void fetchZoneList();

        void fetchRecommendList();

        void sendZoneJoinRequest(@NotNull String reason, @NotNull ZoneIndexRecommItemVO2 zone, @ContentListContract.ActionForJoin int action);

        /**
         * Overload of the previous method for the user's own zone items; Java picks between the
         * two by the item's static type.
         */
        void sendZoneJoinRequest(@NotNull String reason, @NotNull ZoneIndexRecommMineItemVO2 zone, @ContentListContract.ActionForJoin int action);
    }
}
