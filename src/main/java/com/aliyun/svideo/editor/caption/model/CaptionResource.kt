package com.aliyun.svideo.editor.caption.model

import androidx.annotation.DrawableRes

/**
 * One choice in a caption panel (a font, a colour, a style template, a bubble or flower word
 * art): its id (a colour's value for colours), name, cover image (address or local resource) and
 * the file it comes from.
 */
class CaptionResource(
    val id: Int = 0,
    val name: String? = null,
    val cover: String? = null,
    @DrawableRes val coverResId: Int = 0,
    val source: Source = Source(null)
) {
    /** Where the resource's file is. */
    class Source(val path: String?)
}
