package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

/**
 * Same count as ContentImgCountFieldChecker; used by inputChecker, whose checks have no messages.
 */
class ContentImgCountFieldChecker2(checker: BasicChecker<*>) : FieldChecker<ComplaintPostDto>(checker) {
    override fun getField(bean: ComplaintPostDto): Any? {
        return bean.contentImgs.size
    }
}
