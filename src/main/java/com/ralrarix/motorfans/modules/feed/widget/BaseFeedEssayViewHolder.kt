/*
 * Renders one feed essay card whose body is a nested RecyclerView of chunks. The constructor links
 * the tracking context, sets up the container click and the inner list, and maps every chunk VO
 * class to its view-holder creator, so all mappings exist before the first setData. Each setData
 * then rebuilds dataSet from the item's non-null chunk fields in a fixed order. mData holds the
 * current item and is read by the click handler, onPropertyChanged and getReactiveDataIfExist.
 * Taps that the inner list's delegate touch listener reports are relayed to the container, so they
 * reach the same navigation path as a container click.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedEssayBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * When interact is null, every chunk creator is built with a null sub-interact. onBindFinish runs
 * at the very end of each setData, after pending bindings have executed.
 */
class BaseFeedEssayViewHolder(
    val binding: AppVhFeedEssayBinding,
    view:View, private val interact:FeedEssayItemInteract?,
    parentContext:BuryPointContextWrapper,
    val onBindFinish: ((RecyclerView.ViewHolder)->Unit)? = null,
) :DataBindingViewHolder<FeedEssayVO2, AppVhFeedEssayBinding>(binding,view), IReactiveViewHolder<FeedEssayVO2> {

    /**
     * Set only by setData, so it stays null until the first bind. While it is null the container
     * click and onPropertyChanged do nothing.
     */
    var mData: FeedEssayVO2? = null

    /**
     * Uses binding.root as the item view and passes no onBindFinish callback.
     */
    constructor(binding:AppVhFeedEssayBinding, interact: FeedEssayItemInteract?, parentContext: BuryPointContextWrapper):
            this(binding,binding.root,interact,parentContext)

    /**
     * Adds no pairs of its own and is chained under parentContext in init. It is passed to most
     * chunk creators and bound to the layout, so the child views report through the same chain.
     */
    val buryPointContext: BuryPointContextWrapper = object :BuryPointContextWrapper(){
        override fun createContextDataInternal(entrance: String?): List<Pair<String, String>>? {
            return emptyList()
        }

    }

    /**
     * Holds the chunk VOs of the current item only. It is cleared and refilled on every non-null
     * setData.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Kotlin runs property initializers and init blocks in textual order, so buryPointContext and
     * dataSet already exist when setupListeners registers creators with them. wrapBy runs before
     * binding.bp is assigned, so the layout receives the context already chained.
     */
    init {

        buryPointContext.wrapBy(parentContext)
        binding.bp = buryPointContext
        setupListeners()
    }

    /**
     * Impl and Impl2 each get their own creator instance built with the same arguments.
     */
    private fun bindActionChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl::class.java,
            FeedMomentActionVHCreator(interact?.actionChunkItemInteract, 0, false)
        )
        dataSet.registerDVRelation(
            FeedMomentActionVO2.Impl2::class.java,
            FeedMomentActionVHCreator(interact?.actionChunkItemInteract, 0, false)
        )
    }

    /**
     * Impl and NearbyImpl go to different creators that share one interact. The zone top-manager
     * author uses its own interact and gets no tracking context.
     */
    private fun bindAuthorChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.Impl::class.java,
            FeedAuthorChunkVHCreator(interact?.authorChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.NearbyImpl::class.java,
            FeedAuthor2ChunkVHCreator(interact?.authorChunkItemInteract,buryPointContext)
        )

        dataSet.registerDVRelation(UserZoneTopManagerAuthorVO2.Impl::class.java,
            UserZoneTopManagerAuthorVHCreator(interact?.zoneTmAuthorItemInteract))
    }

    /**
     * Both moment-author variants share authorChunk1ItemInteract rather than
     * authorChunkItemInteract.
     */
    private fun bindMomentAuthorChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl::class.java,
            FeedMomentAuthorVHCreator(interact?.authorChunk1ItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedMomentAuthorVO2.Impl2::class.java,
            FeedMomentAuthorVHCreator(interact?.authorChunk1ItemInteract,buryPointContext)
        )
    }

    private fun bindBigImage1Chunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedBigImage1ChunkVO2.Impl::class.java,
            FeedBigImage1ChunkVHCreator(interact?.bigImage1ChunkItemInteract,buryPointContext)
        )
    }

    private fun bindBigImageChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedBigImageChunkVO2.Impl::class.java,
            FeedBigImageChunkVHCreator(interact?.bigImageChunkItemInteract,buryPointContext)
        )
    }

    private fun bindBigVideo1Chunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedBigVideo1ChunkVO2.Impl::class.java,
            FeedBigVideo1ChunkVHCreator(interact?.bigVideo1ChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedBigVideo1ChunkVO2.Impl2::class.java,
            FeedBigVideo1ChunkVHCreator(interact?.bigVideo1ChunkItemInteract,buryPointContext)
        )
    }

    private fun bindBigVideoChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedBigVideoChunkVO2.Impl::class.java,
            FeedBigVideoChunkVHCreator(interact?.bigVideoChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedBigVideoChunkVO2.Impl2::class.java,
            FeedBigVideoChunkVHCreator(interact?.bigVideoChunkItemInteract,buryPointContext)
        )
    }

    private fun bindGridImageChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedGridImageChunkVO2.Impl::class.java,
            FeedGridImageChunkVHCreator(interact?.gridImageChunkItemInteract,buryPointContext)
        )
    }

    /**
     * The three FeedInfoChunkVO2 variants share one creator setup. FeedInfo2ChunkVO2 uses a
     * separate creator and info2ChunkItemInteract.
     */
    private fun bindInfoChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl::class.java,
            FeedInfoChunkVHCreator(interact?.infoChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl2::class.java,
            FeedInfoChunkVHCreator(interact?.infoChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedInfoChunkVO2.Impl3::class.java,
            FeedInfoChunkVHCreator(interact?.infoChunkItemInteract,buryPointContext)
        )
        dataSet.registerDVRelation(
            FeedInfo2ChunkVO2.Impl::class.java,
            FeedInfo2ChunkVHCreator(interact?.info2ChunkItemInteract,buryPointContext)
        )
    }

    private fun bindLabelsChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedLabelsVO2.Impl::class.java,
            FeedLabelsVHCreator(interact?.labelChunkItemInteract,buryPointContext)
        )
    }

    private fun bindLocationChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedLocationChunkVO2.Impl::class.java,
            FeedLocationChunkVHCreator(interact?.locationChunkItemInteract,buryPointContext)
        )
    }

    private fun bindTextAndImageChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedTextAndImageChunkVO2.Impl::class.java,
            FeedTextAndImageChunkVHCreator(interact?.textAndImageChunkItemInteract,buryPointContext)
        )
    }

    private fun bindTextAndVideoChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedTextAndVideoChunkVO2.Impl::class.java,
            FeedTextAndVideoChunkVHCreator(interact?.textAndVideoChunkItemInteract,buryPointContext)
        )
    }

    private fun bindTitleChunk(dataSet: DataSet<*>) {
        dataSet.registerDVRelation(
            FeedTitleChunkVO2.Impl::class.java,
            FeedTitleChunkVHCreator(interact?.titleChunkItemInteract,buryPointContext)
        )
    }

    /**
     * Called once from init, while mData is still null, so nothing here may depend on item data.
     */
    private fun setupListeners() {
        // Each tap the delegate reports is turned into a click on the container.
        val delegateTouchListener = NonItemResponseDefaultOnClickListener(binding.vhEssayContent){
            binding.vhEssayContainer.performClick()
        }
        binding.vhEssayContent.addOnItemTouchListener(delegateTouchListener)
        binding.vhEssayContainer.setOnClickListener(object : OnSingleClickListener() {
            public override fun onClicked(v: View) {
                // Reads the handler from the layout's itemInteract variable, not from the
                // constructor's interact. If that handler or mData is null, the click does
                // nothing. Otherwise the item accepts the handler as a visitor.
                val detailNavigateHandler = binding.itemInteract?.detailNavigateHandler
                if (detailNavigateHandler != null) mData?.accept(detailNavigateHandler)

            }
        })
        // With no item animator, the notifyChanged in setData redraws the chunks without change
        // animations. The list also does not take part in nested scrolling, and up to five
        // off-screen chunk views stay cached.
        binding.vhEssayContent.itemAnimator = null
        binding.vhEssayContent.isNestedScrollingEnabled = false
        binding.vhEssayContent.setItemViewCacheSize(5)
        // These calls only map each VO class to a creator. The rows appear in the order setData
        // adds them.
        bindAuthorChunk(dataSet)
        bindMomentAuthorChunk(dataSet)
        if (mData?.canDelete == true) {
        }
        bindTitleChunk(dataSet)
        bindLabelsChunk(dataSet)
        bindGridImageChunk(dataSet)
        bindBigImageChunk(dataSet)
        bindBigImage1Chunk(dataSet)
        bindTextAndImageChunk(dataSet)
        bindBigVideoChunk(dataSet)
        bindBigVideo1Chunk(dataSet)
        bindTextAndVideoChunk(dataSet)
        bindLocationChunk(dataSet)
        bindInfoChunk(dataSet)
        bindActionChunk(dataSet)
        binding.vhEssayContent.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        // Links the underlying data set to the adapter so that dataSet change notifications reach
        // this adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        binding.vhEssayContent.adapter = adapter
        // Both spacing values pass through getDp: 15 for the bottom padding and 7 for the
        // horizontal padding.
        val bottomPadding = getDp(15)
        val horizontalPadding = getDp(7)
        binding.vhEssayContent.addItemDecoration(
            Divider.space(horizontalPadding) {
                // With four chunks, positions 0 to 3 all give false here; only an index of 4 or
                // more gives true.
                it>=dataSet.count
            }.setPadding(
                binding.vhEssayContent, 0, horizontalPadding,
                bottomPadding, bottomPadding
            )
        )

    }

    /**
     * Only propertyId 1001 is handled. It copies the sender's playing flag into the bigVideoChunk1
     * of the currently bound mData. If mData is null or has no bigVideoChunk1, nothing changes,
     * and all other ids are ignored.
     */
    override fun onPropertyChanged(sender: Observable?, data: FeedEssayVO2, propertyId: Int) {
        when (propertyId) {
            1001 -> this.mData?.bigVideoChunk1?.playing = data.playing
        }
    }

    /**
     * The steps run in this order: store the item, set the layout variable, report position and
     * data to interact, rebuild the chunks, flush bindings, then call onBindFinish.
     * bindingAdapterPosition can be RecyclerView.NO_POSITION when the holder is not attached to an
     * adapter position.
     */
    override fun setData(data: FeedEssayVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        interact?.setBindPosition(bindingAdapterPosition)
        interact?.setBindData(data)
        // When data is null, the chunk list keeps whatever it held before.
        data?.let {
            // The clear and every add happen inside one transaction. The transaction closes
            // silently and is followed by a single notifyChanged, so the adapter refreshes once
            // for the whole rebuild.
            dataSet.startTransaction()
            dataSet.clearAllData()
            // Add order is display order, and null chunks are skipped. For example, an item with
            // only titleChunk and actionChunk yields two rows: the title at position 0 and the
            // action at position 1.
            it.authorChunkVO2?.let { dataSet.add(it) }
            it.authorChunk?.let { dataSet.add(it) }
            it.titleChunk?.let { dataSet.add(it) }
            it.labelsChunk?.let { dataSet.add(it) }
            it.gridImageChunk?.let { dataSet.add(it) }
            it.bigImageChunk?.let { dataSet.add(it) }
            it.bigImageChunk1?.let { dataSet.add(it) }
            it.textAndImageChunk?.let { dataSet.add(it) }
            it.bigVideoChunk?.let { dataSet.add(it) }
            it.bigVideoChunk1?.let { dataSet.add(it) }
            it.textAndVideoChunk?.let { dataSet.add(it) }
            it.locationChunk?.let { dataSet.add(it) }
            it.infoChunk?.let { dataSet.add(it) }
            it.infoChunk2?.let { dataSet.add(it) }
            it.actionChunk?.let { dataSet.add(it) }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        // Applies vo and bp now, so the views are up to date before onBindFinish runs.
        binding.executePendingBindings()
        onBindFinish?.invoke(this)
    }

    /**
     * Lets a visitor dispatch on this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the bound item itself, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FeedEssayVO2>? {
        return mData
    }
}
