package com.ralrarix.motorfans.search.widget

/**
 * A tap on a recommended sub-item is handed to the recommend block creator's interact with the
 * item's name, id and type; nothing happens while that interact is null.
 */
internal class SearchResultRecommendItemCallback(private val creator: SearchResultRecommendVHCreator) :
    SrRecSubItemInteract {

    override fun onItemClick(vo: SrRecSubVO2) {
        creator.itemInteract?.onSubItemClick(vo.name, vo.id(), vo.type())
    }
}
