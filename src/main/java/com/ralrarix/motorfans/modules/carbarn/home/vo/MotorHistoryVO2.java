/*
 * Defines a recycler-view item that wraps a list of history records as child card items and lets a
 * reactive view holder attach to it. setHistoryList converts each MotorHistoryPO into a
 * HistoryCardVO2.Impl stored in dataList, and getDataList returns that same list directly. Binding
 * to a plain view holder goes through DefaultImpls, which passes the whole object to the holder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotorHistoryVO2 extends DataSet.Data, ReactiveData<MotorHistoryVO2> {

    void setHistoryList(@Nullable List<MotorHistoryPO> historyList);

    @NotNull
    List<DataSet.Data> getDataList();

    final class Impl implements MotorHistoryVO2 {

        @NotNull
        public List<DataSet.Data> dataList = new ArrayList<>();

        @Nullable
        public IReactiveViewHolder<MotorHistoryVO2> reactiveHolder;

        @Override
        public void setHistoryList(@Nullable List<MotorHistoryPO> historyList) {
            // A null or empty list is folded into null, so such input leaves the existing cards
            // untouched rather than clearing them; for example, passing an empty list after three
            // cards were set keeps all three.
            if (historyList == null || historyList.isEmpty()) {
                historyList = null;
            }

            if (historyList != null) {
                // Clearing first makes each non-empty call replace the previous cards instead of
                // appending to them.
                dataList.clear();
                for (MotorHistoryPO po : historyList) {
                    dataList.add(new HistoryCardVO2.Impl(po));
                }
            }
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorHistoryVO2> reactiveVH) {
            // Stores the holder only; nothing in this class notifies it.
            this.reactiveHolder = reactiveVH;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

        @NotNull
        @Override
        public List<DataSet.Data> getDataList() {
            return dataList;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            MotorHistoryVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorHistoryVO2 MotorHistoryVO2,
                                           @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(MotorHistoryVO2);
            }
        }
    }
}
