/*
 * Opens the feedback commit screen by passing the context and report parameters to
 * CommitActivity.newInstance.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam

public fun openCommitPage(context: Context, param: ReportParam) {
    CommitActivity.newInstance(context, param)
}
