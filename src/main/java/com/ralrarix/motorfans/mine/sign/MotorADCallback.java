/*
 * Single callback invoked with the ad parameters once an ad succeeds.
 */
package com.ralrarix.motorfans.mine.sign;

import com.fenrovio.libttad.reward.AdParam;

import org.jetbrains.annotations.NotNull;

public interface MotorADCallback {

    void success(@NotNull AdParam adParam);
}
