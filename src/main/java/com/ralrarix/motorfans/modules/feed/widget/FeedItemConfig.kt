/*
 * Switches for what a feed item shows: by default everything except the subject.
 */
package com.ralrarix.motorfans.modules.feed.widget

data class FeedItemConfig(
    var showHoopFlag: Boolean = true,
    var showZone: Boolean = true,
    var showClose: Boolean = true,
    var showSubject: Boolean = false
)
