/*
 * Reads the same generatedType field as GeneratedTypeFieldChecker; the widget's inputChecker wraps
 * it in a NotEmpty with no message factory, so no prompt is attached.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

class GeneratedTypeFieldChecker2(checker: BasicChecker<String?>) : FieldChecker<ComplaintPostDto, String?>(checker) {
    override fun getField(bean: ComplaintPostDto): String? {
        return bean.generatedType
    }
}
