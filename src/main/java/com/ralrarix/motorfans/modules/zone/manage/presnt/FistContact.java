/*
 * Contract for a zone member management screen. The presenter loads a zone's member details with a
 * retry listener and load type. It sets or removes managers either by zone id and type or by a
 * member entry, and lifts a mute with a status annotated by ZoneSpeakStatus. It also syncs manager
 * state from a ZoneManagerChangedEvent. The view gets user-zone details, the data set to mount,
 * and apply, title and manager events.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent;
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerTitleEvent;
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface FistContact {

    /**
     * Named Present, not Presenter as in the sibling contracts, so implementers and references
     * must use this name.
     */
    interface Present extends IBasePresenter<FistContact.View> {
        /**
         * zoneId 区域id
         */
        void setcancelManager(int zoneId, int type, int operationType);

        /**
         *zoneId 区域id
         */

        void userZoneDetailInfo(int zoneId, int type, @NotNull OnRetryClickListener onRetryClickListener, int loadType);

        /**
         *zoneId 区域id
         * 设置或取消管理员
         */
        void toggleManager(@NotNull String zoneId, @NotNull ZoneMemberVO2 vo, int operationType);
        /**
         *zoneId 区域id
         * 解除禁言
         */
        void unMuteUser(@NotNull String zoneId, @NotNull ZoneMemberVO2 vo, @ZoneSpeakStatus int status);
        /**
         * 同步管理员状态
         */
        void syncManagerState(@NotNull ZoneManagerChangedEvent event);
    }

    /**
     * Has one event method each for ZoneApplyEvent, ZoneManagerTitleEvent and
     * ZoneManagerChangedEvent.
     */
    interface View extends ICommonView, SingleMainListView {

        void displayUserZoneMoreDetailInfo(@NotNull UserZoneEntity userZoneEntity);

        void mountFollowDataResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void ZoneApplyEvent(@NotNull ZoneApplyEvent event);
        void onZoneTitleSearchEvent(@NotNull ZoneManagerTitleEvent event);
        void onZoneManagerSearchEvent(@NotNull ZoneManagerChangedEvent event);
    }
}
