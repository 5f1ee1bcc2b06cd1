/*
 * Runtime annotation marking comment sort-type values, with a companion helper that validates
 * them.
 */
package com.ralrarix.motorfans.modules.detail.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 评论排序
 * 取值 "0" 或 "1"
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class CommentSortType {

    companion object {

        fun checkTypeCorrect(type:String?):Boolean{
            // Null, empty or any other string returns false.
            return type=="0"||type=="1"
        }
    }
}
