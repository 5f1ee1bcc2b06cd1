/*
 * Maps a statement id to a content warning and its text; null, blank or unknown ids give
 * NO_SELECT.
 */
package com.ralrarix.motorfans.edit.po

/**
 * description: 可选声明（未选择、不适、高危）
 */
enum class OptionalStatement(val id:String, val msg:String) {
    NO_SELECT("", ""),
    UNCOMFORTABLE("1","可能引人不适，请谨慎观看"),
    DANGER("2","含有高危险行为，请勿模仿"),
    ;

    companion object{
        private val map = values().associateBy { it.id }

        fun fromId(id:String?) = if (id.isNullOrBlank()){
            NO_SELECT
        }else {
            // For example, "3" has no entry, so hasStatement("3") is false.
            map[id] ?: NO_SELECT
        }

        fun hasStatement(id:String?) = fromId(id).let {
            it != NO_SELECT
        }
    }
}
