/*
 * Serializable feedback category holding a type code, a display name and a description, with
 * factories for three preset categories.
 */
package com.ralrarix.motorfans.mine.feedback.dto

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FeedbackTypeDto(
    val type: String?,
    val typeName: String?,
    val describe: String?
) : Serializable {
    companion object {
        /**
         * Each factory returns a new instance, so callers may change typeNameIsFullTitle without
         * affecting others.
         */
        fun gameNewInstance(): FeedbackTypeDto {
            return FeedbackTypeDto(
                GameRankType,
                "挑战榜单问题",
                "请描述你发现的榜单问题，并上传对应截图"
            )
        }

        fun partsNewInstance(): FeedbackTypeDto {
            return FeedbackTypeDto(
                PartsType,
                "其他问题",
                "遇到什么问题？在这里描述一下吧…"
            )
        }

        fun rideNewInstance(): FeedbackTypeDto {
            return FeedbackTypeDto(
                RideRankType,
                "骑行榜单问题",
                "请描述你发现的榜单问题，并上传对应截图"
            )
        }

        val RideRankType = "20"

        val GameRankType = "25"
        val PartsType = "26"

    }
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var typeNameIsFullTitle:Boolean = false

    /**
     * True when type or typeName is null, empty or blank, and describe is not checked; for
     * example, type "20" with typeName " " gives true.
     */
    fun isEmpty(): Boolean {
        return !(!this.type.isNullOrBlank() && !this.typeName.isNullOrBlank())
    }
}
