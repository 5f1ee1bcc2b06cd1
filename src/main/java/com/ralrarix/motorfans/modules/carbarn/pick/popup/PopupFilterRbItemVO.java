package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MoreCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

/**
 * A checkable option of a filter popup. accept hands the condition behind it to the visitor
 * method of its own type.
 */
public interface PopupFilterRbItemVO {

    String getDisplayText();

    int getGroupIndex();

    String getKey();

    void setSelected(boolean selected);

    boolean hasSelected();

    void accept(@NonNull Visitor visitor);

    /**
     * Every method does nothing unless overridden, so a visitor handles only the types it cares
     * about.
     */
    abstract class Visitor {

        public void visit(@NonNull IdCondition idCondition) {
        }

        public void visit(@NonNull RangeCondition rangeCondition) {
        }

        public void visit(@NonNull MoreCondition moreCondition) {
        }
    }
}
