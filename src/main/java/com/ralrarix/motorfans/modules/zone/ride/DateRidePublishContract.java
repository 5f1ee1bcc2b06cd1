/*
 * Declares the view for a ride publish screen; its only added method, getDetails, receives a
 * loaded DateRideActiveDetailBean.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;

import org.jetbrains.annotations.NotNull;

public interface DateRidePublishContract {
    interface View extends ICommonView {
        void getDetails(@NotNull DateRideActiveDetailBean bean);
    }
}
