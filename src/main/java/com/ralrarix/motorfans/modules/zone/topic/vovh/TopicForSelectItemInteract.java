/*
 * Row callbacks for selectable topic items: a tap on the row or on its add control.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh;

import org.jetbrains.annotations.NotNull;

public interface TopicForSelectItemInteract {
    void onItemClicked(@NotNull TopicForSelectVO2 data);

    void onAddTopicClicked(@NotNull TopicForSelectVO2 data);
}
