/*
 * Declares the view side of the route-point publishing screen, which saves its data and applies an
 * address chosen at a position.
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO;

import org.jetbrains.annotations.Nullable;

public interface RoutePointPublishContract {

    //=============== 页面 ===============//
    interface View extends ICommonView {
        void saveData();

        /**
         * The address value is nullable and must be handled when none is given.
         */
        void addressSelect(@Nullable NAVAddressItemVO dto, int position);
    }
}
