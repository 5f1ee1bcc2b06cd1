/*
 * Declares the view side of the nearby moto friend screen. The view receives new-count data to set
 * its tabs and is told when the token is invalid or the location should be cleared.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface NearbyMotoFriendContract {

    interface View extends ICommonView{

        void onSetTab(@NotNull NearbyNewCountBean data);

        /**
         * token 失效
         */
        void onTokenInvalid();

        void onClearLocation();

    }

}
