/*
 * Receives the speed item that was clicked in a speed list.
 */
package com.ralrarix.motorfans.modules.detail.video.vovh;

import org.jetbrains.annotations.NotNull;

public interface SmallVideoSpeedItemInteract {

  void itemClick(@NotNull SmallVideoSpeedItemVO item);

}
