/*
 * List data type for a near default motor row. It can put itself into a Pandora view holder and
 * keep a link to one reactive view holder. Impl holds that link between bindReactiveVh and
 * unbindReactiveVh and carries no other data.
 */
package com.ralrarix.motorfans.modules.home.near.widget;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface NearDefaultMotorVO2 extends DataSet.Data , ReactiveData<NearDefaultMotorVO2> {

    /**
     * A null holder is skipped, so calling this with null does nothing.
     */
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder){
        if (null != viewHolder) {
            viewHolder.setData(this);
        }
    }

    final class Impl implements NearDefaultMotorVO2 {

        /**
         * Set by bindReactiveVh and cleared to null by unbindReactiveVh, so null means no holder
         * is bound.
         */
        @Nullable
        public IReactiveViewHolder<NearDefaultMotorVO2> reactiveViewHolder;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<NearDefaultMotorVO2> reactiveViewHolder) {
            this.reactiveViewHolder=reactiveViewHolder;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder=null;
        }

    }
}
