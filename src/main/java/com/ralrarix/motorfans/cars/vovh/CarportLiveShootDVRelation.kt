/*
 * Picks a view holder creator for an image chunk by how many images it holds, so one data class
 * can render as one of nine image layouts or as an invisible row. subTypeToken turns the image
 * count into a token, and getVhCreator maps that token to a creator. Each image creator gets the
 * shared tracking context and an image interaction built from the owning CarportLiveShootVH's
 * current position and data, so each relation belongs to one view holder instance.
 */
package com.ralrarix.motorfans.cars.vovh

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
import kotlin.math.min
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class CarportLiveShootDVRelation(
    private val creator: CarportLiveShootVHCreator,
    private val vh: CarportLiveShootVH,
    private val buryPointContext: BuryPointContextWrapper
) : DataVhMappingPool.DVRelation<FeedImageChunkVO2.Impl>{
    /**
     * The interaction is requested when this method runs, so it uses vh.absoluteAdapterPosition
     * and vh.mData as they are at that moment; if creator.itemInteract is null, every image
     * creator here gets a null interaction.
     */
    override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
        when(subTypeToken){
            "moment_img_1"->{
                // Only the single-image case uses a carport-specific creator; counts two to nine
                // reuse the generic feed image creators.
                return CarportLiveShootImg1VHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_2"->{
                return FeedImage2ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_3"->{
                return FeedImage3ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_4"->{
                return FeedImage4ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_5"->{
                return FeedImage5ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_6"->{
                return FeedImage6ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_7"->{
                return FeedImage7ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_8"->{
                return FeedImage8ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            "moment_img_9"->{
                return FeedImage9ChunkVHCreator(
                    creator.itemInteract?.imageChunkItemInteract(vh.absoluteAdapterPosition, vh.mData),
                    buryPointContext
                )
            }
            else ->{
                // Reached for any token outside moment_img_1 to moment_img_9; from subTypeToken
                // this happens only for an empty image list, which yields moment_img_0 and an
                // invisible row.
                return InvisibleVH2.Creator()
            }
        }

    }

    override fun getDataClz(): Class<FeedImageChunkVO2.Impl> = FeedImageChunkVO2.Impl::class.java

    /**
     * Caps the count at nine, so 12 images give moment_img_9 and the nine-image layout, while 4
     * images give moment_img_4.
     */
    override fun subTypeToken(data: FeedImageChunkVO2.Impl): String {
        return "moment_img_${min(data.image.size, 9)}"
    }

    /**
     * Returns 9, the same number as the image tokens handled in getVhCreator.
     */
    override fun one2N(): Int {
        return 9
    }
}
