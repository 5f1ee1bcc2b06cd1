package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub;

/**
 * The screen (view) of MotorTypeSubCarList: a car list page driven by MotorTypeSubBasePresenter.
 */
public interface MotorTypeSubCarListContract {

    interface View extends MotorTypeSubBaseContract.View {
    }
}
