/*
 * Row data for a list header: a nullable list of content entries that can be replaced later, plus
 * an empty-content flag fixed at construction. Impl owns one BaseObservable whose property-change
 * callbacks are forwarded to the reactive view holder bound at that moment; while none is bound,
 * changes are dropped. setToViewHolder passes the row to a view holder through DefaultImpls and
 * does nothing when the holder is null.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MaintenanceContentVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MaintainContentHeaderVO2 extends DataSet.Data, ReactiveData<MaintainContentHeaderVO2> {
    @Nullable
    public List<MaintenanceContentVO> getContentVOList();

    public void setContentVOList(@Nullable List<MaintenanceContentVO> value);

    boolean isEmptyContent();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        /**
         * Shared body of setToViewHolder: each Impl delegates here, and a null holder is skipped
         * rather than dereferenced.
         */
        public static void setToViewHolder(@NotNull MaintainContentHeaderVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    final class Impl implements MaintainContentHeaderVO2 {
        @NotNull
        public final BaseObservable observable;

        public Impl(@Nullable List<MaintenanceContentVO> contentVOList, boolean isEmptyContent) {
            this.contentVOList = contentVOList;
            this.emptyContent = isEmptyContent;

            this.observable = new BaseObservable();
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable observable, int i) {
                    // Forwards only while a holder is bound; a null sender is replaced by this
                    // item's own observable, so the holder gets a non-null observable together
                    // with this item and the property id.
                    if (reactiveViewHolder != null)
                        reactiveViewHolder.onPropertyChanged(null != observable ? observable : Impl.this.observable, Impl.this, i);
                }
            });
        }

        /**
         * Set by bindReactiveVh and cleared to null by unbindReactiveVh; null means property
         * changes go nowhere.
         */
        @Nullable
        public IReactiveViewHolder<MaintainContentHeaderVO2> reactiveViewHolder;
        @Nullable
        public List<MaintenanceContentVO> contentVOList;

        /**
         * Fixed at construction, unlike contentVOList, which setContentVOList can replace.
         */
        public final boolean emptyContent;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MaintainContentHeaderVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Nullable
        @Override
        public List<MaintenanceContentVO> getContentVOList() {
            return contentVOList;
        }

        @Override
        public boolean isEmptyContent() {
            return emptyContent;
        }

        /**
         * Swaps only the stored reference and does not fire the observable's callbacks.
         */
        @Override
        public void setContentVOList(@Nullable List<MaintenanceContentVO> value) {
            this.contentVOList = value;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            MaintainContentHeaderVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }
}
