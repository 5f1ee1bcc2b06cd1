/*
 * Pairs a view that shows a red packet detail list with a presenter that queries that list by id
 * and an optional cursor. The presenter exposes an mLastId property through getMLastId and
 * setMLastId, so a later query can pass it back as lastId. Passing null as lastId is allowed.
 */
package com.ralrarix.motorfans.modules.zone.redpacket;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface RedPacketDetailContract {

    interface View extends ICommonView, SingleMainListView {
        void navigate2EnergyMall();

        void onDataSetInit(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        void updateCountIfNecessary(@Nullable Integer count);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryRedPacketDetail(@NotNull String id, @Nullable Integer lastId);

        @Nullable
        Integer getMLastId();

        void setMLastId(@Nullable Integer mLastId);
    }
}
