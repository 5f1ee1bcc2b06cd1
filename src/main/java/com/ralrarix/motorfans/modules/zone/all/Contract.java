/*
 * Pairs a list View with its Presenter for zone search. The presenter owns a
 * PandoraWrapperRvDataSet and the view receives it through onDataSetMounted to show its rows. The
 * presenter runs keyword searches across all zones, inside one named zone, or among the user's own
 * zones. It also sends join requests for three kinds of list item. The view manages load-more
 * support, hides the soft keyboard, takes a search keyword and is told when data has loaded.
 */
package com.ralrarix.motorfans.modules.zone.all;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2;
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface Contract {
    interface View extends ICommonView {
        /**
         * Gives the view the data set whose rows it shows; the wrapper passed in is never null.
         */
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

        void notifySearch(@Nullable String keyword);
        /**
         * Like notifySearch, and the keyword may be null, but the view also finishes once the
         * keyword is handled.
         */
        void notifySearchThenFinish(@Nullable String keyword);

        void notifyDataSuccess();
    }

    /**
     * Each join request method takes the reason, the item it concerns and an int that the
     * ActionForJoin annotation limits to that annotation's constants.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * Declared non-null, and of the same type that the view receives in onDataSetMounted.
         */
        @NotNull
        public PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        /**
         * 执行搜索
         */
        void fetchSearchList(@NotNull String keyword);


        /**
         * 执行搜索
         */
        void searchInsideZoneList(@NotNull String keyword,@NotNull String onlyZoneName);

        /**
         * 执行搜索
         */
        void searchMineZoneList(@NotNull String keyword);

        /**
         * 发送圈子加入请求
         *
         * @param reason   请求理由
         * @param zone     圈子
         */
        void sendZoneJoinRequest1(@NotNull String reason, @NotNull ZoneSearchItemVO2 zone, @ContentListContract.ActionForJoin int oldApply);

        /**
         * 发送圈子加入请求
         */
        void sendZoneJoinRequest(@NotNull String reason, @NotNull ZoneIndexRecommItemVO2 zone, @ContentListContract.ActionForJoin int oldApply);

        /**
         * 发送圈子加入请求
         */
        void sendMineZoneJoinRequest(@NotNull String reason, @NotNull ZoneListVO2 zone, @ContentListContract.ActionForJoin int oldApply);

    }
}
