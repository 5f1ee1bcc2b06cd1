/*
 * Builds the view holder for a hot-brand row that holds a nested four-column grid of cars. Each
 * holder owns its own Pandora data set, bound to an RvAdapter2 on the row's itemRv. Every setData
 * clears that set and refills it with one RefitHotBrandChildCarVO2.Impl per CarListBean. A click
 * on a child is unwrapped to its CarListBean and forwarded to this creator's itemInteract.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandCarBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitHotBrandCarVHCreator(
        private val itemInteract: RefitHotBrandCarItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitHotBrandCarVO2, AppVhRefitHotBrandCarBinding> {

        val dataBinding: AppVhRefitHotBrandCarBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_hot_brand_car,
                parent,
                false
        )

        // Implements the reactive holder interface, but its onPropertyChanged is empty, so
        // property notifications change nothing on screen.
        val vh = object : DataBindingViewHolder<RefitHotBrandCarVO2, AppVhRefitHotBrandCarBinding>(dataBinding), IReactiveViewHolder<RefitHotBrandCarVO2> {
            override fun onPropertyChanged(sender: Observable?, data: RefitHotBrandCarVO2, propertyId: Int) {
            }

            var mData: RefitHotBrandCarVO2? = null
            // Per-holder list, so rows recycled by the outer list never share child items.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Maps child Impl items to the child creator; the list builds only Impl items, so
                // each child row uses this creator.
                dataSet.registerDVRelation(RefitHotBrandChildCarVO2.Impl::class.java, RefitHotBrandChildCarVHCreator(
                        object : RefitHotBrandChildCarItemInteract {
                            override fun onItemClick(vo: RefitHotBrandChildCarVO2) {
                                // A null itemInteract makes the click a no-op.
                                this@RefitHotBrandCarVHCreator?.itemInteract?.onItemClick(vo.carListBean)
                            }
                        }
                ))
                val basicDataAdapter = RvAdapter2(dataSet)

                // Links the data set to the adapter, so the notifyChanged call in setData
                // refreshes the grid.
                Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), basicDataAdapter)
                dataBinding.itemRv.setAdapter(basicDataAdapter)
                // Four cars per row; for example, 10 cars lay out as rows of 4, 4 and 2.
                dataBinding.itemRv.layoutManager = GridLayoutManager(context, 4)
            }

            override fun setData(data: RefitHotBrandCarVO2?) {
                super.setData(data)
                mData = data

                // Clearing first keeps a recycled holder from showing the previous row's cars;
                // with null data the grid ends empty.
                dataSet.clearAllData()

                data?.run {
                    carListBean?.apply {
                        mutableListOf<DataSet.Data>()
                                .also { list ->
                                    this.forEach {
                                        list.add(RefitHotBrandChildCarVO2.Impl(it))
                                    }
                                }
                                .takeIf { it.isNotEmpty() }
                                ?.apply {
                                    dataSet.addAll(this)
                                }

                    }
                }
                dataSet.notifyChanged()

                // The binding fields are set after the grid refresh, and executePendingBindings
                // applies them right away instead of on the next frame.
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the most recent item given to setData, or null if none has been set.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandCarVO2>? = mData
        }
        // Sets vh and itemInteract once at creation, so layout bindings work before the first
        // setData.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }

}
