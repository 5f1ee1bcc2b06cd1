/*
 * Declares the two sides of a brand-selection screen. The view receives brand lists through
 * notifyBrandList, receives the chosen brand through onBrandSelectCallBack, and supplies a
 * LifecycleOwner. The presenter exposes separate requests for hot brands and for the full brand
 * list. It also binds the data set to a RecyclerView together with a FakeStickyHeaderContainer.
 */
package com.ralrarix.motorfans.cars.agency.brand;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AgencyBrandSelectContract {
    interface View extends ICommonView {
        void notifyBrandList(@NotNull List<? extends BrandEntity> brands);

        void onBrandSelectCallBack(@NotNull BrandEntity brandEntity);

        @NotNull
        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchHotBrand();

        void queryBrandsList();

        void bindRvDataSet(@NotNull RecyclerView mRv, @NotNull FakeStickyHeaderContainer mFakeHeaderContainer);


    }

}
