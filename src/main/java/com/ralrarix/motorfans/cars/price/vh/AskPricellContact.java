/*
 * Pairs a view contract and a presenter contract. The presenter declares a fetch of a same-car
 * list and a quick ask for one goods ID. The view declares a callback for a successful ask with a
 * phone string, a callback for a ready data set, and a callback for a nullable list of sale-car
 * entities.
 */
package com.ralrarix.motorfans.cars.price.vh;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface AskPricellContact {
    interface View extends ICommonView {
        void notifyAskSuccess(@NotNull String phone);

        void backResource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        /**
         * The list is nullable, so implementations must handle null as well as an empty list.
         */
        void displayCollectionDetailInfo(@Nullable List<? extends SaleCarEntity> items);
    }


    interface Presenter extends IBasePresenter<AskPricellContact.View> {
        void fetchSameCarList();

        void quickAskPrice(@NotNull String goodsId);
    }
}
