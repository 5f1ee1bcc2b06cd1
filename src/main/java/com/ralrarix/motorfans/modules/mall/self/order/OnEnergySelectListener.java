/*
 * Callback for a click on an option identified by an EnergySelectType int.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

public interface OnEnergySelectListener {
    /**
     * 充能点点击事件
     * @param which
     */
    void onSelectClick(@EnergySelectType int which);
}
