package com.ralrarix.motorfans.modules.rentalmotor.list.page.agency;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * The presenter of the rental agency list page; View is its screen.
 */
public interface Presenter extends IBasePresenter<View> {

    void getAgencyList();

    void initLocationInfo();

    void processCheckLocationPermissionAction();

    void processStopCheckLocationPermissionAction();

    void processOpenLocationPermissionAction();
}
