/*
 * Hands the DTO's generatedType string, null or not, to the wrapped BasicChecker; the widget pairs
 * it with NotEmpty and a prompt tied to tv_complaint_type.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.FieldChecker
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto

class GeneratedTypeFieldChecker(checker: BasicChecker<String?>) : FieldChecker<ComplaintPostDto, String?>(checker) {
    override fun getField(bean: ComplaintPostDto): String? {
        return bean.generatedType
    }
}
