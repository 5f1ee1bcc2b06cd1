/*
 * Builds a feed row showing a horizontal list of goods cards. GoodsViewHolder wires its inner
 * RecyclerView once in init, and setData rebuilds the inner list from goodList on every bind. Taps
 * on inner cards and changes of the last visible card both go to the HomeRefitADGoodsInteract
 * given to the creator, which is shared by every holder it creates.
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
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdGoodsBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeRefitADGoodsVHCreator(val itemInteract: HomeRefitADGoodsInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeRefitADGoodsVO, LayoutHomeRefitAdGoodsBinding> {
        val binding = DataBindingUtil.inflate<LayoutHomeRefitAdGoodsBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_home_refit_ad_goods,
                parent,
                false
        )
        return GoodsViewHolder(binding)
    }

    private inner class GoodsViewHolder(binding: LayoutHomeRefitAdGoodsBinding) : DataBindingViewHolder<HomeRefitADGoodsVO, LayoutHomeRefitAdGoodsBinding>(binding), IReactiveViewHolder<HomeRefitADGoodsVO> {

        var mData: HomeRefitADGoodsVO? = null
        val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        /**
         * Last position reported through showAdInfoExp, where -1 means none yet.
         * findLastVisibleItemPosition also returns -1 when nothing is visible, so that case never
         * produces a report.
         */
        var lastPosition: Int = -1

        private inner class PartsItemInteractImpl : HomeRefitADGoodsItemInteract {
            override fun onItemClick(vo: HomeRefitADGoodsItemVO, pos: Int) {
                // The click position is dropped; only the goods id and the item are forwarded.
                itemInteract.onClickRecommendItem(vo.goodId, vo)
            }
        }

        override fun setData(data: HomeRefitADGoodsVO?) {
            super.setData(data)
            this.mData = data
            // Reset so a rebound holder reports again: if the old data last reported 3 and the new
            // list first settles on 3, the report still fires.
            lastPosition = -1
            // Null data skips the rebuild and leaves the inner list as it was.
            data?.let {
                dataSet.startTransaction()
                dataSet.clearAllData()
                it.goodList.forEach { item ->
                    val g = HomeRefitADGoodsItemVO.Impl(item)
                    dataSet.add(g)
                }
                // The batch is closed silently, and then one explicit notifyChanged signals the
                // rebuilt list.
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }
            binding.vh = this
            binding.executePendingBindings()
        }

        init {
            // Runs once per holder, so the adapter and scroll listener stay in place across
            // rebinding. The registration lets each HomeRefitADGoodsItemVO.Impl added in setData
            // find its view holder creator.
            dataSet.registerDVRelation(
                    HomeRefitADGoodsItemVO.Impl::class.java,
                    HomeRefitADGoodsItemVHCreator(itemInteract = PartsItemInteractImpl())
            )

            val adapter = RvAdapter2(dataSet)
            binding.recyclerView.adapter = adapter
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This cast holds because the listener is only added to this list, whose
                    // manager is the LinearLayoutManager set above.
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = manager.findLastVisibleItemPosition()
                    if (lastPosition != lastVisiblePosition) {
                        lastPosition = lastVisiblePosition
                        itemInteract.showAdInfoExp(lastVisiblePosition)
                    }
                }
            })
        }

        /**
         * Property changes are ignored; the row only updates through setData.
         */
        override fun onPropertyChanged(sender: Observable?, data: HomeRefitADGoodsVO?, propertyId: Int) {
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out HomeRefitADGoodsVO>? {
            return mData
        }
    }
}
