package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh;

import android.content.Context;

import androidx.annotation.NonNull;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One selectable pattern row shown by {@link MotorPatternVH2}.
 */
public interface MotorPatternVO2 extends DataSet.Data {

    CharSequence getShowNameMotorPattern(Context context);

    CharSequence getShowPriceMotorPattern();

    int getDiscount();

    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * Whether the row's info is shown grayed out.
     */
    boolean grayItemInfo();

    void accept(@NonNull Visitor visitor);

    /**
     * Marker for visitors; implementations check the concrete visitor type.
     */
    interface Visitor {
    }
}
