package com.ralrarix.motorfans.net.widget

/**
 * Clicks on a section row of the network diagnosis page. The rows have no clickable parts yet,
 * so there is nothing to implement; the page passes null.
 */
interface NetDiagnoSectionItemInteract
