/*
 * Value object for one popup row. It holds a display name, a mutable selected flag, and an integer
 * id that is also kept as a decimal string for getItemId.
 */
package com.ralrarix.motorfans.common.ui.popup.select;

import androidx.annotation.Keep;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class ItemVoImpl implements ItemSelectVO2 {
    public String itemId;
    public String itemName;
    public final int intItemId;
    public boolean isSelected;

    public ItemVoImpl(String itemName, int itemId, boolean isSelected) {
        this.itemName = itemName;
        // For example, id 7 gives itemId "7" and intItemId 7. The integer copy is final; the
        // string copy and the name are public and can be reassigned.
        this.itemId = String.valueOf(itemId);
        this.intItemId = itemId;
        this.isSelected = isSelected;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    @Override
    public String getItemName() {
        return this.itemName;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
