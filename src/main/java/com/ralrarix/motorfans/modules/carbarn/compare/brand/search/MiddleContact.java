/*
 * MVP contract pairing a search view with its presenter. The view can run a search, run one and
 * then finish, or open motor type selection with a config. The presenter declares nothing beyond
 * its base interface.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeSelectConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MiddleContact {

    interface View extends ICommonView {


        void notifySearch(@Nullable String keyword);

        void notifySearchThenFinish(@Nullable String keyword);

        void launchMotorTypeSelectActivity(@NotNull MotorTypeSelectConfig config);

        /**
         * Nullable, so callers must check the owner before observing anything tied to a lifecycle.
         */
        @Nullable
        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter extends IBasePresenter<MiddleContact.View> {


    }
}
