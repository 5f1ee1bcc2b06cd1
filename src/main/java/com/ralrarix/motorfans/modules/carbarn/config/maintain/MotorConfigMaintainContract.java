/*
 * Declares the view and presenter pair for one screen, with the presenter bound to this view type
 * through IBasePresenter. The view can report a car id and a fixed header list, and either may be
 * null. The presenter binds the header and content lists, which must not be null, and fetches data
 * and details.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorConfigMaintainContract {

    interface View extends ICommonView {

        @Nullable String useExtraCarId();

        void visibleFixedReport(boolean visible);

        void displayHintDialog();

        @Nullable RecyclerView useFixedHeaderRv();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchCarList();

        void bindHeaderFixedRV(@NotNull RecyclerView recyclerView);

        void bindContentRv(@NotNull RecyclerView recyclerView);

        void fetchMaintainDetail(@NotNull String maintainId);

        void feedReport();
    }
}
