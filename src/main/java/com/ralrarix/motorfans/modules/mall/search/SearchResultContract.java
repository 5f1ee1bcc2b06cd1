/*
 * Declares the contract for the search results screen. The View shows a brand, which may be null,
 * and toggles its back-to-top icon. Each Child can scroll back to the top and accept new price
 * bounds and a price label, and any of these may be null.
 */
package com.ralrarix.motorfans.modules.mall.search;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.mall.MallBrandEntity;

import org.jetbrains.annotations.Nullable;

public interface SearchResultContract {
    interface View extends ICommonView {
        void displayBrand(@Nullable MallBrandEntity brand);

        void changeShowTopIcon(boolean isShowToTopBtn);
    }

    interface Presenter extends IBasePresenter<View> {
    }

    interface Child {
        void moveToTop();

        void updateSearchPrice(@Nullable String minPrice,  @Nullable String maxPrice,
                               @Nullable String priceLabel);
    }
}
