/*
 * Reuses the inherited banner-image ad interaction as is, overriding nothing.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract

class AdBannerImageInteractImpl : AdBannerImageItemInteract.Impl()
