package com.ralrarix.motorfans.modules.mine.record.comment

import android.content.Context
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.util.media.MediaSelectManagerBridge

/**
 * Lends a media picker the context of the screen it works for.
 */
class MediaSelectCallback(private val view: ICommonView?) : MediaSelectManagerBridge {
    override fun getContext(): Context? = view?.attachedContext
}
