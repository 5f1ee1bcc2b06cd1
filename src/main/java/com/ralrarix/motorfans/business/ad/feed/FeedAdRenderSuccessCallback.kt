package com.ralrarix.motorfans.business.ad.feed

import com.pribefen.android.model.ExpView

/**
 * Told when a feed ad's view has been rendered.
 */
interface FeedAdRenderSuccessCallback {
    fun onRenderSuccess(view: ExpView)
}
