package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UMTradingSnapshotDescInteract {

    void toCarDetail();
}
