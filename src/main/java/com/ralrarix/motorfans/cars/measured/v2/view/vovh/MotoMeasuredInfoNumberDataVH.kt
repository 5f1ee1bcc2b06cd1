/*
 * Shows a measured-info block as a nested two-column grid of number items. On setData, and
 * whenever the bound VO reports that its list changed, refreshItems rebuilds the holder's own data
 * set from the VO's bean list. Each bean becomes one item VO, and the registered creator draws it.
 * All items in one refresh share the same smallText flag, which depends on the list length.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoNumberDataVH(
    private val binding: LayoutMotoMeasuredInfoNumberDataBinding
) : DataBindingViewHolder<MotoMeasuredInfoNumberDataVO, LayoutMotoMeasuredInfoNumberDataBinding>(binding),
    IReactiveViewHolder<MotoMeasuredInfoNumberDataVO> {

    /**
     * Each holder owns a separate data set and adapter, so nested grids never share items.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())
    var mData: MotoMeasuredInfoNumberDataVO? = null

    init {
        // Only items of the exact class MotoMeasuredInfoNumberDataItemVO.Impl are mapped to the
        // item creator.
        dataSet.registerDVRelation(
            MotoMeasuredInfoNumberDataItemVO.Impl::class.java,
            MotoMeasuredInfoNumberDataItemVHCreator()
        )
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // A span count of 2 places items two per row. Three or more items therefore wrap onto
        // extra rows.
        binding.rvContent.layoutManager = GridLayoutManager(context, 2)
        binding.rvContent.adapter = adapter
    }


    /**
     * Called by the VO's numberDataList setter. The observable and propertyId values are ignored,
     * and the whole list is rebuilt.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        vo: MotoMeasuredInfoNumberDataVO?,
        propertyId: Int
    ) {
        refreshItems(vo)
    }

    override fun setData(data: MotoMeasuredInfoNumberDataVO?) {
        super.setData(data)
        mData = data
        refreshItems(data)
        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoNumberDataVO>? {
        return mData
    }

    /**
     * Clears the old items inside a transaction, so a null VO or an empty list leaves an empty
     * grid.
     */
    private fun refreshItems(vo: MotoMeasuredInfoNumberDataVO?) {
        dataSet.startTransaction()
        dataSet.clearAllData()

        // Worked example: with 2 beans, twoColumn is false and titles are 47sp; with 3 beans, it
        // is true and every title is 40sp.
        vo?.numberDataList?.let { list ->
            val twoColumn = list.size >= 3

            list.forEach {
                dataSet.add(MotoMeasuredInfoNumberDataItemVO.Impl(bean = it, smallText = twoColumn))
            }
        }

        // The transaction is closed silently, and then one notifyChanged refreshes the grid after
        // all the adds.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }
}
