/*
 * Builds a feed row showing a horizontal, scroll-barred list of parts brands. PartsBrandViewHolder
 * wires its inner RecyclerView, scroll bar and scroll listener once in init. On every bind,
 * setData rebuilds the inner list from brandList and sets the visibility of the split line and
 * scroll bar. Brand taps and changes of the last visible brand go to the
 * HomeRefitADPartsBrandInteract given to the creator, and fromRefitIndex is shared by the row and
 * each inner brand item.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdPartsBrandBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeRefitADPartsBrandVHCreator(
    val itemInteract: HomeRefitADPartsBrandInteract,
    val fromRefitIndex: Boolean = false
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeRefitADPartsBrandVO, LayoutHomeRefitAdPartsBrandBinding> {
        val binding = DataBindingUtil.inflate<LayoutHomeRefitAdPartsBrandBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_home_refit_ad_parts_brand,
            parent,
            false
        )
        return PartsBrandViewHolder(binding)
    }

    private inner class PartsBrandViewHolder(binding: LayoutHomeRefitAdPartsBrandBinding) :
        DataBindingViewHolder<HomeRefitADPartsBrandVO, LayoutHomeRefitAdPartsBrandBinding>(binding),
        IReactiveViewHolder<HomeRefitADPartsBrandVO> {

        var mData: HomeRefitADPartsBrandVO? = null
        val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        /**
         * -1 means nothing reported yet. It is also what findLastVisibleItemPosition returns when
         * no item is visible, so an empty list never triggers showAdInfoExp.
         */
        var lastPosition: Int = -1

        private inner class PartsBrandInteractImpl : HomePartsWarehouseBrandInteract {
            override fun clickItem(vo: HomePartsWarehouseBrandVO) {
                itemInteract.onPartsBrandItemClick(vo)
            }
        }


        override fun onPropertyChanged(sender: Observable?, data: HomeRefitADPartsBrandVO?, propertyId: Int) {
        }

        override fun setData(data: HomeRefitADPartsBrandVO?) {
            super.setData(data)
            this.mData = data
            // Cleared on each bind so the first scroll over new data reports even if it lands on
            // the same position as before.
            lastPosition = -1
            binding.viewBottomSplitLine.setVisible(fromRefitIndex)
            // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) >
            // 5: six brands show the scroll bar, while five brands or a null row hide it.
            binding.scrollBar.setVisible(mData?.brandList?.size ?: 0 > 5)
            // Null data leaves the inner list unchanged.
            data?.let {
                dataSet.startTransaction()
                dataSet.clearAllData()
                it.brandList.forEach { item ->
                    val g = HomePartsWarehouseBrandVO.Impl(item)
                    dataSet.add(g)
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }
            binding.vh = this
            binding.executePendingBindings()
        }

        init {
            dataSet.registerDVRelation(
                HomePartsWarehouseBrandVO.Impl::class.java,
                HomePartsWarehouseBrandVHCreator(itemInteract = PartsBrandInteractImpl(), fromRefitIndex)
            )

            val adapter = RvAdapter2(dataSet)
            binding.recyclerView.adapter = adapter
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = manager
            // Keeps this horizontal list out of nested scrolling with its parent.
            binding.recyclerView.isNestedScrollingEnabled = false
            // Ties the scroll bar to this list's scrolling; its visibility is set per bind in
            // setData.
            binding.scrollBar.bindScrollView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = manager.findLastVisibleItemPosition()
                    if (lastPosition != lastVisiblePosition) {
                        lastPosition = lastVisiblePosition
                        itemInteract.showAdInfoExp(lastVisiblePosition)
                    }
                }
            })
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out HomeRefitADPartsBrandVO>? {
            return mData
        }
    }
}
