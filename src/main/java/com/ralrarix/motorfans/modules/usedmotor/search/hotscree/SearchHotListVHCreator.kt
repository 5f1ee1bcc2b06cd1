/*
 * Builds the view holder for the hot-search block, which hosts a nested RecyclerView of keyword
 * items. On creation, the holder sets up its own data set, maps the item VO to the item creator,
 * and ties that data set to an adapter. Each setData then replaces the data set's contents with
 * the VO's list inside one transaction. The holder is also reactive: when the VO reports a
 * property change, onPropertyChanged reruns setData, so the nested list is rebuilt from the
 * current VO.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.hotscree

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHotListBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SearchHotListVHCreator(private val itemInteract: SearchHotListItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchHotListVO2, AppVhSearchHotListBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchHotListBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_search_hot_list, parent, false)
        binding.itemInteract = itemInteract
        val vh = object : DataBindingViewHolder<SearchHotListVO2, AppVhSearchHotListBinding>(binding), IReactiveViewHolder<SearchHotListVO2> {
            var mData: SearchHotListVO2? = null
            // The initializer runs while the holder is being constructed, so the layout manager,
            // the item mapping and the adapter are all wired before the first setData.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                // context of the view holder
                val manager = FlexboxLayoutManager(context)
                // FlexboxLayoutManager places the keyword items in rows and wraps them onto a new
                // line when the width runs out.
                binding.miniVideoRecycler.layoutManager = manager
                // The item creator receives itemInteract's onItemClicked, or null when
                // itemInteract is null.
                registerDVRelation(SearchHotListItemVO2.Impl::class.java, SearchHotListItemVHCreator(itemInteract?.onItemClicked))
                // With nested scrolling off, the inner list does not scroll on its own inside the
                // outer scrolling container.
                binding.miniVideoRecycler.isNestedScrollingEnabled = false

                val adapter = RvAdapter2(this)
                // Links realDataSet to the adapter so the adapter reflects whatever this data set
                // holds.
                Pandora.bind2RecyclerViewAdapter(this.realDataSet, adapter)
                binding.miniVideoRecycler.adapter = adapter
            }

            override fun setData(data: SearchHotListVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                // The transaction groups clearing and refilling into one change for the adapter. A
                // null VO passes null on to dataSet.setData.
                dataSet.startTransaction()
                dataSet.setData(data?.data)
                dataSet.endTransaction()

                binding.executePendingBindings()
            }



            // Exposes the last bound VO as reactive data so it can be linked to this holder. This
            // is null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out SearchHotListVO2>? = mData

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Runs the full setData again, so any property change rebuilds the binding and the
            // nested list.
            override fun onPropertyChanged(observable: Observable?, data: SearchHotListVO2, propertyId: Int) {
                setData(data)
            }

        }
        binding.vh = vh
        return vh
    }
}
