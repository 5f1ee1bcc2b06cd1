/*
 * Declares the view a ride detail screen implements. It takes the loaded DateRideActiveDetailBean,
 * a user's info for messaging and a delete confirmation, and it supplies a LifecycleOwner for
 * lifecycle-bound work.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;

import org.jetbrains.annotations.NotNull;

public interface DateRideDetailsContract {
    interface View extends ICommonView {
        void getDetails(@NotNull DateRideActiveDetailBean bean);

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        void sendUserMsg(@NotNull DateRideActiveDetailBean.UserInfo info);

        void deleteSuccess();
    }
}
