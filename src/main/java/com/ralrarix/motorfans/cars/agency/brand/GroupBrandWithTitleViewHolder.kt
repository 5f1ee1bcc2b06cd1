/*
 * Renders one titled group of brands as a five-column grid nested inside an outer list row. The
 * init block wires an inner data set and adapter to the grid. setData rebinds the layout variables
 * and refills that data set with the group's brandList. A click on an inner HotBrandItemVH goes
 * through dispatchBrandSelect, which pairs the brand with the currently bound group VO and
 * forwards both to the creator's itemInteract.
 */
package com.ralrarix.motorfans.cars.agency.brand

import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGroupBrandWithTitleBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.HotBrandItemVH
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class GroupBrandWithTitleViewHolder(private val viewBinding: AppVhGroupBrandWithTitleBinding,creator: GroupBrandWithTitleVHCreator):
    DataBindingViewHolder<GroupBrandWithTitleVO2,AppVhGroupBrandWithTitleBinding>(viewBinding),
    IReactiveViewHolder<GroupBrandWithTitleVO2>{
    companion object {
        /**
         * Reads vh.mData at click time, so the group reported is the one bound now, not one
         * captured when the holder was built. A click with no bound data is dropped.
         */
        fun dispatchBrandSelect(vh: GroupBrandWithTitleViewHolder,creator: GroupBrandWithTitleVHCreator,entity:BrandEntity){
            val mData = vh.mData
            if (null!=mData){
                creator.itemInteract?.onBrandSelectClick(entity,mData)
            }
        }

    }
    var mData:GroupBrandWithTitleVO2?= null

    /**
     * Holds only BrandEntity items for the inner grid; setData replaces its contents on each bind.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setData(data: GroupBrandWithTitleVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data
        // Runs the pending bindings immediately, so the title views show the new vo in this pass
        // rather than on the next frame.
        viewBinding.executePendingBindings()
        data?.let { safeData->
            dataSet.startTransaction()
            // Clearing first matters because holders are recycled; without it, a reused row would
            // keep the previous group's brands.
            dataSet.clearAllData()
            safeData.brandList.forEach {
                dataSet.add(it)
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
            val layoutParams = viewBinding.recyclerView.layoutParams
            if (layoutParams is LinearLayout.LayoutParams){
                // The margin is reset to 0 when it is not needed, so a recycled row does not keep
                // a 10dp margin from an earlier group. It is only changed when the grid sits in a
                // LinearLayout.
                layoutParams.bottomMargin = if (safeData.needBottomMargin)getDp(10)else 0
                viewBinding.recyclerView.layoutParams = layoutParams
            }
        }
    }
    /**
     * Runs after the dataSet initializer above it, so the registration and the adapter see a built
     * data set.
     */
    init {
        dataSet.registerDVRelation(BrandEntity::class.java, HotBrandItemVH.Creator{entity->dispatchBrandSelect(this,creator,entity)})

    val brandListAdapter = RvAdapter2(dataSet)
    viewBinding.recyclerView.adapter = brandListAdapter


    Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),brandListAdapter)

        // The 5 columns here match the 5 passed to the grid divider below, and they have to stay
        // in step.
        val gridLayoutManager = GridLayoutManager(context, 5)
         gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
         viewBinding.recyclerView.layoutManager = gridLayoutManager
         // With nested scrolling off, scroll gestures go to the outer list instead of the inner
         // grid.
         viewBinding.recyclerView.isNestedScrollingEnabled = false
         viewBinding.recyclerView.addItemDecoration(
            Divider.generalGridNewSpace(
                5, 0, getDp(10), 0, false
            ) { position -> shouldSkipDivider(position) })
    }
    private fun shouldSkipDivider(position: Int): Boolean {
        return false
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
    override fun getReactiveDataIfExist(): ReactiveData<out GroupBrandWithTitleVO2>? {
        // Null until setData runs, and null again whenever null data is bound.
        return mData
    }
    override fun onPropertyChanged(observable: Observable?, data: GroupBrandWithTitleVO2, propertyId: Int) {
    }
}
