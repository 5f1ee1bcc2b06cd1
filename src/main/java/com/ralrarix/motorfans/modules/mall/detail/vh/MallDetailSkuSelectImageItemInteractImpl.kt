/*
 * Relays a click on a SKU image item up to the creator's item callback.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

class MallDetailSkuSelectImageItemInteractImpl(holder: MallDetailSkuSelectViewHolder, creator: MallDetailSkuSelectVHCreator) : MallDetailSkuSelectImageItemItemInteract {
    val holder = holder
    val creator = creator

    override fun onSkuImageItemClick(position: Int) {
        // Passes the holder's current data, not the position; nothing happens when the data or the
        // callback is null.
        holder.mData?.apply {
            creator.itemInteract?.onSkuItemClick(this)
        }
    }
}
