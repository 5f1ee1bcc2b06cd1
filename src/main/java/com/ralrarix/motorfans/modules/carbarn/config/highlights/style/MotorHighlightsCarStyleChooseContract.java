/*
 * MVP contract for choosing a car style: the presenter's fetchStyleList loads styles and the view
 * receives them through displayCarList, whose list argument may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.style;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface MotorHighlightsCarStyleChooseContract {

    interface View extends ICommonView {

        void displayCarList(@Nullable List<? extends SimpleMotorStyleModelListEntity> list);
    }

    interface Presenter extends IBasePresenter<View> {

        void fetchStyleList();
    }
}
