/*
 * Reports a tap on the refund reason, passing the current reason or null, and a request to add an
 * image at a position.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

import org.jetbrains.annotations.Nullable;

public interface RefundCommitItemInteract {

    void onReasonClick(int position, @Nullable String oldReason);

    void onAddImage(int position);
}
