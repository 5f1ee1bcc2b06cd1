/*
 * Holds one column of the summary as deserialized data, with one list for each group type. The
 * getters return the fields as stored. Any list that was never set stays null, so callers choose
 * the list to read by groupType.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * One column of a model's configuration summary. groupType says which list holds the data:
 * "0" simpleAttribute, "1" appearance, "2" power, "3" transfer, "4" wheel.
 */
@Keep
public class SummaryDetailColumnEntity implements Serializable {
    /**
     * Kept as a string from "0" to "4", the same values, in the same order, as
     * MotorSummaryDetailColumn.orderedColumns.
     */
    public String groupType;
    public String groupName;
    public List<SimpleAttributeItem> simpleAttribute;
    public List<AppearanceItem> appearance;
    public List<PowerItem> power;
    public List<TransferItem> transfer;
    public List<WheelItem> wheel;

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<SimpleAttributeItem> getSimpleAttribute() {
        return simpleAttribute;
    }

    public List<AppearanceItem> getAppearance() {
        return appearance;
    }

    public List<PowerItem> getPower() {
        return power;
    }

    public List<TransferItem> getTransfer() {
        return transfer;
    }

    public List<WheelItem> getWheel() {
        return wheel;
    }
}
