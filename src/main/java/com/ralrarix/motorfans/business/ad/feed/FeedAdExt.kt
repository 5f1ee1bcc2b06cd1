/*
 * Holds a feed ad's page id, integer type, and a registration flag that defaults to false.
 */
package com.ralrarix.motorfans.business.ad.feed

data class FeedAdExt(
    val pageId: String,
    val type: Int,
    val needRegister :Boolean =false
) {
    override fun toString(): String {
        return "{pageId = $pageId type = $type} needReg = $needRegister"
    }
}
