/*
 * Describes a tap-to-choose row of the score form. Its type, 0, 1 or 2, decides the request key.
 * Name, hint and required flag are fixed at construction, and value holds the chosen text.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A tap-to-choose row of the score form: 0 the certified model, 1 the purchase time, 2 the
 * purchase city. key is the request field the value goes under; the model row has none (its id
 * is sent separately).
 */
public interface ScoreMotorVO2 extends DataSet.Data {

    int getType();

    String getName();

    String getHint();

    String getValue();

    void setValue(String value);

    boolean isNecessary();

    @Nullable
    String getKey();

    class Impl implements ScoreMotorVO2 {
        public final int type;
        public final String name;
        public final String hint;
        public final boolean necessary;
        /**
         * value stays null until setValue is called; getValue returns it as stored, null included.
         */
        public String value;

        public Impl(int type, String name, String hint, boolean necessary) {
            this.type = type;
            this.name = name;
            this.hint = hint;
            this.necessary = necessary;
        }

        @Override
        public int getType() {
            return type;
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
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean isNecessary() {
            return necessary;
        }

        @Nullable
        @Override
        public String getKey() {
            // The key is worked out from type on each call rather than stored. Type 1 gives
            // "purchaseDate" and type 2 gives "purchaseCity". Type 0, and any other number, gives
            // null, so the model row has no key.
            switch (type) {
                case 1:
                    return "purchaseDate";
                case 2:
                    return "purchaseCity";
                default:
                    return null;
            }
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped; otherwise the holder binds this row.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
