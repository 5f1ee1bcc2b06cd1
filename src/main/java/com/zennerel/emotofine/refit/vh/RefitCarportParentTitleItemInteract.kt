/*
 * Interaction type handed to the brand title row's binding; it declares no methods.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCarportParentTitleItemInteract {
}
