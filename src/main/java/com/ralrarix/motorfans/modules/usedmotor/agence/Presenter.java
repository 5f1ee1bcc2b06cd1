/*
 * Presenter contract for the agency list screen, typed to View through IBasePresenter.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence;

import com.zenderen.android.mvp.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface Presenter extends IBasePresenter<View> {


    /**
     * All five filter arguments are annotated non-null, so a caller with no filter value must
     * still pass a string.
     */
    void getAgencyList(@NotNull String cityId,
                       @NotNull String brand,
                       @NotNull String series,
                       @NotNull String sortField,
                       @NotNull String keyWord);


    void processOpenLocationPermissionAction();

}
