/*
 * Callback for a tap on a mall card item, given its position.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import org.jetbrains.annotations.NotNull;

public interface EssayMallCardItemInteract {

    void onItemClick(int position, @NotNull EssayMallCardVO2 companion);
}
