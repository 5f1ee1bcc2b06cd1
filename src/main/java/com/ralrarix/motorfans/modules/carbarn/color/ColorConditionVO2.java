/*
 * Wraps a CarColor as a list item for the color-condition grid, adding mutable selected, editable
 * and dark-style flags that ColorConditionVH2 reads when binding. Impl derives the color int, the
 * name and the all-colors case from the CarColor, and hands itself to any view holder in
 * setToViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.global.api.CarColor;

import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ColorConditionVO2 extends DataSet.Data {
    CarColor content();

    @ColorInt
    int color();

    boolean isAll();

    String name();

    boolean isSelected();

    void setSelected(boolean selected);

    void setCanEdit(boolean canEdit);

    boolean canEdit();

    boolean isDakStyle();

    class Impl implements ColorConditionVO2 {

        @NonNull
        public final CarColor carColor;
        /**
         * selected takes part in equals and hashCode, so flipping it changes the item's hash.
         */
        public boolean selected;
        public boolean editable = true;
        /**
         * darkStyle affects only how the holder paints the tile and is left out of equals and
         * hashCode.
         */
        public boolean darkStyle = false;

        public Impl(@NonNull CarColor carColor) {
            this.carColor = carColor;
        }

        @Override
        public int color() {
            // A missing color int maps to 0, which as an ARGB value is fully transparent black.
            Integer ret = carColor.getColorInt();
            return null == ret ? 0 : ret;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            // Compares color, selected and editable but not darkStyle; hashCode uses only color
            // and selected, which still agrees with this equals.
            return selected == impl.selected &&
                    editable == impl.editable &&
                    Objects.equals(carColor, impl.carColor);
        }

        @Override
        public boolean canEdit() {
            return editable;
        }

        @Override
        public CarColor content() {
            return carColor;
        }

        @NonNull
        public CarColor getCarColor() {
            return carColor;
        }

        @Override
        public int hashCode() {
            return Objects.hash(carColor, selected);
        }

        @Override
        public boolean isAll() {
            // A color id of -1 marks the all-colors entry, so an item with id -1 shows the fixed
            // image instead of a pie.
            return carColor.getColorId() == -1;
        }

        @Override
        public boolean isDakStyle() {
            return darkStyle;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public String name() {
            return carColor.getName();
        }

        @Override
        public void setCanEdit(boolean canEdit) {
            this.editable = canEdit;
        }

        public void setDarkStyle(boolean darkStyle) {
            this.darkStyle = darkStyle;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            viewHolder.setData(this);
        }

    }
}
