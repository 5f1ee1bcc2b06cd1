package com.ralrarix.motorfans.view.glb

/**
 * Decides whether an existing snapshot can stand in for the current photo.
 * A snapshot is never reused in full-screen mode.
 */
object GlbPhotoSnapshotPolicy {

    fun canReuse(
        fullScreenMode: Boolean,
        currentUrl: String?,
        snapshotUrl: String?,
        hasSnapshot: Boolean
    ): Boolean {
        // A null or blank current URL never matches, even when snapshotUrl is also null.
        if (fullScreenMode || !hasSnapshot || currentUrl.isNullOrBlank()) return false
        return currentUrl == snapshotUrl
    }
}
