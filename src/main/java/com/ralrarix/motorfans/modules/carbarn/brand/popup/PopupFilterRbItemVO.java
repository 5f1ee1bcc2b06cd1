package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

/**
 * A range row of the brand filter popups (price, displacement): its label, its bounds as request
 * values (null for an open side) and whether it is selected.
 */
public interface PopupFilterRbItemVO extends DataSet.Data<DataSet.Data, AbsViewHolder<DataSet.Data>> {

    CharSequence getDisplayInfo();

    String getMax();

    String getMin();

    boolean hasSelected();
}
