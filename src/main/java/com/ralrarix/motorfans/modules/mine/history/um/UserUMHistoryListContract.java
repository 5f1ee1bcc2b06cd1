/*
 * Defines the MVP contract between a used-motorcycle history list screen and its presenter. The
 * presenter handles refresh, paging, deletion and cleanup of stale entries. It reports back
 * through the view, which supplies a lifecycle owner and receives the bound data set, detail
 * entities, paging results and delete confirmation.
 */
package com.ralrarix.motorfans.modules.mine.history.um;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface UserUMHistoryListContract {
    interface View extends ICommonView, SingleMainListView {
        @NotNull
        LifecycleOwner obtainLifeCycle();
        void onDeleteSuccess();

        void displayCollectionDetailInfo(int count, @NotNull List<UsedMotorDetailEntity> list);

        void bindDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        /**
         * 加载历史记录结束
         */
        void onLoadMoreEnd(boolean isError, boolean isEmpty);
    }

    interface Presenter extends IBasePresenter<View> {
        void onCreated();

        // 清除已经流失的缓存
        void clearInvalidCollection();
        // 处理刷新或加载更多
        void  processRefreshOrLoadMoreAction(boolean isRefresh);

        /**
         * Ids arrive as a set, so duplicate selections are already collapsed before deletion.
         */
        void processDeleteAction(@NotNull HashSet<Integer> id);
    }
}
