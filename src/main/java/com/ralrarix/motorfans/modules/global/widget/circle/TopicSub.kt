package com.ralrarix.motorfans.modules.global.widget.circle

/**
 * One list page (hot / new) of the short-topic detail screen. The host activity
 * ([TopicSubHost]) keeps the attached pages and asks each one to reload after a refresh.
 */
interface TopicSub {
    fun notifyRefresh()
}
