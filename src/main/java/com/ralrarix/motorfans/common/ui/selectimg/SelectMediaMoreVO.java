/*
 * Supplies a placeholder grid entry that stores only an int given at construction and reports a
 * fixed type of 3. Its media fields return empty strings and zeros, and its index and selection
 * setters do nothing. It keeps a reference to the reactive view holder between bind and unbind.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface SelectMediaMoreVO extends DataSet.Data, ReactiveData<SelectMediaMoreVO>, ISelectMediaVO {
    int getTypeSelected();

    @Override
    default void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
        if (holder != null) {
            holder.setData(this);
        }
    }

    final class Impl implements SelectMediaMoreVO {


        /**
         * Stores the constructor argument and returns it unchanged from getTypeSelected.
         */
        public final int typeSelected;

        public Impl(int type) {
            this.typeSelected = type;
        }
        @Override
        public @NotNull String getMineType() {
            return "";
        }

        @Override
        public long getModifiedTime() {
            return 0L;
        }

        @Override
        public long getVideoTime() {
            return 0;
        }

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public void setIndex(int index) {

        }

        @Override
        public int getType() {
            // Every instance reports type 3, and selection is never stored, so isSelect always
            // returns false.
            return 3;
        }

        @Override
        public boolean isSelect() {
            return false;
        }

        @Override
        public @NotNull String getPath() {
            return "";
        }

        @Override
        public @NotNull String getCover() {
            return "";
        }

        @Override
        public void setSelect(boolean isSelected) {

        }

        @Override
        public int getTypeSelected() {
            return this.typeSelected;
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so it is null whenever no holder
         * is bound.
         */
        @Nullable
        public IReactiveViewHolder<SelectMediaMoreVO> reactiveVh;

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<SelectMediaMoreVO> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

    }

}
