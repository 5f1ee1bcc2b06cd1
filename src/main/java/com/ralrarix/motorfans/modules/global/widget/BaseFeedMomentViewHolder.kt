/*
 * Renders one feed moment as its own inner vertical RecyclerView, with one row per content chunk.
 * During construction, each open bind*Section hook registers a view-holder creator for one chunk
 * VO class on a private Pandora data set, and an adapter and two item decorations are then
 * attached to that set. Each setData call clears the set and refills it, in a fixed order, from
 * the moment's nullable chunk fields, with one refresh at the end. Subclasses change which rows
 * can render by overriding the hooks, type() and initSubAppendStartPadding(). Taps on the inner
 * list's empty area are forwarded to the outer container, whose click opens the detail page for
 * the current mData.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage1ZoneChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage2ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage3ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage4ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage5ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage6ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage7ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage8ChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImage9ChunkVHCreator
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVHCreator
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import com.zennerel.emotofine.R
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * showShare is only passed on to the action row's creator. parentContextWrapper becomes the parent
 * of this holder's tracking context. It defaults to a new BuryPointContextWrapper.createDefault()
 * when no wrapper is given.
 */
open class BaseFeedMomentViewHolder(
    val binding: AppVhBaseFeedMomentBinding,
    val showShare: Boolean = false,
    parentContextWrapper: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()
) : DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding>(
    binding
), IReactiveViewHolder<BaseFeedMomentVO2> {
    /**
     * Holds the last value given to setData. It is null before the first call and after
     * setData(null). The container click and getReactiveDataIfExist read it at the time they run.
     */
    var mData: BaseFeedMomentVO2? = null
    /**
     * Declared before buryPointContext because that initializer reads it. Kotlin runs property
     * initializers in source order.
     */
    private val parentContext: BuryPointContextWrapper =
        parentContextWrapper

    /**
     * The lazy value is not synchronized. Its first read happens inside the init block, when the
     * default text, link or location section is bound. As a result, an override of
     * initSubAppendStartPadding runs before any subclass property initializers and must not depend
     * on them.
     */
    val subAppendStartPadding: Int by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        initSubAppendStartPadding()
    }

    /**
     * The single chunk list behind the inner RecyclerView. It is created before init runs, so
     * every bind*Section call and the adapter all see this same instance.
     */
    val dataSet: PandoraRealRvDataSet<Data> =
        PandoraRealRvDataSet(
            Pandora.real()
        )

    /**
     * Adds no key/value pairs of its own, because createContextDataInternal returns an empty list.
     * wrapBy links it to parentContext. Every creator that takes a tracking context receives this
     * object.
     */
    val buryPointContext: BuryPointContextWrapper =
        object : BuryPointContextWrapper() {
            override fun createContextDataInternal(key: String?): List<Pair<String, String>> {
                return Collections.emptyList()
            }
        }.also {
            it.wrapBy(
                parentContext
            )
        }

    companion object {
        /**
         * Ignores the touched view. It fires the container's own click listener, so a tap on blank
         * space inside the inner list acts like a tap on the moment card.
         */
        private fun performContainerClick(
            me: BaseFeedMomentViewHolder,
            view: View?
        ) {
            me.binding.vhMomentContainer.performClick()
        }

        /**
         * Used as the predicate for the divider decoration. It is true for positions at or past
         * the chunk count. With 5 chunks, for example, index 4 gives false and index 5 gives true.
         */
        private fun isBeyondDataCount(
            me: BaseFeedMomentViewHolder, index: Int
        ): Boolean {
            return index >= me.dataSet.getCount()
        }

        /**
         * Used as the predicate for the 15dp margin decoration. It is true when the chunk at the
         * index is a ReprintContentVO2. If the lookup throws, for example on an index out of
         * range, the error is logged and true is returned, so the margin treats that position like
         * a reprint row.
         */
        private fun isReprintItem(
            me: BaseFeedMomentViewHolder, index: Int
        ): Boolean {
            return try {
                val data = me.dataSet.getDataByIndex(index)
                data is ReprintContentVO2
            } catch (e: Exception) {
                L.e(e)
                true
            }
        }
    }

    /**
     * Runs after all property initializers above, so dataSet, buryPointContext and parentContext
     * are ready here. Every overridden hook also runs at this point, during base-class
     * construction.
     */
    init {
        initViews()
    }

    /**
     * Each call adds another touch listener and two more item decorations. Because of this, it is
     * only run once, from init.
     */
    fun initViews() {
        // Captured so the static companion helpers can reach this instance from inside the
        // lambdas.
        val me:BaseFeedMomentViewHolder = this

        binding.vhMomentContent.addOnItemTouchListener(NonItemResponseDefaultOnClickListener(binding.vhMomentContent) { view: View? ->
            performContainerClick(
                me,
                view
            )
        })

        // Reads mData when the click happens, not when the listener is set. Nothing happens if no
        // data is bound yet or the binding has no itemInteract.
        binding.vhMomentContainer.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (mData != null) {
                    binding.itemInteract?.navigate2Detail(
                        mData!!.momentId,
                        mData!!.type
                    )
                }
            }
        })

        // Without an item animator, rows change with no animation on rebind. Nested scrolling is
        // turned off so the inner list does not take part in nested scrolling with the outer feed.
        binding.vhMomentContent.setItemAnimator(null)
        binding.vhMomentContent.setNestedScrollingEnabled(false)


        //bind dataset
        bindTimeLineSection(dataSet)
        // Each hook reads binding.itemInteract now, during construction, and passes that value to
        // its creator. An itemInteract set on the binding later does not reach creators that have
        // already been registered. In the base class, the timeline, red packet and zone hooks
        // register nothing.
        bindAuthorSection(dataSet)
        bindRedPacketSection(dataSet)
        bindUsedCarSection(dataSet)
        bindTextSection(dataSet)
        bindTopicSection(dataSet)
        bindImageSection(dataSet)//one to N
        bindVideoSection(dataSet)
        bindVideo1Section(dataSet)
        bindLinkSection(dataSet)
        bindReprintSection(dataSet)
        bindLocationSection(dataSet)
        bindZoneSection(dataSet)
        bindActionSection(dataSet)

        bindComplainSection(dataSet)

        // Vertical by default, so chunks stack top to bottom.
        binding.vhMomentContent.setLayoutManager(
            LinearLayoutManager(
                getContext()
            )
        )

        val adapter = RvAdapter2(dataSet)

//注册adapter到数据集 方便在数据集的数据有变化时可以通过这个adapter notify
        Pandora.bind2RecyclerViewAdapter(
            dataSet.getRealDataSet(),
            adapter
        )

        binding.vhMomentContent.setAdapter(adapter)

        // Takes the predicate isBeyondDataCount. It is given positions from the inner list and
        // compares them with the data set's count.
        binding.vhMomentContent.addItemDecoration(
            Divider.generalRvDividerPlus(
                getContext(),
                1,
                R.drawable.divider_trans_8dp
            ) { it -> isBeyondDataCount(me, it) }
        )

        binding.vhMomentContent.addItemDecoration(
            Divider.MarginItemDecoration(getDp(15)) { it -> isReprintItem(me, it) }
        )

    }

    /**
     * Maps FeedComplaintChunkVO2.Impl rows to a complaint creator. If there is no itemInteract,
     * that creator gets a null complaint interact.
     */
    open fun bindComplainSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedComplaintChunkVO2.Impl::class.java,
            FeedComplaintChunkVHCreator(
                itemInteract?.complaintChunkItemInteract,
                buryPointContext
            )
        )
    }

    /**
     * A one-to-N relation: a single data class, FeedMomentImageVO2.Impl, is split into 9 sub-types
     * by image count, each with its own creator.
     */
    open fun bindImageSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        val me :BaseFeedMomentViewHolder = this
        dataSet.registerDVRelation(
            object : DataVhMappingPool.DVRelation<FeedMomentImageVO2.Impl> {
                override fun one2N(): Int {
                    // The number of sub-type tokens this relation can produce, moment_img_1
                    // through moment_img_9.
                    return 9
                }

                override fun subTypeToken(data: FeedMomentImageVO2.Impl): String {
                    // Caps the count at 9. With 12 images the token is "moment_img_9", and with 3
                    // it is "moment_img_3". With an empty list the token is "moment_img_0", which
                    // no branch below matches.
                    return "moment_img_" + min(data.image.size, 9)
                }

                override fun getDataClz(): Class<FeedMomentImageVO2.Impl> {
                    return FeedMomentImageVO2.Impl::class.java
                }

                override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                    // Each branch builds a creator matched to that exact image count. A one-image
                    // moment uses the FeedImage1ZoneChunkVHCreator layout.
                    when (subTypeToken) {
                        "moment_img_1" -> return FeedImage1ZoneChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_2" -> return FeedImage2ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_3" -> return FeedImage3ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_4" -> return FeedImage4ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_5" -> return FeedImage5ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_6" -> return FeedImage6ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_7" -> return FeedImage7ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_8" -> return FeedImage8ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )

                        "moment_img_9" -> return FeedImage9ChunkVHCreator(
                            itemInteract?.imageChunkItemInteract,
                            me.buryPointContext
                        )
                    }
                    // Used for any token not matched above, such as "moment_img_0" from an image
                    // list with no entries.
                    return InvisibleVH2.Creator()
                }
            }
        )
    }

    /**
     * FeedMomentVideoVO2.Impl rows use the big-video creator, with the video interact taken from
     * itemInteract.
     */
    open fun bindVideoSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentVideoVO2.Impl::class.java,
            FeedBigVideoChunkVHCreator(
                itemInteract?.videoChunkItemInteract,
                buryPointContext
            )
        )
    }

    /**
     * Registered separately from bindVideoSection. FeedBigVideo1ChunkVO2.Impl rows get their own
     * creator and the bigVideo1 interact.
     */
    open fun bindVideo1Section(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedBigVideo1ChunkVO2.Impl::class.java,
            FeedBigVideo1ChunkVHCreator(
                itemInteract?.bigVideo1ChunkItemInteract,
                buryPointContext
            )
        )
    }


    /**
     * The relation is keyed on ReprintContentVO2.IndexDtoWrapperImpl. Its creator receives the
     * whole itemInteract rather than a sub-interact.
     */
    open fun bindReprintSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            ReprintContentVO2.IndexDtoWrapperImpl::class.java,
            ReprintContentVHCreator(
                itemInteract
            )
        )
    }

    /**
     * showShare comes from the constructor and is passed on, together with the literal 0, to the
     * action creator.
     */
    open fun bindActionSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl::class.java,
            FeedMomentActionVHCreator(
                itemInteract, 0, showShare
            )
        )
    }

    /**
     * Location, link and text rows all get the same subAppendStartPadding, which is computed once.
     */
    open fun bindLocationSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentLocationVO2.Impl::class.java,
            FeedMomentLocationVHCreator(
                itemInteract, subAppendStartPadding
            )
        )
    }

    /**
     * A hook for subclasses. The base class registers no zone relation.
     */
    open fun bindZoneSection(dataSet: PandoraRealRvDataSet<Data>) {
        //do nothing
    }

    /**
     * A hook for subclasses. The base class only logs and registers nothing.
     */
    open fun bindTimeLineSection(dataSet: PandoraRealRvDataSet<Data>) {
        L.d("not implement it")
    }

    /**
     * A hook for subclasses. The base class only logs, so red packet chunks added in setData have
     * no creator registered here.
     */
    open fun bindRedPacketSection(dataSet: PandoraRealRvDataSet<Data>) {
        L.d("not implement it")
    }

    /**
     * Passes type() to the used-car creator. This is read once, during construction.
     */
    open fun bindUsedCarSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentUsedCarVO2.Impl::class.java,
            FeedMomentUsedCarVHCreator(
                itemInteract, buryPointContext, type()
            )
        )
    }

    /**
     * Defaults to 1. Because it is called from init through bindUsedCarSection, an override must
     * not depend on subclass properties.
     */
    open fun type() = 1


    open fun bindLinkSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentLinkVO2.Impl::class.java,
            FeedMomentLinkVHCreator(
                itemInteract, subAppendStartPadding
            )
        )
    }

    open fun bindTextSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentTextVO2.Impl::class.java,
            FeedMomentTextVHCreator(
                itemInteract, subAppendStartPadding
            )
        )
    }

    /**
     * The relation is keyed on FeedMomentLabelsVO2.Impl2.
     */
    open fun bindTopicSection(dataSet: PandoraRealRvDataSet<Data>) {
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentLabelsVO2.Impl2::class.java,
            FeedMomentLabelsVHCreator(
                itemInteract
            )
        )
    }

    open fun bindAuthorSection(dataSet: PandoraRealRvDataSet<Data>) {

        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl::class.java,
            FeedMomentAuthorVHCreator(
                itemInteract,
                buryPointContext
            )
        )
    }

    /**
     * Defaults to 0. It is read only through the subAppendStartPadding lazy property.
     */
    open fun initSubAppendStartPadding() = 0

    /**
     * mData, binding.vo and itemInteract.injectBean are updated even when data is null. In that
     * case the inner data set keeps its previous rows, because the rebuild below is skipped.
     */
    override fun setData(data: BaseFeedMomentVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        val itemInteract: BaseFeedMomentItemInteract? = binding.itemInteract
        itemInteract?.injectBean(data)

        if (data != null) {
            // The clear and all the adds are batched in one transaction that ends silently. One
            // explicit notifyChanged follows, so the adapter refreshes once per bind instead of
            // once per change.
            dataSet.startTransaction()
            dataSet.clearAllData()

            val authorChunk: FeedMomentAuthorVO2? =
                data.authorChunk
            // This is the only chunk added without a null check. Its position always comes first.
            dataSet.add(authorChunk)

            val complaintChunkVO2: FeedComplaintChunkVO2? =
                data.complaintChunkVO2
            // From here on, the order of the adds sets the row order: complaint, red packet, used
            // car, text, labels, images, video, video1, link, reprint, location, action. This
            // differs from the order the relations were registered in.
            if (complaintChunkVO2 != null) dataSet.add(complaintChunkVO2)

            val redPacketChunk: FeedRedPacketVO2? = data.redPacketChunk
            if (redPacketChunk != null) dataSet.add(redPacketChunk)

            val usedCarChunk: FeedMomentUsedCarVO2? = data.usedCarChunk
            if (usedCarChunk != null) dataSet.add(usedCarChunk)

            val textChunk: FeedMomentTextVO2? = data.textChunk
            if (textChunk != null) dataSet.add(textChunk)

            val labelChunk: FeedMomentLabelsVO2? = data.labelChunk
            if (labelChunk != null) dataSet.add(labelChunk)

            val imageChunk: FeedMomentImageVO2? = data.imageChunk
            if (imageChunk != null) dataSet.add(imageChunk)

            val videoChunk: FeedMomentVideoVO2? = data.videoChunk
            if (videoChunk != null) dataSet.add(videoChunk)

            val videoChunk1: FeedBigVideo1ChunkVO2? = data.videoChunk1
            if (videoChunk1 != null) dataSet.add(videoChunk1)

            val linkChunk: FeedMomentLinkVO2? = data.linkChunk
            if (linkChunk != null) dataSet.add(linkChunk)

            val reprintChunk: ReprintContentVO2? = data.reprintChunk
            if (reprintChunk != null) dataSet.add(reprintChunk)

            val locationChunk: FeedMomentLocationVO2? = data.locationChunk
            if (locationChunk != null) dataSet.add(locationChunk)

            val actionChunk: FeedMomentActionVO2? = data.actionChunk
            if (actionChunk != null) dataSet.add(actionChunk)


            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        // Applies the pending vo binding right away rather than on a later frame, so the outer
        // views match the new data when the row is laid out.
        binding.executePendingBindings()
    }

    /**
     * Returns the bound VO as this holder's reactive data, or null before the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out BaseFeedMomentVO2>? {
        return mData
    }

    /**
     * Property changes are not handled here. The inner rows are rebuilt only by setData.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: BaseFeedMomentVO2,
        index: Int
    ) {

    }

    /**
     * Double dispatch: the visitor receives this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
