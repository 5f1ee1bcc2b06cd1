/*
 * Defines a reactive list item with no payload of its own: Impl owns a BaseObservable and forwards
 * each property change on it to whichever reactive view holder is bound at that moment.
 * bindReactiveVh and unbindReactiveVh swap that holder, and setToViewHolder delegates to
 * DefaultImpls, which hands the section to a non-null holder.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MotorStyleColorSectionVO2 extends DataSet.Data, ReactiveData<MotorStyleColorSectionVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements MotorStyleColorSectionVO2 {
        @NotNull
        public final BaseObservable observable;

        /**
         * Null while no holder is bound; property changes fired then are dropped.
         */
        @Nullable
        public IReactiveViewHolder<MotorStyleColorSectionVO2> reactiveVh;

        public Impl() {
            observable=new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Reads the field once, so an unbind between the null check and the call
                    // cannot cause a null dereference.
                    final IReactiveViewHolder<MotorStyleColorSectionVO2> h = reactiveVh;
                    if (null != h) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // gets a non-null source.
                        h.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MotorStyleColorSectionVO2> bindReactiveVh) {
            this.reactiveVh = bindReactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    /**
     * Static helper with the shared setToViewHolder body that any implementation can call; a null
     * holder is ignored.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull MotorStyleColorSectionVO2 section, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (null != viewHolder) {
                viewHolder.setData(section);
            }
        }
    }
}
