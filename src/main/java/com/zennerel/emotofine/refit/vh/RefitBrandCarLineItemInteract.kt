/*
 * Declares an empty callback interface for the line row, with no methods.
 */
package com.zennerel.emotofine.refit.vh

interface RefitBrandCarLineItemInteract {

}
