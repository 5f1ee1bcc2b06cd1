/*
 * The presenter asks for the second-hand car count and gives the view a non-null text to display.
 */
package com.ralrarix.motorfans.cars.sale;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface Contract {

    interface Presenter extends IBasePresenter<View> {
        void getSecondHandCarNum();
    }

    interface View extends ICommonView {
        void displaySecondHandCarNum(@NotNull String text);
    }
}
