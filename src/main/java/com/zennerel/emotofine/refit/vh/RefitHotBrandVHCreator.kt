/*
 * Builds the view holder for the hot-brand row, which shows a RefitHotBrandVO2's brand list as a
 * nested five-column grid. Each holder owns its own Pandora data set and adapter, created once
 * when the holder is constructed, while setData rebuilds the data set's contents from the item on
 * every bind. Tile clicks travel from RefitHotBrandChildVHCreator through an anonymous
 * RefitHotBrandChildItemInteract to this creator's listener, if one was given.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitHotBrandVHCreator(val itemInteract: RefitHotBrandItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitHotBrandVO2, AppVhRefitHotBrandBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitHotBrandBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refit_hot_brand, parent, false
        )
        return object : DataBindingViewHolder<RefitHotBrandVO2, AppVhRefitHotBrandBinding>(binding), IReactiveViewHolder<RefitHotBrandVO2> {
            var mData: RefitHotBrandVO2? = null

            // Registers RefitHotBrandChildVO2.Impl, the type setData puts in, against the tile
            // creator.
            private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
                PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                    registerDVRelation(RefitHotBrandChildVO2.Impl::class.java, RefitHotBrandChildVHCreator(object : RefitHotBrandChildItemInteract{
                        override fun onItemClick(vo: RefitHotBrandChildVO2) {
                            itemInteract?.onItemClick(vo)
                        }
                    }))
                }

            init {
                val adapter = RvAdapter2(dataSet)
                // Binds the inner data set to the adapter, which is then attached to the nested
                // list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.itemRv.adapter = adapter
                // Five tiles per row, e.g. eight brands fill one row of five and a second row of
                // three.
                binding.itemRv.layoutManager = GridLayoutManager(context, 5)
            }

            override fun onPropertyChanged(sender: Observable?, data: RefitHotBrandVO2, propertyId: Int) {

            }

            override fun setData(data: RefitHotBrandVO2?) {
                super.setData(data)
                this.mData = data

                // Cleared first because the holder is reused across binds; without it a rebind
                // would append new tiles after the old ones. A null or empty brandList leaves the
                // grid empty.
                dataSet.clearAllData()
                data?.brandList?.takeIf { it.isNotEmpty() }?.let {
                  val list  = data.brandList.map { RefitHotBrandChildVO2.Impl(it) }
                  dataSet.addAll(list)
                }

                // Called even when nothing was added, so a cleared grid is redrawn empty.
                dataSet.notifyChanged()

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandVO2>? {
                return mData
            }

        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
