/*
 * Interaction type for a carport title; it declares no methods.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCarportTitleItemInteract {
}
