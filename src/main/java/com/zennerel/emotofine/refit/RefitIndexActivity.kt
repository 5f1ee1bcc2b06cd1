package com.zennerel.emotofine.refit

/**
 * Type and sort codes are strings, and TYPE_REFIT_ALL is the empty string.
 */
const val TYPE_REFIT_ALL = ""
const val TYPE_REFIT_APPEARANCE = "2"
const val TYPE_REFIT_Exterior = "1"
const val REFIT_SEARCH_HOT = "1" //按热度
const val REFIT_SEARCH_TIME = "2" //按时间倒序
const val REFIT_SEARCH_DEFAULT = "3" //默认
