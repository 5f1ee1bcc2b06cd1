/*
 * Binds one live-shoot card that shows its content as a nested RecyclerView of chunks: an author
 * chunk, an optional image chunk and an action chunk. The constructor sets up this nested list
 * once for each holder: it registers how each chunk type maps to a view holder, configures the
 * list and its spacing, and sends taps on blank space to the card container. setData then replaces
 * the nested data set with the chunks of the bound item. The holder passes itself to
 * CarportLiveShootDVRelation, so image rows read this holder's position and mData when their
 * creators are built.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportLiveShootBinding
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentActionNewVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class CarportLiveShootVH(creator: CarportLiveShootVHCreator, private val dataBinding: AppVhCarportLiveShootBinding, buryPointContext: BuryPointContextWrapper) :
    DataBindingViewHolder<CarportLiveShootVO2, AppVhCarportLiveShootBinding>(dataBinding),
    IReactiveViewHolder<CarportLiveShootVO2> {
    /**
     * Holds the currently bound item; setData assigns it, and the image relation and
     * getReactiveDataIfExist read it.
     */
    var mData: CarportLiveShootVO2? = null
    /**
     * Backs the nested list. It is filled in setData from the item's chunks and connected to the
     * adapter further down in init.
     */
    val dataSet : PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(
            Pandora.real())
    init {
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.Impl::class.java,
            FeedAuthorChunkVHCreator(
                creator.itemInteract?.authorChunkItemInteract,
                BuryPointContextWrapper.createDefault()
            )
        )

        // Registered without a data class because the relation itself reports
        // FeedImageChunkVO2.Impl and chooses one of several creators by image count.
        dataSet.registerDVRelation(
            CarportLiveShootDVRelation(
                creator,
                this,
                buryPointContext
            )
        )

        dataSet.registerDVRelation(
            FeedMomentActionNewVO2.Impl::class.java,
            FeedMomentActionNewVHCreator(
                creator.itemInteract?.praiseInteract(
                    mData
                )
            )
        )
        // Turns off item animations and independent nested scrolling, so the inner list only draws
        // rows inside the outer scrolling list.
        dataBinding.vhMomentContent.itemAnimator = null
        dataBinding.vhMomentContent.setNestedScrollingEnabled(false);

        dataBinding.vhMomentContent.setItemViewCacheSize(5);

        dataBinding.vhMomentContent.layoutManager = LinearLayoutManager(
            context
        )
        val feedRvAdapter = RvAdapter2(dataSet)
        // Connects the real data set to the adapter, so that the notifyChanged in setData reaches
        // this nested RecyclerView.
        Pandora.bind2RecyclerViewAdapter(
            dataSet.realDataSet,
            feedRvAdapter
        )
        dataBinding.vhMomentContent.adapter = feedRvAdapter

        // positions at or past the last chunk get no spacing
        fun isPastEnd(p: Int): Boolean = p >= dataSet.count

        // Both spacing values are given in the units that toPx converts. Bottom is the gap passed
        // to Divider.space, and top is passed three times to setPadding.
        val top = toPx(15, context)
        val bottom = toPx(9, context)
        dataBinding.vhMomentContent.addItemDecoration(
            Divider.space(bottom) { isPastEnd(it) }
                .setPadding(dataBinding.vhMomentContent,0,top,top,top)
        )

        // The callback only calls performClick on vhMomentContainer, so touches that reach it act
        // like a tap on the card and run the container listener set below.
        dataBinding.vhMomentContent.addOnItemTouchListener(
            NonItemResponseDefaultOnClickListener(
                dataBinding.vhMomentContent
            ) { it -> dataBinding.vhMomentContainer.performClick() })

        dataBinding.vhMomentContainer.setOnClickListener(
            CarportLiveShootContainerClickListener(
                creator,
                this
            )
        )
    }

    /**
     * If curItem is null, the nested data set keeps the chunks it had before, while the binding's
     * vo becomes null.
     */
    override fun setData(curItem: CarportLiveShootVO2?) {
        super.setData(curItem)
        mData = curItem
        dataBinding.vh = this
        dataBinding.vo = curItem

        curItem?.run {
            // The clear and refill happen inside a transaction that ends silently, and then one
            // notifyChanged refreshes the list, so the adapter does not see an empty list in
            // between.
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.addAll(getChunks())
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        // Applies the binding right away, so the views show the new item before the holder is laid
        // out.
        dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The bound item is also the reactive data, so this is null until setData has received a
     * non-null item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out CarportLiveShootVO2>? {
        return mData
    }

    /**
     * Property changes that are forwarded from the item cause no update here.
     */
    override fun onPropertyChanged(
        observable: androidx.databinding.Observable?,
        data: CarportLiveShootVO2,
        propertyId: Int
    ) {

    }
}
