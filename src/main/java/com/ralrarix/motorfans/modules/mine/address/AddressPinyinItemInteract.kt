package com.ralrarix.motorfans.modules.mine.address

/**
 * Events of a pinyin index row of the address picker; the row reports none.
 */
interface AddressPinyinItemInteract {
}
