/*
 * Row data for one content title, made of a nullable content entry and an empty-content flag, both
 * fixed at construction. Impl creates a BaseObservable and registers one callback that relays each
 * property change, with this item and the property id, to the reactive view holder currently
 * bound. Binding replaces the previous holder, and unbinding sets it to null, so changes raised in
 * that state reach no one. setToViewHolder delegates to DefaultImpls, which hands this row to a
 * non-null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MaintenanceContentVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MaintainContentTitleVO2 extends DataSet.Data, ReactiveData<MaintainContentTitleVO2> {
    @Nullable
    public MaintenanceContentVO getItemInfo();

    boolean isEmptyContent();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Common body for setToViewHolder; a null holder is skipped without error.
         */
        public static void setToViewHolder(@NotNull MaintainContentTitleVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MaintainContentTitleVO2 {
        @NotNull
        public final BaseObservable observable;

        /**
         * Only this field links the item to a holder; bindReactiveVh overwrites it and
         * unbindReactiveVh clears it.
         */
        @Nullable
        public IReactiveViewHolder<MaintainContentTitleVO2> reactiveViewHolder;

        @Nullable
        public final MaintenanceContentVO itemInfo;

        /**
         * Kept separate from itemInfo, so the flag can be set whether or not an entry is present.
         */
        public final boolean emptyContent;

        public Impl(@Nullable MaintenanceContentVO itemInfo, boolean emptyContent) {
            this.itemInfo = itemInfo;
            this.emptyContent = emptyContent;

            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // Substitutes the item's own observable when the callback's sender is null, so
                    // the holder always gets a non-null one.
                    if (reactiveViewHolder != null)
                        reactiveViewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable, Impl.this, i);
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MaintainContentTitleVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        @Override
        public MaintenanceContentVO getItemInfo() {
            return this.itemInfo;
        }

        @Override
        public boolean isEmptyContent() {
            return this.emptyContent;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MaintainContentTitleVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
