package com.ralrarix.motorfans.common.ui.popup.select;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One row of an {@link ItemSelectPopupWindow}: its id, its name and whether it is the picked one.
 */
public interface ItemSelectVO2 extends DataSet.Data {

    String getItemId();

    String getItemName();

    boolean isSelected();
}
