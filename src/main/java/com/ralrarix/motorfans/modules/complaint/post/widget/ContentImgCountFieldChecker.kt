/*
 * Passes the count from contentImgs.size() to the BasicChecker given to this FieldChecker; the
 * widget's full check wraps it in a Range of 1 to 9 with an upload prompt.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

class ContentImgCountFieldChecker(checker: BasicChecker<Int?>) : FieldChecker<ComplaintPostDto, Int?>(checker) {
    override fun getField(bean: ComplaintPostDto): Int? {
        return bean.contentImgs.size()
    }
}
