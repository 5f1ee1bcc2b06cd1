package com.ralrarix.motorfans.modules.zone.detail.real

import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity

/**
 * Callback of the complaint-publish entry: when allowed, opens [PostComplaintActivity].
 */
internal class ZoneComplaintPublishAction(
    private val fragment: ZoneContentsFragment2,
) : (Boolean) -> Unit {

    /**
     * False does nothing; true also does nothing once the fragment has no context.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.context?.let { PostComplaintActivity.start(it) }
        }
    }
}
