/*
 * Builds the holder for the horizontally scrolling parts row, which hosts its own RecyclerView of
 * part tiles. Each holder creates one data set and adapter in init and wires them to a horizontal
 * LinearLayoutManager and a scroll bar. setData rebuilds the data set from the VO's partsList
 * inside a transaction and shows the scroll bar only when there are more than four parts. Tile
 * clicks and exposure of the last visible position are forwarded to the HomeRefitADPartsInteract
 * given to the creator.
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
import com.ralrarix.motorfans.databinding.LayoutHomeRefitAdPartsBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HomeRefitADPartsVHCreator(val itemInteract:HomeRefitADPartsInteract):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeRefitADPartsVO, LayoutHomeRefitAdPartsBinding> {
        val binding: LayoutHomeRefitAdPartsBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_home_refit_ad_parts,
            parent,
            false)
        return object : DataBindingViewHolder<HomeRefitADPartsVO, LayoutHomeRefitAdPartsBinding>(binding),IReactiveViewHolder<HomeRefitADPartsVO>{
            var mData: HomeRefitADPartsVO? = null
            // Each holder owns its own data set, so rows shown at the same time do not share
            // items.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // Only HomeRefitADPartsItemVO.Impl is registered, so setData wraps every part in
                // an Impl; the click wrapper sends the tile's VO on to onPartsItemClick.
                dataSet.registerDVRelation(HomeRefitADPartsItemVO.Impl::class.java, HomeRefitADPartsItemVHCreator(object : HomeRefitADPartsItemInteract {
                    override fun clickItem(vo: HomeRefitADPartsItemVO) {
                        itemInteract.onPartsItemClick(vo)
                    }
                }))
                val adapter = RvAdapter2(dataSet)
                binding.recyclerView.adapter = adapter
                // Binding the data set to the adapter lets changes to the data set refresh the
                // inner list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerView.layoutManager = linearLayoutManager
                binding.scrollBar.bindScrollView(binding.recyclerView)


                // report exposure whenever the last visible item changes
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The cast holds because the layout manager set above is a
                        // LinearLayoutManager.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // For example, scrolling from showing positions 0 to 3 to showing 0 to 4
                        // reports 4 once; further small scrolls that leave 4 as the last visible
                        // position report nothing.
                        if (lastPosition != findLastVisibleItemPosition){
                            lastPosition = findLastVisibleItemPosition
                            itemInteract.showAdInfoExp(findLastVisibleItemPosition)
                        }
                    }
                })

            }

            // This is declared after init but is read only inside onScrolled, which runs after
            // construction. -1 means nothing has been reported yet.
            var lastPosition: Int =-1

            override fun setData(data: HomeRefitADPartsVO?) {
                super.setData(data)
                mData = data
                // Resetting on each bind lets a recycled row report exposure again for its new
                // data.
                lastPosition = -1
                // A null VO counts as 0 parts. For example, 4 parts give false and hide the bar,
                // while 5 give true, since only four tiles fit across the screen.
                val visibleOrGone = (data?.partsList?.size
                        ?: 0) > 4
                setVisible(binding.scrollBar, visibleOrGone)
                // With null data this block is skipped, so the inner list keeps the items from the
                // previous bind.
                mData?.let {
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    it.partsList.forEach{item->
                        dataSet.add(HomeRefitADPartsItemVO.Impl(item))
                    }
                    // Ending the transaction silently and then calling notifyChanged sends a
                    // single refresh for the whole clear-and-refill rather than one for each add.
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(sender: Observable?, data: HomeRefitADPartsVO?, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeRefitADPartsVO>? {
                return mData
            }


        }
    }

}
