/*
 * Defines the MVP contract for the trading snapshot screen. The presenter pulls what it needs from
 * the view: host activity, car status, lifecycle owner, order number, a drawing view and a
 * fullscreen container for video. It hands back a list data set through onDataSetMounted, or calls
 * showNotExistView. The video scroll and fullscreen calls let the view forward visibility changes
 * to the presenter.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface UMTradingSnapshotContract {
    interface View extends ICommonView{

        /**
         * Nullable, so the presenter must cope with the view not being attached to an activity.
         */
        @Nullable
        FragmentActivity getAttachActivity();

        int obtainCarStatus();

        @NotNull
        LifecycleOwner obtainLifecycle();

        void showNotExistView();

        /**
         * 接收dataSet
         * @param dataSet
         */
        void onDataSetMounted(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        /**
         * Nullable, so fullscreen handling must check for a missing container before using it.
         */
        @Nullable
        LinearLayout getVideoFullScreenViewGroup();

        @NotNull
        String obtainOrderNum();

        @Nullable
        android.view.View obtainDrawView();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * 在view onCreate中触发
         */
        void onCreated();

        void processOpenUMDetailAction();

        void videoScrollIn();

        void videoScrollOut();

        void toFullScreen();
    }
}
