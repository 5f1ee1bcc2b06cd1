/*
 * View contract that tells the mine record screen whether the user has a car.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.ICommonView;

public interface RefitGameMineRecordContract {
    interface View extends ICommonView {

        /*
            true 说明有车
         */
        void haveCarData(boolean haveCar);
    }
}
