/*
 * Builds the view holder for a horizontal list of SKU items. Each holder owns its own Pandora data
 * set and RvAdapter2, which are wired once in init to a horizontal RecyclerView. setData copies
 * the VO's item list into that data set, refreshes it and scrolls to the item whose vid matches
 * the VO's scroll vid. The VO can request the same scroll later by raising property 0, which
 * arrives in onPropertyChanged. Clicks on inner items go to the creator's itemInteract together
 * with the row VO.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuRvBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 商品sku属性
 */
class MallDetailSkuRvVHCreator(val itemInteract: MallDetailSkuRvItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuRvVO2, AppVhMallDetailSkuRvBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailSkuRvBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_mall_detail_sku_rv
                , parent
                , false
        )

        val vh = object : DataBindingViewHolder<MallDetailSkuRvVO2, AppVhMallDetailSkuRvBinding>(binding), IReactiveViewHolder<MallDetailSkuRvVO2> {
            var mData: MallDetailSkuRvVO2? = null
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {

                // Only MallDetailSkuItemVO2.Impl entries get a holder here. The click callback
                // reads mData at click time, so it reports the row currently bound and does
                // nothing before the first setData.
                dataSet.registerDVRelation(MallDetailSkuItemVO2.Impl::class.java
                        , MallDetailSkuItemVHCreator(object : MallDetailSkuItemItemInteract {
                    override fun onItemClick(vo: MallDetailSkuItemVO2) {
                        mData?.apply {
                            this@MallDetailSkuRvVHCreator.itemInteract?.onItemClick(this, vo)
                        }
                    }
                }))

                RvAdapter2(dataSet).apply {
                    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this)
                    binding.vMallDetailSkuRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // Item animations are switched off, so the refresh in setData redraws without
                    // animating.
                    binding.vMallDetailSkuRV.itemAnimator = null
                    binding.vMallDetailSkuRV.adapter = this
                }
            }

            //滚动到可视区域
            fun scrollToVid() {
                // Searches the items in order for the first one whose vid equals the VO's scroll
                // vid, scrolls to that index with a 134dp offset from the start edge, and returns
                // at that first match. With no match, the list stays where it is.
                mData?.getItemList()?.forEachIndexed { index, impl ->
                    if (mData?.getScrollVid() == impl.propInfoValue.vid) {
                        (binding.vMallDetailSkuRV.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, getDp(134))
                        return
                    }
                }
            }

            override fun onPropertyChanged(sender: Observable?, vo: MallDetailSkuRvVO2, propertyId: Int) {
                // Property id 0 is the id that MallDetailSkuRvVO2.Impl raises from setScrollVid;
                // other ids are ignored.
                when (propertyId) {
                    0 -> {
                        scrollToVid()
                    }
                }
            }

            override fun setData(data: MallDetailSkuRvVO2?) {
                super.setData(data)
                this.mData = data

                data?.apply {
                    // The Impl item list is passed as a collection of DataSet.Data. The data set
                    // is then notified so the adapter redraws before the scroll is applied.
                    dataSet.setData(this.getItemList() as Collection<DataSet.Data>?)
                    dataSet.notifyChanged()
                    scrollToVid()
                }
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuRvVO2>? {
                return this.mData
            }

        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }

}
