package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

/**
 * Same field as RequireContentFieldChecker; used by inputChecker, whose checks have no messages.
 */
class RequireContentFieldChecker2(checker: BasicChecker<String?>) : FieldChecker<ComplaintPostDto, String?>(checker) {
    override fun getField(bean: ComplaintPostDto): String? {
        return bean.requireContent
    }
}
