/*
 * Registers on a feed DataSet how FeedImageChunkVO2.Impl items become view holders, choosing a
 * layout by how many images each item carries. register adds one DVRelation: subTypeToken turns an
 * item's image count into a token, and getVhCreator turns that token back into the matching
 * FeedImageNChunkVHCreator. Because of this, both methods must build and match the same
 * "moment_img_" strings. Every image creator gets the image callback from the optional interact
 * and the shared buryPointContext. A token that matches no case gets an InvisibleVH2 creator.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.math.min

/**
 * Holds no state of its own. Each register call adds a new relation that captures that call's
 * interact and buryPointContext.
 */
object ImageChunkStyleHandler : FeedMomentChunkStyleHandler {
    override fun register(
        dataSet: DataSet<*>,
        interact: DiscoveryFeedMomentItemInteract?,
        buryPointContext: BuryPointContextWrapper
    ) {
        dataSet.registerDVRelation(
            object : DataVhMappingPool.DVRelation<FeedImageChunkVO2.Impl> {
                // Builds a new creator on every call. When interact is null, interact?.let yields
                // null, so each image creator may receive a null image callback.
                override fun getVhCreator(
                    subTypeToken: String
                ): ViewHolderCreator {
                    // Tokens are matched as exact strings, so a change to the prefix in
                    // subTypeToken must be copied here. An unmatched token such as moment_img_0
                    // falls through to the invisible holder.
                    return when (subTypeToken) {
                        "moment_img_1" -> FeedImage1ChunkVHCreator(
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
                override fun subTypeToken(data: FeedImageChunkVO2.Impl): String {
                    // An empty image list gives min(0, 9) = 0 and the token moment_img_0, which
                    // getVhCreator maps to InvisibleVH2. Four images give moment_img_4.
                    return "moment_img_" + min(data.image.size, 9)
                }

                // Names the data class this relation serves. It must be the same
                // FeedImageChunkVO2.Impl given as the DVRelation type argument.
                override fun getDataClz(): Class<FeedImageChunkVO2.Impl> {
                    return FeedImageChunkVO2.Impl::class.java
                }

                // Returns nine, the same count as the tokens moment_img_1 to moment_img_9 that
                // getVhCreator maps to image creators.
                override fun one2N(): Int {
                    return 9
                }
            })
    }
}
