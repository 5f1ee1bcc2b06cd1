package com.ralrarix.motorfans.message.vh

/**
 * Clicks on a shop row of a user's related shops.
 */
interface UserRelatedShopItemInteract {
    fun onItemClick(item: UserRelatedShopVO2)
}
