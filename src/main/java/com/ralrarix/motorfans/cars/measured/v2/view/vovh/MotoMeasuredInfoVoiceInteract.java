/*
 * Callback asking the host to play a voice item's audio at a position.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotoMeasuredInfoVoiceInteract {

    void onPlayAudio(@NotNull MotoMeasuredInfoVoiceVO vo, int position);
}
