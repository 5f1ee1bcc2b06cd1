/*
 * Declares the MVP contract for a vehicle zone list. The presenter fetches the zone header, with a
 * flag that says whether to fetch, then the car author list and the moments for a car id. The view
 * shows the header or its error state, each list batch with a refresh flag, and the author list.
 * It exposes its lifecycle owner and a wrapper data set that may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.zone;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface MotorZoneContract {
    interface View extends ICommonView {
        void displayZoneSectionInfo(@Nullable MotorRelatedZoneEntity motorRelatedQuestionEntity);

        void displayZoneSectionError();

        void displayZoneListInfo(@Nullable List<? extends DataSet.Data> zoneEntityList,
                                 boolean refresh);

        /**
         * Here refresh is an int, while displayZoneListInfo takes a boolean; the retry listener
         * and a non-null message go to the view with the error.
         */
        void displayZoneListError(int refresh,
                                  @NotNull LoadMoreLayout.OnRetryClickListener retryClickListener,
                                  @NotNull String errMsg);

        @Nullable
        PandoraWrapperRvDataSet<DataSet.Data> getDataSet();

        @NotNull
        LifecycleOwner getLifecycleOwner();

        void displayCarAuthList(@NotNull List<? extends AuthorEntityStyle1> carAuthList);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchZoneInfo(boolean doFetch);

        void fetchCarAuthList();

        void fetchMomentList(@NotNull String carId);
    }
}
