package com.ralrarix.motorfans.common.ui.popup.select;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an {@link ItemSelectPopupWindow} and who hears about a pick.
 */
public class ItemSelectAdapter {

    public interface OnItemSelectListener {
        /**
         * @param position row index
         * @param value    the row's intItemId
         * @param name     the row's name
         */
        void onItemSelect(int position, int value, String name);
    }

    private final List<ItemVoImpl> itemList;
    @Nullable
    public OnItemSelectListener onItemSelectListener;

    public ItemSelectAdapter(@Nullable List<ItemVoImpl> itemList) {
        this.itemList = itemList == null ? new ArrayList<>() : new ArrayList<>(itemList);
    }

    public List<ItemVoImpl> getItemList() {
        return itemList;
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
