/*
 * Holds one answer option of a question; only an answer of "1" counts as correct.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.dto

import androidx.annotation.Keep

@Keep
data class AnswerDTO(
        val option: String? = null,
        val context: String? = null,
        val answer: String? = null) {

    /**
     * 是否是正确答案
     */
    fun isRightAnswer(): Boolean {
        return answer == "1"
    }
}
