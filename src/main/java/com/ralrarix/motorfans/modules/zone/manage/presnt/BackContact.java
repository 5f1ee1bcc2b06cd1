/*
 * Contract for a zone screen backed by one presenter. The presenter queries the user's standing in
 * a zone, the zone's members and its notice content, and lets the user leave the zone. Results
 * come back to the view as user-zone details, counts, an apply text, a wrapped data set and fresh
 * zone info. The view also receives zone apply and manager change events.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface BackContact {
    interface Presenter extends IBasePresenter<View> {

        /**
         * zoneId 区域id
         */
        void queryZoneUserInfo(@NotNull String zoneId,@NotNull String  uid);
        /**
         *zoneId 区域id
         */
        void queryZoneMembers(int zoneId,int getMotorcycle);
        /**
         *zoneId 区域id
         * 获取通知内容
         */
        void queryZoneNotifyInfo(@NotNull String zoneId);
        /**
         * Uses string ids, as queryZoneUserInfo does, while queryZoneMembers takes an int zone id,
         * so callers must hold both forms.
         */
        void leaveZone(@NotNull String zoneId,@NotNull String uid);
    }

    interface View extends ICommonView, SingleMainListView {
        void displayUserZoneMoreDetailInfo(@NotNull UserZoneEntity userZoneEntity);
        void displayManagerInfo(int countauditZoner);
        void displayApplyNumber(int countauditZoner);
        void displayUserApplyZonerDetailInfo(@NotNull String s);
        /**
         * Unlike the sibling contracts, this takes a PandoraWrapperRvDataSet rather than a
         * PandoraRealRvDataSet.
         */
        void backResource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        void ZoneApplyEvent(@NotNull ZoneApplyEvent event);
        void onZoneManagerChangedEvent(@NotNull ZoneManagerChangedEvent event);

        void hideZoneMembersArea();

        void recheckZoneInfo(@NotNull ZoneInfo zoneInfo);
    }

}
