/*
 * Pairs a presenter that fetches a city's car list without arguments with a view that receives the
 * list, which may be null.
 */
package com.ralrarix.motorfans.cars.deal;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface DealSubListContract {

    interface Presenter extends IBasePresenter<View> {

        void fetchCityCarList();

    }

    interface View extends ICommonView {

        void displayCarList(@Nullable List<? extends DealCarStyleEntity> entities);

    }
}
