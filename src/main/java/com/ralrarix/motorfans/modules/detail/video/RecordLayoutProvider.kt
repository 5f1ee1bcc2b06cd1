/*
 * Function object that always returns the FrameLayout it was built with, typed as a ViewGroup.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.view.ViewGroup
import android.widget.FrameLayout

internal class RecordLayoutProvider(private val layout:FrameLayout) :()->ViewGroup {
    override fun invoke(): ViewGroup = layout
}
