/*
 * Declares the MVP contract for the color-condition screen: a Parent that exposes the chosen car
 * style, color and car id, a View that sets up the style tab and shows colors, and a Presenter
 * that loads the style list.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.api.CarColor;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ColorConditionContract {

    interface Parent{
        void bindSelectCarStyle(@Nullable MotorStyleModelEntity model);

        @Nullable
        CarColor useSelectColorInfo();

        @Nullable
        String useSelectCarId();
    }

    interface View extends ICommonView{

        void initCarStyleTab(boolean canScrollModel);

        /**
         * Takes the colors together with the style they belong to; the style may be null.
         */
        void bindColorInfo(@NotNull ArrayList<CarColor> colors, @Nullable MotorStyleModelEntity model);
    }

    interface Presenter extends IBasePresenter<View>{

        void fetchStyleList();

    }
}
