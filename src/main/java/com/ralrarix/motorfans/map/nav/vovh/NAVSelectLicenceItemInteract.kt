package com.ralrarix.motorfans.map.nav.vovh

/**
 * Handed to the licence rows of the navigation page's binding; the rows call nothing on it.
 */
interface NAVSelectLicenceItemInteract
