/*
 * Shows a price group as a four-column grid nested inside one row. The constructor wires a Pandora
 * data set to the grid through RvAdapter2. setData later refills that data set from the group,
 * marks every item with the group's title state and sizes the row to match.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhRentalNormalPriceBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class RentalNormalPriceViewHolder(private val binding: AppVhRentalNormalPriceBinding) :
    DataBindingViewHolder<RentalNormalPriceVO2, AppVhRentalNormalPriceBinding>(binding),
    IReactiveViewHolder<RentalNormalPriceVO2> {

    var mData: RentalNormalPriceVO2? = null

    val dataSet = PandoraRealRvDataSet<RentalPriceItemVO2.Impl>(Pandora.real())

    init {
        // Maps RentalPriceItemVO2.Impl entries in the data set to RentalPriceItemVHCreator for
        // cell creation.
        dataSet.registerDVRelation(RentalPriceItemVO2.Impl::class.java, RentalPriceItemVHCreator())

        val vPriceRV = binding.vPriceRV

        vPriceRV.layoutManager = GridLayoutManager(vPriceRV.context, 4)

        //注意看这里，使用了self包装的RvAdapter.
        val adapter = RvAdapter2(dataSet)

        vPriceRV.adapter = adapter

        // Links the data set to the adapter so changes to the data set reach the grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // Each divider position is passed to shouldSkipDivider to decide whether that divider is
        // skipped.
        vPriceRV.addItemDecoration(Divider.generalRvDividerPlus(vPriceRV.context, 0, R.drawable.divider_1px_dddddd) {
            shouldSkipDivider(it)
        })

    }

    override fun setData(data: RentalNormalPriceVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this

        binding.vo = data
        binding.executePendingBindings()

        // With null data the grid keeps the previous group's items and the row height is left as
        // it was.
        mData?.let {
            dataSet.startTransaction()

                dataSet.clearAllData()

                // items of a group without a title are shown as title cells
                it.itemList.second.forEach { vo ->
                    vo.isTitle = it.itemList.first.isEmpty()
                    dataSet.add(vo)
                }

            dataSet.endTransaction()
            dataSet.notifyChanged()
            val vRentalPriceItem = binding.vRentalPriceItem
            val layoutParams = vRentalPriceItem.layoutParams
            // Uses the same empty-label test as the items: 54.5dp for a title group and 49dp
            // otherwise, matching the festival row heights.
            if (it.itemList.first.isEmpty()) {
                layoutParams.height = Utility.dip2px(54.5f)
            } else {
                layoutParams.height = Utility.dip2px(49f)
            }
            vRentalPriceItem.layoutParams = layoutParams
        }
    }

    private fun shouldSkipDivider(index: Int): Boolean {
        return false
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RentalNormalPriceVO2>? = mData

    override fun onPropertyChanged(observable: Observable?, data: RentalNormalPriceVO2, propertyId: Int) {
    }
}
