/*
 * Combines both page callback interfaces, and the two-argument overload passes only vo on.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

interface FeedRcItemInteract:FeedRcPageItemInteract,FeedRcPageMoreItemInteract {
    fun   changeDataInModule(vo: FeedRcPageVO2,wholeVo: FeedRcVO2) {
        changeDataInModule(vo)
    }
}
