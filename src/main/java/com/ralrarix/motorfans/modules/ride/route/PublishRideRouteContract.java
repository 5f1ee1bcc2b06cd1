/*
 * Declares the view side of the route-publishing screen, which shows its data and saves a draft.
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.zenderen.android.mvp.ICommonView;

public interface PublishRideRouteContract {

    //=============== 页面 ===============//
    interface View extends ICommonView {
        void showData();

        void saveDraft(boolean needShowFailedToast);
    }

}
