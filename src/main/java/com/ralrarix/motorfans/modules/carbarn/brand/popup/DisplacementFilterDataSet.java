/*
 * Holds six fixed engine displacement ranges for a filter list and keeps at most one selected;
 * select and unSelectAll update each item's flag, then call notifyChanged so the list redraws.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;

import java.util.Arrays;
import java.util.List;

/**
 * Data for the displacement filter
 */
public class DisplacementFilterDataSet extends DataSet {
    public final List<DisplacementItemVOImpl> items;

    {
        // Fixed-size list built once per instance; the last range has a null max, meaning no upper
        // bound.
        items = Arrays.asList(
                DisplacementItemVOImpl.of(0, 50),
                DisplacementItemVOImpl.of(50, 150),
                DisplacementItemVOImpl.of(150, 250),
                DisplacementItemVOImpl.of(250, 600),
                DisplacementItemVOImpl.of(600, 1000),
                DisplacementItemVOImpl.of(1000, null)
                );
    }

    public void select(int pos){
        for(int i=0;i<items.size();i++){
            DisplacementItemVOImpl item = items.get(i);
            // A pos outside 0 to 5, such as -1, leaves every item unselected.
            item.setSelected(pos == i);
        }
        notifyChanged();
    }

    public void unSelectAll(){
        for(int i=0;i<items.size();i++){
            DisplacementItemVOImpl item = items.get(i);
            item.setSelected(false);
        }
        notifyChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Data getItem(int i) {
        // A negative index gives null instead of an item.
        return i<0? null : items.get(i);
    }
}
