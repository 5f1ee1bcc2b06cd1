/*
 * Maps a publish statement id to its option and label; null, blank or unknown ids give NO_SELECT.
 */
package com.ralrarix.motorfans.edit.po

/**
 * description: 发布声明描述
 */
enum class PublishStatement(val id:String, val msg:String) {
    NO_SELECT("", ""),
    DEFAULT("0","无需添加声明"),
    AI_GENERATED("1","含AI生成内容"),
    FICTIONAL_ENTERTAINMENT("2","含虚构演绎内容"),
    MARKETING_ADVERTISEMENT("5","含营销信息"),
    REPRINT("6","转载"),
    PERSON_OPTION("7","个人观点，仅供参考"),
    ;

    companion object{
        private val map = values().associateBy { it.id }

        fun fromId(id:String?) = if (id.isNullOrBlank()){
            NO_SELECT
        }else {
            map[id] ?: NO_SELECT
        }

        /**
         * DEFAULT ("0") is an explicit choice of no statement, so hasStatement("0") is false, but
         * isNoSelect("0") is false as well.
         */
        fun hasStatement(id:String?) = fromId(id).let {
            it != NO_SELECT && it != DEFAULT
        }

        fun isNoSelect(id:String?) = fromId(id).let {
            it == NO_SELECT
        }
    }
}
