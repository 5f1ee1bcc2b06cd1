/*
 * Binds the search tab to the default interaction for three-image ad items.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract

class AdThreeImageItemInteractImpl : AdThreeImageItemInteract.Impl()
