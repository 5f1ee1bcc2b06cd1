package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.IntentUtil

internal fun AndroidWebInterface.navigate(contentBean: ContentBean) {
    // The bean goes as-is with the web base's owner context.
    IntentUtil.toIntent(webBase.ownerContext, contentBean)
}
