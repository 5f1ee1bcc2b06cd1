/*
 * A section header row carries only its name. Impl is the immutable form and binds itself by
 * handing itself to the holder.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A section header row (SectionVH2): just its name.
 */
public interface SectionVO2 extends DataSet.Data {

    String getSectionName();

    final class Impl implements SectionVO2 {
        private final String sectionName;

        public Impl(String sectionName) {
            this.sectionName = sectionName;
        }

        @Override
        public String getSectionName() {
            return sectionName;
        }

        /**
         * A null holder is skipped, so binding before a holder exists does nothing instead of
         * throwing.
         */
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
