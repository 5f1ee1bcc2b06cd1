package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

/**
 * Exposes the length of requireContent for the range rule; null content yields null.
 */
class RequireContentLengthFieldChecker(checker: BasicChecker<Int?>) : FieldChecker<ComplaintPostDto, Int?>(checker) {
    override fun getField(bean: ComplaintPostDto): Int? {
        return bean.requireContent?.length
    }
}
