/*
 * Row callbacks for managed topic items: a tap on the row or on its pin toggle.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh;

import org.jetbrains.annotations.NotNull;

public interface TopicManagerAddItemInteract {
    void onItemClicked(@NotNull TopicManagerAddVO2 data);

    void togglePinState(@NotNull TopicManagerAddVO2 data);
}
