package com.ralrarix.motorfans.modules.complaint.post

/**
 * Folders (under the app's data folder, see FileUtils.getRequestFile) where unfinished forms keep
 * their drafts.
 */
object BackupFileDir {
    /** The complaint form's draft. */
    const val COMPLAINT_DRAFT_DIR = "complaint_draft"
}
