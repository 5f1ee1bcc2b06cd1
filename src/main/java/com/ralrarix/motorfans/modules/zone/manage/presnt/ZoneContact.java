/*
 * Presenter calls each take a zone id with int type codes. They are allowjionManager,
 * jinyanManager with both a string user id and an int member id, and two fetches for the jin list
 * and the remove list, each with a retry listener and load type. The view gets the list data set,
 * a jin success signal and the jinyan users as ZoneInfo objects.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface ZoneContact {
    interface Presenter extends IBasePresenter<View> {

        /**
         *zoneId 区域id
         */

        void allowjionManager(int zoneId, int type, int getType);
        /**
         *zoneId 区域id
         */
        void jinyanManager(int zoneId, @NotNull String userId,  int memberuserId, int type);
        /**
         *zoneId 区域id
         */
        void fetchZoneJinList(int zoneId, int type, @NotNull OnRetryClickListener onRetryClickListener, int loadType);
        /**
         *zoneId 区域id
         */
        void fetchZoneRemoveList(int zoneId, int type, @NotNull OnRetryClickListener onRetryClickListener, int loadType);

    }

    interface View extends ICommonView,SingleMainListView {
        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
        void onjinSuccess();

        /**
         * Receives users as ZoneInfo entries, the same type BackContact uses for zone data.
         */
        void displayJinyanDetailInfo(@NotNull List<ZoneInfo> jinyanUser);
    }
}
