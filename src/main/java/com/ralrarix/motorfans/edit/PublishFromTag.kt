package com.ralrarix.motorfans.edit

/**
 * Where the publish being started was started from (e.g. "草稿箱"), for tracking the publish page.
 */
object PublishFromTag {
    var tag: String = ""
}
