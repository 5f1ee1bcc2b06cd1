package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO

/**
 * A list item that stands for one feed entry, so a CTR report or a change event can find it by
 * the entry's id.
 */
interface BaseCtrData {
    val indexDto: IndexDTO
}
