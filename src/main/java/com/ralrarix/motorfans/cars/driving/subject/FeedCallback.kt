package com.ralrarix.motorfans.cars.driving.subject

import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentDrivingSubjectFirstBinding

/**
 * Shows or hides the subject page's publish button as the feed asks.
 */
internal class FeedCallback(private val binding: FragmentDrivingSubjectFirstBinding) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        binding.ivPublish?.apply {
            if (show) visible() else gone()
        }
    }
}
