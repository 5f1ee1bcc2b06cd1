package com.ralrarix.motorfans.view

/**
 * Events of a [RotateImageView]: all frames loaded, and a tap (not a drag) on the view.
 */
interface OnRotateActionListener {
    fun onSourceReady()

    fun onClick() {
    }
}
