/*
 * Contract between a presenter that loads a zone's admin log list and the view that shows it. The
 * presenter's fetch takes the zone id, a type, a retry listener and a load type. The view gets the
 * filled data set through backResource, along with a success callback and a detail callback for
 * one log entry.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.bean.ZoneAdminLogEntity;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface AdminLogContact {

    interface Presenter extends IBasePresenter<View> {
        /**
         *zoneId 区域id
         */
        void fetchZoneAdminLogList(int zoneId, int type, @NotNull OnRetryClickListener onRetryClickListener, int loadType);

    }

    interface View extends ICommonView, SingleMainListView {

        void onlogSuccess();


        void displayadminlogDetailInfo(@NotNull ZoneAdminLogEntity  adminlog);

        /**
         * Receives the whole data set at once, not a list of entries.
         */
        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }
}
