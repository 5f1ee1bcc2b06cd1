/*
 * Runs once all checks on a comment pass, then opens the report screen with the comment's id and
 * its author's id and name.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam

class ReportCommentCheckListener(val bean: CommentBean, val context: Context) : AbsOnAllCheckLegalListener<CommentBean>(bean) {
    override fun onAllCheckLegal() {
        // The literal "used_car_pid" and the number 7 go to ReportParam exactly as written.
        CommitActivity.newInstance(context, ReportParam(bean.id,
                "used_car_pid", bean.autherid.toString(), bean.auther, 7))
    }
}
