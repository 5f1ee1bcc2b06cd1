package com.ralrarix.motorfans.modules.index.feed.discovery

import com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleItemInteract

/**
 * Title rows of the king area detail: the title takes no action.
 */
class HomeTopKingDetailActivityInitView2 : HomeTopKingDetailTitleItemInteract
