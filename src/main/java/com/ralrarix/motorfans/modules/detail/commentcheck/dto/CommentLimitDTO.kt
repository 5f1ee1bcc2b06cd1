/*
 * Carries the server's comment-limit reply, which CommentCommitManager checks in order: first
 * hasCommentCount, then the doneTask predicates, with exercise supplying the questions for the
 * answer dialog.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.dto

import androidx.annotation.Keep

/**
 * doneTask：0未处理，1答题成功，2答题失败
 */
@Keep
data class CommentLimitDTO(
        val commentLimit: String? = null,
        val commentLimitMsg: String? = null,
        private val doneTask: String? = null,
        val exerciseReason: String? = null,
        val exercise: MutableList<QuestionDTO>? = null) {

    /**
     * 是否有评论次数
     */
    fun hasCommentCount(): Boolean {
        // A null commentLimit, or any value other than "0", counts as no comments remaining.
        return commentLimit == "0"
    }

    /**
     * 是否有题目
     */
    fun hasQuestions(): Boolean {
        return null != exercise && exercise.isNotEmpty()
    }

    fun isAnswerCompleted(): Boolean {
        return doneTask == "1"  //答题成功
    }

    fun isAnswerFailed(): Boolean {
        return doneTask == "2"  //答题失败
    }

    fun isAnswerNeeded(): Boolean {
        return doneTask == "0"  //待答题
    }
}
