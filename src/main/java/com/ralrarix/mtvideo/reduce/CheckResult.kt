/*
 * Outcome of a check: state holds one of the three codes below, with optional error text and
 * video.
 */
package com.ralrarix.mtvideo.reduce

import com.ralrarix.mtvideo.patch.videosdk.VideoBean

data class CheckResult(val state: Int, val errorMsg: String? = null, val videoBean: VideoBean? = null){
    companion object{
        const val STATE_NO_NEED = 1
        const val STATE_NEED = 2
        const val STATE_ERROR = 0
    }
}
