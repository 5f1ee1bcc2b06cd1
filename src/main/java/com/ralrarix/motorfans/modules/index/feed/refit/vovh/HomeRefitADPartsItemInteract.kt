/*
 * Single tap callback for one item of a parts row.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

interface HomeRefitADPartsItemInteract {
    fun clickItem(vo: HomeRefitADPartsItemVO)
}
