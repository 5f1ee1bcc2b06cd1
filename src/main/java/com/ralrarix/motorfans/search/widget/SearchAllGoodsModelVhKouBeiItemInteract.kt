/*
 * Declares no members and only supplies an instance of the score item interface.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiItemInteract

class SearchAllGoodsModelVhKouBeiItemInteract : SearchAllGoodsModelKouBeiItemInteract {
}
