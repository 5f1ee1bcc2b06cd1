package com.ralrarix.motorfans.modules.index.feed.discovery

/**
 * Items of the king area page: clicks as [HomeTopKingItemItemInteract.Impl] does; exposures are not
 * reported per bound row, as HomeTopKingFragment reports them once for the whole page.
 */
class HomeTopKingFragmentInitView1 : HomeTopKingItemItemInteract.Impl() {
    override fun onItemShow(adapterPosition: Int, vo: HomeTopKingItemVO2) {
    }
}
