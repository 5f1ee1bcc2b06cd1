/*
 * Defines the contract for choosing start and end addresses. The view exposes an optional Baidu
 * MapView, its lifecycle owner and paired start and end text fields. The presenter manages
 * location, swapping and starting navigation.
 */
package com.ralrarix.motorfans.map.nav.constract;

import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.MapView;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.LocationCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface NAVSelectAddressContract{
    interface View extends ICommonView{
        void bindDataSet(@NotNull PandoraWrapperRvDataSet<DataSet.Data> pandoraRvDes);
        /**
         * position tells the view which entry or field receives the new text.
         */
        void updateAddress(int position, @NotNull String address);
        @Nullable
        MapView obtainMapView();
        @NotNull
        LifecycleOwner obtainLifecycleOwner();
        void updateETFocus(boolean startFocus, boolean endFocus);
        /**
         * Each method takes both fields' watchers as a pair. Detaching before changing text keeps
         * the watchers from reacting to changes the code makes itself.
         */
        void removeTextWatcher(@NotNull TextWatcher startTextWatcher,@NotNull TextWatcher endTextWatcher);
        void bindTextWatcher(@NotNull TextWatcher startTextWatcher,@NotNull TextWatcher endTextWatcher);
        void bindFocusChangedListener(@NotNull android.view.View.OnFocusChangeListener startOCL, @NotNull android.view.View.OnFocusChangeListener endOCL);
    }
    interface Presenter extends IBasePresenter<
            View>{
        void onCreated();
        void processUserLocationClickAction();
        /**
         * The flag tells the presenter whether to use the user's location when reversing the
         * addresses.
         */
        void processReversalAddressAction(boolean needUserLocation);
        void processCheckStartNAVAction();
        /**
         * Receives a successful location fix as a LocationCache for the presenter to use.
         */
        void processOnGetLocationSuccessAction(@NotNull LocationCache cache);

    }
}
