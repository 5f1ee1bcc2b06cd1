/*
 * Declares the view callback that receives a chosen publish template, plus whether the user picked
 * it.
 */
package com.ralrarix.motorfans.modules.ride.route

import com.zenderen.android.mvp.ICommonView

interface RideRoutePublishDemoContract {
    interface View : ICommonView {
        fun selectData(data:RideRoutePublishDemoData,detectedByUser:Boolean?=true)
    }
}
