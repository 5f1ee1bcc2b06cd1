package com.ralrarix.motorfans.edit.view

/**
 * Clicks on an agency row of the publish agency picker.
 */
interface PublishChooseAgencyItemItemInteract {
    fun onSelectItem(item: PublishChooseAgencyItemVO2)
}
