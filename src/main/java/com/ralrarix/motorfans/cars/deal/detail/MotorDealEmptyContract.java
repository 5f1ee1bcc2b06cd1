/*
 * MVP contract for the empty deal screen: getEnergy fetches the coin cost of publishing, and the
 * view shows it through showEnergy, which accepts null.
 */
package com.ralrarix.motorfans.cars.deal.detail;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public interface MotorDealEmptyContract {
    interface View extends ICommonView{
        /**
         * 设置发布所需金币
         * @param energy 金币数量
         * */
        void showEnergy(@Nullable String energy);

    }

    interface Presenter extends IBasePresenter<View>{
        void getEnergy();
    }
}
