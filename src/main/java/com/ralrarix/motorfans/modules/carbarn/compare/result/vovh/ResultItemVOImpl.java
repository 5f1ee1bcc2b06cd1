/*
 * Holds the data for one result row: its name, essay id, column index and ordered list of value
 * labels. It also tracks the widest label value, with width measured in units as described on
 * measureMaxString. Each add, change or remove of a label updates maxString, which the view holder
 * shows in its sizing text and copies onto every label.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ResultItemVOImpl implements ResultItemVO2 {

    public final int MAX_LENGTH_START = 10;
    public String itemName;
    public String essayId;
    public String maxString;
    public int groupIndex;
    public List<ResultLabelVO2> labelList;
    public boolean columnNotSame;
    /**
     * Width of maxString in the same units; it persists even when maxString is reset to "".
     */
    public int maxStringLength = 0;

    /**
     * Only the name is taken from attrItem; the empty maxString lets the first measured value win
     * outright.
     */
    public ResultItemVOImpl(MotorAttrV2.AttrItem attrItem) {
        labelList = new ArrayList<>();
        this.itemName = attrItem.getName();
        this.maxString = "";
    }

    public void addLabel(ResultLabelVO2 vo) {
        labelList.add(vo);
        updateMaxFromLabel(vo);
    }

    // Chinese characters count as two units of width
    public final void measureMaxString(String newValue) {
        // Empty values are skipped, so they never replace a measured maximum.
        if (TextUtils.isEmpty(newValue)) return;

        int newValueLength = 0;
        char[] chars = newValue.toCharArray();
        for (char temp : chars) {
            if (CarportHelper.INSTANCE.isChinese(temp)) {
                newValueLength += 2;
            } else {
                newValueLength += 1;
            }
        }
        if (TextUtils.isEmpty(maxString)) {
            maxStringLength = newValueLength;
            maxString = newValue;
        } else {
            // A value must be strictly wider to win, so on a tie the earlier value stays. For
            // example, "ABS" (3 units) does not replace a two-character Chinese value (4 units).
            if (newValueLength > maxStringLength) {
                maxStringLength = newValueLength;
                maxString = newValue;
            }
        }
    }

    public final void updateMaxFromLabel(ResultLabelVO2 vo) {
        // A color label's name is JSON rather than text, so it counts as empty and never sets the
        // width.
        if ("color_detail".equals(vo.getType())) {
            measureMaxString("");
        } else {
            measureMaxString(vo.getName());
        }
    }

    public void changeLabel(int index, String name) {
        ResultLabelVO2 vo = labelList.get(index);
        String originName = vo.getName();
        vo.setName(name);
        // If the old text was the maximum, clearing maxString lets the rescan below pick a new
        // widest value from the current labels.
        boolean removedIsMax = TextUtils.equals(maxString, originName);
        if (removedIsMax) maxString = "";
        for (ResultLabelVO2 label : labelList) {
            updateMaxFromLabel(label);
        }
    }

    @Override
    public String getEssayId() {
        // "0" is treated as no article, so the view holder shows no underline and ignores name
        // clicks.
        if ("0".equals(essayId)) {
            return "";
        }
        return essayId;
    }

    public void removeLabel(int index, boolean isColumnDifferent) {
        if (Check.isListNullOrEmpty(labelList)) return;
        // Out-of-range indexes are ignored rather than thrown.
        if (index >= 0 && index <= labelList.size() - 1) {
            ResultLabelVO2 removed = labelList.remove(index);
            String removedName = removed.getName();

            boolean removedIsMax = TextUtils.equals(maxString, removedName);

            // The maximum is rebuilt only when the caller marks the column as different and the
            // removed value was the widest; otherwise maxString is kept as it is.
            if (isColumnDifferent && removedIsMax) {
                maxString = "";
                for (ResultLabelVO2 label : labelList) {
                    updateMaxFromLabel(label);
                }
            }


        }
    }

    /**
     * Inserts at the given position, which shifts later labels right, then measures only the new
     * label.
     */
    public void addLabel(int index, ResultLabelVO2 vo) {
        labelList.add(index, vo);
        updateMaxFromLabel(vo);
    }

    @Override
    public int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String getMaxString() {
        return maxString;
    }

    public void setMaxString(String maxString) {
        this.maxString = maxString;
    }

    @Override
    public List<ResultLabelVO2> getLabelList() {
        return labelList;
    }

    @Override
    public boolean isColumnNotSame() {
        return columnNotSame;
    }

    @Override
    public boolean setColumnNotSame(boolean notSame) {
        // Returns the value it was given, so callers can use the call inline.
        this.columnNotSame = notSame;
        return notSame;
    }

    public void setEssayId(String eSayId) {
        this.essayId = eSayId;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    @Override
    public String toString() {
        return "ResultItemVOImpl{" +
                "MAX_LENGTH_START=" + MAX_LENGTH_START +
                ", itemName='" + itemName + '\'' +
                ", maxString='" + maxString + '\'' +
                ", groupIndex=" + groupIndex +
                ", labelList=" + labelList +
                ", isColumnNotSame=" + columnNotSame +
                '}';
    }
}
