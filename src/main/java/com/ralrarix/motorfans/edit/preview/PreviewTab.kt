package com.ralrarix.motorfans.edit.preview

/**
 * The feeds the post is previewed in: the circle's list and the home feed.
 */
enum class PreviewTab {
    CIRCLE,
    HOME
}
