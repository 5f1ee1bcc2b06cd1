/*
 * Holds one comparison cell's values in public fields behind the ResultLabelVO2 getters and
 * setters, and binds by passing itself to a holder's setData. getName does the only real work: it
 * maps an empty value to an empty string and 无 to a dash, and otherwise runs each line through
 * decorateOption, which turns a leading 标配 or 选配 into a filled or hollow dot mark.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.text.TextUtils;

import com.zenderen.android.log.L;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ResultLabelVOImpl implements ResultLabelVO2 {

    public String maxString;
    public String name;
    public String tip;
    public String type;
    public String tipTitle;
    public String itemTitle;
    public String groupName;
    public int groupIndex;
    public boolean itemNotSame;
    public String carStyleId;

    /**
     * Returned by getSaleStatus; this class has no setter for it, so it is filled through the
     * public field.
     */
    public int carStyleStatus;

    public String getMaxString() {
        return maxString;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setName(String title) {
        this.name = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    /**
     * Both this and setMaxString return the value just stored.
     */
    public String setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
        return itemTitle;
    }

    public String setMaxString(String maxString) {
        this.maxString = maxString;
        return maxString;
    }

    @Override
    public void setItemNotSame(boolean b) {
        itemNotSame = b;
    }


    public boolean iteNotSame() {
        return itemNotSame;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public String getCarStyleId() {
        return carStyleId;
    }

    public int getSaleStatus(){
        return carStyleStatus;
    }

    @Override
    public void setCarStyleId(String carStyleId) {
        this.carStyleId = carStyleId;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    /**
     * Only the value and type are set; every other field starts as null, 0 or false.
     */
    public ResultLabelVOImpl(String name, String type) {
        this.name = name;
        this.type = type;
    }


    public final String decorateOption(String string){
        if (TextUtils.isEmpty(string))
            return "";
        String pre = "";
        String sub = "";
        // An exact 标配 keeps the word and gains a mark, giving ●标配; a value merely starting with
        // it, such as 标配X, swaps the word for the mark, giving ●X. 选配 follows the same two rules
        // with ○.
        if (string.equals("标配")) {
            pre = "●";
            sub = "标配";
            return string.replaceFirst(sub,pre + sub);
        } else if (string.contains("标配") && string.startsWith("标配")) {
            pre = "●";
            sub = "标配";
            return string.replaceFirst(sub, pre);
        } else if (string.equals("选配")) {
            pre = "○";
            sub = "选配";
            return string.replace(sub, pre + sub);
        } else if (string.contains("选配") && string.startsWith("选配")) {
            pre = "○";
            sub = "选配";
            return string.replaceFirst(sub, pre);
        } else {
            // Anything else is only trimmed, so a padded value such as a space followed by 标配
            // fails both equals and startsWith and comes back as 标配 without a mark.
            return !TextUtils.isEmpty(string) ? string.trim() : "";
        }
    }
    @Override
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // 无 after trimming becomes -, which ResultLabelVH2 treats as an empty value.
        if ("无".equals(name.trim())) {
            return "-";
        }

        String[] lineArray = name.split("\n");
        L.e("miloDev","lineArray = " + lineArray);
        StringBuilder builder = new StringBuilder();
        for (String child:lineArray) {
            // With several lines every one gets a leading newline, the first included, and the
            // final trim drops that extra one: 标配 followed by 选配A on a second line comes out as
            // ●标配 and ○A on two lines.
            if (lineArray.length > 1) {
                builder.append("\n");
            }
            builder.append(decorateOption(child));
        }
        return !TextUtils.isEmpty(builder) ? builder.toString().trim() : "";


    }
}
