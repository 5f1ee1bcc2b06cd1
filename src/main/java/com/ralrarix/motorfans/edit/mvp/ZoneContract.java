/*
 * Pairs a view that shows a possibly null list of zone entities with a presenter that fetches zone
 * data for a non-null city name.
 */
package com.ralrarix.motorfans.edit.mvp;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZoneContract {
    interface View extends ICommonView {
        void displayHoopInfo(@Nullable List<? extends ZoneEntity> zoneList);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchZoneData(@NotNull String cityName);
    }
}
