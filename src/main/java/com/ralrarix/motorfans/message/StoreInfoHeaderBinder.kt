/*
 * When invoked, sets the captured store entity as the vo variable of the given store-header
 * binding.
 */
package com.ralrarix.motorfans.message

import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity
import com.ralrarix.motorfans.databinding.LayoutChatStoreHeaderBinding

class StoreInfoHeaderBinder(private val data: ChatStoreEntity) :
    (LayoutChatStoreHeaderBinding) -> Unit {

    override fun invoke(binding: LayoutChatStoreHeaderBinding) {
        binding.vo = data
    }
}
