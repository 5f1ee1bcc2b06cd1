/*
 * One read feed item stored through LitePal, with the time it was last recorded.
 */
package com.ralrarix.motorfans.modules.feed.history

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class FeedHisPO(
        val contentID: String,
        val contentType: String,
        var recordTime: Long) : LitePalSupport()
