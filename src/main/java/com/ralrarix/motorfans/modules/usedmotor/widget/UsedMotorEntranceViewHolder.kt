/*
 * A row that shows a nested five-column grid of entrance items. The constructor hangs a tracking
 * context under the creator's parent context. It then registers the item type and its creator on a
 * Pandora data set and binds that data set to an adapter on the inner RecyclerView. Each setData
 * replaces the data set's contents inside one transaction and refreshes the grid. Clicks on inner
 * items are forwarded to the row binding's itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMineEntranceBinding
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotorEntranceViewHolder(creator: UsedMotorEntranceVHCreator,private val binding:AppVhUsedMotorMineEntranceBinding,group: ViewGroup): DataBindingViewHolder<UsedMotorMineEntranceVO2, AppVhUsedMotorMineEntranceBinding>(binding)
        , IReactiveViewHolder<UsedMotorMineEntranceVO2> {
    var mData: UsedMotorMineEntranceVO2? = null
    /**
     * Adds no context data of its own and only chains onto the parent context set in init.
     */
    val buryPointContext=object : BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): MutableList<Pair<String?, String?>?>? {
            return Collections.emptyList()
        }
    }

    /**
     * Shared with rvAdapter2 and bound to it in init, so changes to this set drive the inner grid.
     */
    var itemDataSet:PandoraRealRvDataSet<UsedMotorMineEntranceItemVO2.Impl> = PandoraRealRvDataSet<UsedMotorMineEntranceItemVO2.Impl>(Pandora.real())

    val rvAdapter2 = RvAdapter2<PandoraRealRvDataSet<UsedMotorMineEntranceItemVO2.Impl>?>(itemDataSet)

    init {
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp=buryPointContext
        // Five items per row in the inner grid.
        binding.rvEntrance.layoutManager=GridLayoutManager(group.context,5)

        // Reads binding.itemInteract on each click instead of capturing it. This matters because
        // the creator assigns it only after this constructor returns. A null interact makes the
        // click a no-op.
        val interact= object : UMIndexTopKingItemItemInteract.Impl() {
            override fun onItemClick(vo: UsedMotorMineEntranceItemVO2) {
                binding.itemInteract?.onSelectItem(context,vo)
            }
        }
        itemDataSet.registerDVRelation(
            UsedMotorMineEntranceItemVO2.Impl::class.java,
            UsedMotorMineEntranceItemVHCreator(
                interact,
            BuryPointContextWrapper.createDefault()))

        // Links the data set to the adapter so later notifyChanged calls reach the grid.
        Pandora.bind2RecyclerViewAdapter(itemDataSet.getDataSet(), rvAdapter2)
        binding.rvEntrance.adapter=rvAdapter2

    }




    override fun setData(data: UsedMotorMineEntranceVO2?) {
        super.setData(data)
        this.mData = data
        // Clearing and setting happen inside one transaction, and the transaction ends without its
        // own notice. The single notifyChanged afterwards then refreshes the grid once. Null data
        // or a null dataList is passed straight to setData after the clear.
        itemDataSet.startTransaction()
        itemDataSet.clearAllData()
        itemDataSet.setData(data?.dataList)
        itemDataSet.endTransactionSilently()
        itemDataSet.notifyChanged()
        binding.vo=data
        // Applies the new bindings right away, so a recycled row does not briefly show the
        // previous item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Hands back the last bound model, or null before the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorMineEntranceVO2>? {
        return this.mData
    }

    /**
     * Property changes are ignored, so the row only updates through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: UsedMotorMineEntranceVO2, propertyId: Int) {

    }
}
