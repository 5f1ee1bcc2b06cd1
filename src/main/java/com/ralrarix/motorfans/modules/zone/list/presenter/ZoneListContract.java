/*
 * MVP contract for the zone list screen, where the presenter drives refresh and paging. The view
 * mounts the presenter's data set once, then takes load-more end, error and reset signals. It also
 * takes invalid zones fetched after the first load and a notice when leaving an invalid zone
 * succeeds.
 */
package com.ralrarix.motorfans.modules.zone.list.presenter;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface ZoneListContract {

    interface View extends ICommonView {
        void mountDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataResource);
        /**
         * enableLoadMore says whether another page may be requested, and success says whether the
         * finished request worked.
         */
        void onLoadMoreEnd(boolean enableLoadMore, boolean success);
        /**
         * The listener lets the view's retry control call back into the presenter.
         */
        void onLoadMoreErr(@NotNull LoadMoreLayout.OnRetryClickListener listener);

        /**
         * The invalid zones, listed after the joined ones, have no further page.
         */
        void loadMoreEnd();

        void resetLoadMore();

        /**
         * 非首次拉取到的无效版块
         *
         * @param list
         */
        void onInvalidZone(@Nullable List<? extends ZoneEntity> list);

        void onExitInvalidZoneSuccess();
    }

    interface Present {
        /**
         * Fetches the next page. executeRefresh starts over from the first page.
         */
        void executeLoadMore();
        void executeRefresh();
    }
}
