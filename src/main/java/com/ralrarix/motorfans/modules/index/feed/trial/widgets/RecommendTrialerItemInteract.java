/*
 * Callback for a click on the user shown in a recommended trialer item.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets;

import org.jetbrains.annotations.NotNull;

public interface RecommendTrialerItemInteract {
    void onUserClicked(@NotNull RecommendTrialerVO2 vo);
}
