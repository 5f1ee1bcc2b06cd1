package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.common.presentation.BasePresenter;
import com.ralrarix.motorfans.common.presentation.view.IDialogInteractView;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import java.util.List;

/**
 * Contract between the brand picker (BrandChooseActivity) and its presenter.
 */
public interface Contact {

    interface View extends IDialogInteractView {

        void displayAllBrandsInfo(List<CarBrand> brands);

        /** Opens the brand's motors to pick from. */
        void navigate2CarSelector(CarBrand carBrand, int requestCode);

        void navigate2CarSelector(CarBrand carBrand, String shopId);

        /** Opens the brand's motor type (category) picker. */
        void navigate2CarSelector(int placeStatus, CarBrand carBrand, String from);

        void navigate2CarSelector(int placeStatus, CarBrand carBrand);

        LifecycleOwner getViewLifecycleOwner();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Ask-price and test-drive configs with a shop load that shop's brands; otherwise every
         * brand.
         */
        void fetchAllBrandsInfo(MotorChooseConfig chooseConfig, String shopId);

        /** The distinct upper-case initials of the brands, in first-seen order. */
        String[] generateAlphaBets(List<CarBrand> brands);
    }
}
