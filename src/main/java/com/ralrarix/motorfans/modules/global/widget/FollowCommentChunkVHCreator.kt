/*
 * Supplies the view holder for a followed-car score item, which binds the item to its data-binding
 * layout and hosts a nested RecyclerView of images. createViewHolder inflates the layout and
 * builds an anonymous holder. The holder's init registers data-to-holder mappings on its own data
 * set before attaching an RvAdapter2 to the nested list. Each setData binds the item, shows or
 * hides the nested list, and rebuilds the nested data set from the item's image chunk and
 * big-image list in one transaction. Image clicks and tracking go to the itemInteract passed into
 * the constructor.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFollowCommentChunkBinding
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
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * [动态详情]：关注车款评分
 */
class FollowCommentChunkVHCreator(val itemInteract: FollowCommentChunkItemInteract?) : ViewHolderCreator() {
    /**
     * Inflates through LayoutInflaterWrapper with attachToRoot false, so the RecyclerView, not
     * this call, adds the view to parent.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FollowCommentChunkVO2, AppVhFollowCommentChunkBinding> {
        val binding = DataBindingUtil.inflate<AppVhFollowCommentChunkBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_follow_comment_chunk,
            parent, false)
        // Also implements IReactiveViewHolder so an item can push property changes to it, but
        // onPropertyChanged below ignores them.
        val vh = object : DataBindingViewHolder<FollowCommentChunkVO2, AppVhFollowCommentChunkBinding>(binding),
            IReactiveViewHolder<FollowCommentChunkVO2> {
            // Last item passed to setData; the big-image click handler and getReactiveDataIfExist
            // both read it, so it is null until the first bind.
            var mData: FollowCommentChunkVO2? = null
            // Each holder owns its own nested data set, so items bound to different holders never
            // share image rows.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            // The mappings are registered on dataSet before it is handed to RvAdapter2 and bound,
            // so the adapter's data set already knows every item type it can receive.
            init {
                bindImageSection(dataSet)
                bindFirstImageSection(dataSet)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = RvAdapter2(dataSet).also {
                    Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
                }
            }

            // Maps FirstBigImageVO2.Impl items to FirstBigImageVHCreator. On a click, the handler
            // forwards the position and the current item's whole big-image list, not the clicked
            // element. It does nothing when itemInteract is null.
            fun bindFirstImageSection(set: PandoraRealRvDataSet<DataSet.Data>) {
                set.registerDVRelation(FirstBigImageVO2.Impl::class.java,
                    FirstBigImageVHCreator(object : FirstBigImageItemInteract {
                        override fun onClickListener(data: FirstBigImageVO2, position: Int, view: View) {
                            itemInteract?.onFollowBigImageClicked(position, mData?.getFirstBigImageVO2(), view)
                        }
                    })
                )
            }

            // Registers two relations with the same token logic, one for FeedImageChunkVO2.Impl2
            // and one for Impl3. The image count, capped at 9, picks the layout: 3 images give
            // "moment_img_3", 12 give "moment_img_9", and 0 gives "moment_img_0".
            fun bindImageSection(set: PandoraRealRvDataSet<DataSet.Data>) {
                set.run {
                    registerDVRelation(object : DataVhMappingPool.DVRelation<FeedImageChunkVO2.Impl2> {
                        override fun subTypeToken(data: FeedImageChunkVO2.Impl2): String {
                            return data.image.size.run {
                                val min = 9.coerceAtMost(this)
                                "moment_img_$min"
                            }
                        }

                        override fun getDataClz(): Class<FeedImageChunkVO2.Impl2> {
                            return FeedImageChunkVO2.Impl2::class.java
                        }

                        override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                            return getHolder(subTypeToken)
                        }

                        // Nine, which matches the "moment_img_1" to "moment_img_9" tokens that
                        // getHolder recognises.
                        override fun one2N(): Int {
                            return 9
                        }
                    })

                    registerDVRelation(object : DataVhMappingPool.DVRelation<FeedImageChunkVO2.Impl3> {
                        override fun subTypeToken(data: FeedImageChunkVO2.Impl3): String {
                            return data.image.size.run {
                                val min = 9.coerceAtMost(this)
                                "moment_img_$min"
                            }
                        }

                        override fun getDataClz(): Class<FeedImageChunkVO2.Impl3> {
                            return FeedImageChunkVO2.Impl3::class.java
                        }

                        override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                            return getHolder(subTypeToken)
                        }

                        override fun one2N(): Int {
                            return 9
                        }

                    })
                }
            }

            // Builds a new creator on every call. Each creator gets itemInteract, a default
            // tracking context and an empty decor lambda. Any other token, including
            // "moment_img_0" for an empty image list, yields InvisibleVH2.Creator.
            fun getHolder(subTypeToken: String): ViewHolderCreator {
                return when (subTypeToken) {
                    "moment_img_1" -> FeedImage1ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }

                    "moment_img_2" -> FeedImage2ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_3" -> FeedImage3ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_4" -> FeedImage4ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_5" -> FeedImage5ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_6" -> FeedImage6ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_7" -> FeedImage7ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_8" -> FeedImage8ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    "moment_img_9" -> FeedImage9ChunkVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                        .apply { decor = { } }
                    else -> InvisibleVH2.Creator()
                }
            }

            // Visibility of the nested list depends on carScoreFollowVO.imageInfo, while its rows
            // come from imageChunk and getFirstBigImageVO2. executePendingBindings applies the
            // layout variables immediately rather than on the next frame.
            override fun setData(data: FollowCommentChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                if (mData?.getCarScoreFollowVO()?.imageInfo.isNullOrEmpty()) {
                    binding.recycler.gone()
                } else {
                    binding.recycler.visible()
                }
                binding.executePendingBindings()

                // A null item skips the rebuild, so the nested list keeps whatever the previous
                // item put there.
                data?.run {
                    // Clearing and re-adding inside a transaction, ending it silently and then
                    // calling notifyChanged once gives the nested list a single refresh instead of
                    // one per add.
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    imageChunk?.run {
                        dataSet.add(this)
                    }

                    getFirstBigImageVO2()?.run {
                        dataSet.addAll(this)
                    }

                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the bound item as reactive data, or null before setData has run.
            override fun getReactiveDataIfExist(): ReactiveData<out FollowCommentChunkVO2>? {
                return mData
            }

            // Property changes pushed by the item are not acted on, so the layout refreshes only
            // through setData.
            override fun onPropertyChanged(observable: Observable?, data: FollowCommentChunkVO2, propertyId: Int) {

            }
        }
        // vh is set here as well as in setData. itemInteract is bound only once, because it is the
        // same for every item this creator serves.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
