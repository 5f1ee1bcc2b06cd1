/*
 * Registers on a feed DataSet how FeedMomentImageVO2.Impl items become view holders, choosing a
 * layout by their image count. The mapping matches ImageChunkStyleHandler for two to nine images,
 * but a single image uses FeedImage1ZoneChunkVHCreator. subTypeToken builds a "moment_img_" token
 * from the count, and getVhCreator matches that token, so the two must stay in step. Every image
 * creator gets the optional image callback and the shared buryPointContext. Unmatched tokens get
 * an InvisibleVH2 creator.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1ZoneChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.math.min

/**
 * Holds no state of its own. The relation added by each register call captures that call's
 * interact and buryPointContext.
 */
object ImageChunkStyleHandler1 : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        dataSet.registerDVRelation(
            object : DataVhMappingPool.DVRelation<FeedMomentImageVO2.Impl> {
                // Creates a fresh creator on each call. A null interact gives a null image
                // callback through interact?.let, so each creator may get null.
                override fun getVhCreator(
                    subTypeToken: String
                ): ViewHolderCreator {
                    // Only moment_img_1 differs from the other image handler, using the zone
                    // creator. Any token outside the nine cases, including moment_img_0, gets the
                    // invisible holder.
                    return when (subTypeToken) {
                        "moment_img_1" -> FeedImage1ZoneChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_2" -> FeedImage2ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_3" -> FeedImage3ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_4" -> FeedImage4ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_5" -> FeedImage5ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_6" -> FeedImage6ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_7" -> FeedImage7ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_8" -> FeedImage8ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        "moment_img_9" -> FeedImage9ChunkVHCreator(
                            interact?.let { it.imageChunkItemInteract },
                            buryPointContext
                        )
                        else -> InvisibleVH2.Creator()
                    }
                }

                // image counts above nine share the nine-image layout
                override fun subTypeToken(data: FeedMomentImageVO2.Impl): String {
                    // No images gives min(0, 9) = 0, so the token is moment_img_0 and the item is
                    // shown with InvisibleVH2. One image gives moment_img_1 and the zone layout.
                    return "moment_img_" + min(data.image.size, 9)
                }

                // Must name the same FeedMomentImageVO2.Impl used as the DVRelation type argument,
                // since this is the class the relation is registered for.
                override fun getDataClz(): Class<FeedMomentImageVO2.Impl> {
                    return FeedMomentImageVO2.Impl::class.java
                }

                // Nine, the same count as the tokens moment_img_1 through moment_img_9 that
                // getVhCreator maps to image creators.
                override fun one2N(): Int {
                    return 9
                }
            })
    }
}
