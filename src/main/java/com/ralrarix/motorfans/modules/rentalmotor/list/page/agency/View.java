/*
 * Declares a view for an agency list page that supplies an optional load-more helper and its
 * lifecycle owner, and is told when the chosen address changes.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.page.agency;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface View extends ICommonView {
    @Nullable
    LoadMoreSupport loadMoreSupport();

    @NotNull
    LifecycleOwner obtainLifecycleOwner();

    void onCityChange(@NotNull ChooseAddressVO2Impl address);
}
