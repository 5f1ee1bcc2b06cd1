/*
 * Holds one hint line of the score form as a list item, together with whether the divider under it
 * is hidden. Both values are set at construction and never change.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A hint line of the score form; ignoreDisplayDivider hides the divider under it.
 */
public interface StartTipVO2 extends DataSet.Data {

    String getTip();

    boolean isIgnoreDisplayDivider();

    class Impl implements StartTipVO2 {
        public final String tip;
        public final boolean ignoreDisplayDivider;

        public Impl(String tip) {
            // The one-argument form keeps the divider: new Impl("x") behaves like new Impl("x",
            // false).
            this(tip, false);
        }

        public Impl(String tip, boolean ignoreDisplayDivider) {
            this.tip = tip;
            this.ignoreDisplayDivider = ignoreDisplayDivider;
        }

        @Override
        public String getTip() {
            return tip;
        }

        @Override
        public boolean isIgnoreDisplayDivider() {
            return ignoreDisplayDivider;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is ignored; otherwise the holder binds this tip.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
