/*
 * Gathers the tap callbacks of the chunks that make up a feed essay item, one nullable property
 * per chunk kind, for a subclass to supply. It also carries the item and position last passed to
 * setBindData and setBindPosition. Both read back null until set, and each setter replaces the
 * previous value.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract

abstract class FeedEssayItemInteract {
    /**
     * Holds the last essay given to setBindData until another value or null replaces it; nothing
     * else here clears it.
     */
    private var bindData: FeedEssayVO2? = null //会强引用

    /**
     * Null until setBindPosition is called, so a reader must handle an unset position.
     */
    private var bindPosition: Int? = null

    fun getBindPosition(): Int? = bindPosition

    fun getBindData(): FeedEssayVO2? = bindData

    fun setBindData(bindData: FeedEssayVO2?) {
        this.bindData = bindData
    }

    fun setBindPosition(bindPosition: Int?) {
        this.bindPosition = bindPosition
    }

    /**
     * Each chunk callback is nullable, so a subclass may return null for a chunk kind it gives no
     * handler.
     */
    abstract val detailNavigateHandler: FeedChunkVO.InternalDataVisitor?
    abstract val authorChunkItemInteract: FeedAuthorChunkItemInteract?
    abstract val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract?
    abstract val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract?
    abstract val titleChunkItemInteract: FeedTitleChunkItemInteract?
    abstract val infoChunkItemInteract: FeedInfoChunkItemInteract?

    /**
     * Not abstract, unlike its neighbours: null unless a subclass overrides it.
     */
    open val info2ChunkItemInteract: FeedInfo2ChunkItemInteract? = null

    abstract val locationChunkItemInteract: FeedLocationChunkItemInteract?
    abstract val bigImageChunkItemInteract: FeedBigImageChunkItemInteract?
    abstract val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract?
    abstract val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract?
    abstract val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract?
    abstract val gridImageChunkItemInteract: FeedGridImageChunkItemInteract?
    abstract val labelChunkItemInteract: FeedLabelsItemInteract?
    abstract val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?

    /**
     * These two start null unless a subclass overrides them.
     */
    open val actionChunkItemInteract: FeedMomentActionItemInteract? = null

    open val zoneTmAuthorItemInteract: UserZoneTopManagerAuthorItemInteract? = null
}
