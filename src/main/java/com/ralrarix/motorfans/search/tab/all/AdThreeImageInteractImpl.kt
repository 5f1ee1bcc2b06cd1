/*
 * Reuses the inherited three-image ad interaction as is, overriding nothing.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract

class AdThreeImageInteractImpl : AdThreeImageItemInteract.Impl()
