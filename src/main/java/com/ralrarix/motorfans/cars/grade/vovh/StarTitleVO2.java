/*
 * Holds one section title of the score form as a list item. The title is set once at construction,
 * and setToViewHolder passes the item to any non-null holder.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A section title of the score form.
 */
public interface StarTitleVO2 extends DataSet.Data {

    String getTitle();

    class Impl implements StarTitleVO2 {
        public final String title;

        public Impl(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Without a holder there is nothing to bind, so the call does nothing.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
