/*
 * Callback type handed to PartsWarehouseTitleVHCreator; it declares no methods.
 */
package com.zennerel.emotofine.refit.parts

interface PartsWarehouseTitleItemInteract {
}
