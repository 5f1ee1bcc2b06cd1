package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;

import java.util.Arrays;
import java.util.List;

/**
 * The nine preset ranges come first, then one custom price row at position items.size(), so
 * getCount is one more than items.
 */
public class PriceFilterDataSet extends DataSet {
    public final List<PriceItemVOImpl> items;
    public final PopupCustomPriceItemVO.PopupCustomPriceItemVOImpl customItem;
    // Indicate which item has checked, -1 = no any item checked
    public int selectedPosition;

    {
        selectedPosition = -1;
        items = Arrays.asList(
                PriceItemVOImpl.of(0, 1),
                PriceItemVOImpl.of(1, 3),
                PriceItemVOImpl.of(3, 4),
                PriceItemVOImpl.of(4, 6),
                PriceItemVOImpl.of(6, 8),
                PriceItemVOImpl.of(8, 10),
                PriceItemVOImpl.of(10, 15),
                PriceItemVOImpl.of(15, 20),
                PriceItemVOImpl.of(20, null)
        );
        customItem = new PopupCustomPriceItemVO.PopupCustomPriceItemVOImpl();
    }

    public PriceFilterDataSet(){}

    @Override
    public Data getItem(int i) {
        if(i<0){
            return null;
        }
        // With nine presets, positions 0..8 map to items and position 9 is the custom row.
        return isCustomConfig(i) ? customItem : items.get(i);
    }

    public void select(int pos){
        // Records pos even when it is the custom position; every preset row whose index differs
        // from pos is cleared.
        selectedPosition = pos;
        for(int i=0;i<items.size();i++){
            PriceItemVOImpl item = items.get(i);
            item.setSelected(pos == i);
        }
        // Notifying would rebind the custom row, and its setData rewrites both edit boxes.
        if(isCustomConfig(pos)){
            // No change notification for the custom price item
            return;
        }
        notifyChanged();
    }

    /**
     * position only decides whether to notify; the selection is cleared either way.
     */
    public void unSelectAll(int position){
        selectedPosition = -1;
        for(int i=0;i<items.size();i++){
            PriceItemVOImpl item = items.get(i);
            item.setSelected(false);
        }
        if(isCustomConfig(position)){
            // No change notification for the custom price item
            return;
        }
        notifyChanged();
    }

    @Override
    public int getCount() {
        return items.size() +1;
    }

    public boolean isCustomConfig(int i){
        // True only for the last position, items.size(), never for a preset row.
        return i == items.size();
    }

    /**
     * Get which item has selected
     * @return  -1 = there is no any item has checked ;
     *           otherwise, there are items have selected
     */
    public int getPosHolder() {
        // Returns -1 when nothing is selected; after select(pos) it returns pos, which may be the
        // custom position.
        return this.selectedPosition;
    }
}
