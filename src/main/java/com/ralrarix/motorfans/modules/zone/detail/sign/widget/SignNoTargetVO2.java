/*
 * Empty list item used as a no-content row in a Pandora recycler data set. Impl binds to a plain
 * view holder through DefaultImpls. It relays property changes from its own BaseObservable to the
 * reactive holder set by bindReactiveVh, stopping once unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * @desc : 我的动态-暂无动态
 */
public interface SignNoTargetVO2 extends DataSet.Data ,ReactiveData<SignNoTargetVO2>{
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Static body behind setToViewHolder; a null holder does nothing, any other receives this item
     * through setData.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull SignNoTargetVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements SignNoTargetVO2 {
        /**
         * Assigned by bindReactiveVh and nulled by unbindReactiveVh; changes fired while it is
         * null are ignored.
         */
        public  IReactiveViewHolder<SignNoTargetVO2> reactiveViewHolder;
        public final BaseObservable observable = new BaseObservable();
        public Impl(){
            // Reads the field at notification time, so whichever holder is bound at that moment is
            // the one told.
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<SignNoTargetVO2> holder = reactiveViewHolder;
                    if(holder != null) {
                        // Substitutes the item's own observable so a null sender never reaches the
                        // holder.
                        if(sender == null) sender = observable;

                        holder.onPropertyChanged(sender, Impl.this, propertyId);
                    }

                }
            });
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SignNoTargetVO2> holder) {
            this.reactiveViewHolder = holder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            SignNoTargetVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }
}
