/*
 * Calls the agency list screen accepts from its presenter: recommended agencies for a city, paged
 * agency results, a user location with its city code, and a permission error state.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.vo.Agency;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface View extends ICommonView {

    void displayRecommend(@NotNull String cityName, @NotNull List<? extends Agency> agencies);

    /**
     * Unlike displayRecommend, the agency list here may be null, and the page number comes with
     * it.
     */
    void displayAgencyList(int pageNo, @Nullable List<? extends Agency> agencies);

    @NotNull
    LoadMoreSupport loadMoreSupport();

    void onUserLocation(@NotNull String location, @NotNull String cityCode);

    void showLocationPermissionErrorState();

    @NotNull
    LifecycleOwner obtainLifecycleOwner();

}
