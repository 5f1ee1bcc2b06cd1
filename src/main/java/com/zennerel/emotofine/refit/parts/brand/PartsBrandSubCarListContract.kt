/*
 * Declares the parts list view, which adds nothing to the shared base view.
 */
package com.zennerel.emotofine.refit.parts.brand

interface PartsBrandSubCarListContract {
    interface View : PartsBrandSubBaseContract.View
}
