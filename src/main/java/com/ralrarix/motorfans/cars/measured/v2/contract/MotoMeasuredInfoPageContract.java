/*
 * Contract for one measured-info sub-page. The presenter starts in onCreate and reacts to footer
 * movement given as a float progress. The view supplies its first visible list position, the host
 * MotoMeasuredActivity or null, the pattern id and next value, and a lifecycle owner, and it binds
 * its RecyclerView data set.
 */
package com.ralrarix.motorfans.cars.measured.v2.contract;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.measured.v2.view.MotoMeasuredActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 车辆实测的子页面Contract
 */
public interface MotoMeasuredInfoPageContract {

    interface Presenter extends IBasePresenter<View> {

        void onCreate();

        void processFooterMovingAction(float progress);
    }

    interface View extends ICommonView {

        int obtainInfoFirstVisibleItemPosition();

        @Nullable
        MotoMeasuredActivity obtainActivity();

        @NotNull
        String obtainPattenID();

        @NotNull
        String obtainPattenNext();

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }
}
