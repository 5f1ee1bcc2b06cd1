/*
 * Declares the view side of the route list screen, which refreshes the data shown, takes hot
 * clock-in entries and supplies a lifecycle owner.
 */
package com.ralrarix.motorfans.modules.ride.route;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RideRouteListContract {

    //=============== 页面 ===============//
    interface View extends ICommonView {
        void notifyData();

        /**
         * The list is nullable, so implementations must handle null as well as an empty list.
         */
        void getClockInHotData(@Nullable List<ClockInListBean> dtos);

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

    }
}
