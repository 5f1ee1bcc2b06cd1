/*
 * Describes one typed-in row of the score form. Label, hint, unit, required flag and request key
 * are fixed at construction. value is the only part that changes: it is written through setValue
 * and read through getValue.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A typed-in row of the score form (a price); the value is sent under key.
 */
public interface ScoreItemEditVO2 extends DataSet.Data {

    String getName();

    String getHint();

    String getUnit();

    /**
     * Only reports the flag passed to the constructor; nothing in this class checks whether value
     * has been filled in.
     */
    boolean isNecessary();

    String getKey();

    String getValue();

    void setValue(String value);

    class Impl implements ScoreItemEditVO2 {
        public final String name;
        public final String hint;
        public final String unit;
        public final boolean necessary;
        public final String key;
        /**
         * value starts as null. Unlike ScoreContentVO2, getValue returns it unchanged, so a row
         * that was never filled reads as null, not "".
         */
        public String value;

        public Impl(String name, String hint, String unit, boolean necessary, String key) {
            this.name = name;
            this.hint = hint;
            this.unit = unit;
            this.necessary = necessary;
            this.key = key;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getHint() {
            return hint;
        }

        @Override
        public String getUnit() {
            return unit;
        }

        @Override
        public boolean isNecessary() {
            return necessary;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // With a null holder there is nothing to bind, so the call does nothing.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
