/*
 * Callbacks for the call and message buttons of a snapshot row; the item argument is nullable, so
 * implementations must handle null.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import org.jetbrains.annotations.Nullable;

public interface UmOrderSnapshotItemInteract {
    void onCallClicked(@Nullable UmOrderSnapshotVO2 item);

    void onMsgClicked(@Nullable UmOrderSnapshotVO2 item);
}
