/*
 * Builds the view holder for a horizontal row of car-year tabs; each holder owns its own Pandora
 * data set, adapter, layout manager and decoration for the inner RecyclerView. setData rebuilds
 * the inner list from the container VO's carYearList, wrapping each entity in a
 * MaintainCarYearItemVO2.Impl. A tab click reaches selectItem, which rewrites the isSelect flags,
 * refreshes the list and scrolls, and only then is the click forwarded to the outer itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainCarYearContainerBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.view.CenterLayoutManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; each use goes through ?., so tab clicks still update the selection
 * without it.
 */
class MaintainCarYearContainerVHCreator(
    val itemInteract: MaintainCarYearContainerItemInteract?
) : ViewHolderCreator() {
    
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainCarYearContainerVO2, AppVhMaintainCarYearContainerBinding> {
        
        val binding = DataBindingUtil.inflate<AppVhMaintainCarYearContainerBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_car_year_container,
            parent,
            false
        )
        
        val vh: DataBindingViewHolder<MaintainCarYearContainerVO2, AppVhMaintainCarYearContainerBinding> =
            object :
                DataBindingViewHolder<MaintainCarYearContainerVO2, AppVhMaintainCarYearContainerBinding>(
                    binding
                ),
                IReactiveViewHolder<MaintainCarYearContainerVO2> {
                
                var mData: MaintainCarYearContainerVO2? = null
                // Created once per holder, so the inner adapter, layout manager and decoration set
                // up below survive rebinding, and setData only swaps the contents.
                val dataSet =
                    PandoraRealRvDataSet<MaintainCarYearItemVO2.Impl>(Pandora.real()).apply {
                        registerDVRelation(
                            MaintainCarYearItemVO2.Impl::class.java,
                            MaintainCarYearItemVHCreator(
                                object : MaintainCarYearItemItemInteract {
                                    override fun onItemClick(vo: MaintainCarYearItemVO2) {
                                        // Selection is updated before the outer callback, so that
                                        // callback already sees the new isSelect flags.
                                        selectItem(vo)
                                        
                                        itemInteract?.onCarYearClick(vo)
                                    }
                                })
                        )
                    }.apply {
                        val adapter =
                            RvAdapter2(this)
                        Pandora.bind2RecyclerViewAdapter(
                            dataSet,
                            adapter
                        )
                        binding.vCarYearRV.layoutManager = CenterLayoutManager(
                            binding.vCarYearRV.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        binding.vCarYearRV.adapter = adapter
                        // Added here rather than in setData, so rebinding does not stack another
                        // decoration each time.
                        binding.vCarYearRV.addItemDecoration(
                            Divider.space(getDp(8))
                                .setPadding(binding.vCarYearRV, 0, 0, getDp(15), 0)
                        )
                    }
                
                // Marks the item with the clicked year name as selected and scrolls to it
                private fun selectItem(item: MaintainCarYearItemVO2) {
                    dataSet.startTransaction()
                    var smt = false
                    var index = -1
                    // Matches by name, not identity. For example, with names A, B and C, A
                    // selected and C clicked, A flips to false and C to true, smt becomes true and
                    // index ends at 2. If two entries share a name, both are selected and index
                    // lands on the later one.
                    dataSet.dataSet.forEachIndexed { idx, data ->
                        val it = data as MaintainCarYearItemVO2.Impl
                        val isSelect = it.carYearListEntity.name == item.carYearListEntity.name
                        if (it.carYearListEntity.isSelect != isSelect) {
                            it.carYearListEntity.isSelect = isSelect
                            smt = true
                        }
                        if (isSelect) {
                            index = idx
                        }
                    }
                    // The transaction is closed with endTransactionSilently, and notifyChanged
                    // follows only when some flag actually flipped. A click that changes nothing
                    // still scrolls, and index stays -1 when no name matches.
                    dataSet.endTransactionSilently()
                    if (smt) {
                        dataSet.notifyChanged()
                    }
                    if (index >= 0) {
                        binding.vCarYearRV.smoothScrollToPosition(index)
                    }
                }
                
                // Null data still sets vo to null on the binding but leaves the inner list as it
                // was, because the rebuild runs only inside let.
                override fun setData(data: MaintainCarYearContainerVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                    this.mData?.let {
                        dataSet.startTransaction()
                        // The list is cleared and refilled in one transaction and refreshed once
                        // at the end. Each Impl holds the same entity object as carYearList, so
                        // isSelect flags set by selectItem stay on the entities and show again
                        // after a rebind.
                        dataSet.clearAllData()
                        it.carYearList.forEach { item ->
                            dataSet.add(MaintainCarYearItemVO2.Impl(item))
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }
                
                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }
                
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MaintainCarYearContainerVO2,
                    i: Int
                ) {
                
                }
                
                override fun getReactiveDataIfExist(): ReactiveData<out MaintainCarYearContainerVO2>? {
                    return mData
                }
            }
        // vh is bound here before any setData, so the layout has it from creation; itemInteract is
        // bound only here, once per holder.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
