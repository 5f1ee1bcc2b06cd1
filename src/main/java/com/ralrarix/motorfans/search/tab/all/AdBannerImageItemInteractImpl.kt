/*
 * Binds the search tab to the default interaction for banner-image ad items.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract

class AdBannerImageItemInteractImpl : AdBannerImageItemInteract.Impl()
