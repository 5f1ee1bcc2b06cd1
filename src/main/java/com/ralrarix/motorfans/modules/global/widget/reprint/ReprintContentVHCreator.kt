/*
 * Builds the list row that shows reprinted content: a card whose inner RecyclerView lists a
 * deleted marker and the text, image, video and link chunks of one ReprintContentVO2. The
 * companion's bind functions register data-class-to-view-holder relations on a
 * PandoraRealRvDataSet, and styleFacade calls all of them at once so that a data set can render
 * every chunk type. Each created view holder owns one such data set, registers the relations in
 * its init block, and refills the set on every setData call. Clicks inside the inner list, on an
 * item or on empty space, go to the row's itemInteract, while the chunks' own click callbacks go
 * to a WtfInteracts that opens detail pages.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhReprintContentBinding
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.FeedReprintDeletedVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedReprintDeletedVO2
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVO2
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import com.ralrarix.motorfans.ui.framework.SimpleOnItemTouchListener
import com.ralrarix.motorfans.util.IntentUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Creates reprint-content view holders; margins, when given, must hold at least four dp values in
 * left, top, right, bottom order, because createViewHolder reads indexes 0 to 3.
 */
class ReprintContentVHCreator(
        private val itemInteract: ReprintContentItemInteract?,

        @Size(value = 4)
        val margins: List<Int>? = null

) : ViewHolderCreator() {
    /**
     * Inflates the row, applies the optional margins, wires the inner RecyclerView once, and
     * returns the holder, whose setData later fills the inner list.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ReprintContentVO2, AppVhReprintContentBinding> {
        val binding = DataBindingUtil.inflate<AppVhReprintContentBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_reprint_content, parent, false)
        // Margins are converted with toPx and set only when the root's layout params are
        // MarginLayoutParams; otherwise the list is ignored.
        margins?.run {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.leftMargin = this@run[0].toPx(binding.root)
                params.topMargin = this@run[1].toPx(binding.root)
                params.rightMargin = this@run[2].toPx(binding.root)
                params.bottomMargin = this@run[3].toPx(binding.root)
            }
        }
        // Everything below is per holder, so every row gets its own inner data set, adapter and
        // click handlers.
        val vh = object : DataBindingViewHolder<ReprintContentVO2, AppVhReprintContentBinding>(binding) {
            var mData: ReprintContentVO2? = null
            // One shared deleted marker is reused on every bind instead of being created per item.
            val deletedVO2 = FeedReprintDeletedVO2.Impl()
            // Inner data set that feeds the nested adapter; its contents are replaced wholesale in
            // setData.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
            // Chunk click callbacks from inner items open detail pages through this object, built
            // from the holder's context.
            val itemInteracts = WtfInteracts(context)

            init {
                // Registers all chunk relations with zero margins before the adapter is created
                // and bound to the data set below.
                styleFacade(dataSet, itemInteracts, arrayListOf(0, 0, 0, 0))
                binding.reprintContentRv.layoutManager = LinearLayoutManager(context)
                val adapter = RvAdapter2(dataSet)
                // Binds the data set to the adapter so that the data set's change notifications
                // reach the RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.reprintContentRv.adapter = adapter
                // no divider after the last item
                binding.reprintContentRv.addItemDecoration(Divider.generalRvDividerPlus(context, 1, R.drawable.divider_trans_8dp) { it + 1 >= dataSet.count })
                // Taps that land on no inner item still open the related essay;
                // binding.itemInteract is read at tap time, so it being set after the holder is
                // created is not a problem.
                binding.reprintContentRv.addOnItemTouchListener(NonItemResponseDefaultOnClickListener(binding.reprintContentRv) { _ ->
                    mData?.let {
                        binding.itemInteract?.navigate2RelatedEssay(it)
                    }
                })
                // Item taps also open the related essay for the whole row, and the long-click
                // callback returns false without doing anything else.
                binding.reprintContentRv.addOnItemTouchListener(SimpleOnItemTouchListener(binding.reprintContentRv,
                        SimpleOnItemTouchListener.OnItemClickListener { _, _, _ ->
                            mData?.let {
                                binding.itemInteract?.navigate2RelatedEssay(it)
                            }
                        },
                        SimpleOnItemTouchListener.OnItemLongClickListener { _, _, _ ->
                            false
                        }))
            }

            // mData keeps the latest value so that the touch listeners above can act on it.
            override fun setData(vo: ReprintContentVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vo = vo
                // A null value still clears binding.vo, but the inner list keeps whatever it
                // showed before.
                if (null != vo) {
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    // The deleted marker comes first, followed by text, image, video and link, in
                    // that order; each chunk is added only when it is non-null.
                    if (vo.hasDeleted()) {
                        dataSet.add(deletedVO2)
                    }
                    vo.textChunk?.run { dataSet.add(this) }
                    vo.imageChunk?.run { dataSet.add(this) }
                    vo.videoChunk?.run { dataSet.add(this) }
                    vo.linkChunk?.run { dataSet.add(this) }
                    // All adds are batched inside one transaction, and then a single notifyChanged
                    // refreshes the nested list.
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }
                binding.executePendingBindings()
            }
        }
        // The layout can reach both the holder and the outer interact through these binding
        // variables.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    companion object {
        /**
         * The deleted-marker creator gets a null interact and its own default tracker.
         */
        fun registerDeletedRelation(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
            val tracker = BuryPointContextWrapper.createDefault()
            dataSet.registerDVRelation(FeedReprintDeletedVO2.Impl::class.java, FeedReprintDeletedVHCreator(null, tracker))
        }

        /**
         * 图片九宫格
         */
        fun bindImageSection(
                dataSet: PandoraRealRvDataSet<DataSet.Data>,
                itemInteracts: FeedImageChunkItemInteract? = null
        ) {
            // One tracker instance is shared by every image creator made by both relations below.
            val tracker = BuryPointContextWrapper.createDefault()

            // Chooses an image-grid layout by how many images there are: 1 to 9 images map to
            // their own creator, and any count above 9 is capped at 9.
            val imgVHRel = object : DataVhMappingPool.DVRelation<FeedMomentImageVO2.Impl> {
                override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                    when(subTypeToken){
                        "moment_img_1" -> return FeedImage1ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_2" -> return FeedImage2ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_3" -> return FeedImage3ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_4" -> return FeedImage4ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_5" -> return FeedImage5ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_6" -> return FeedImage6ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_7" -> return FeedImage7ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_8" -> return FeedImage8ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_9" -> return FeedImage9ChunkVHCreator(itemInteracts,tracker)
                    }
                    // Tokens outside 1 to 9, such as "moment_img_0" for an empty image list, fall
                    // back to an invisible holder.
                    return InvisibleVH2.Creator()
                }

                // With 12 images the token is "moment_img_" + min(12, 9) = "moment_img_9", so the
                // nine-image grid is used.
                override fun subTypeToken(data: FeedMomentImageVO2.Impl): String {
                    return "moment_img_" + Math.min(data.image.size, 9)
                }

                override fun getDataClz(): Class<FeedMomentImageVO2.Impl> {
                    return FeedMomentImageVO2.Impl::class.java
                }

                // Reports 9, which matches the nine image tokens handled above.
                override fun one2N(): Int {
                    return 9
                }
            }

            dataSet.registerDVRelation(imgVHRel)
            // Same mapping as imgVHRel, registered for the article-detail wrapper type so that
            // both image classes use the same grids.
            dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<FeedMomentImageVO2.ArticleDetailWrapperImpl> {
                override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                    when(subTypeToken){
                        "moment_img_1" -> return FeedImage1ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_2" -> return FeedImage2ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_3" -> return FeedImage3ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_4" -> return FeedImage4ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_5" -> return FeedImage5ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_6" -> return FeedImage6ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_7" -> return FeedImage7ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_8" -> return FeedImage8ChunkVHCreator(itemInteracts,tracker)
                        "moment_img_9" -> return FeedImage9ChunkVHCreator(itemInteracts,tracker)
                    }
                    return InvisibleVH2.Creator()
                }

                override fun subTypeToken(data: FeedMomentImageVO2.ArticleDetailWrapperImpl): String {
                    return "moment_img_" + Math.min(data.image.size, 9)
                }

                override fun getDataClz(): Class<FeedMomentImageVO2.ArticleDetailWrapperImpl> {
                    return FeedMomentImageVO2.ArticleDetailWrapperImpl::class.java
                }

                override fun one2N(): Int {
                    return 9
                }

            })
        }

        /**
         * Both link data classes share the same creator settings, and the given margins are passed
         * through unchanged.
         */
        fun bindLinkSection(
                dataSet: PandoraRealRvDataSet<DataSet.Data>,
                itemInteracts: FeedMomentLinkItemInteract? = null,
                @Size(4) margins: List<Int>? = null,
        ) {
            dataSet.registerDVRelation(FeedMomentLinkVO2.Impl::class.java, FeedMomentLinkVHCreator(itemInteracts, 0, margins, 3))
            dataSet.registerDVRelation(FeedMomentLinkVO2.ArticleDetailWrapperImpl::class.java, FeedMomentLinkVHCreator(itemInteracts, 0, margins, 3))
        }

        /**
         * Text chunks, plain and article-detail wrapper, get the same creator, interact and
         * margins.
         */
        fun bindTextSection(
                dataSet: PandoraRealRvDataSet<DataSet.Data>,
                itemInteracts: FeedReprintTextItemInteract? = null,
                @Size(4) margins: List<Int>? = null,
        ) {
            dataSet.registerDVRelation(FeedReprintTextVO2.Impl::class.java, FeedReprintTextVHCreator(itemInteracts, margins))
            dataSet.registerDVRelation(FeedReprintTextVO2.ArticleDetailWrapperImpl::class.java, FeedReprintTextVHCreator(itemInteracts, margins))
        }

        /**
         * Only the big-video creator receives the caller's interact; both moment-video creators
         * are built with null.
         */
        fun bindVideoSection(
                dataSet: PandoraRealRvDataSet<DataSet.Data>,
                itemInteracts: FeedBigVideoChunkItemInteract? = null
        ) {
            val tracker = BuryPointContextWrapper.createDefault()
            dataSet.registerDVRelation(FeedBigVideoChunkVO2.Impl::class.java, FeedBigVideoChunkVHCreator(itemInteracts, tracker))
            dataSet.registerDVRelation(FeedMomentVideoVO2.Impl::class.java, FeedMomentVideoVHCreator(null))
            dataSet.registerDVRelation(FeedMomentVideoVO2.ArticleDetailWrapperImpl::class.java, FeedMomentVideoVHCreator(null))
        }

        /**
         * @param itemInteracts 为null时 不响应任何点击
         */
        fun styleFacade(
                dataSet: PandoraRealRvDataSet<DataSet.Data>,
                itemInteracts: Interacts? = null,
                @Size(4) margins: List<Int>? = null,
        ) {
            // One Interacts object is passed as the text, image and link interact; the video
            // section gets the object's own video interact, or null when itemInteracts is null.
            bindTextSection(dataSet, itemInteracts, margins)
            bindImageSection(dataSet, itemInteracts)
            bindVideoSection(dataSet, itemInteracts?.getVideoChunkItemInteract())
            bindLinkSection(dataSet, itemInteracts, margins)
            registerDeletedRelation(dataSet)
        }

        /**
         * Combines every chunk interact interface into one type so that styleFacade can take a
         * single argument; the methods given empty bodies here do nothing unless a subclass
         * overrides them.
         */
        abstract class Interacts : FeedReprintTextItemInteract,
                FeedMomentImageItemInteract,
                FeedMomentVideoItemInteract,
                FeedMomentLinkItemInteract,
                FeedImageChunkItemInteract {

            /**
             * Supplies the interact for big-video chunks, which is the one interface this class
             * does not implement itself.
             */
            abstract fun getVideoChunkItemInteract(): FeedBigVideoChunkItemInteract

            override fun navigate2Detail(mData: FeedMomentVideoVO2) {
            }

            override fun navigate2Detail(id: String, type: String) {
            }

            override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
            }

            override fun onImageClicked(i: Int, vo: FeedMomentImageVO2, view: View) {
            }

            override fun trackLinkClicked(id: String, type: String, momentId: String) {
            }
        }

        /**
         * Interacts that turn chunk clicks into detail-page navigation using the given context.
         */
        class WtfInteracts(val mContext: Context) : Interacts() {

            override fun getVideoChunkItemInteract(): FeedBigVideoChunkItemInteract {
                // BVInteracts is already initialized here because styleFacade calls this only
                // after the constructor has finished.
                return BVInteracts
            }
            /**
             * Treats null, empty and "0" as missing ids.
             */
            fun isInvalidId(id: String?): Boolean {
                return TextUtils.isEmpty(id) || "0" == id
            }


            override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                navigate2Detail(mData.momentId, mData.type)
            }

            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(navigate2DetailVisitor)
            }

            override fun navigate2Detail(id: String, type: String) {
                IntentUtil.toIntentFowParadigm(mContext, id, type, null)
            }

            /**
             * A momentId of "0" or "" returns here and opens nothing.
             */
            override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                if (isInvalidId(mData.momentId)) {
                    return
                }
                // The id is parsed as an Int for DetailActivity2.
                DetailActivity2.newInstance(mContext, mData.momentId.toInt(), mData.type)
            }

            override fun onImageClicked(i: Int, vo: FeedMomentImageVO2, view: View) {
                navigate2Detail(vo.momentId, vo.type)
            }

            override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, v: View) {
                navigate2Detail(vo.essayId,vo.type)
            }

            override fun onWhiteSpaceClicked(vo: FeedMomentImageVO2) {
                navigate2Detail(vo.momentId, vo.type)
            }

            override fun trackLinkClicked(id: String, type: String, momentId: String) {
            }

            /**
             * Visiting an IndexDTO routes its id, turned into a string, and its type through
             * navigate2Detail(id, type), which is the single path to IntentUtil for chunk objects.
             */
            val navigate2DetailVisitor = object : FeedChunkVO.InternalDataVisitor() {
                override fun visit(bean: IndexDTO) {
                    navigate2Detail(bean.id.toString(), bean.type)
                }
            }

            /**
             * Big-video clicks reuse the same visitor as navigate2Detail(FeedChunkVO), so both
             * kinds of chunk open the same detail route.
             */
            private val BVInteracts = object : FeedBigVideoChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(navigate2DetailVisitor)
                }
            }
        }
    }
}
