/*
 * Holds a timeline entry as a data-set item: an index plus a month-day label. Impl either takes
 * both values directly or derives the label from a long time value through TimeUtil, and hands
 * itself to the view holder when bound.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import com.zenderen.android.util.TimeUtil;

import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface NeoMotorTimeLineVO2 extends DataSet.Data {
    int getIndex();

    String getMonthDay();

    class Impl implements NeoMotorTimeLineVO2 {
        public int index;
        public final String monthDay;

        public Impl(int index, String monthDay) {
            this.monthDay = monthDay;
            this.index = index;
        }

        /**
         * Leaves index at its default 0; only monthDay is set, built as month, a hyphen, then day
         * from the transformer.
         */
        public Impl(long time) {
            TimeUtil.DateTransformer dateTransformer = TimeUtil.newDateTransformer(time);
            this.monthDay = dateTransformer.getMonth()
                    + "-"
                    + dateTransformer.getDay();

        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public String getMonthDay() {
            return monthDay;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
            iViewHolder.setData(this);
        }

        /**
         * Equality and hashCode use monthDay only, so two entries with the same label but
         * different indexes are equal and hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            return Objects.equals(monthDay, impl.monthDay);
        }

        @Override
        public int hashCode() {
            return Objects.hash(monthDay);
        }
    }
}
