/*
 * Keeps three fixed sort orders, each with a code and a label, and tracks which index is selected,
 * so choosing the same one again does nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;

import java.util.Arrays;
import java.util.List;

/**
 * @describe 排序的数据集
 */
public class OrdersDataSet extends DataSet {
    public int selectedIndex = -1;
    public final List<OrderItemVO> items;

    {
        items = Arrays.asList(
                OrderItemVO.of("1", "热度高", true),
                OrderItemVO.of("2", "价格高"),
                OrderItemVO.of("3", "价格低"));
    }

    public void select(int position){
        // Re-selecting the current index skips both the flag loop and notifyChanged; because
        // selectedIndex starts at -1, the first select(0) still runs.
        if(selectedIndex == position){
            return;
        }
        for(int i=0;i<items.size();i++){
            OrderItemVO item = items.get(i);
            item.setSelected(position==i);
        }
        selectedIndex = position;
        notifyChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Data getItem(int i) {
        return i<0? null : this.items.get(i);
    }
}
