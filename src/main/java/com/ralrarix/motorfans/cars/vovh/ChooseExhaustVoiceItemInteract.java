/*
 * Receives a tap on an exhaust voice item together with its list position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface ChooseExhaustVoiceItemInteract {

    void onItemClick(@NotNull ChooseExhaustVoiceVO2 itemData, int position);
}
