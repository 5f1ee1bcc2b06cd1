package com.ralrarix.motorfans.edit.preview

import androidx.lifecycle.ViewModel
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.entity.base.IndexDTO

/**
 * Shared by the preview screen and its tabs: the post being written, shown as a feed entry.
 */
class PreviewViewModel : ViewModel() {

    /** The post being previewed; the preview screen sets it from its start Intent. */
    var publishParams: PublishParams? = null

    /**
     * The post as a feed entry: its title, its first text as the content, and its cover (or its
     * first image) as the picture. Null before the post is set.
     */
    fun essayToDTO(): IndexDTO? {
        val params = publishParams ?: return null
        val dto = IndexDTO()
        dto.type = params.type
        dto.subject = params.title
        dto.content = params.content.firstOrNull { it.type == "1" }?.content
        dto.image = params.cover?.firstOrNull { !it.img.isNullOrEmpty() }?.img
                ?: params.content.firstOrNull { !it.img.isNullOrEmpty() }?.img
        dto.dateline = System.currentTimeMillis() / 1000
        return dto
    }
}
