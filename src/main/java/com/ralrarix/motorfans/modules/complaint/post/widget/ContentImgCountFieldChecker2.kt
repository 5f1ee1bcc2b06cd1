/*
 * Reads the same value as ContentImgCountFieldChecker, the contentImgs.size() count; the widget's
 * inputChecker builds it with a Range of 1 to 9 and no message factory.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

class ContentImgCountFieldChecker2(checker: BasicChecker<Int?>) : FieldChecker<ComplaintPostDto, Int?>(checker) {
    override fun getField(bean: ComplaintPostDto): Int? {
        return bean.contentImgs.size()
    }
}
