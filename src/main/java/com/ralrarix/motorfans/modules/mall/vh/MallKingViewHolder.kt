/*
 * Shows the mall king block as a horizontal inner list. At construction the holder wraps its
 * tracking context and registers the cell creator for the item VO type. It also attaches an
 * adapter tied to its own data set and links the scroll bar. Each bind picks a one-row or two-row
 * layout by list size, flushes, then replaces the inner data.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallKingBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MallKingViewHolder(creator: MallKingVHCreator, private val binding: AppVhMallKingBinding) :
    DataBindingViewHolder<MallKingVO2, AppVhMallKingBinding>(binding),
    IReactiveViewHolder<MallKingVO2> {
    private var vo: MallKingVO2? = null
    /**
     * One data set per holder, reused across binds. setData replaces its content instead of
     * building a new adapter.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    val buryPointContext: MallKingBuryPointContext = MallKingBuryPointContext()

    init {
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp = buryPointContext
        dataSet.registerDVRelation(
            MallKingItemVO2.Impl::class.java,
            MallKingItemVHCreator(
                object : MallKingItemItemInteract {
                    override fun onItemClick(entity: MallHomeKingEntity?) {
                        // adapterPosition is read at click time, so it gives this block's current
                        // outer position, not its position at construction.
                        creator.itemInteract?.onItemClick(adapterPosition, entity)
                    }
                }
            )
        )

        binding.vMallKingRV.layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.vMallKingRV.adapter = RvAdapter2(dataSet).apply {
            // Ties data set changes to this adapter, so setting new data refreshes the inner list.
            Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), this)
        }
        binding.vMallKingRV.itemAnimator = null
        binding.scrollBar.bindScrollView(binding.vMallKingRV)
    }

    override fun setData(item: MallKingVO2?) {
        super.setData(item)
        vo = item
        binding.vh = this
        binding.vo = item
        val listSize = item?.list?.size ?: 0
        // more than nine entries are laid out in two horizontal rows
        if (listSize > 9) {
            // For example, 10 entries use two rows and 9 or fewer stay in one. A new layout
            // manager is set on every bind.
            binding.vMallKingRV.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        } else {
            binding.vMallKingRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.executePendingBindings()
        // A null or empty list leaves the data set untouched, so cells from the previously bound
        // item remain.
        item?.list?.takeIf {
            it.isNotEmpty()
        }?.let { d->
            dataSet.setData(d)
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallKingVO2>? {
        return vo
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    var mData: MallKingVO2?
        get() = vo
        set(value) {
            vo = value
        }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MallKingVO2,
        i: Int
    ) {

    }
}
