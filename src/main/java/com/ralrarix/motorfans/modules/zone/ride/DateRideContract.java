package com.ralrarix.motorfans.modules.zone.ride;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenderen.android.mvp.ICommonView;

/**
 * 约骑列表页：the presenter drives the filter bar (start and end city, time range, distance or
 * newest order) through these views.
 */
public interface DateRideContract {

    interface View extends ICommonView {
        @Nullable
        AppCompatTextView getDistanceBtn();

        @Nullable
        AppCompatTextView getNewestBtn();

        @Nullable
        AppCompatTextView getStartCityTextView();

        @Nullable
        AppCompatTextView getEndCityTextView();

        @Nullable
        AppCompatTextView getTimeTextView();

        @NonNull
        AppCompatActivity getViewBoundActivity();

        /** The dim layer shown under the time popup. */
        @Nullable
        android.view.View getPopCover();
    }
}
