/*
 * Defines a list data item that holds a nullable list of images, together with a mutable Impl and
 * a static helper. Impl keeps the images and, between bindReactiveVh and unbindReactiveVh, a
 * reference to a reactive view holder. setToViewHolder passes the item to a holder through
 * DefaultImpls, which does nothing when the holder is null. Impl has no observable, so nothing in
 * it calls the stored holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface DetailBannerVO2 extends DataSet.Data, ReactiveData<DetailBannerVO2> {

    void setImageList(@Nullable List< ? extends ImageEntity> imageList);

    @Nullable
    List< ImageEntity> getImageList();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class Impl implements DetailBannerVO2 {
        /**
         * Accepts a list of any ImageEntity subtype. It is public and mutable, so callers may also
         * replace it directly.
         */
        @Nullable
        public List< ? extends ImageEntity> imageList;

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh. It is null when no holder is
         * bound.
         */
        @Nullable
        public IReactiveViewHolder<DetailBannerVO2> reactiveViewHolder;

        public Impl(@Nullable List< ? extends ImageEntity> imageList) {
            this.imageList = imageList;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<DetailBannerVO2> vh) {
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
        public List< ImageEntity> getImageList() {
            // Returns the very list object that was stored by the constructor or by setImageList,
            // typed as List<ImageEntity>. A null list comes back as null.
            return ( List< ImageEntity>) imageList;
        }

        @Override
        public void setImageList(@Nullable List< ? extends ImageEntity> imageList) {
            this.imageList = imageList;
        }

    }

    final class DefaultImpls {
        /**
         * Static body of setToViewHolder that Impl delegates to. A null holder is skipped;
         * otherwise this item becomes the holder's data.
         */
        public static void setToViewHolder(@NotNull DetailBannerVO2 $this, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData($this);
            }
        }
    }

}
