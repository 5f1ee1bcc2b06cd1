/*
 * Links a second-hand motorcycle list presenter, which fetches listings and exposes two non-null
 * group strings, with a view that is also a SingleMainListView. The view receives the wrapper data
 * set once it is mounted and can hide its floating action bar.
 */
package com.ralrarix.motorfans.cars.second;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MotorSecondHandListContract {
    interface Presenter extends IBasePresenter<View> {
        @NotNull String getGroup_exclude();

        @NotNull String getGroup_conclude();

        void fetchSecondHandMotors();
    }

    interface View extends ICommonView, SingleMainListView {
        void hideFloatActionBar();

        void onDataSourceMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSource);
    }
}
