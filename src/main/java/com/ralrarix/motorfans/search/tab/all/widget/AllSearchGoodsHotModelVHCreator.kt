/*
 * Each holder owns a nested Pandora data set tied to its inner RecyclerView adapter, set up once
 * in init; setData refills that set from goodsList, wrapping each CarInfo in an item VO. The
 * all-models link and the scroll listener read the holder's state, so they act on the brand bound
 * last.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the holder for a brand's hot models: one row per model in a nested list, then the link to
 * all of the brand's models. Taps go to itemInteract; the rows seen while scrolling are handed to
 * it for click-through-rate caching.
 */
class AllSearchGoodsHotModelVHCreator(val itemInteract: AllSearchGoodsHotModelItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodsHotModelVO2, AppVhAllSearchGoodsHotModelBinding> {
        val binding: AppVhAllSearchGoodsHotModelBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_all_search_goods_hot_model, parent, false
        )
        val vh = object : DataBindingViewHolder<AllSearchGoodsHotModelVO2, AppVhAllSearchGoodsHotModelBinding>(binding) {

            // Belongs to this holder alone; through the Pandora bind below, adds and clears made
            // here reach the inner adapter.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            // The brand bound last; the all-models click reads it and does nothing while it is
            // null.
            var mData: AllSearchGoodsHotModelVO2? = null

            init {
                // Inner row taps are forwarded unchanged to the outer itemInteract and dropped
                // when it is null.
                dataSet.registerDVRelation(AllSearchGoodsHotModelItemNewVO2.Impl::class.java,
                    AllSearchGoodsHotModelItemNewVHCreator(object : AllSearchGoodsHotModelItemNewItemInteract {
                        override fun clickItem(self: AllSearchGoodsHotModelItemNewVO2) {
                            itemInteract?.clickItem(self)
                        }

                        override fun clickGetPrice(self: AllSearchGoodsHotModelItemNewVO2) {
                            itemInteract?.clickGetPrice(self)
                        }
                    }))
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.vhGoodsHotRv.layoutManager = layoutManager
                val adapter = RvAdapter2(dataSet)
                binding.vhGoodsHotRv.adapter = adapter
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                binding.vhGoodsHotRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The rows from the first up to the last visible one.
                        val last = layoutManager.findLastVisibleItemPosition()
                        // findLastVisibleItemPosition gives -1 when nothing is laid out, as with
                        // an empty list, so no range is built.
                        if (last < 0) return
                        // With last = 2, rows 0, 1 and 2 are collected, those already scrolled
                        // past included, and only item VOs are kept.
                        val list = (0..last).map { dataSet.getDataByIndex(it) }
                            .filterIsInstance<AllSearchGoodsHotModelItemNewVO2.Impl>()
                        // Every scroll event reports the whole prefix again, so itemInteract sees
                        // the same rows many times.
                        if (list.isNotEmpty()) itemInteract?.notifyCacheCtrData(list)
                    }
                })
                binding.vhGoodsHotAll.setOnClickListener {
                    mData?.let { itemInteract?.onGotAllGood(it) }
                }
            }

            override fun setData(data: AllSearchGoodsHotModelVO2?) {
                super.setData(data)
                mData = data
                // A recycled holder drops the previous brand's rows first.
                dataSet.clearAllData()
                // A null data or goodsList leaves the inner list empty.
                data?.goodsList?.forEach { dataSet.add(AllSearchGoodsHotModelItemNewVO2.Impl(it)) }
            }
        }
        return vh
    }
}
