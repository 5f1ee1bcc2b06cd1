/*
 * Passes each touch event, null included, to the binding's myLoveView through handleLoveShowEvent.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.view.MotionEvent
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding

internal class LoveEventForwarder(private val binding: FragmentSmallVideoDetailBinding) : (MotionEvent?) -> Unit {
    override fun invoke(event: MotionEvent?) {
        binding.myLoveView.handleLoveShowEvent(event)
    }
}
