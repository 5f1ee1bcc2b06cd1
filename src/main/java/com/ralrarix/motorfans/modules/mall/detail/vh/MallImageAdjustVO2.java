/*
 * Defines a list data item that holds one image URL, fixed at construction, behind a nullable
 * getter. Impl records a reactive view holder between bindReactiveVh and unbindReactiveVh. It has
 * no observable and never calls that holder itself. setToViewHolder sets the item as a holder's
 * data through DefaultImpls, skipping a null holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface MallImageAdjustVO2 extends DataSet.Data, ReactiveData<MallImageAdjustVO2> {

    @Nullable
    String getUrl();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements MallImageAdjustVO2 {
        /**
         * The URL is final, so it cannot change after construction. getUrl returns null when the
         * constructor was given null.
         */
        @Nullable
        public final String url;

        /**
         * Null until bindReactiveVh runs, and null again after unbindReactiveVh.
         */
        @Nullable
        public IReactiveViewHolder<MallImageAdjustVO2> reactiveViewHolder;

        public Impl(@Nullable String url) {
            this.url = url;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<MallImageAdjustVO2> vh) {
            this.reactiveViewHolder = vh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            DefaultImpls.setToViewHolder(this, holder);
        }

        @Nullable
        @Override
        public String getUrl() {
            return url;
        }

    }

    final class DefaultImpls {
        /**
         * Static body that Impl's setToViewHolder delegates to. A null holder is left alone.
         */
        public static void setToViewHolder(@NotNull MallImageAdjustVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

}
