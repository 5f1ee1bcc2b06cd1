/*
 * One question with its answer options; every field is nullable, and @Keep stops shrinking.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.dto

import androidx.annotation.Keep

@Keep
data class QuestionDTO(
        val id: String? = null,
        val question: String? = null,
        val options: List<AnswerDTO>? = null)
