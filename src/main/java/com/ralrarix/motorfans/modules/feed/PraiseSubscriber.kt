/*
 * Updates the chunk's praise flag from the outcome of the praise request, after the base
 * subscriber's own handling.
 */
package com.ralrarix.motorfans.modules.feed

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2

internal class PraiseSubscriber(private val vo: FeedInfo2ChunkVO2,
                                private val action: String) :
        CommonRetrofitSubscriber<String>() {
    override fun onFailureCode(code: Int, result: Result<String>?) {
        super.onFailureCode(code, result)
        // This failure code alone also marks the chunk as praised; other codes leave the flag
        // unchanged.
        if (code == 603001) {
            vo.setHasPraise(true)
        }
    }

    override fun onSuccess(value: String?) {
        super.onSuccess(value)
        // An action of "cancel" clears the flag, and any other action sets it.
        vo.setHasPraise(action != "cancel")
    }
}
