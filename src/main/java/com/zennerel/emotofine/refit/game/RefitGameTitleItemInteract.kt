/*
 * Callback type handed to each title row's layout as itemInteract; it declares no members.
 */
package com.zennerel.emotofine.refit.game

interface RefitGameTitleItemInteract {
}
