package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub;

import com.zenderen.android.mvp.ICommonView;

/**
 * The screen (view) and presenter of MotorTypeSubCarList.
 */
public interface MotorTypeSubCarListContract {

    interface View extends ICommonView {

        void bindRvDataSet(MotorTypeSubCarDataSet dataSet);
    }
}
