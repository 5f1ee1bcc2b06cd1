/*
 * MVP contract for the interest zone list. The presenter fetches zones by group id and zone type
 * with a retry listener, and sends join or leave requests whose kind is limited to
 * ContentListContract.ActionForJoin values. Results come back to the view either as a raw
 * HotZoneEntity list or as a mounted data set. The view also confirms joins by group id, finishes
 * refreshing, and reacts to join or leave change events and login events.
 */
package com.ralrarix.motorfans.modules.zone.index.present;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract;
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2;
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface InterestContact {


    interface Presenter extends IBasePresenter<View> {
        void fetchZoneList(int groupId, @NotNull OnRetryClickListener listener, int zoneType);

        /**
         * Here groupId is a String, while fetchZoneList takes it as an int, so callers must
         * convert between the two forms.
         */
        void sendZoneJoinRequest(@NotNull String groupId, @NotNull ZoneIndexRecommItemVO2 vo2, @ContentListContract.ActionForJoin int whichJoinOrLeave);
    }

    interface View extends SingleMainListView, ICommonView {
        void displayMotorInterestDetailInfo(@NotNull List<HotZoneEntity> dataList);

        void makeSureFinishRefresh();

        void joinRequestSuccess(@NotNull String groupId);

        /**
         * Receives the list as a ready Pandora data set, unlike displayMotorInterestDetailInfo,
         * which gets the raw entities.
         */
        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void onZoneJoinOrLeaveChangedEvent(@NotNull ZoneJoinOrLeaveChangedEvent event);

        void onLoginEvent(@NotNull LoginEvent event);
    }
}
