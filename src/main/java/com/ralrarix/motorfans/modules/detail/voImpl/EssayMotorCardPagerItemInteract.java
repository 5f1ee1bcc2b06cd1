/*
 * Callbacks for taps on the parts of a motorcycle card in an essay. Zone, item and price taps
 * carry the card's position, while image and score taps pass only the card and the Context.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface EssayMotorCardPagerItemInteract {
    void onZoneClick(int position, @NotNull EssayMotorCardVO2 entity, @NotNull Context context);
    void onImageClick(@NotNull EssayMotorCardVO2 entity, @NotNull Context context);
    void onItemClick(int position, @NotNull EssayMotorCardVO2 entity, @NotNull Context context);
    void onPriceClick(int position, @NotNull EssayMotorCardVO2 entity, @NotNull Context context);
    void onScoreClick(@NotNull EssayMotorCardVO2 entity, @NotNull Context context);
}
