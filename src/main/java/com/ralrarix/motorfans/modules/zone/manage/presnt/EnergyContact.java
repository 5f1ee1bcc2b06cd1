/*
 * Presenter loads energy for a zone, or spends it on an item given by type and id plus an email
 * string. The view gets a user id or a success signal.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface EnergyContact {
    interface Presenter extends IBasePresenter<View> {
        void hoopEnergy(int zoneId);

        void playEnergy(int itemType, int itemId, int zoneId, @NotNull String email);
    }

    interface View extends ICommonView {
        void onEnergy(int userId);

        void onSuccess();
    }
}
