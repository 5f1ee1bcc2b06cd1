/*
 * Callback that opens a zone from a related-zone item of a topic.
 */
package com.ralrarix.motorfans.modules.global.widget.circle;

import org.jetbrains.annotations.NotNull;

public interface RelatedZonesOfTopicItemInteract {
    void navigate2Zone(@NotNull ZoneRelatedByTopicVO2 vo);
}
