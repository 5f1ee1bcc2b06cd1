/*
 * Empty interaction hook for game title items; it declares no callbacks.
 */
package com.zennerel.emotofine.refit.game;

public interface RefitGameTitleItemInteract {
}
