/*
 * Four stop-sale section states; the collapsed state splits on whether data was loaded.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

enum class StopSaleState {
    COLLAPSED_NOT_LOADED, LOADING, EXPANDED, COLLAPSED_LOADED
}
