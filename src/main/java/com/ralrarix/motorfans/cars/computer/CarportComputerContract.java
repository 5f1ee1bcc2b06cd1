/*
 * Pairs a view that shows a chosen car style and redraws from a config entity with a presenter
 * that has only an initialize entry point.
 */
package com.ralrarix.motorfans.cars.computer;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;

import org.jetbrains.annotations.NotNull;

public interface CarportComputerContract {

    interface View extends ICommonView {

        /**
         * 初始化数据
         * @param styleInfo 指定车型
         */
        void displayStyleInfo(@NotNull CarModelInfoEntity styleInfo);

        /**
         * 刷新界面
         * @param computerEntity 界面数据
         */
        void notifyComputerChanged(@NotNull CarportComputerConfigEntity computerEntity);

    }

    /**
     * Unlike the other presenters here, it extends no base presenter type, so it has no attach or
     * detach contract.
     */
    interface Presenter {

        /**
         * 初始化数据
         */
        void initialize();

    }
}
