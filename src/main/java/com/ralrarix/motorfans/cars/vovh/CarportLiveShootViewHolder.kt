/*
 * Shows a live-shoot card whose body is a nested RecyclerView of chunks taken from the bound item.
 * The init block registers three view-data relations on the holder's own data set: author chunks,
 * the reactive live-shoot relation and moment actions. It also wires the list's layout, spacing
 * and tap forwarding. Each setData call swaps the list contents in one batch and then forces
 * pending bindings. Taps on the list's empty areas, and on the card container, end up in
 * CarportLiveShootClickListener.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import androidx.databinding.Observable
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

class CarportLiveShootViewHolder(
    creator: CarportLiveShootVHCreator,
    private val binding: AppVhCarportLiveShootBinding,
    buryPointContext: CarportLiveShootBuryPointContext
) : DataBindingViewHolder<CarportLiveShootVO2, AppVhCarportLiveShootBinding>(binding),
    IReactiveViewHolder<CarportLiveShootVO2> {

    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Kept so getReactiveDataIfExist can return the item last bound.
     */
    var mData: CarportLiveShootVO2? = null

    override fun setData(data: CarportLiveShootVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        data?.let {
            // Clearing and refilling happen inside one transaction that ends silently, so the
            // adapter sees a single notifyChanged and not one event per removal or insertion.
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.addAll(it.getChunks())
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
        // Applies the vh and vo bindings now, not on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarportLiveShootVO2>? {
        return mData
    }

    /**
     * Property changes on the bound item are not reflected until setData runs again.
     */
    override fun onPropertyChanged(sender: Observable?, data: CarportLiveShootVO2, propertyId: Int) {
        // ignore
    }

    init {
        dataSet.registerDVRelation(
            FeedAuthorChunkVO2.Impl::class.java,
            FeedAuthorChunkVHCreator(
                creator.itemInteract?.authorChunkItemInteract,
                BuryPointContextWrapper.createDefault()
            )
        )
        dataSet.registerDVRelation(
            CarportLiveShootReactiveRelation(
                creator,
                this,
                buryPointContext
            )
        )
        dataSet.registerDVRelation(
            FeedMomentActionNewVO2.Impl::class.java,
            FeedMomentActionNewVHCreator(creator.itemInteract?.praiseInteract(mData))
        )

        with(binding.vhMomentContent) {
            // The list is rebuilt wholesale on every bind, so item animations are turned off, and
            // nested scrolling is off so the inner list does not scroll apart from its parent.
            itemAnimator = null
            isNestedScrollingEnabled=false
            setItemViewCacheSize(5)
            layoutManager = LinearLayoutManager(this@CarportLiveShootViewHolder.context)
            // Binding the adapter to realDataSet is what lets data set changes reach this
            // RecyclerView.
            adapter = RvAdapter2(dataSet).also {
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)
            }

            val px15 = toPx(15, this@CarportLiveShootViewHolder.context)
            // The spacing value passed to toPx is 9.
            val px6 = toPx(9, this@CarportLiveShootViewHolder.context)
            addItemDecoration(
                Divider.space(px6) {
                    // Returns true only for positions at or beyond the current chunk count.
                    it >= dataSet.count
                }
                    .setPadding(
                        binding.vhMomentContent,
                        0,
                        px15,
                        px15,
                        px15
                    )
            )
            // A tap that lands on no item of the inner list is forwarded as a click on the
            // container, so the whole card responds like the outer row.
            addOnItemTouchListener(
                NonItemResponseDefaultOnClickListener(
                    this,
                    View.OnClickListener {
                        binding.vhMomentContainer.performClick()
                    })
            )
        }
        binding.vhMomentContainer.setOnClickListener(CarportLiveShootClickListener(creator, this))
    }
}
