/*
 * Contract for a zone apply screen. The presenter loads one user's apply details for a zone and
 * the count of new applies. The view gets the apply text, audit details and zone apply events.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.SingleMainListView;
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity;
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent;

import org.jetbrains.annotations.NotNull;

public interface NewMoreContact {
    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes string ids, while userZoneApplynewNumber takes an int zone id.
         */
        void userZoneApplyDetailInfo(@NotNull String zoneId, @NotNull String userId);
        void userZoneApplynewNumber(int zoneId);
    }

    interface View extends ICommonView , SingleMainListView {
        void displayUserApplyZonerDetailInfo(@NotNull String  user);
        void displayUserAuditZonerDetailInfo(@NotNull UserZoneEntity detailinfo);
        void ZoneApplyEvent(@NotNull ZoneApplyEvent event);
    }

}
