package com.ralrarix.motorfans.modules.address.vovh

/**
 * Events of the empty row of the province picker; the row reports none.
 */
interface ChooseProvinceEmptyItemInteract {
}
