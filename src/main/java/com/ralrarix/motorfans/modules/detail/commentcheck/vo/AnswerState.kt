package com.ralrarix.motorfans.modules.detail.commentcheck.vo

import androidx.annotation.IntDef

/**
 * State of one answer option: 0 not chosen, 1 chosen and right, 2 chosen and wrong.
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class AnswerState
