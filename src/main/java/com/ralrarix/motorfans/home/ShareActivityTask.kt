/*
 * Shows the share button when the web base's share id is above 0; a null id counts as 0, so the
 * button is hidden.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible

internal fun AndroidWebInterface.shareActivityTask(){
    if ((webBase.getShareId() ?: 0) > 0) {
        webBase.idShare?.visible()
    } else {
        webBase.idShare?.gone()
    }
}
