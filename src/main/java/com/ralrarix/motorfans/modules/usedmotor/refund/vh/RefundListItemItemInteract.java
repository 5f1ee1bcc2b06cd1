package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import android.view.View;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface RefundListItemItemInteract {

    void onItemClick(int position, RefundShowImageVO2 vo, View clickView);
}
