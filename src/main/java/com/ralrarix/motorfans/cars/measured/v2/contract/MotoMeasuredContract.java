/*
 * Presenter/view contract for the vehicle measurement screen. The presenter starts in onCreate,
 * handles tab display and tab clicks, pattern item clicks, opening photos and sharing, and reports
 * the current pattern id. The view supplies the activity, goods id, fragment manager and lifecycle
 * owner, binds a RecyclerView data set and a pager adapter, reads and switches the pager page, and
 * shows goods details.
 */
package com.ralrarix.motorfans.cars.measured.v2.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.measured.v2.view.adapter.MotoMeasuredInfoPageAdapter;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 车辆实测Contract
 */
public interface MotoMeasuredContract {

    interface Presenter extends IBasePresenter<View> {

        void onCreate();

        void processShowTabAction(@NotNull List<String> titles, int index);

        void processTabItemClickAction(int index, boolean isClickByUser);

        void processPattenItemClickAction(int index);

        void processOpenPhotosPageAction();

        void processShareAction();

        @NotNull
        String obtainCurrentPattenID();
    }

    interface View extends ICommonView {

        @NotNull
        Activity obtainActivity();

        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void bindVPAdapter(@NotNull MotoMeasuredInfoPageAdapter adapter);

        int obtainCurrentInfoPagePosition();

        /**
         * Moves the info pager to the given index; obtainCurrentInfoPagePosition reads the
         * position back.
         */
        void cutInfoVPPage(int index);

        @NotNull
        String obtainGoodID();

        @NotNull
        FragmentManager obtainFragmentManager();

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        void displayGoodInfo(@NotNull CarDetailEntity entity);
    }
}
