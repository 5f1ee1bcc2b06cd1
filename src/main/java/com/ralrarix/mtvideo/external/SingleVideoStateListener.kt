package com.ralrarix.mtvideo.external

import android.view.ViewGroup

/**
 * Told when the single shared video player leaves the container it was playing in.
 */
interface SingleVideoStateListener {
    fun onDetach(group: ViewGroup?)
}
