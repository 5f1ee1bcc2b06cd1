/*
 * Callback that opens a zone from a zone item related by topic.
 */
package com.ralrarix.motorfans.modules.global.widget.circle;

import org.jetbrains.annotations.NotNull;

public interface ZoneRelatedByTopicItemInteract {
    void navigate2Zone(@NotNull ZoneRelatedByTopicVO2 vo);
}
